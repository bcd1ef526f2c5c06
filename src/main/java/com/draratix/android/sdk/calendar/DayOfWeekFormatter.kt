package com.draratix.android.sdk.calendar

/**
 * A formatter for converting a number representation of a
 * day of the week into the short form equivalent. For example,
 * a Long with a value of 6 will format to the String "SA"
 */
internal class DayOfWeekFormatter(private val formatter: CalendarFormatter) : (Number) -> String {

    override fun invoke(value: Number): String {
        val dayOfWeek = value.toShort()

        return when (dayOfWeek) {
            0.toShort() -> "SU"
            1.toShort() -> "MO"
            2.toShort() -> "TU"
            3.toShort() -> "WE"
            4.toShort() -> "TH"
            5.toShort() -> "FR"
            6.toShort() -> "SA"
            else -> throw IllegalArgumentException("invalid day of the week: $dayOfWeek")
        }
    }
}
