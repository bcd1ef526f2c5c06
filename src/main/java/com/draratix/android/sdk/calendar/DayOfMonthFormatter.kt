package com.draratix.android.sdk.calendar

/**
 * A formatter for converting a number representation of a
 * day of the month into the short form equivalent. For example,
 * a Long with a value of 6 will format to the String "6"
 */
internal class DayOfMonthFormatter(private val formatter: CalendarFormatter) : (Number) -> String {

    override fun invoke(value: Number): String {
        val dayOfMonth = value.toShort()

        return when (dayOfMonth) {
            in (-30..-1), in (1..31) -> dayOfMonth.toString()
            0.toShort() -> throw IllegalArgumentException("invalid day of the month: $dayOfMonth")
            else -> throw IllegalArgumentException("invalid day of the month: $dayOfMonth")
        }
    }
}
