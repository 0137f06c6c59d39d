/*
 * Named KProperty1 object delegating to AccountIconResources' b2B Int property.
 */
package net.quarotro.android.activity.accountfilter

import kotlin.reflect.KProperty1
import unnamed.AccountIconResources

internal object LeadingIconResB2B : KProperty1<AccountIconResources, Int> by AccountIconResources::b2B
