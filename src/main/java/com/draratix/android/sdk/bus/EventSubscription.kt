package com.draratix.android.sdk.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * A listener for messages on the internal Event Bus
 * @param flow the flow to watch from the event bus
 */
internal class EventSubscription<out T : BusEvent>(flow: SharedFlow<T>, private val scope: CoroutineScope) :
    EventSubscriber<T>,
    CoroutineScope by scope {
    private val flow = flow as SharedFlow<T>
    private var job: Job? = null

    override fun subscribe(eventListener: EventListener<T>, identifier: String) {
        job = launch {
            flow.collect {
                if (it.identifier.isNotBlank() && it.identifier != identifier) {
                    return@collect
                }

                eventListener.onEvent(it)
            }
        }
    }

    override fun unsubscribe() {
        job?.cancel()
        job = null
    }
}
