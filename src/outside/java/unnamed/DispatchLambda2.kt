/*
 * Dispatches on kind: 0 and 2 mark navigation options single-top, 1 configures Moshi on a Retrofit
 * configurator, and 3 applies semantics. Any other kind returns the argument's insets.
 */
package unnamed

class DispatchLambda2(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type it expects, so a mismatched argument throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                val navOptions = p1 as NavigateOptions
                navOptions.launchSingleTop = true
                Unit
            }
            1 -> {
                val configurator = p1 as RetrofitConfigurator
                configurator.configureMoshi(MoshiSetup(0))
                Unit
            }
            2 -> {
                val navOptions = p1 as NavigateOptions
                navOptions.launchSingleTop = true
                Unit
            }
            3 -> {
                val setter = p1 as SemanticsSetter
                applySemantics(setter)
                Unit
            }
            else -> (p1 as SearchResultItem2).insets
        }
    }
}
