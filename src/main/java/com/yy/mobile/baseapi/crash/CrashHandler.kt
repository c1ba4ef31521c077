/*
 * Logs each uncaught crash to a fresh file in dir, then forwards it to the previous handler.
 */
package com.yy.mobile.baseapi.crash

import java.io.File

class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?, private val dir: File) :
    Thread.UncaughtExceptionHandler {
    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            dir.mkdirs()
            File.createTempFile("crash_", ".log", dir).writeText(t.name + "\n" + e.stackTraceToString())
        } finally {
            // In finally, so previous still runs if logging throws.
            previous?.uncaughtException(t, e)
        }
    }
}
