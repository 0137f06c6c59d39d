/*
 * Adapts a one-argument callback so that it resumes a suspended coroutine with the
 * AnimationStoppedState it receives.
 */
package unnamed

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import net.quarotro.android.mapcommoncomponents.common.AnimationStoppedState

class AnimationStoppedResumer(
    val continuation: CancellableContinuation<AnimationStoppedState>,
) : Function1<AnimationStoppedState, Unit> {
    override fun invoke(animationStoppedState: AnimationStoppedState) {
        // Resuming an already resumed continuation throws IllegalStateException.
        continuation.resume(animationStoppedState)
    }
}
