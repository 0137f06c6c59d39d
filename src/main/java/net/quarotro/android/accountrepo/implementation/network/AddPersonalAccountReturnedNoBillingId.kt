/*
 * Error used when the dual-account add response lacks a private billing id.
 */
package net.quarotro.android.accountrepo.implementation.network

internal data object AddPersonalAccountReturnedNoBillingId :
    Exception("Account returned from android/api/account/add/dualaccount has no billingUserId")
