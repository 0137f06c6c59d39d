package unnamed

import android.os.Build
import android.view.Surface
import android.view.SurfaceControl
import android.view.SurfaceView

/**
 * Facade over Android surface primitives.
 *
 * Keeps the API surface narrow: obtain Surface, reparent, and release.
 */
interface SurfaceTarget {
    /**
     * The Surface backed by this target, or null if
     * the target is unavailable.
     */
    val surface: Surface?

    /** Release resources associated with this target. */
    fun release()

    /** Reparent the surface into another hierarchy root. */
    fun reparentTo(newParent: SurfaceTarget): Boolean

    // SurfaceControl-backed implementation (API 29+)

    class SurfaceControlTarget(private val control: SurfaceControl) : SurfaceTarget {

        /** Create a visible SurfaceControl-backed target under the given parent. */
        constructor(
            parent: SurfaceTarget,
            width: Int,
            height: Int,
            name: String,
        ) : this(
            SurfaceControl
                .Builder()
                .setName(name)
                .setBufferSize(width, height)
                .setParent((parent as SurfaceControlTarget).control)
                .build(),
        ) {
            // A SurfaceControl starts hidden, so the new target is shown in one applied
            // transaction before it is used.
            SurfaceControl.Transaction().use { transaction ->
                transaction.setVisibility(control, true).apply()
            }
        }

        /**
         * Each read wraps the same control in a new Surface, so callers own and release the
         * instance they get.
         */
        override val surface: Surface
            get() = Surface(control)

        override fun release() {
            // Reparenting to null detaches the control from the hierarchy, taking it off screen;
            // the control itself is not released here.
            SurfaceControl.Transaction().use { transaction ->
                transaction.reparent(control, null).apply()
            }
        }

        override fun reparentTo(newParent: SurfaceTarget): Boolean {
            // An invalid control cannot be moved; false tells the caller nothing changed.
            if (!control.isValid) return false
            SurfaceControl.Transaction().use { transaction ->
                val parent = newParent as SurfaceControlTarget
                transaction.reparent(control, parent.control).apply()
            }
            return true
        }
    }

    // No-op fallback (API < 29)

    object NoSurfaceTarget : SurfaceTarget {
        override val surface: Surface? = null

        override fun release() {}

        /**
         * Always false, since there is no surface to move.
         */
        override fun reparentTo(newParent: SurfaceTarget): Boolean = false
    }

    // Factory

    companion object {
        /** Create a Surface target from a SurfaceView host. */
        @JvmStatic
        fun fromView(surfaceView: SurfaceView): SurfaceTarget = if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            // SurfaceView.surfaceControl exists only from API 29, hence the version check above.
            SurfaceControlTarget(surfaceView.surfaceControl)
        } else {
            NoSurfaceTarget
        }
    }
}
