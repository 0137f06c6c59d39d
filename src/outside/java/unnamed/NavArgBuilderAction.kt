/*
 * Kind 0 sets a ValueHolder8's type to the navigation argument type; any other kind configures
 * Moshi on a RetrofitConfigurator via ClientConfigAction(0).
 */
package unnamed

private class NavArgBuilderAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val receiver = p1 as ValueHolder8
                receiver.setType(NavArgTypes.argumentType)
            }
            else -> {
                val builder = p1 as RetrofitConfigurator
                builder.configureMoshi(ClientConfigAction(0))
            }
        }
    }
}
