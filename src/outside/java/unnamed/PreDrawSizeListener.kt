package unnamed

import android.view.View
import android.view.ViewTreeObserver
import coil.size.Size
import coil.size.ViewSizeResolver
import kotlin.coroutines.resume

/**
 * A [ViewTreeObserver.OnPreDrawListener] that waits until [target] reports a size,
 * then unregisters itself and resumes [continuation] with that size once.
 */
class PreDrawSizeListener(
    val target: ViewSizeResolver<View>,
    val viewObserver: ViewTreeObserver,
    val continuation: kotlinx.coroutines.c<Size>,
) : ViewTreeObserver.OnPreDrawListener {
    var isResumed = false

    override fun onPreDraw(): Boolean {

        // A null size means the view is not measured yet. The listener stays registered and waits
        // for a later pre-draw.
        target.getSize()?.let { size ->

            target.q(
                viewObserver,
                this
            )

            // The continuation must be resumed at most once; a second resume throws
            // IllegalStateException.
            if (!isResumed) {

                isResumed = true
                continuation.resume(value = size)
            }
        }
        // Returning true never cancels the current draw pass.
        return true
    }
}
