/*
 * Runs the wheel screen's continue step as a no-argument callback: it marks continueState true,
 * then starts a coroutine in scope that receives the router, the plug status, onFinish, the dialog
 * callbacks and that same state.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingParkingDialogCallbacks;
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class WheelScreenContinueAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState continueState;
    public final ChargingRouter navigator;
    public final PlugStatusInfo plugStatus;
    public final Function0 onFinish;
    public final ChargingParkingDialogCallbacks wheelCallbacks;

    public WheelScreenContinueAction(CoroutineScope scope, MutableState continueState, ChargingRouter navigator, PlugStatusInfo plugStatus, Function0 onFinish, ChargingParkingDialogCallbacks wheelCallbacks) {
        this.scope = scope;
        this.continueState = continueState;
        this.navigator = navigator;
        this.plugStatus = plugStatus;
        this.onFinish = onFinish;
        this.wheelCallbacks = wheelCallbacks;
    }

    @Override
    public final Object invoke() {
        // The flag is set synchronously before the launch, so readers of the state see true at
        // once, before the coroutine has run. The state is written here but not read, so every
        // call sets it and starts another coroutine.
        continueState.setValue(true);
        // (The compiled coroutine block is WheelScreenOnContinueAction.kt's onContinueAction.)
        kotlin.jvm.functions.Function2 block = WheelScreenOnContinueActionKt.onContinueAction(navigator, plugStatus, onFinish, wheelCallbacks, continueState);
        // launch returns without waiting for the block; with the empty context, the coroutine runs
        // in scope's own context.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
