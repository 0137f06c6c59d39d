/*
 * Holds an unbound member reference that selects addCreditCard from a given AccountIconResources.
 */
package net.quarotro.android.account.selector

import unnamed.AccountIconResources

internal val addCreditCardLeadingIconRes = AccountIconResources::addCreditCard
