/*
 * Replays one NpalBottomSheet call with its captured sheet state, eighteen further settings and
 * callbacks, and two change-flag words, using a Composer supplied later. The nineteen values are
 * forwarded in constructor order, with the composer inserted after them. Only the flag words
 * change: bit 0 is set in the first word before updateChangedFlags, and the second passes through
 * updateChangedFlags without that bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.npal.styling.AnchorsNPAL;

public final class UpdateSheetContent implements Function2 {
    public final float $cornerRadius;
    public final boolean $dragEnabled;
    public final boolean $enabled;
    public final boolean $scrollable;
    public final float $sheetHeight;
    public final boolean $showDivider;
    public final boolean $showHandle;
    public final AnchorsNPAL $anchors;
    /**
     * Second flag word; it goes last to NpalBottomSheet.
     */
    public final int $changed;
    /**
     * First flag word; bit 0 is set on every replay.
     */
    public final int $changed1;
    public final Modifier $modifier;
    public final Function0 $onCancel;
    public final Function0 $onClose;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onOpen;
    public final Function1 $onRangeChange;
    public final Function1 $onStateChange;
    public final Function1 $onSwipe;
    public final Function1 $onValueChange;
    public final NpalUiState $updateState;

    public UpdateSheetContent(NpalUiState npalUiState, Function0 function0, Function1 function1, Function1 function12, boolean z, Function0 function02, float f, boolean z2, boolean z3, float f2, AnchorsNPAL anchorsNPAL, Modifier modifier, boolean z4, boolean z5, Function1 function13, Function0 function03, Function1 function14, Function0 function04, Function0 function05, int i, int i2) {
        this.$updateState = npalUiState;
        this.$onDismiss = function0;
        this.$onValueChange = function1;
        this.$onRangeChange = function12;
        this.$enabled = z;
        this.$onConfirm = function02;
        this.$sheetHeight = f;
        this.$showHandle = z2;
        this.$showDivider = z3;
        this.$cornerRadius = f2;
        this.$anchors = anchorsNPAL;
        this.$modifier = modifier;
        this.$dragEnabled = z4;
        this.$scrollable = z5;
        this.$onStateChange = function13;
        this.$onOpen = function03;
        this.$onSwipe = function14;
        this.$onCancel = function04;
        this.$onClose = function05;
        // The constructor's i goes to $changed1 and i2 to $changed, and invoke passes $changed1
        // first, so the two words keep their original order.
        this.$changed1 = i;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // For example, a $changed1 of 6 becomes 7 before updateChangedFlags is applied.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
        // Many parameters share the types Function0, Function1, boolean and float, so a swapped
        // pair here would still compile yet wire the wrong callback or setting.
        NpalBottomSheetKt.NpalBottomSheet(this.$updateState, this.$onDismiss, this.$onValueChange, this.$onRangeChange, this.$enabled, this.$onConfirm, this.$sheetHeight, this.$showHandle, this.$showDivider, this.$cornerRadius, this.$anchors, this.$modifier, this.$dragEnabled, this.$scrollable, this.$onStateChange, this.$onOpen, this.$onSwipe, this.$onCancel, this.$onClose, (Composer) obj, b, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed));
        return Unit.INSTANCE;
    }
}
