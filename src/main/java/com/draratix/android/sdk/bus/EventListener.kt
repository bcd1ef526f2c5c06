package com.draratix.android.sdk.bus

/**
 * Told each event that reaches its subscription
 */
fun interface EventListener<in T : BusEvent> {
    fun onEvent(event: T)
}
