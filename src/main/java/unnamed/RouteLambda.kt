/*
 * Kind 0 binds the captured string, when it is not null, under the navigation-source key on the
 * given binder; any other kind ignores the argument and calls the captured function.
 */
package unnamed

class RouteLambda(
    val value: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as ArgsBinder
                value as String?

                if (value != null) {
                    p1.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, value)
                }

            }
            else -> {
                val unitCallback = value as Function0<Unit>
                unitCallback()
            }
        }
    }
}
