/*
 * Builds lambdas for Compose effects. switchStates returns a handler that ignores its Long and
 * clears one flag while setting the other. observerEffect returns a DisposableEffect body that
 * registers the view model as a lifecycle observer and removes it when the effect is disposed.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel

// Clears the first flag and sets the second one; the received value is ignored.
fun switchStates(
    deactivated: MutableState<Boolean>,
    activated: MutableState<Boolean>
): (Long) -> Unit = {
    deactivated.value = false
    activated.value = true
}

fun observerEffect(
    lifecycleOwner: LifecycleOwner,
    lifecycleObserver: OngoingParkingsContainerViewModel
): DisposableEffectScope.() -> DisposableEffectResult = {
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

    onDispose {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
