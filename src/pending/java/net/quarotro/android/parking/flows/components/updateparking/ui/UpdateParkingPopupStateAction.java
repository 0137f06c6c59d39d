package net.quarotro.android.parking.flows.components.updateparking.ui;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest;

import androidx.compose.runtime.MutableState;
import unnamed.PopupContentModel;
import unnamed.StringRes3;

/**
 * Builds the success popup content after a parking or charging update and publishes it to
 * popupState.
 */
public final class UpdateParkingPopupStateAction implements Function0<Object> {
    public final UpdateParkingRequest parkingState;
    public final Context context;
    public final MutableState popupState;

    public UpdateParkingPopupStateAction(UpdateParkingRequest updateParkingRequest, Context context, MutableState popupState) {
        this.parkingState = updateParkingRequest;
        this.context = context;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke() {
        PopupContentModel.Body content;
        UpdateParkingRequest updateParkingRequest = this.parkingState;
        boolean isCharging = updateParkingRequest.isCharging();
        UpdateParkingPopupKt$updateParkingPopup$1$1$1$3$1 getString = new UpdateParkingPopupKt$updateParkingPopup$1$1$1$3$1(1, this.context, Context.class, "getString", "getString(I)Ljava/lang/String;", 0);
        boolean parkingIncluded = updateParkingRequest.isParkingIncluded();
        boolean mastercardSonic = updateParkingRequest.isMastercardSonic();
        // For charging, the title depends on whether parking is included; neither the Sonic flag
        // nor the parking title applies.
        if (isCharging) {
            if (!parkingIncluded) {
                content = new PopupContentModel.Body.Message((String) getString.invoke(StringRes3.update_charging_proc_success_popup_title), null, null, null, 14);
            } else {
                // Only reached when parkingIncluded is true, so this throw is never reached.
                if (!parkingIncluded) {
                    throw new NoWhenBranchMatchedException();
                }
                content = new PopupContentModel.Body.Message((String) getString.invoke(StringRes3.update_charging_proc_success_popup_title_parking_included), null, null, null, 14);
            }
        } else if (mastercardSonic) {
            content = PopupContentModel.Body.Sonic.INSTANCE;
        } else {
            content = new PopupContentModel.Body.Message((String) getString.invoke(Integer.valueOf(StringRes3.update_parking_proc_success_popup_title)), null, null, null, 14);
        }
        this.popupState.setValue(content);
        return Unit.INSTANCE;
    }
}
