/*
 * Robolectric tests that ChannelCrashSdkWrapper's setup logs crashes to filesDir and hands them to
 * any earlier handler.
 */
package com.yy.mobile.vivo.channel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelCrashSdkWrapperTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun crash(): Throwable {
        val e = IllegalStateException("boom")
        // Calls the installed default handler directly rather than crashing the thread, so the
        // test continues.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), e)
        return e
    }

    @Test fun logsCrashThenHandsItToEarlierHandler() {
        var got: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> got = e }
        ChannelCrashSdkWrapper().initCrashSdk(app)
        val e = crash()
        assertSame(e, got)
        val log = Thread.currentThread().name + "\n" + e.stackTraceToString()
        // The log is the thread name, a newline, then the stack trace; single() also demands
        // exactly one file.
        assertEquals(log, app.filesDir.listFiles()!!.single().readText())
    }

    @Test fun logsWithoutEarlierHandlerAndKeepsEarlierLogs() {
        Thread.setDefaultUncaughtExceptionHandler(null)
        ChannelCrashSdkWrapper().initCrashSdk(app)
        crash()
        crash()
        // Two crashes must leave two files, so a later log never replaces an earlier one.
        assertEquals(2, app.filesDir.listFiles()!!.size)
    }
}
