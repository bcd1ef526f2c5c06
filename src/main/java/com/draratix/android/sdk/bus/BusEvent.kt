package com.draratix.android.sdk.bus

/**
 * An event on the bus. A blank [identifier] means the event is for every listener of its placement
 */
abstract class BusEvent(val identifier: String) {

    /**
     * What a factory returns when it can't parse the data; the bus logs it and does not emit it
     */
    class ParseErrorEvent(identifier: String, val message: String) : BusEvent(identifier)
}
