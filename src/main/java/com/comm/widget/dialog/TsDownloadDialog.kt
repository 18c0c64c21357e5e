/*
 * Centered dialog on the ts_dialog_download layout that clears its background view to transparent
 * and passes false to both the touch-out and cancel setters.
 */
package com.comm.widget.dialog

import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import com.comm.widget.R

class TsDownloadDialog(activity: ComponentActivity) : TsBaseCenterDialogLife(activity, R.layout.ts_dialog_download) {

    init {
        findViewById<View>(R.id.image_background)?.setBackgroundColor(Color.TRANSPARENT)
        setTouchOut(false)
        setCancel(false)
    }
}
