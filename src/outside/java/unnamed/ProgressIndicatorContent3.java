/*
 * Compose restart lambda for WheelPicker. It keeps every argument of the original call along with
 * its changed bits, and when invoked with a Composer it calls WheelPicker again with the same
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent3 implements Function2 {
    public final long textColor;
    public final DateTimePickerState pickerState;
    public final ywi textStyle;
    public final InitialConfig initialConfig;
    public final float itemSize;
    public final float itemSpacing;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onValueChange;
    public final int changed;

    /**
     * Constructor parameters follow WheelPicker's parameter order: config, state, callback, style,
     * size, spacing, color, modifier. invoke passes them on in that order, so a change to
     * WheelPicker's signature needs matching changes here.
     */
    public ProgressIndicatorContent3(InitialConfig initialConfig, DateTimePickerState pickerState, Function1 onValueChange,
            ywi textStyle, float itemSize, float itemSpacing, long textColor, androidx.compose.ui.Modifier modifier, int changed) {
        this.initialConfig = initialConfig;
        this.pickerState = pickerState;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.itemSize = itemSize;
        this.itemSpacing = itemSpacing;
        this.textColor = textColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 1 in the captured bits forces the repeated call to recompose instead of
        // skipping. The second invoke argument is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WheelPickerKt.WheelPicker(this.initialConfig, this.pickerState, this.onValueChange, this.textStyle, this.itemSize,
                this.itemSpacing, this.textColor, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
