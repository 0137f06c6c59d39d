package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

class SemanticsLambda5(val mode: Int) : Function1<SemanticsScope, Unit> {

    override operator fun invoke(scope: SemanticsScope) {
        // Mode 0 marks the node. Any other mode sets that property to Unit.
        when (mode) {
            0 -> SemanticsExtensions.markNode(scope)
            else -> scope.set(SemanticsProperties.e, Unit)
        }
    }
}
