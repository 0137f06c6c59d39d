/*
 * Adapts Animator.AnimatorListener to two optional actions: the cancel action runs on cancel, and
 * the end action runs only if no cancel happened first.
 */
package unnamed

import android.animation.Animator

public class AnimatorCallbacks(
    private val endAction: (() -> Unit)?,
    private val cancelAction: (() -> Unit)?,
) : Animator.AnimatorListener {
    private var cancelled: Boolean = false

    override fun onAnimationStart(animation: Animator) { }

    override fun onAnimationEnd(animation: Animator) {
        // Android's Animator calls onAnimationEnd after onAnimationCancel, so this flag stops
        // endAction from also running after a cancel.
        if (!cancelled)
            endAction?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelAction?.invoke()
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator): Unit = Unit
}
