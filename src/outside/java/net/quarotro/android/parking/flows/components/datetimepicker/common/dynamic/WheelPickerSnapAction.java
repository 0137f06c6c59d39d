/*
 * Handles a tap on a wheel picker item. It gives haptic feedback through the picker state, then
 * launches a scroll coroutine for the stored list state and target index through the shared job
 * container, in the stored coroutine scope.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.dynamic;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.extensions.SerialJobContainer;
import net.quarotro.android.parking.flows.common.ui.utils.HapticFeedbackKt;

import kotlinx.coroutines.CoroutineScope;
import unnamed.IndexCallback3;

public final class WheelPickerSnapAction implements Function0<Object> {
    public final LazyListState listState;
    /**
     * Shared with the picker's other handlers, so every scroll request goes through the same
     * container.
     */
    public final SerialJobContainer jobContainer;
    public final IndexCallback3 pickerState;
    /**
     * The list index the scroll job is built with.
     */
    public final int itemIndex;
    /**
     * The coroutine scope handed to the job container for launching the scroll.
     */
    public final CoroutineScope scrollPriority;

    public WheelPickerSnapAction(IndexCallback3 pickerState, SerialJobContainer serialJobContainer, CoroutineScope coroutineScopeProvider, LazyListState listState, int i) {
        this.pickerState = pickerState;
        this.jobContainer = serialJobContainer;
        this.scrollPriority = coroutineScopeProvider;
        this.listState = listState;
        this.itemIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Feedback is given before the scroll is launched, on every invocation, including a tap on
        // an item that is already selected.
        HapticFeedbackKt.performHapticFeedback(this.pickerState);
        DynamicWheelPickerKt$DynamicWheelPicker$4$1$1$1$2$2$1$1 scrollJob = new DynamicWheelPickerKt$DynamicWheelPicker$4$1$1$1$2$2$1$1(this.listState, this.itemIndex, null);
        // How any job already in the container is treated is decided by
        // SerialJobContainer.relaunchIn.
        this.jobContainer.relaunchIn(this.scrollPriority, scrollJob);
        return Unit.INSTANCE;
    }
}
