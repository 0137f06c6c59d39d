/*
 * String callback that discards its argument and does nothing when invoked.
 */
package unnamed

class NoOpStringCallback : (String) -> Unit {
    override fun invoke(string: String) {}
}
