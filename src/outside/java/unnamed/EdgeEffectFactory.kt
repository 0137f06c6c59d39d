/*
 * Produces Android edge-effect overscroll effects from a context, converter, color and padding,
 * with value equality so factories with equal inputs compare and hash alike.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.layout.PaddingValues

class EdgeEffectFactory(
    @JvmField val context: Context,
    @JvmField val overscrollConfig: PxDpSpConverter,
    @JvmField val color: Long,
    @JvmField val spec: PaddingValues
): OverscrollEffectFactory {

    /**
     * Each call builds a new effect, and nothing is cached.
     */
    override fun createOverscrollEffect(): AndroidEdgeEffectOverscrollEffect =
        AndroidEdgeEffectOverscrollEffect(context, overscrollConfig, color, spec)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a subclass instance is never equal, even with the same
        // fields.
        if (other?.javaClass != EdgeEffectFactory::class.java) return false
        other as EdgeEffectFactory
        if (context != other.context) return false
        if (overscrollConfig != other.overscrollConfig) return false
        if (color != other.color) return false
        if (spec != other.spec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + overscrollConfig.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + spec.hashCode()
        return result
    }
}
