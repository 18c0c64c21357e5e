package com.dallatro.weather.helper.dialog

import androidx.fragment.app.FragmentActivity

import java.util.WeakHashMap

import unnamed.AppStartCache
import unnamed.BaseDialogTask
import unnamed.DialogEntity

/**
 * The home page's popup chain (each page has its own): its tasks run one at a time, lowest
 * currentOrder first, each when the one before has ended. Ad popups (tasks with an id) also need
 * their turn in this launch's dialog rule (AppStartCache.getDialogRules): one of them shows per
 * launch, the rule's ids in order, an id that could not show handing its turn to the next.
 */
object BkDialogManagerHelper {

    /** Each page's chain: the tasks still to run and the one running. */
    private class Chain(tasks: List<BaseDialogTask>) {
        val waiting = ArrayList(tasks.sortedBy { it.currentOrder })
        var current: BaseDialogTask? = null
        var entity: DialogEntity? = null

        /** Ad popups whose turn in the rule had not come when they ran, by id. */
        val early = HashMap<String, BaseDialogTask>()
    }

    private val chains = WeakHashMap<FragmentActivity, Chain>()

    /** The ad popup shown in this launch. */
    private var savedDialog: String? = null

    /** Ids of this launch's rule whose popup could not show. */
    private val replaced = HashSet<String>()

    /** The chain whose current task is being shown. */
    private var starting: Chain? = null

    /** True when the chain of activity is built (it may have ended). */
    @JvmStatic
    fun hasTasks(activity: FragmentActivity): Boolean = chains.containsKey(activity)

    /** A page's chain is built once per launch of the page: the launch's rule starts afresh. */
    @JvmStatic
    fun setTasks(activity: FragmentActivity, tasks: List<BaseDialogTask>) {
        chains[activity] = Chain(tasks)
        savedDialog = null
        replaced.clear()
    }

    /**
     * Runs the next task of activity's chain unless one still holds it; a task that stepped
     * aside for another page is left behind.
     */
    @JvmStatic
    fun showNextDialog(activity: FragmentActivity) {
        val chain = chains[activity] ?: return
        val task = chain.current
        if (task != null) {
            if (!task.isSupportNext || chain.entity?.isShowing == true) {
                return
            }
            chain.current = null
        }
        if (chain.waiting.isEmpty() || activity.isFinishing) {
            return
        }
        val next = chain.waiting.removeAt(0)
        val entity = DialogEntity()
        entity.isShowing = true
        chain.current = next
        chain.entity = entity
        starting = chain
        next.showDialog(entity)
        starting = null
    }

    /** Called by a task when it ends; goOn shows the next one now. */
    @JvmStatic
    fun onTaskEnd(task: BaseDialogTask, goOn: Boolean) {
        val (activity, chain) = chains.entries
            .firstOrNull { it.value.current === task || it.value.waiting.contains(task) } ?: return
        if (chain.current !== task) {
            chain.waiting.remove(task)
            return
        }
        chain.entity?.isShowing = false
        chain.current = null
        if (goOn) {
            showNextDialog(activity)
        }
    }

    /** Whether the ad popup taskId has its turn in this launch. */
    @JvmStatic
    fun enableShow(taskId: String): Boolean {
        if (savedDialog != null) {
            return false
        }
        val rules = AppStartCache.getDialogRules() ?: return false
        if (rules.firstOrNull { it !in replaced } == taskId) {
            return true
        }
        // An id of the rule whose turn has not come yet keeps its task for a turn handed on.
        val chain = starting
        if (chain != null && taskId in rules && taskId !in replaced) {
            chain.current?.let { chain.early[taskId] = it }
        }
        return false
    }

    /** The ad popup taskId was seen: no other shows in this launch. */
    @JvmStatic
    fun saveCurrentDialog(taskId: String) {
        savedDialog = taskId
    }

    /**
     * The ad popup taskId could not show: the next id of the rule takes its turn, its task run
     * again next when it had already passed.
     */
    @JvmStatic
    fun replaceShowDialog(taskId: String) {
        replaced.add(taskId)
        val turn = AppStartCache.getDialogRules()?.firstOrNull { it !in replaced } ?: return
        for (chain in chains.values) {
            chain.early.remove(turn)?.let {
                it.restart()
                chain.waiting.add(0, it)
            }
        }
    }
}
