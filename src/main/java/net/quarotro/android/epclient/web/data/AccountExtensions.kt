/*
 * Builds display values for an Account: a trimmed full name, and a contact email taken from the
 * billing account first, then the parking user. An address is skipped when it is empty or the
 * fixed no-reply address.
 */
package net.quarotro.android.epclient.web.data

import net.quarotro.android.epclient.web.safe

val Account.displayName: String
    get() = "${firstName.safe()} ${lastName.safe()}".trim { it <= ' ' }

val Account.email: String?
    get() = when {
        hasBillingEmail() -> billingAccount?.email
        hasParkingEmail() -> parkingUser.email
        else -> ""
    }

fun Account.hasBillingEmail(): Boolean = !billingAccount?.email.isNullOrEmpty() && !billingAccount?.email.equals("noreply@service.example", ignoreCase = true)
fun Account.hasParkingEmail(): Boolean = !parkingUser.email.isNullOrEmpty() && !parkingUser.email.equals("noreply@service.example", ignoreCase = true)
