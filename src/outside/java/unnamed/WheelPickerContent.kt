/*
 * Renders a wheel picker. It resolves defaulted arguments and remembers a coroutine scope, a job
 * container, an item-visibility map, a scroll-finished handler and a visibility updater. It then
 * runs DetectSelectedItem and lays items out through WheelPickerItemsContent inside
 * BoxWithConstraintsLayout. Change bits packed into dirty let unchanged calls skip, and the
 * restart scope re-invokes the picker with the resolved arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import kotlin.coroutines.EmptyCoroutineContext
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.components.datetimepicker.common.base.DetectSelectedItemKt
import androidx.compose.ui.platform.LocalHapticFeedback

object WheelPickerContent {
    /**
     * parentComposer must be non-null or the !! throws. In defaults, 4 marks an omitted modifier,
     * 0x10 an omitted lazyListState and 0x40 an omitted testTag.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun WheelPicker(
        itemSize: Float,
        items: ItemList,
        modifier: Modifier?,
        onScrollFinished: Function1<Int, Unit>?,
        lazyListState: LazyListState?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        testTag: String?,
        overlay: ComposableLambda?,
        parentComposer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composer = parentComposer!!.startRestartGroup(1697408312)
        // Each parameter owns a three-bit slot in dirty: itemSize bits 1-3, items 4-6, modifier
        // 7-9, onScrollFinished 10-12, lazyListState 13-15, horizontalAlignment 16-18, testTag
        // 19-21, overlay 22-24. A slot the caller left open gets the low value when unchanged and
        // the high value when changed, for example 2 or 4 for itemSize.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(itemSize)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(items)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onScrollFinished)) 2048 else 1024)
        }
        var currentState = lazyListState
        if ((changed and 0x6000) == 0) {
            // A defaulted lazyListState is marked unchanged here; its bits are cleared once the
            // default is resolved.
            dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(lazyListState)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(horizontalAlignment)) 131072 else 65536)
        }
        val testTagDefault = defaults and 0x40
        var currentTestTag = testTag
        if (testTagDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(testTag)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(overlay)) 8388608 else 4194304)
        }
        // The 0x492493 mask keeps bit 0 and the low bit of each slot. The result equals 4793490
        // (0x492492) only when all eight slots say unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
            composer.startDefaults()
            // When bit 0 is set and the defaults are still valid, earlier values are kept.
            // Otherwise, omitted arguments get Modifier, a remembered LazyListState and the tag
            // wheelPicker.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if ((defaults and 0x10) != 0) {
                    currentState = LazyListStates.rememberState(0, 0, 3, composer)
                    dirty = dirty and 0xe000.inv()
                }
                if (testTagDefault != 0) {
                    currentTestTag = "wheelPicker"
                }
            }
            composer.endDefaults()

            val empty = Composer.Empty
            var scope = composer.rememberedValue()
            if (scope === empty) {
                scope = CompositionScopes.createScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scope)
            }
            val coroutineScope = scope as CompositionCoroutineScope
            val jobContainer: SerialJobContainer = SerialJobContainers.rememberContainer(composer)
            val feedback = composer.consume(LocalHapticFeedback) as FeedbackProvider

            // When the slot is open, composer.changed decides; otherwise only the value 16384
            // counts as changed. For example, 8192 xor 0x6000 is 16384, which is not greater, so
            // the check is false. A cleared slot gives 24576, which forces composer.changed.
            val stateChanged = ((dirty and 0xe000) xor 0x6000) > 16384 && composer.changed(currentState) ||
                (dirty and 0x6000) == 16384
            var visibleItems = composer.rememberedValue()
            if (stateChanged || visibleItems === empty) {
                // The map is rebuilt with one entry, currentState.h() to 1.0f, whenever the list
                // state changes. currentState must be non-null here.
                visibleItems = androidx.compose.runtime.mutableStateOf(mapOf(currentState!!.h() to 1.0f))
                composer.updateRememberedValue(visibleItems)
            }
            val itemVisibility = visibleItems as MutableState

            // The handler is rebuilt for a new haptic feedback instance or when the
            // onScrollFinished bits read 2048, meaning changed.
            val handlerChanged = composer.changedInstance(feedback) or ((dirty and 0x1c00) == 2048)
            var scrollHandler = composer.rememberedValue()
            if (handlerChanged || scrollHandler === empty) {
                scrollHandler = ScrollFinishedHandler(feedback, onScrollFinished)
                composer.updateRememberedValue(scrollHandler)
            }
            val onItemSelected = scrollHandler as Function1<Int, Unit>

            val visibilityChanged = composer.changed(itemVisibility)
            var visibilityUpdater = composer.rememberedValue()
            if (visibilityChanged || visibilityUpdater === empty) {
                visibilityUpdater = ItemVisibilityUpdater(itemVisibility, 0)
                composer.updateRememberedValue(visibilityUpdater)
            }

            // The flags move lazyListState's bits down into the first slot and itemSize's bits
            // into the second, and mark the literal third argument as static (0x180). For example,
            // 16384 shifted right by 12 becomes 4.
            DetectSelectedItemKt.DetectSelectedItem(
                currentState,
                itemSize,
                false,
                onItemSelected,
                visibilityUpdater as Function1<Int, Unit>,
                null,
                null,
                composer,
                ((dirty shr 12) and 0xe) or 0x180 or ((dirty shl 3) and 0x70),
            )
            // Shifting dirty right by 6 moves the modifier's slot into the first slot of this
            // call.
            BoxWithConstraintsLayout.layout(
                currentModifier,
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(
                    -1688495198,
                    WheelPickerItemsContent(
                        currentState,
                        itemSize,
                        currentTestTag,
                        horizontalAlignment,
                        items,
                        feedback,
                        jobContainer,
                        coroutineScope,
                        overlay,
                        itemVisibility,
                    ),
                    composer,
                ),
                composer,
                ((dirty shr 6) and 0xe) or 0xc00,
                6,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda receives the resolved modifier, state and tag along with the
            // original changed and defaults values.
            restartScope?.updateScope(WheelPickerRestart(
                itemSize,
                items,
                currentModifier,
                onScrollFinished,
                currentState,
                horizontalAlignment,
                currentTestTag,
                overlay,
                changed,
                defaults,
            ))
        }
    }
}
