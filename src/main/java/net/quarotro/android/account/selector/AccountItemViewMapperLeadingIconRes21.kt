/*
 * Holds an unbound member reference that selects creditCard from a given AccountIconResources.
 */
package net.quarotro.android.account.selector

import unnamed.AccountIconResources

internal val creditCardLeadingIconRes = AccountIconResources::creditCard
