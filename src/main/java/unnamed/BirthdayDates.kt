package unnamed

import java.time.DateTimeException
import java.time.LocalDate

/**
 * The AfterPay onboarding's birthday as typed (day, month and year, 10 characters with separators) to the API's
 * date (yyyy-MM-dd), written from its caller (the view model's registration request). Anything that is no date
 * goes as typed.
 */
fun String.toApiDate(): String = birthdayOf(this)?.toString() ?: this

/**
 * The day, month and year of a typed birthday (its digits, ddMMyyyy), or null when they make no date.
 */
fun birthdayOf(date: String): LocalDate? {
    val digits = date.filter { it.isDigit() }
    if (digits.length != 8) return null
    return try {
        LocalDate.of(digits.substring(4, 8).toInt(), digits.substring(2, 4).toInt(), digits.substring(0, 2).toInt())
    } catch (e: DateTimeException) {
        null
    }
}
