/*
 * Dispatches on the numeric id to one action against the untyped target, casting the target to the
 * type that action needs. A target of the wrong type for its id throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import kotlinx.coroutines.flow.update
import net.quarotro.android.mfv.ui.MFVComposeActivity
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel

/**
 * Runs one of several small actions on [target], chosen by [id].
 */
class ActionRunner9(private val target: Any, private val id: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (id) {
        // Sets the phase to idle through an atomic update of the state flow, then returns Unit.
        0 -> {
            (target as StatusViewModel).state.update { it.copy(phase = IdlePhase) }
            Unit
        }
        // true unless the packed value is the unspecified (NaN, NaN) pair
        1 -> ((target as OffsetSource).packedOffset() and 0x7fffffff7fffffffL) != 9205357640488583168L
        2 -> (target as BillogramDirectDebitViewModel).directDebit.confirm()
        // Navigates to the start route, then finishes this activity and every activity below it
        // with the same affinity.
        3 -> {
            val activity = target as MFVComposeActivity
            activity.appNavigationManager.navigate(activity, StartRoute.create())
            activity.finishAffinity()
            Unit
        }
        4 -> {
            val paragraphs = (target as androidx.compose.ui.text.g).e
            // If there are no paragraphs, maxByOrNull gives null and the result falls back to
            // 0.0f.
            val widest = paragraphs.maxByOrNull { (it as ParagraphEntry).intrinsics.layout.maxWidth() } as ParagraphEntry?
            widest?.intrinsics?.layout?.maxWidth() ?: 0.0f
        }
        5 -> (target as TokenCursor).next().toString()
        else -> {
            val scope = target as TextLinkScope
            scope.b == ((scope.a as StateValue).value as LayoutSnapshot?)?.input?.a
        }
    }
}
