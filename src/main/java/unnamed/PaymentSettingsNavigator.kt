/*
 * Declares the operations that a payment-settings navigation handler provides. These cover setting
 * flags, labels, notes, entries and options by ID or key, and starting and ending named timed
 * sessions. They also cover passing TextProvider2 routes, and getting a PaymentMethodChangeResult
 * from a back stack entry.
 */
package unnamed

import androidx.navigation.NavBackStackEntry

interface PaymentSettingsNavigator {

    fun setFlag(id: Long, enabled: Boolean, value: String?)

    fun setLabel(id: Long, value: String?)

    fun flush()

    fun startTimedSession(id: Long, name: String)

    fun resume(savedState: NavBackStackEntry): PaymentMethodChangeResult

    fun setRawValue(route: String)

    fun getValue(paymentMethod: String, value: String)

    fun setNote(id: Long, note: String?)

    fun needsClearCache()

    fun handleLongClick(flag: String, action: String?, type: String?)

    fun setEntry(key: String, value: String)

    fun attachStore(store: KeyValueStore2, key: String)

    fun setText(value: Long)

    fun clear()

    fun reset()

    fun setProperties(properties: Map<String, Any>)

    fun refresh()

    fun setOption(key: String, value: String?)

    fun setData(route: TextProvider2)

    fun getData(route: TextProvider2)

    fun endTimedSession(id: Long, name: String)

    fun getPendingEvents(): List<String>

}
