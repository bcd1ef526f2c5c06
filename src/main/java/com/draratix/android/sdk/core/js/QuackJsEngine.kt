package com.draratix.android.sdk.core.js

import com.draratix.android.sdk.analytics.AnalyticsTracker
import com.draratix.android.sdk.utility.DraraTixLog
import com.koushikdutta.quack.QuackContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class QuackJsEngine(private val defaultDispatcher: CoroutineDispatcher) : JsEngine {
    private val context = QuackContext.create()
    private val listeners = mutableListOf<JsErrorListener>()
    private var analytics: AnalyticsTracker? = null

    fun setAnalytics(analytics: AnalyticsTracker?) {
        this.analytics = analytics
    }

    override fun isReady() = false

    override suspend fun loadSharedCode(script: String) =
        withContext(defaultDispatcher) {
            return@withContext try {
                context.evaluate(script)
                true
            } catch (e: Exception) {
                DraraTixLog.e("Error loading shared code")
                listeners.forEach {
                    it.onError(e.localizedMessage ?: e.stackTrace.toString())
                }

                false
            }
        }

    override fun removeListener(listener: JsErrorListener) {
        listeners.remove(listener)
    }

    override fun bindGlobal(obj: Any, name: String) {
        context.globalObject.set(name, obj)
    }

    override suspend fun executeScript(script: String) {
        withContext(defaultDispatcher) {
            DraraTixLog.d("Evaluating $script")

            try {
                context.evaluate(script)
            } catch (e: Exception) {
                DraraTixLog.e("Exception  $e")

                listeners.forEach {
                    it.onError(e.localizedMessage ?: e.stackTrace.toString())
                }
            }
        }
    }

    override fun addListener(listener: JsErrorListener) {
        listeners.add(listener)
    }

    override fun evaluate(script: String): Any? {
        DraraTixLog.d("Evaluating script $script")

        return try {
            context.evaluate(script)
        } catch (e: Exception) {
            DraraTixLog.e("Evaluate $script failed with exception $e", e)

            listeners.forEach {
                it.onError(e.localizedMessage ?: e.stackTrace.toString())
            }

            null
        }
    }

    override suspend fun evaluateAsync(script: String): Any? {
        return withContext(defaultDispatcher) {
            DraraTixLog.d("Evaluating $script")

            return@withContext try {
                context.evaluate(script)
            } catch (e: Exception) {
                DraraTixLog.e("Evaluate $script failed with exception $e", e)

                listeners.forEach {
                    it.onError(e.localizedMessage ?: e.stackTrace.toString())
                }

                null
            }
        }
    }

    override fun close() {
        context.close()
    }
}
