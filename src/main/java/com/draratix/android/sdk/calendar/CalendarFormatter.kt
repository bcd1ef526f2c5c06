package com.draratix.android.sdk.calendar

/**
 * Formats numbers as days of the week, of the month and of the year
 */
class CalendarFormatter {
    val dayOfWeek: (Number) -> String = DayOfWeekFormatter(this)
    val dayOfMonth: (Number) -> String = DayOfMonthFormatter(this)
    val dayOfYear: (Number) -> String = DayOfYearFormatter(this)
}
