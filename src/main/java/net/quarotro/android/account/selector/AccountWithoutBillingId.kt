/*
 * Declares a private exception type that passes its message straight to Exception.
 */
package net.quarotro.android.account.selector

private class AccountWithoutBillingId(message: String) : Exception(message)
