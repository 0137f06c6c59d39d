/*
 * Failure wrapped when a discount list response is not successful.
 */
package net.quarotro.android.discounts

class ErrorFetchingDiscountsException : IllegalStateException("Failed to fetch discounts")
