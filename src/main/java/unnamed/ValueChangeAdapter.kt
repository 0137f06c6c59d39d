/*
 * Adapts a callback so any invocation reports the held package's id, ignoring the argument.
 */
package unnamed

class ValueChangeAdapter(
    private val holder: SubscriptionPackage,
    private val onValueChanged: (subscriptionId: Long?) -> Unit
) : (SubscriptionPackage) -> Unit {
    override fun invoke(it: SubscriptionPackage) {
        onValueChanged(holder.id)
    }
}
