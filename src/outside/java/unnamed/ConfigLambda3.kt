/*
 * One lambda class serves three builder blocks chosen by variant: 0 makes a nav argument
 * non-nullable with a fixed type, 1 applies a semantics flag, and any other value builds a time
 * format of two fields joined by ':' followed by an optional section.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Shared lambda body; [variant] selects which builder block runs. */
class BuilderLambdas(val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // If variant and argument type don't match, the cast throws ClassCastException.
        when (variant) {
            0 -> {
                // navArgument block
                val spec = value as NavArgumentSpec
                spec.setType(NavValueType.argumentType)
                spec.argument.isNullable = false
            }
            1 -> {
                // semantics block
                val scope = value as SemanticsPropertyReceiver
                SemanticsFlags.applyFlag(scope)
            }
            else -> {
                // optional time format section
                val builder = value as TimeFormat.Builder
                TimeFormat.Builder.appendLeadingField(builder)
                FormatBuilders.literalChar(builder, ':')
                TimeFormat.Builder.appendTrailingField(builder)
                // The optional section's content is built by a FormatStepLambda created with
                // variant 2.
                FormatBuilders.optionalSection(builder, "", FormatStepLambda(2))
            }
        }
    }
}
