package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class SemanticsOrEligibility(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Kind 0 exposes test tags as resource ids (for the tagged stop-charging button) and
        // returns Unit; any other kind returns the eligibility status, so callers must pick the
        // kind matching the argument type.
        when (kind) {
            0 -> {
                val scope = o as SemanticsPropertyReceiver
                scope.testTagsAsResourceId = true
                return Unit
            }
            else -> {
                val eligibility = o as Eligibility
                return eligibility.possibleProducts
            }
        }
    }
}
