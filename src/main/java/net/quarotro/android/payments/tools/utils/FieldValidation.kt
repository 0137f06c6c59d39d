package net.quarotro.android.payments.tools.utils

/*
 * The direct debit form's field checks (written from FormHolderDelegateImpl and its billing info collector, their
 * callers): a field is valid when it holds more than blanks; the reference likewise.
 */

fun isFieldValid(value: String): Boolean = value.isNotBlank()

fun isReferenceValid(value: String): Boolean = value.isNotBlank()

fun isValidInput(value: String): Boolean = value.isNotBlank()

/*
 * The AfterPay direct debit onboarding's checks (written from its view model and page-one form holder, their callers):
 * the address texts, names and the company fields hold more than blanks; a street number and a postal code hold a
 * digit, as the direct debit form's postal code does.
 */

fun isValidAddressText(value: String): Boolean = value.isNotBlank()

fun isValidStreetNumber(value: String): Boolean = value.isNotBlank() && value.any { it.isDigit() }

fun isValidPostalCode(countryIso: String, value: String): Boolean = value.isNotBlank() && value.any { it.isDigit() }

fun isValidText(value: String): Boolean = value.isNotBlank()

fun isValidName(value: String): Boolean = value.isNotBlank()

fun isValidPlate(value: String): Boolean = value.isNotBlank()
