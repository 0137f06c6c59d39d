/*
 * Applies semantics to a receiver: item type 0 calls SemanticsHelper.applyTo, any other value
 * calls b.o with ProgressBarRangeInfo.d.
 */
package unnamed

class SemanticsApplier2(
    @JvmField val `$itemType`: Int
) : Function1<SemanticsSetter, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsSetter) {
        when (`$itemType`) {
            0 -> { SemanticsHelper.applyTo(semanticsPropertyReceiver) }
            else -> { androidx.compose.ui.semantics.b.o(semanticsPropertyReceiver, ProgressBarRangeInfo.d) }
        }
    }
}
