/*
 * Restart lambda for WheelPicker. It holds every argument of that call plus both changed masks,
 * and when recomposition invokes it, it calls WheelPicker again with the same values. The incoming
 * int is unboxed but ignored; changedBits is passed with its lowest bit forced on, while
 * changedBits2 goes through unchanged.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final float size;
    public final ListView2 listView;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onChange;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final BiasAlignment.VerticalBias alignment;
    public final String label;
    public final ComposableLambdaImpl content;
    /**
     * ORed with 1 before updateChangedFlags, so for example 6 becomes 7 and 7 stays 7.
     */
    public final int changedBits;
    /**
     * Passed to WheelPicker as given, without updateChangedFlags.
     */
    public final int changedBits2;

    public SectionContent(float size, ListView2 listView, androidx.compose.ui.Modifier modifier, Function1 onChange, androidx.compose.foundation.lazy.LazyListState listState, BiasAlignment.VerticalBias alignment, String label, ComposableLambdaImpl content, int changedBits, int changedBits2) {
        this.size = size;
        this.listView = listView;
        this.modifier = modifier;
        this.onChange = onChange;
        this.listState = listState;
        this.alignment = alignment;
        this.label = label;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p0;
        ((Number)p1).intValue();
        WheelPickerContent.WheelPicker(this.size, this.listView, this.modifier, this.onChange, this.listState, this.alignment, this.label, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBits2);
        return Unit.INSTANCE;
    }
}
