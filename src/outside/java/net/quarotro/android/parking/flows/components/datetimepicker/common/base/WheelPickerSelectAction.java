/*
 * Handles a selection on one wheel picker entry. It triggers haptic feedback through pickerState,
 * then hands jobContainer a coroutine block to run in scope. The block is built from the entry's
 * index, the picker config, the selected-value state and the list state.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.extensions.SerialJobContainer;
import net.quarotro.android.parking.flows.common.ui.utils.HapticFeedbackKt;

import unnamed.AppConfig;
import unnamed.IndexCallback3;
import unnamed.IntValueSource;
import androidx.compose.runtime.MutableState;

public final class WheelPickerSelectAction implements Function0 {
    public final IndexCallback3 pickerState;
    public final SerialJobContainer jobContainer;
    public final AppConfig scope;
    public final int pickerIndex;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final IntValueSource pickerConfig;
    public final MutableState selectedState;

    public WheelPickerSelectAction(IndexCallback3 pickerState, SerialJobContainer jobContainer, AppConfig scope, int pickerIndex, androidx.compose.foundation.lazy.LazyListState listState, IntValueSource pickerConfig, MutableState selectedState) {
        this.pickerState = pickerState;
        this.jobContainer = jobContainer;
        this.scope = scope;
        this.pickerIndex = pickerIndex;
        this.listState = listState;
        this.pickerConfig = pickerConfig;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        // Feedback is given synchronously, before the block is handed on, so it happens on the tap
        // itself.
        HapticFeedbackKt.performHapticFeedback(pickerState);
        WheelPickerKt$WheelPicker$3$6$1$2$2$1$1 block = new WheelPickerKt$WheelPicker$3$6$1$2$2$1$1(pickerIndex, pickerConfig, selectedState, listState, null);
        // The block goes to relaunchIn on the passed-in SerialJobContainer rather than to launch,
        // so the container decides how it relates to blocks from earlier calls on the same
        // container.
        jobContainer.relaunchIn(scope, block);
        return Unit.INSTANCE;
    }
}
