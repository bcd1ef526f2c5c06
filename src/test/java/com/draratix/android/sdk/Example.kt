package com.draratix.android.sdk

import com.draratix.android.sdk.bus.BusEvent
import com.draratix.android.sdk.bus.EventBus
import com.draratix.android.sdk.bus.subscriberFor
import com.draratix.android.sdk.calendar.CalendarFormatter
import com.draratix.android.sdk.core.js.JsEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * An event of the example's banner placement
 */
class BannerEvent(identifier: String, val data: String) : BusEvent(identifier)

/**
 * Runs the engine, the event bus and the calendar formatter as an app would
 */
fun main() = runBlocking {
    val engine = JsEngine(Dispatchers.Default)
    engine.addListener { println("script error: $it") }

    val bus = EventBus<BannerEvent>(
        "'function send(id, data) { bus.publish(\"banner\", id, data) }'",
        { id, data -> if (data.isBlank()) BusEvent.ParseErrorEvent(id, "no data") else BannerEvent(id, data) },
        engine,
        CoroutineScope(Dispatchers.Unconfined)
    )
    engine.bindGlobal(bus, "bus")
    println("shared code loaded: ${engine.loadSharedCode(bus.getScriptSource())}")

    bus.subscriberFor("banner").subscribe({ println("event '${it.identifier}': ${it.data}") }, "close")
    engine.executeScript("send('close', 'tapped'); send('', 'shown'); send('open', 'not mine'); send('close', '')")
    println("broken script gave: ${engine.evaluate("1 +")}")

    val calendar = CalendarFormatter()
    println("day of week 6: ${calendar.dayOfWeek(6)}, day of month -1: ${calendar.dayOfMonth(-1)}, day of year 200: ${calendar.dayOfYear(200)}")
    engine.close()
}
