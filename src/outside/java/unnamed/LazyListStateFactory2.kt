/*
 * Builds a saveable LazyListState by storing an initializer in the composer's slot table and
 * passing it to rememberSaveable, and keeps a placeholder measure result with no items.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import kotlin.coroutines.EmptyCoroutineContext

/** Remembered [LazyListState] and an empty list measure result. */
object LazyListStateFactory2 {

    /**
     * Remembers a saveable [LazyListState] starting at [initialFirstVisibleItemIndex].
     * Bit 0 of [defaults] resets the index to 0.
     */
    @JvmStatic
    fun rememberLazyListState(
        initialFirstVisibleItemIndex: Int,
        changed: Int,
        defaults: Int,
        composer: Composer
    ): LazyListState {
        var index = initialFirstVisibleItemIndex
        // Example: defaults 1 with an index of 7 still starts the list at 0.
        if ((defaults and 1) != 0) {
            index = 0
        }
        val inputs = arrayOf<Any>()
        val saver = LazyListState.x
        // Bits 1-3 of changed describe the index: with changed 0, (0 xor 6) is 6, so the composer
        // is asked whether the index changed; with changed 4, the bits alone make invalid true.
        // Bits 4-6 do the same for the constant 0.
        val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(index)) || (changed and 6) == 4) or
            ((((changed and 0x70) xor 0x30) > 32 && composer.changed(0)) || (changed and 0x30) == 32)
        var init = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, as on first composition, so a new
        // initializer is stored then and whenever invalid is true.
        if (invalid || init === Composer.Empty) {
            init = LazyListStateInitializer(index)
            composer.updateRememberedValue(init)
        }
        // With no inputs, rememberSaveable restores through the saver when it can; init only
        // supplies the first state.
        return unnamed.ComposeCalls.rememberSaveable(inputs, saver, init as () -> Any?, composer, 0) as LazyListState
    }

    /**
     * Measure result with no items and no size.
     */
    @JvmField
    val defaultState = WorkSpecMarker(
        null,
        0,
        false,
        0f,
        object : MeasuredContent {
            // Placeholder content: invalidation does nothing and every count and size is 0.
            override fun invalidateLayout() {}
            override val map: Map<IntCombiner, Int> = emptyMap()
            override fun lineCount() = 0
            override fun getHeight() = 0
        },
        0f,
        false,
        kotlinx.coroutines.e.a(EmptyCoroutineContext),
        defaultDensity(),
        createConstraints(0, 0, 15),
        emptyList<Any>(),
        0,
        0,
        0,
        Orientation.Vertical,
        0,
        0
    )
}
