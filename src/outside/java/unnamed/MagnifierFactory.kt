/*
 * Creates a platform Magnifier for the given view, ignoring every other argument to b, and wraps
 * it so that callers can query its size, update it, show it and dismiss it. On the factory, a
 * always returns false.
 */
package unnamed

import android.view.View
import android.widget.Magnifier

object MagnifierFactory : she {
    override fun a(): Boolean = false

    override fun b(
        view: View,
        clip: Boolean,
        refractionTint: Long,
        params: Float,
        rotation: Float,
        backgroundColor: Boolean,
        density: kg6,
        radius: Float
    ): rhe {
        return MagnifierImpl(
            magnifier = Magnifier(view)
        )
    }

    open class MagnifierImpl(val magnifier: Magnifier): rhe {
        final override fun a(): Long {
            // Width goes in the high 32 bits and height in the low 32. Masking the height stops a
            // sign bit from spilling into the width half. For example, width 100 and height 50
            // give (100 shl 32) or 50.
            return (magnifier.width).toLong() shl 32 or (magnifier.height.toLong() and 4294967295L)
        }

        final override fun b() {
            magnifier.update()
        }

        override fun c(f: Float, z: Long, backgroundColor: Long) {
            // The position comes from z, which holds two float bit patterns: x in the high half
            // and y in the low half.
            magnifier.show(Float.fromBits((z shr 32).toInt()), Float.fromBits((z and 4294967295L).toInt()))
        }

        final override fun dismiss() {
            magnifier.dismiss()
        }

    }
}
