/*
 * Configuration 0 applies SemanticsHelper semantics to a semantics receiver. Any other value gives
 * a nav argument builder the default type and makes it nullable.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConfiguredLambda(
    val configuration: Int
) : (Any) -> Unit {
    override operator fun invoke(p0: Any) {
        when (configuration) {
            0 -> {
                SemanticsHelper.applySemantics(p0 as SemanticsPropertyReceiver)
            }
            else -> {
                val builder = p0 as NavArgumentSpec
                builder.setType(NavArgumentDefault.type)
                builder.state.nullable = true
            }
        }
    }
}
