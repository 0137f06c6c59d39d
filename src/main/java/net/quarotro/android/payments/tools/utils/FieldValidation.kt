package net.quarotro.android.payments.tools.utils

/*
 * The direct debit form's field checks (written from FormHolderDelegateImpl and its billing info collector, their
 * callers): a field is valid when it holds more than blanks; the reference likewise.
 */

fun isFieldValid(value: String): Boolean = value.isNotBlank()

fun isReferenceValid(value: String): Boolean = value.isNotBlank()

fun isValidInput(value: String): Boolean = value.isNotBlank()
