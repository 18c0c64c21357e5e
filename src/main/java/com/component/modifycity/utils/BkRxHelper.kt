/*
 * Wraps an Observable so its work is subscribed on the io scheduler and its results arrive on the
 * Android main thread.
 */
package com.component.modifycity.utils

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 线程切换帮助类
 */
class BkRxHelper {

    companion object {

        /**
         * 在 io 线程中执行，
         * 在主线程中返回结果
         */
        @JvmStatic
        fun <T> rxSchedulerHelper(): ObservableTransformer<T, T> {
            // Each call returns a new transformer; apply it with compose on any Observable.
            return ObservableTransformer { observable ->
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
