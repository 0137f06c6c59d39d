/*
 * Named KProperty1 object that delegates to AccountIconResources' creditCard Int property.
 */
package net.quarotro.android.activity.accountfilter

import kotlin.reflect.KProperty1
import unnamed.AccountIconResources

internal object LeadingIconResCreditCard : KProperty1<AccountIconResources, Int> by AccountIconResources::creditCard
