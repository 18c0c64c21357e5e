package com.jalriria.osscore

import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs storage work off the calling thread.
 */
object OsThreadToolUtils {
    private val counter = AtomicInteger()

    /** Starts block on a new background thread and returns at once. */
    fun newThread(block: () -> Unit) {
        val thread = Thread({
            try {
                block()
            } catch (e: Exception) {
                // A failing task ends its own thread only.
                e.printStackTrace()
            }
        }, "os-tool-" + counter.incrementAndGet())
        thread.isDaemon = true
        thread.start()
    }
}
