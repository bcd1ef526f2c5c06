package com.draratix.android.sdk.core.js

import kotlinx.coroutines.CoroutineDispatcher
import java.io.Closeable

/**
 * Runs JavaScript and reports script errors to its [JsErrorListener]s
 */
interface JsEngine : Closeable {
    fun isReady(): Boolean
    suspend fun loadSharedCode(script: String): Boolean
    fun addListener(listener: JsErrorListener)
    fun removeListener(listener: JsErrorListener)
    fun bindGlobal(obj: Any, name: String)
    suspend fun executeScript(script: String)
    fun evaluate(script: String): Any?
    suspend fun evaluateAsync(script: String): Any?
}

/**
 * Creates the SDK's JS engine, running its suspending calls on [defaultDispatcher]
 */
fun JsEngine(defaultDispatcher: CoroutineDispatcher): JsEngine = QuackJsEngine(defaultDispatcher)
