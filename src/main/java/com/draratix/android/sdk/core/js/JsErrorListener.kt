package com.draratix.android.sdk.core.js

/**
 * Told the message of each script error
 */
fun interface JsErrorListener {
    fun onError(message: String)
}
