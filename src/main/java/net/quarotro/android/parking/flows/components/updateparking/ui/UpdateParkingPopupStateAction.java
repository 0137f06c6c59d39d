/*
 * Chooses the success popup shown after a parking or charging update and writes it into the shared
 * popup state. Charging requests get a message whose title depends on whether parking cost is
 * included, Mastercard Sonic requests get the Sonic content, and all other requests get the
 * generic parking success message.
 */
package net.quarotro.android.parking.flows.components.updateparking.ui;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest;

import androidx.compose.runtime.MutableState;
import unnamed.PopupContentModel;
import unnamed.R;
import net.quarotro.rally.components.PopupType;

public final class UpdateParkingPopupStateAction implements Function0<Object> {
    public final UpdateParkingRequest parkingState;
    public final Context context;
    /**
     * Holds the popup content; writing to it notifies the composables that read it.
     */
    public final MutableState popupState;

    public UpdateParkingPopupStateAction(UpdateParkingRequest updateParkingRequest, Context context, MutableState popupState) {
        this.parkingState = updateParkingRequest;
        this.context = context;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke() {
        PopupContentModel.Content content;
        UpdateParkingRequest updateParkingRequest = this.parkingState;
        boolean isCharging = updateParkingRequest.isCharging();
        // Wraps Context.getString as a one-argument function, so each branch resolves its title
        // through the stored context.
        UpdateParkingStringFunction getString = new UpdateParkingStringFunction(1, this.context, Context.class, "getString", "getString(I)Ljava/lang/String;", 0);
        boolean parkingIncluded = updateParkingRequest.isParkingCostIncluded();
        boolean mastercardSonic = updateParkingRequest.isMastercardSonic();
        // Charging is checked first, so a charging request that is also Mastercard Sonic still
        // gets a charging message. For example, isCharging=true and parkingIncluded=true select
        // the parking-included title.
        if (isCharging) {
            if (!parkingIncluded) {
                content = new PopupContentModel.Content.Message(getString.invoke(R.string.update_charging_proc_success_popup_title), null, null, PopupType.SUCCESS);
            } else {
                if (!parkingIncluded) {
                    throw new NoWhenBranchMatchedException();
                }
                content = new PopupContentModel.Content.Message(getString.invoke(R.string.update_charging_proc_success_popup_title_parking_included), null, null, PopupType.SUCCESS);
            }
        } else if (mastercardSonic) {
            content = PopupContentModel.Content.MastercardSonic.INSTANCE;
        } else {
            content = new PopupContentModel.Content.Message(getString.invoke(Integer.valueOf(R.string.update_parking_proc_success_popup_title)), null, null, PopupType.SUCCESS);
        }
        // Sets the chosen content even if an equal value was already shown.
        this.popupState.setValue(content);
        return Unit.INSTANCE;
    }
}
