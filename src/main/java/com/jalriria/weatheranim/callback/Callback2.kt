/*
 * Callback with one no-argument notice that some work has finished.
 */
package com.jalriria.weatheranim.callback

interface Callback2 {
    fun onFinished()
}
