/*
 * Shows the voice auto-play setting dialog as a BaseDialogTask and stores the user's choice under
 * is_auto_play. Each showDialog call first increments a persisted show counter. The button
 * handlers compare that counter with 3 to decide whether a follow-up dialog explains where the
 * setting can be changed. Every button path ends by calling dismissDialog on the task, either at
 * once or from the follow-up dialog's buttons.
 */
package com.dallatro.weather.helper.dialog

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.dallatro.weather.R
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.widget.dialog.TsBaseCenterDialog
import com.component.statistic.event.BkMainTabItem
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.TsMmkvUtils

import org.simple.eventbus.EventBus

import unnamed.BaseDialogTask
import unnamed.DialogEntity

/**
 * @Description: 语音设置弹窗
 */
class BkAudioSettingTask : BaseDialogTask {

    var activity: FragmentActivity

    constructor(activity: FragmentActivity) : super(activity) {
        this.activity = activity
        // This task uses order 104, while BkBreakDefaultCityTask uses 100.
        currentOrder = 104
    }

    override fun showDialog(dialogEntity: DialogEntity?) {
        // The counter is stored before the dialog shows, so a show counts even if no button is
        // pressed; on the third show the stored 2 becomes 3, and that is the value the handlers
        // see.
        var dialogNumber =
            TsMmkvUtils.getInstance().getInt("audio_dialog_number", 0)
        dialogNumber++
        TsMmkvUtils.getInstance().putInt("audio_dialog_number", dialogNumber)
        val dialogUtils =
            TsBaseCenterDialog(activity, R.layout.bk_dialog_audio_layout).apply {
                setOnClickListener(R.id.tv_yes) {
                    BkStatisticHelper.aiSettingClick("弹窗", "设置")
                    TsMmkvUtils.getInstance()
                        .putString("is_auto_play", "1")
                    dismiss()
                    // The follow-up appears only on exactly the third show; shows one, two, four
                    // and later go straight to dismissDialog.
                    if (dialogNumber == 3) {
                        val showMusicDialog =
                            TsBaseCenterDialog(activity, R.layout.bk_dialog_music_layout).apply {
                                setText(
                                    R.id.tv_content,
                                    "设置成功，若您想更改设置，可前往设置页进行设置"
                                )
                                setText(R.id.tv_yes, "去设置")
                                setText(R.id.tv_no, "好的")
                                setOnClickListener(R.id.tv_yes) {
                                    // Requests the settings tab through a TsHomeTabEvent on the
                                    // default EventBus, then closes both this dialog and the task.
                                    EventBus.getDefault().post(TsHomeTabEvent(BkMainTabItem.SET_TAB))
                                    dismiss()
                                    this@BkAudioSettingTask.dismissDialog()
                                }
                                setOnClickListener(R.id.tv_no) {
                                    dismiss()
                                    this@BkAudioSettingTask.dismissDialog()
                                }
                                setTouchOut(false)
                                setCancel(false)
                            }
                        showMusicDialog.show()
                    } else {
                        this@BkAudioSettingTask.dismissDialog()
                    }
                }
                setOnClickListener(R.id.tv_no) {
                    BkStatisticHelper.aiSettingClick("弹窗", "取消")
                    TsMmkvUtils.getInstance().putString(
                        "is_auto_play",
                        "2"
                    )
                    dismiss()
                    if (dialogNumber == 3) {
                        val showMusicDialog =
                            TsBaseCenterDialog(activity, R.layout.bk_dialog_music_layout).apply {
                                setText(
                                    R.id.tv_content,
                                    "若您仍想开启自动播报，可去设置页手动开启自动播放开关"
                                )
                                setText(R.id.tv_yes, "好的")
                                // On the cancel path the follow-up has a single acknowledge
                                // button, so the task ends only through tv_yes.
                                setVisibility(R.id.tv_no, View.GONE)
                                setOnClickListener(R.id.tv_yes) {
                                    dismiss()
                                    this@BkAudioSettingTask.dismissDialog()
                                }
                                setTouchOut(false)
                                setCancel(false)
                            }
                        showMusicDialog.show()
                    } else {
                        this@BkAudioSettingTask.dismissDialog()
                    }
                }
                // Touch-out and cancel are set to false on the outer dialog as on both follow-ups,
                // which leaves the buttons as the shown ways to close it.
                setTouchOut(false)
                setCancel(false)
            }

        dialogUtils.show()
    }
}
