/*
 * One-argument function whose behaviour depends on kind. Kind 0 fills in a keyframe map builder,
 * and any other kind applies SemanticsHelper to a semantics receiver.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConfigurableLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val builder = p1 as PersistentMapFactory.MapBuilder
                // Two entries are added, the second at the duration, 1332. Only the first entry
                // gets the shared easing.
                builder.duration = 1332
                builder.addEntry(0.0f, 666).easing = ProgressIndicators.easing
                builder.addEntry(290.0f, builder.duration)
            }
            else -> {
                SemanticsHelper(p1 as SemanticsPropertyReceiver)
            }
        }
    }
}
