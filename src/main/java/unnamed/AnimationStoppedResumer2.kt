/*
 * Callback that resumes a suspended coroutine with the animation-stopped state it is given.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import net.quarotro.android.mapcommoncomponents.common.AnimationStoppedState

class AnimationStoppedResumer2(
    val continuation: CancellableContinuation<AnimationStoppedState>
) : (AnimationStoppedState) -> Unit {
    override fun invoke(animationStoppedState: AnimationStoppedState) {
        // If the continuation was already cancelled the value is dropped; resuming it twice
        // throws.
        return continuation.resumeWith(Result.success<AnimationStoppedState>(animationStoppedState))
    }
}
