/*
 * Composable content for an animated visibility scope that shows the card currently held in
 * visibleState. Each invocation reads that card, then keeps two callbacks in consecutive
 * remembered slots of the composer: one built from viewModel, onClick and visibleState, and one
 * from visibleState and viewModel. Each callback is rebuilt only on first composition or when its
 * inputs change. Both go to ContentCardBody together with the card and modifier.
 */
package unnamed

import net.quarotro.android.crm.contentcard.ui.ContentCardBody
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.MutableState

class AnimatedContentCardLambda(
    val viewModel: ContentCardSource,
    val visibleState: MutableState<BrazeCardContent>,
    val onClick: Function1<Any?, Any?>,
    val modifier: androidx.compose.ui.Modifier,
) : Function3<AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val contentCard: BrazeCardContent = visibleState.value

        val empty = androidx.compose.runtime.Composer.Empty

        // Uses or rather than || so every changed check runs and records its input on each pass,
        // keeping later slot reads aligned.
        val actionChanged = composer.changedInstance(viewModel) or composer.changed(visibleState) or composer.changed(onClick)
        var cardAction = composer.rememberedValue()
        if (actionChanged || cardAction === empty) {
            cardAction = CardActionLambda(viewModel, onClick, visibleState, 0)
            composer.updateRememberedValue(cardAction)
        }

        val stateChanged = composer.changedInstance(viewModel) or composer.changed(visibleState)
        var stateAction = composer.rememberedValue()
        if (stateChanged || stateAction === empty) {
            stateAction = CardStateLambda(1, visibleState, viewModel)
            composer.updateRememberedValue(stateAction)
        }

        @Suppress("UNCHECKED_CAST")
        ContentCardBody(
            contentCard,
            cardAction as Function0<Unit>,
            stateAction as Function0<Unit>,
            modifier,
            composer,
            0
        )
    }
}
