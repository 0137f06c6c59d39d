package unnamed

/**
 * The hidden registration's step after the token is saved (RegisterDeepLinkHandler passes kind 1):
 * the registered user is logged.
 */
class SwitchedCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        Logger2.forest.infoMessage("%s", value)
    }
}
