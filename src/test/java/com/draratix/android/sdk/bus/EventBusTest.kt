package com.draratix.android.sdk.bus

import com.draratix.android.sdk.core.js.JsEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class EventBusTest {
    class Event(identifier: String, val data: String) : BusEvent(identifier)

    private val bus = EventBus<Event>(
        "'src' + 1",
        { identifier, data -> if (data.isBlank()) BusEvent.ParseErrorEvent(identifier, "blank") else Event(identifier, data) },
        JsEngine(Dispatchers.Unconfined),
        CoroutineScope(Dispatchers.Unconfined)
    )

    @Test
    fun `getScriptSource returns what the script evaluates to`() = assertEquals("src1", bus.getScriptSource())

    @Test
    fun `a subscriber gets its placement's events for its identifier or none until it unsubscribes`() {
        val received = mutableListOf<String>()
        val subscriber = bus.subscriberFor("p")
        subscriber.subscribe({ received += "${it.identifier}:${it.data}" }, "a")
        bus.publish("p", "a", "1")
        bus.publish("p", "", "2")
        bus.publish("p", "b", "3")
        bus.publish("q", "a", "4")
        bus.publish("p", "a", " ")
        subscriber.unsubscribe()
        bus.publish("p", "a", "5")

        assertEquals(listOf("a:1", ":2"), received)
    }
}
