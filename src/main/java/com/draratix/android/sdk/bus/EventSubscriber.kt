package com.draratix.android.sdk.bus

/**
 * Hands a placement's events to one listener
 */
interface EventSubscriber<out T : BusEvent> {
    fun subscribe(eventListener: EventListener<T>, identifier: String)
    fun unsubscribe()
}

/**
 * A subscriber to the events published to [placementName]
 */
fun <T : BusEvent> EventBus<T>.subscriberFor(placementName: String): EventSubscriber<T> =
    EventSubscription(flowFor(placementName), this)
