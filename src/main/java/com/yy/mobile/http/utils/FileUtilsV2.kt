/*
 * Returns the absolute path of the app's external or internal files directory.
 */
package com.yy.mobile.http.utils

import android.content.Context

object FileUtilsV2 {
    fun getFileDir(external: Boolean, context: Context): String =
        (if (external) context.getExternalFilesDir(null) else context.filesDir)!!.absolutePath
}
