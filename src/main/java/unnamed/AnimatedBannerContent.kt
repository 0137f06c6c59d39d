// DurationContentKeyLambda(0) is NavLambdaDispatcher(0) (the state's class as the
// content key); DurationTransitionLambda has no body in the tree; DurationChooserState.LoadingState is the state's Loading
// (src/main/java/unnamed/DurationChooserState.kt).
// Written as the composable it was compiled from (AnimatedContent, the Composer's
// remembered lambdas being its arguments). The content key is the state's class, NavLambdaDispatcher kind 0's body;
// with no body for the transition, AnimatedContent's own transition stands.
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlin.time.Clock

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

/**
 * Composable body that animates between the loading placeholder and the duration chooser view
 * state.
 */
class AnimatedBannerContent(
    val viewState: DurationChooserState,
    val loadingFlag: State<Boolean>,
    val clock: Clock,
    val navigator: DurationChooserCallbacks,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // While the loading flag is true, the loading state is shown instead of the view
        // state.
        val durationChooserState = if (!loadingFlag.value) viewState else DurationChooserState.Loading
        // The content key decides when the animated content counts as a different
        // screen.
        AnimatedContent(
            targetState = durationChooserState,
            contentKey = { it.javaClass },
        ) {
            ExtendDurationContentRenderer(clock, navigator)(it)
        }
    }
}
