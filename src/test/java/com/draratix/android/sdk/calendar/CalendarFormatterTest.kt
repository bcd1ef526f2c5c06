package com.draratix.android.sdk.calendar

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CalendarFormatterTest {
    private val calendar = CalendarFormatter()

    @Test
    fun `day of week`() {
        assertEquals("SU", calendar.dayOfWeek(0))
        assertEquals("SA", calendar.dayOfWeek(6.0))
        assertThrows<IllegalArgumentException> { calendar.dayOfWeek(7) }
    }

    @Test
    fun `day of month`() {
        assertEquals("31", calendar.dayOfMonth(31))
        assertEquals("-1", calendar.dayOfMonth(-1))
        assertThrows<IllegalArgumentException> { calendar.dayOfMonth(0) }
        assertThrows<IllegalArgumentException> { calendar.dayOfMonth(32) }
    }

    @Test
    fun `day of year`() {
        assertEquals("366", calendar.dayOfYear(366))
        assertEquals("-1", calendar.dayOfYear(-1))
        assertThrows<IllegalArgumentException> { calendar.dayOfYear(0) }
        assertThrows<IllegalArgumentException> { calendar.dayOfYear(367) }
    }
}
