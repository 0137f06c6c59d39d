/*
 * Holds an unbound member reference that selects b2B from any AccountIconResources it is applied
 * to.
 */
package net.quarotro.android.account.selector

import unnamed.AccountIconResources

internal val b2BLeadingIconRes = AccountIconResources::b2B
