/*
 * A callback whose kind number picks its action: kind 0 logs that preload data was extracted, and
 * any other kind does nothing.
 */
package unnamed

internal class PreloadOrSemanticsAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNUSED_VARIABLE")
                val d = p1 as Boolean
                Logger2.forest.infoMessage("Preload data extracted.")
            }
            // The other kind (semantics properties) stands in src/outside/java/unnamed/PreloadOrSemanticsAction.2.kt.
        }
    }
}
