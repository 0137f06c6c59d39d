/*
 * Holds twelve colors with value equality, plus a composable choice of motion spec by toggle
 * state.
 */
package unnamed

import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * All twelve colors are fixed at construction, so equality and hash never change for an instance.
 */
class jj3(
    val a: Color,
    val b: Color,
    val c: Color,
    val d: Color,
    val e: Color,
    val f: Color,
    val g: Color,
    val h: Color,
    val i: Color,
    val j: Color,
    val k: Color,
    val l: Color
) {

    /**
     * Equal only when the other object is a jj3 and all twelve colors match in order a to l; the
     * identity check returns early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is jj3) return false

        if (a != other.a) return false
        if (b != other.b) return false
        if (c != other.c) return false
        if (d != other.d) return false
        if (e != other.e) return false
        if (f != other.f) return false
        if (g != other.g) return false
        if (h != other.h) return false
        if (i != other.i) return false
        if (j != other.j) return false
        if (k != other.k) return false
        if (l != other.l) return false

        return true
    }

    /**
     * Combines the twelve color hashes with the usual multiply-by-31 scheme, in the same field
     * order equals checks, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + c.hashCode()
        result = 31 * result + d.hashCode()
        result = 31 * result + e.hashCode()
        result = 31 * result + f.hashCode()
        result = 31 * result + g.hashCode()
        result = 31 * result + h.hashCode()
        result = 31 * result + i.hashCode()
        result = 31 * result + j.hashCode()
        result = 31 * result + k.hashCode()
        result = 31 * result + l.hashCode()
        return result
    }

    companion object {
        @Composable
        fun a(
            state: ToggleableState,
        ): jw7<Float> =
            if (state == ToggleableState.Off) {
                MotionSchemeResolver.currentSpec(MotionSchemeKeyTokens.FastEffects)
            } else {
                MotionSchemeResolver.currentSpec(MotionSchemeKeyTokens.DefaultEffects)
            }
    }
}
