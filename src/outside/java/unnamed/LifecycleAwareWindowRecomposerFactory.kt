/*
 * Creates a Recomposer for a window's root view that starts paused and is tied to the view's
 * attach state and lifecycle. It builds the coroutine context from a UI dispatcher, wraps the
 * context's frame clock in a paused PausableMonotonicFrameClock and adds a motion duration scale.
 * It then gives the recomposer, scope, clock and scale holder to an attach listener and a
 * lifecycle observer. The view must already have a ViewTreeLifecycleOwner, or creation fails.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.compose.ui.platform.`WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LifecycleAwareWindowRecomposerFactory : RecomposerFactory {
    override fun createRecomposer(windowRootView: View): Recomposer {
        val coroutineContext: CoroutineContext = EmptyCoroutineContext

        // The base context is empty, so this branch is always taken: the main dispatcher is used
        // on the main thread, and the current thread's dispatcher otherwise.
        val context0 = if (coroutineContext[ContinuationInterceptor] == null ||
            coroutineContext[MonotonicFrameClock] == null
        ) {
            val mainDispatcher = if (Looper.myLooper() == Looper.getMainLooper()) {
                AndroidUiDispatcher.Main
            } else {
                AndroidUiDispatcher.CurrentThread
            }
            mainDispatcher + coroutineContext
        } else {
            coroutineContext
        }

        val pausableClock = context0[MonotonicFrameClock]?.let { clock ->
            PausableMonotonicFrameClock(clock).apply { pause() }
        }
        // ref receives the scale only when one is created here; when the context already supplies
        // a scale, ref stays null.
        val ref = Ref.ObjectRef<MotionDurationScaleImpl>()
        val motionDurationScale = context0[MotionDurationScale] ?: MotionDurationScaleImpl().also { scale ->
            ref.element = scale
        }
        val context = context0 + (pausableClock ?: EmptyCoroutineContext) + motionDurationScale

        val recomposer = Recomposer(context).also { recomposer ->
            recomposer.pauseCompositionFrameClock()
        }

        val innerScope = CoroutineScope(context)

        val lifecycle = windowRootView.findViewTreeLifecycleOwner()?.lifecycle
            ?: error("ViewTreeLifecycleOwner not found from $windowRootView")

        windowRootView.addOnAttachStateChangeListener(RecomposerAttachStateListener(windowRootView, recomposer))
        lifecycle.addObserver(
            `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`(
                innerScope,
                pausableClock,
                recomposer,
                ref,
                windowRootView
            )
        )
        return recomposer
    }
}
