/*
 * Declares one hook subclasses implement to initialize crash handling for an Application.
 */
package com.yy.mobile.vivo

import android.app.Application

abstract class AbsCrashSdkWrapper {
    abstract fun initCrashSdk(application: Application)
}
