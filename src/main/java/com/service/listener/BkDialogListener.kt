package com.service.listener

/**
 * 一般的dialog回调接口
 */
interface  BkDialogListener {
    //dialog消失的回调方法
    fun onDismiss()
}
