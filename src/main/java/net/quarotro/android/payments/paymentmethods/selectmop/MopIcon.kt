package net.quarotro.android.payments.paymentmethods.selectmop

import kotlin.reflect.KProperty1
import unnamed.AccountIconResources

/**
 * Sealed, so a `when` over icons must handle both kinds. A RallyIcon property may yield null,
 * meaning no icon is available.
 */
sealed class MopIcon {
    /**
     * Represents a resource icon, given by an Android resource id.
     */
    data class Resource(val resId: Int) : MopIcon()

    /**
     * Represents a rally icon, given by a property of [AccountIconResources].
     */
    data class RallyIcon(val rallyIcon: KProperty1<AccountIconResources, Int?>) : MopIcon()
}
