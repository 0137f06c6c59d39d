package net.quarotro.android.payments.tools.utils

import java.time.LocalDate
import java.time.Period
import unnamed.birthdayOf

/**
 * The AfterPay onboarding's birthday check, written from its caller (the page-one form holder): valid birthdays are
 * those with isAgeAtLeast(150) and not isAgeAtLeast(18), and one with not isAgeAtLeast(0) lies in the future, so the
 * callers read it as "the birthday is less than [years] years ago". A birthday that is no date gives false.
 */
fun isAgeAtLeast(years: Int, date: String): Boolean {
    val birthday = birthdayOf(date) ?: return false
    if (birthday.isAfter(LocalDate.now())) return years >= 0
    return Period.between(birthday, LocalDate.now()).years < years
}
