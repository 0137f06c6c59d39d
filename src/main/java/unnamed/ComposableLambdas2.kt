/*
 * Keeps composable lambda wrappers in a composer's slot table and reuses them across compositions.
 * composableLambdaOf wraps the remembered slot in its own movable group, keyed by the rotated key
 * plus the shared groupDataKey, while rememberComposableLambda uses the current slot directly.
 * Both create a ComposableLambdaImpl on first use and push the new block into an existing wrapper
 * on later calls. bitShift and isStateEquivalent are standalone helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda

object ComposableLambdas2 {

    /**
     * Data key of the group that holds a remembered composable lambda.
     */
    @JvmField
    val groupDataKey: Any = Any()

    /**
     * Arithmetic binds tighter than shl, so bits=1 and slot=12 give 12%10*3+1 = 7 and return 128.
     */
    @JvmStatic
    fun bitShift(bits: Int, slot: Int): Int {
        return bits shl slot % 10 * 3 + 1
    }

    /**
     * Remembers a composable lambda for [key] inside its own group, updating it with [block]
     * when it already exists.
     */
    @JvmStatic
    fun composableLambdaOf(
        composer: Composer, key: Int, block: Lambda<*>,
    ): ComposableLambdaImpl {
        // A key of 5 rotated left by 1 becomes a group key of 10; endMovableGroup below must close
        // this group.
        composer.startMovableGroup(Integer.rotateLeft(key, 1), groupDataKey)
        val slot = composer.rememberedValue()
        val result: ComposableLambdaImpl
        // Composer.Empty means nothing has been remembered at this slot yet, which happens on the
        // first composition.
        if (slot === Composer.Empty) {
            result = ComposableLambdaImpl(key, true, block)
            composer.updateRememberedValue(result)
        } else {
            result = slot as ComposableLambdaImpl
            result.update(block)
        }
        composer.endMovableGroup()
        return result
    }

    /**
     * @see composableLambdaOf
     */
    @JvmStatic
    fun rememberComposableLambda(
        key: Int, block: Function<*>, composer: Composer?,
    ): ComposableLambdaImpl {
        // This variant opens no group and throws if composer is null; update runs even on a
        // freshly created wrapper.
        var slot = composer!!.rememberedValue()
        if (slot === Composer.Empty) {
            slot = ComposableLambdaImpl(key, true, block)
            composer.updateRememberedValue(slot)
        }
        val result = slot as ComposableLambdaImpl
        result.update(block)
        return result
    }

    /**
     * A null scope counts as equivalent; otherwise both scopes must be RecomposeScopeImpl and data
     * must be invalid, equal to the other, or share its anchor.
     */
    @JvmStatic
    fun isStateEquivalent(data: RecomposeScope?, previousFrontState: RecomposeScope): Boolean {
        return when {
            data == null -> true
            data is RecomposeScopeImpl && previousFrontState is RecomposeScopeImpl ->
                !data.valid || data == previousFrontState || data.anchor == previousFrontState.anchor

            else -> false
        }
    }
}
