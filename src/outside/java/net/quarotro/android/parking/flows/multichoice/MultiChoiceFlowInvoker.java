/*
 * Wraps a Long-taking callback that builds a coroutine block from the captured view model, the two
 * parking choices and the done and result callbacks, then hands that block to the serial job
 * container's relaunchIn under the captured key.
 */
package net.quarotro.android.parking.flows.multichoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.extensions.SerialJobContainer;

import unnamed.JobKey;
import unnamed.ParkingChoice;

public final class MultiChoiceFlowInvoker implements Function1 {
    public final SerialJobContainer jobContainer;
    public final JobKey jobKey;
    public final MultiChoiceParkingFlowViewModel flowState;
    public final ParkingChoice firstChoice;
    public final ParkingChoice secondChoice;
    public final Function0 onDone;
    public final Function1 onResult;

    public MultiChoiceFlowInvoker(SerialJobContainer jobContainer, JobKey jobKey, MultiChoiceParkingFlowViewModel flowState, ParkingChoice firstChoice, ParkingChoice secondChoice, Function0 onDone, Function1 onResult) {
        this.jobContainer = jobContainer;
        this.jobKey = jobKey;
        this.flowState = flowState;
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
        this.onDone = onDone;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast unboxes the argument: a non-Long value throws ClassCastException and a null one
        // throws NullPointerException before any work is built.
        long longValue = (Long) value;
        MultiChoiceParkingFlowKt$MultiChoiceParkingFlow$4$1$1 flow = new MultiChoiceParkingFlowKt$MultiChoiceParkingFlow$4$1$1(flowState,
                longValue, firstChoice, secondChoice, onDone, onResult, null);
        jobContainer.relaunchIn(jobKey, flow);
        // A Kotlin Function1 must return an object, so Unit stands in for the Kotlin lambda's
        // empty result.
        return Unit.INSTANCE;
    }
}
