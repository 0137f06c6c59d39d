/*
 * Runs a no-argument action picked by kind on an untyped target: scroll a list to an item, hide a
 * bottom sheet, dispatch the terms-disagree action, or hand the target as an ObjectRef to g.a.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref
import net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsAction
import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class ActionRunner5(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Scrolls the parent list to this node's item index, then returns true; a delegate
                // other than LazyListDelegate makes the cast throw.
                val node = target as RevealOnFocusNode
                val listState = node.parent.listState
                val index = node.item.index
                (listState.delegate as LazyListDelegate).scrollHandler.scrollToItem(index)
                true
            }
            1 -> (target as MutableState<RallyBottomSheetEvent>).let {
                it.value = RallyBottomSheetEvent.HIDDEN
            }
            2 -> (target as TermsAndConditionsActivity).let<TermsAndConditionsActivity, Unit> {
                it.viewModel.dispatch(TermsAndConditionsAction.TermsDisagreeTapped)
            }
            else -> com.braze.communication.dust.g.a(target as Ref.ObjectRef<*>)
        }
    }
}
