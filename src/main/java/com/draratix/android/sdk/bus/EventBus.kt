package com.draratix.android.sdk.bus

import com.draratix.android.sdk.core.js.JsEngine
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The class that manages one event flow per placement
 */
class EventBus<T>(
    val script: String,
    val factoryMethod: (String, String) -> BusEvent,
    jsEngine: JsEngine,
    private val scope: CoroutineScope
) : CoroutineScope by scope {

    private val evaluatedScriptSource: String by lazy { jsEngine.evaluate(script) as String }
    private val flows = mutableMapOf<String, MutableSharedFlow<T>>()

    fun getScriptSource() = evaluatedScriptSource

    /**
     * The flow that events will be emitted to.
     */
    fun flowFor(placementName: String): SharedFlow<T> = flows.getOrPut(placementName) { MutableSharedFlow() }

    /**
     * Send data to the bus. This will create a [BusEvent] and send it out to anyone listening
     * @param placementName the name of the placement to create an event for
     * @param identifier the event identifier
     * @param data the event data
     */
    fun publish(placementName: String, identifier: String, data: String) {
        val flow = flowFor(placementName) as MutableSharedFlow<T>
        launch {
            val event = factoryMethod(
                identifier,
                data
            )
            if (event is BusEvent.ParseErrorEvent) {
                DraraTixLog.d(
                    """
                Unknown parsing event:
                  identifier: $identifier
                  data:  $data
                  message:  ${event.message}
              """
                )
            } else {
                flow.emit(event as T)
            }
        }
    }
}
