/*
 * Two composables for a wheel picker. LabeledWheelPicker wraps WheelPicker, sizing items with a
 * remembered height and drawing each item through a remembered lambda. PickerItemText draws one
 * item's label through a graphics layer built from its index and the selected index. Both fold
 * per-parameter change bits into a dirty mask and skip work when every input is unchanged. Both
 * register a restart object so the composer can rerun them alone with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.annotation.SuppressLint
import kotlin.jvm.functions.Function1
import net.quarotro.android.parking.flows.components.datetimepicker.common.base.WheelPicker
import androidx.compose.ui.text.TextStyle

object PickerComposables {

	@JvmStatic
	fun LabeledWheelPicker(
		selectIndex: WheelPickerStateHolder,
		count: Int,
		textStyle: TextStyle,
		itemHeight: Float,
		itemWidth: Float,
		horizontalItemsAlignment: ItemAlignment.Horizontal,
		color: Long,
		modifier: androidx.compose.ui.Modifier?,
		onValueChange: ((Int) -> Unit)?,
		itemLabel: ((Int) -> String)?,
		composer: androidx.compose.runtime.Composer?,
		changed: Int,
	) {
		// Each parameter owns a 3-bit group in changed and dirty, starting at 0x6 and shifting
		// left by three per parameter. Within a group, 0x4 means changed and 0x2 means unchanged.
		val composerImpl = composer!!.startRestartGroup(-3065252)
		var dirty: Int
		if ((changed and 0x6) == 0) {
			// If the caller set bit 0x8 in the first group, the state holder is compared by
			// instance rather than by equality.
			dirty = (if (if ((changed and 0x8) == 0) composerImpl.changed(selectIndex) else composerImpl.changedInstance(selectIndex)) 0x4 else 0x2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composerImpl.changed(count)) 0x20 else 0x10)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composerImpl.changed(textStyle)) 0x100 else 0x80)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composerImpl.changed(itemHeight)) 0x800 else 0x400)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (composerImpl.changed(itemWidth)) 0x4000 else 0x2000)
		}
		if ((0x30000 and changed) == 0) {
			dirty = dirty or (if (composerImpl.changed(horizontalItemsAlignment)) 0x20000 else 0x10000)
		}
		if ((0x180000 and changed) == 0) {
			dirty = dirty or (if (composerImpl.changed(color)) 0x100000 else 0x80000)
		}
		if ((0xc00000 and changed) == 0) {
			dirty = dirty or (if (composerImpl.changed(modifier)) 0x800000 else 0x400000)
		}
		if ((0x6000000 and changed) == 0) {
			// Lambda parameters are compared by instance, so a new lambda object counts as changed
			// even if it behaves the same.
			dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 0x4000000 else 0x2000000)
		}
		val flags: Int = if ((0x30000000 and changed) == 0) {
			dirty or (if (composerImpl.changedInstance(itemLabel)) 0x20000000 else 0x10000000)
		} else {
			dirty
		}
		// 0x12492493 keeps bit 0 and each group's unchanged bit. The result equals 306783378
		// (0x12492492) only when every unchanged bit is set and bit 0 is clear, which lets the
		// call skip.
		if (composerImpl.shouldExecute((0x12492493 and flags) != 306783378, flags and 1)) {
			// Shifting by 6 moves textStyle's bits (0x180) to 0x6 and itemHeight's bits (0xc00) to
			// 0x30, so masking with 0x7e hands both groups to rememberItemHeight.
			val shifted = flags shr 6
			// The packed flags pass the selectIndex and count bits through and remap the others
			// into WheelPicker's slots: modifier from 0xc00000 to 0xc00, color from 0x180000 to
			// 0x6000, alignment at 0x30000, and onValueChange from 0x6000000 to 0x180000.
			WheelPicker(
				selectIndex,
				count,
				PickerMetrics.rememberItemHeight(textStyle, itemHeight, composerImpl, shifted and 0x7e),
				modifier,
				color,
				horizontalItemsAlignment,
				onValueChange,
				null,
				null,
				unnamed.ComposableLambdas2.rememberComposableLambda(958402045, WheelPickerItemLambda(itemWidth, horizontalItemsAlignment, count, textStyle, itemLabel), composerImpl),
				composerImpl,
				(flags and 0xe) or 0x30000008 or (flags and 0x70) or ((flags shr 12) and 0x1c00) or (0xe000 and shifted) or (0x70000 and flags) or (0x380000 and shifted),
				384,
			)
		} else {
			composerImpl.skipToGroupEnd()
		}
		// A non-null scope means this group can be recomposed on its own. The restart object keeps
		// every argument plus the original changed value, so a rerun repeats this exact call.
		val endRestartGroup = composerImpl.endRestartGroup()
		if (endRestartGroup != null) {
			endRestartGroup?.updateScope(LabeledWheelPickerRestart(
				selectIndex,
				count,
				textStyle,
				itemHeight,
				itemWidth,
				horizontalItemsAlignment,
				color,
				modifier,
				onValueChange,
				itemLabel,
				changed,
			))
		}
	}

	@SuppressLint("NonRallyColorUsage")
	@JvmStatic
	fun PickerItemText(
		index: Int,
		selectedIndex: Int,
		textStyle: TextStyle,
		label: (Int) -> String,
		modifier: androidx.compose.ui.Modifier,
		composer: androidx.compose.runtime.Composer,
		changed: Int,
	) {
		val composerImpl = composer.startRestartGroup(1467778802)
		var dirty: Int = if ((changed and 0x6) == 0) {
			(if (composerImpl.changed(index)) 0x4 else 0x2) or changed
		} else {
			changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composerImpl.changed(selectedIndex)) 0x20 else 0x10)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composerImpl.changed(textStyle)) 0x100 else 0x80)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composerImpl.changedInstance(label)) 0x800 else 0x400)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (composerImpl.changed(modifier)) 0x4000 else 0x2000)
		}
		// 0x2493 keeps bit 0 and the unchanged bit of all five groups. The call skips only when
		// the result is 9362 (0x2492).
		if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
			val text: String = label(index)
			// The cached layer block depends only on index and selectedIndex
			val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
			var layer: Any? = composerImpl.rememberedValue()
			// Composer.Empty means nothing has been remembered yet at this slot, as on the first
			// composition.
			if (invalid || layer === androidx.compose.runtime.Composer.Empty) {
				layer = GraphicsLayerAlpha(index, selectedIndex)
				composerImpl.updateRememberedValue(layer)
			}
			// The remembered layer is held as Any?, so it is cast to a one-argument function
			// before being combined with modifier. The final flags shift textStyle's group (0x380)
			// left by 15 into Text's 0x1c00000 slot.
			@Suppress("UNCHECKED_CAST")
			unnamed.ComposeCalls.Text(
				text,
				androidx.compose.ui.graphics.e.a(modifier, layer as Function1<Any?, Unit>),
				0L,
				0L,
				null,
				null,
				0L,
				null,
				0L,
				3,
				false,
				1,
				0,
				null,
				textStyle,
				composerImpl,
				0,
				((dirty shl 15) and 0x1c00000) or 0x6180,
				110588,
			)
		} else {
			composerImpl.skipToGroupEnd()
		}
		val endRestartGroup = composerImpl.endRestartGroup()
		if (endRestartGroup != null) {
			// The restart object reruns this item with the same index, selection, style, label and
			// modifier when its scope is invalidated.
			endRestartGroup?.updateScope(PickerItemTextRestart(index, selectedIndex, textStyle, label, modifier, changed))
		}
	}
}
