/*
 * Resumes a suspended coroutine with the animation stopped state passed to it; invoke it at most
 * once, since resuming a continuation twice fails.
 */
package unnamed

import kotlin.Result
import kotlin.jvm.functions.Function1
import net.quarotro.android.mapcommoncomponents.common.AnimationStoppedState

class ResumeWithAnimationState(val continuation: kotlinx.coroutines.CancellableContinuation<AnimationStoppedState>) : Function1<AnimationStoppedState, Unit> {
    override fun invoke(animationStoppedState: AnimationStoppedState) {
       continuation.resumeWith(Result.success(animationStoppedState))
    }
}
