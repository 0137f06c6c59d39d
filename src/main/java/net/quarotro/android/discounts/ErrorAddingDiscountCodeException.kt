/*
 * Failure wrapped when adding a code gets a non-404 error status.
 */
package net.quarotro.android.discounts

class ErrorAddingDiscountCodeException : IllegalStateException("Failed to add discount")
