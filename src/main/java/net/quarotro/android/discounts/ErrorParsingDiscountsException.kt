/*
 * Failure wrapped when a successful discount list response has no body.
 */
package net.quarotro.android.discounts

class ErrorParsingDiscountsException : IllegalStateException("Error parsing discounts response")
