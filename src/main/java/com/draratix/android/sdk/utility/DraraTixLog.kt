package com.draratix.android.sdk.utility

/**
 * The SDK's log: debug messages go to standard output, errors to standard error
 */
object DraraTixLog {

    fun d(message: String) = println(message)

    fun e(message: String, throwable: Throwable? = null) {
        System.err.println(message)
        throwable?.printStackTrace()
    }
}
