/*
 * Handles the result of starting a parking or charging session. Given the area id and a
 * new-session flag, it first informs the view model and then builds the popup body from the stored
 * request. It wraps the body with the amount, area id and flag in a WheelParkingUiState and writes
 * that into the popup state.
 */
package net.quarotro.android.parking.flows.components.startparking.ui;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel;

import androidx.compose.runtime.MutableState;
import unnamed.ParkingRequest;
import unnamed.ParkingSessionInfo2;
import unnamed.PopupContentModel;
import unnamed.StartParkingStrings;
import unnamed.WheelParkingUiState;

public final class StartParkingResultUpdater implements Function2 {
    public final StartParkingViewModel viewModel;
    public final ParkingRequest parkingSession;
    public final Context context;
    public final MutableState popupState;

    public StartParkingResultUpdater(StartParkingViewModel startParkingViewModel, ParkingRequest parkingRequest, Context context, MutableState popupState) {
        this.viewModel = startParkingViewModel;
        this.parkingSession = parkingRequest;
        this.context = context;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the area id as a Long and the second is the new-session flag as a
        // Boolean; wrong types fail at these casts.
        long areaId = ((Long) obj).longValue();
        boolean isNewSession = ((Boolean) obj2).booleanValue();
        StartParkingViewModel startParkingViewModel = this.viewModel;
        ParkingRequest startParking = this.parkingSession;
        // Called before any popup is built, whichever branch follows.
        startParkingViewModel.onParkingStarted(startParking);
        long param = startParking.getAmount();
        boolean isCharging = startParking.isCharging();
        boolean hasScheduleStartDate = startParking.hasTicketStartTime();
        boolean mastercardSonic = startParking.isMastercardSonic();
        StartingParkingPopupKt$startingParkingPopup$1$2$1$5$1 getString = new StartingParkingPopupKt$startingParkingPopup$1$2$1$5$1(1, this.context, Context.class, "getString", "getString(I)Ljava/lang/String;", 0);
        WheelParkingUiState wheelParkingUiState;
        // The charging branch always passes false as the new-session flag, ignoring the incoming
        // value.
        if (isCharging) {
            PopupContentModel.Body.Message message = new PopupContentModel.Body.Message((String) getString.invoke(StartParkingStrings.charging_start_result_label_success), null, null, null, 14);
            wheelParkingUiState = new WheelParkingUiState(param, areaId, false, message);
        } else {
            PopupContentModel.Body content;
            // Sonic requests get the singleton body, with no text or area details.
            if (mastercardSonic) {
                content = PopupContentModel.Body.Sonic.INSTANCE;
            } else {
                if (mastercardSonic) {
                    throw new NoWhenBranchMatchedException();
                }
                ParkingSessionInfo2.AreaSummary summary;
                // Requests with a ticket start time get the scheduled label, others the success
                // label. Area details are added only when the view model's area source finds a
                // summary. For example, with hasTicketStartTime=true and no summary found, the
                // result is a scheduled message with no area info.
                content = new PopupContentModel.Body.Message((String) getString.invoke(hasScheduleStartDate ? StartParkingStrings.parking_start_result_label_scheduled : StartParkingStrings.parking_start_result_label_success),
                        (summary = startParkingViewModel.areaDetailsSource.findAreaSummary(areaId)) != null ? new PopupContentModel.Body.AreaInfo(summary.title, summary.subtitle, summary.description) : null, null, null, 12);
            }
            wheelParkingUiState = new WheelParkingUiState(param, areaId, isNewSession, content);
        }
        // Replaces any earlier popup state with the new result.
        this.popupState.setValue(wheelParkingUiState);
        return Unit.INSTANCE;
    }
}
