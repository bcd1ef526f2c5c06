package com.draratix.android.sdk.calendar

/**
 * A formatter for converting a number representation of a
 * day of the year into the short form equivalent. For example,
 * a Long with a value of 6 will format to the String "6"
 */
internal class DayOfYearFormatter(private val formatter: CalendarFormatter) : (Number) -> String {

    override fun invoke(value: Number): String {
        val dayOfYear = value.toShort()

        return when (dayOfYear) {
            in (-365..-1), in (1..366) -> dayOfYear.toString()
            0.toShort() -> throw IllegalArgumentException("invalid day of the year: $dayOfYear")
            else -> throw IllegalArgumentException("invalid day of the year: $dayOfYear")
        }
    }
}
