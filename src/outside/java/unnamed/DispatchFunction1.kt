/*
 * One-argument callback that switches on kind and casts target, plus the argument for kind 1, to
 * the type each branch needs. Every branch returns Unit.
 */
package unnamed

class DispatchFunction1(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The argument p1 is ignored here, and the stored lambda is called with null.
                val onSelect = target as (Any?) -> Any?
                onSelect.invoke(null)
                return Unit
            }
            1 -> {
                val request = p1 as ParkingRequest
                (target as ParkingMapUi).requestHandler().handle(request)
                return Unit
            }
            else -> {
                val preferences = target as PreferenceCache
                preferences.storage.remove("user.phone.register_iso")
                return Unit
            }
        }
    }
}
