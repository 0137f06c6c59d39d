/*
 * Converts Long unit counts to milliseconds by chaining each unit down to secondsAsMilliseconds.
 * It converts back by integer division, and it adds a Double rounding helper.
 */
package io.mitavik.utils.extensions

// MARK: - LONG Extensions
fun Long.minutesAsMilliseconds() = 60L * secondsAsMilliseconds()

fun Long.hoursAsMilliseconds() = 60L * minutesAsMilliseconds()

fun Long.daysAsMilliseconds() = 24L * hoursAsMilliseconds()

fun Long.weeksAsMilliseconds() = 7L * daysAsMilliseconds()

/**
 * A year here is 52 weeks, which is 364 days, and millisecondsToYears uses the same.
 */
fun Long.yearsAsMilliseconds()= 52L * weeksAsMilliseconds()

/**
 * Expects receiver value in milliseconds
 */
fun Long.millisecondsToSeconds() = this / 1000

/**
 * Integer division drops remainders, so 90000 ms gives 1 minute.
 */
fun Long.millisecondsToMinutes() = millisecondsToSeconds() / 60

fun Long.millisecondsToHours() = millisecondsToMinutes() / 60

fun Long.millisecondsToDays() = millisecondsToHours() / 24

fun Long.millisecondsToWeeks() = millisecondsToDays() / 7

fun Long.millisecondsToYears() = millisecondsToWeeks() / 52

fun Long.secondsAsMilliseconds() = 1000.toLong() * this

// MARK: - Double Extensions

fun Double.round(dec: Int): Double {
    val multiplier = Math.pow(10.0, dec.toDouble())

    // toInt truncates toward zero, so 2.567.round(2) goes 256.7, then 256, then 2.56.
    return (this * multiplier).toInt() / multiplier
}
