/*
 * Base fragment that inflates a data-binding layout, runs initData once the view exists, and
 * defers lazyData until the first resume after that. onCreateView assigns binding, onViewCreated
 * marks the view prepared and calls initData, then onResume calls lazyFetchData. lazyFetchData
 * runs lazyData only while the view is prepared and nothing has been fetched yet. Destroying the
 * view clears both flags, so a recreated view loads again.
 */
package com.comm.common_sdk.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.utils.TsBindingUtil

/**
 * 需要支持懒加载，请使用该Binding
 */
abstract class TsBaseBusinessFragment<Binding : ViewDataBinding> : Fragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
    private var isViewPrepared = false
    var hasFetchData = false

    abstract fun initData()

    open fun lazyData() {}

    /**
     * Open so subclasses can add conditions; the default needs a prepared view and no fetch since
     * the view was last created.
     */
    open fun enableLazyFetch(): Boolean = !hasFetchData && isViewPrepared

    fun lazyFetchData() {
        if (enableLazyFetch()) {
            hasFetchData = true
            lazyData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TsBindingUtil.createBinding(this, container) as Binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasFetchData = false
        isViewPrepared = false
    }

    override fun onDestroy() {
        super.onDestroy()
        hasFetchData = false
        isViewPrepared = false
        binding.unbind()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        lazyFetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepared = true
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
