/*
 * Keeps a SearchResultItem2 owner's inset state in step with both plain inset dispatches and inset
 * animations. onApplyWindowInsets always stores the newest insets in pendingInsets and
 * latestInsets, but it updates settledInsets and applies the insets to the owner only when neither
 * flag is set. c sets both flags, onStart clears animating, and b or a posted run() clear both and
 * apply the held insets. owner.consumeInsets chooses both the dispatch mode and whether the
 * returned insets are CONSUMED.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsAnimationCallback(
    val owner: SearchResultItem2
) : WindowInsetsAnimationCompat.Callback(
    if (!owner.consumeInsets) {
        WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
    } else {
        WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
    }
), Runnable, InsetsApplier, View.OnAttachStateChangeListener {
    var animating = false
    var ended = false
    var pendingInsets: WindowInsetsCompat? = null

    override fun b(animation: WindowInsetsAnimationCompat) {
        animating = false
        ended = false

        val receivedInsets = pendingInsets
        // Held insets are applied only if a.b() of the finished animation is above zero and insets
        // arrived in the meantime; pendingInsets is cleared in every case.
        if (animation.a.b() > 0 && receivedInsets != null) {
            owner.settledInsets.update(InsetsValues.from(receivedInsets.e(WindowInsetsCompat.o.c())))
            owner.latestInsets.update(InsetsValues.from(receivedInsets.e(WindowInsetsCompat.o.c())))
            SearchResultItem2.applyInsets(owner, receivedInsets)
        }
        pendingInsets = null
        super.b(animation)
    }

    override fun c(animation: WindowInsetsAnimationCompat) {
        animating = true
        ended = true
        super.c(animation)
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        SearchResultItem2.applyInsets(owner, insets)
        return if (owner.consumeInsets) WindowInsetsCompat.CONSUMED else insets
    }

    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat
    ): WindowInsetsAnimationCompat.BoundsCompat {
        animating = false
        return super.onStart(animation, bounds)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        pendingInsets = insets
        owner.latestInsets.update(InsetsValues.from(insets.e(WindowInsetsCompat.o.c())))
        // With animating set (after c, before onStart), nothing is applied here; with only ended
        // set (after onStart), the insets wait in pendingInsets for b to apply.
        if (animating) {
            // on API 30 the pending insets are applied later from run()
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this)
            }
        } else if (!ended) {
            owner.settledInsets.update(InsetsValues.from(insets.e(WindowInsetsCompat.o.c())))
            SearchResultItem2.applyInsets(owner, insets)
        }
        return if (owner.consumeInsets) WindowInsetsCompat.CONSUMED else insets
    }

    override fun onViewAttachedToWindow(view: View) {
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {
        // no Ops
    }

    override fun run() {
        // A post that runs after b or onStart has cleared animating does nothing, so a late post
        // does not reapply stale insets.
        if (animating) {
            animating = false
            ended = false
            pendingInsets?.let {
                owner.settledInsets.update(InsetsValues.from(it.e(WindowInsetsCompat.o.c())))
                SearchResultItem2.applyInsets(owner, it)
            }
            pendingInsets = null
        }
    }
}
