/*
 * Composes the body of the charging confirmation screen from twenty-five captured values. The main
 * layout gets a nested-scroll modifier and two remembered composable lambdas: one built from the
 * start arguments and time range, the other from the rest of the screen's state and callbacks. Two
 * bottom sheets follow and appear on demand: price details while priceVisible is true, and
 * add-parking while sheetVisible is true. Both MutableState objects are also handed to lambdas
 * created here, and this body reads both during composition.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.ChargingPriceFeeDetails;
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo;
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate;
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceTransactionDetails;
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.common.ui.PriceDetailsBottomSheetKt;
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler;
import net.quarotro.android.parking.flows.charging.start.ui.common.AddParkingBottomSheetKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ConfirmChargingContentLambda implements Function2 {
    public final Context context;
    public final PaymentTypeLabelMapper navigator;
    public final TopAppBarScrollBehavior stateHolder;
    public final ConfirmChargingHandler confirmChargingHandler;
    public final PlugStatusInfo plugStatus;
    public final AddressSearchResult onParkingAdded;
    public final AddressSearchResult onChargingStarted;
    public final Function2 contentBuilder;
    public final net.quarotro.android.parking.flows.charging.start.common.ChargingStartType startArgs;
    public final boolean isEnabled;
    public final long startTime;
    public final long endTime;
    public final Function0 onDismiss;
    public final String parkingDescription;
    public final boolean isRequired;
    public final MutableState priceVisible;
    public final Function1 onSelectPrice;
    public final Function0 onRetry;
    public final Function1 onOpenDetails;
    public final AreaInfoCallback scope;
    public final Function1 onAddParking;
    public final Function1 onCancel;
    public final State priceState;
    public final DispatchFunction1 modifier;
    public final MutableState sheetVisible;

    /**
     * The parameters come in a different order from the fields, so callers must follow this order.
     * The first AddressSearchResult becomes onParkingAdded and the second becomes
     * onChargingStarted. priceState arrives as MutableState but is stored as a read-only State.
     */
    public ConfirmChargingContentLambda(
            TopAppBarScrollBehavior stateHolder,
            ConfirmChargingHandler handler,
            PlugStatusInfo plugStatus,
            AddressSearchResult addressSearchResult1,
            AddressSearchResult addressSearchResult2,
            Function2 contentBuilder,
            net.quarotro.android.parking.flows.charging.start.common.ChargingStartType startArgs,
            boolean isEnabled,
            long startTime,
            long endTime,
            Function0 onDismiss,
            String parkingDescription,
            boolean isRequired,
            Context context,
            PaymentTypeLabelMapper navigator,
            MutableState priceState,
            Function1 onSelectPrice,
            Function0 onRetry,
            Function1 onOpenDetails,
            AreaInfoCallback scope,
            Function1 onAddParking,
            Function1 onCancel,
            MutableState priceVisible,
            DispatchFunction1 modifier,
            MutableState sheetVisible
    ) {
        this.stateHolder = stateHolder;
        this.confirmChargingHandler = handler;
        this.plugStatus = plugStatus;
        this.onParkingAdded = addressSearchResult1;
        this.onChargingStarted = addressSearchResult2;
        this.contentBuilder = contentBuilder;
        this.startArgs = startArgs;
        this.isEnabled = isEnabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.onDismiss = onDismiss;
        this.parkingDescription = parkingDescription;
        this.isRequired = isRequired;
        this.context = context;
        this.navigator = navigator;
        this.priceState = priceState;
        this.onSelectPrice = onSelectPrice;
        this.onRetry = onRetry;
        this.onOpenDetails = onOpenDetails;
        this.scope = scope;
        this.onAddParking = onAddParking;
        this.onCancel = onCancel;
        this.priceVisible = priceVisible;
        this.modifier = modifier;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The low two bits of flags decide whether the body may be skipped: only the value 2 in
        // those bits allows a skip, and bit 0 is passed on as a separate flag.
        int flags = (Integer) obj2;
        // When this check is false the whole body is skipped through composer.skipToGroupEnd.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // This connection links scrolling inside the layout to the top app bar's scroll
            // behavior.
            androidx.compose.ui.input.nestedscroll.NestedScrollConnection scrollConnection = this.stateHolder.getNestedScrollConnection();
            // The integer keys identify each lambda across recompositions. The lambda objects are
            // created anew on each pass while the remembered wrappers stay in place.
            SnackbarHost.snackbarLayout(
                    androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(
                            androidx.compose.ui.Modifier.Companion, scrollConnection, null),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(685694048, true, new ConfirmChargingContent(
                                    startArgs, isEnabled, stateHolder, confirmChargingHandler,
                                    startTime, endTime, onDismiss), composer, 54),
                    null, null, 0, 0L, 0L, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(659939670, true, new ChargingConfirmContent2(
                                    isEnabled, confirmChargingHandler, plugStatus,
                                    parkingDescription, isRequired, startArgs, context, navigator,
                                    startTime, endTime, priceState, onSelectPrice, onDismiss,
                                    onRetry, onOpenDetails, scope, onAddParking, onCancel, priceVisible,
                                    onParkingAdded, onChargingStarted, contentBuilder,
                                    modifier, sheetVisible), composer, 54),
                    composer, 100663344, 252);

            // Reading the state during composition makes a change to priceVisible recompose this
            // body, which shows or hides the sheet.
            boolean isPriceVisible = (Boolean) priceVisible.getValue();
            // rememberedValue returns this sentinel on the first composition, which is how the
            // blocks below detect that nothing is cached yet.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // Each branch makes exactly one composer.startReplaceGroup call, matched by the single composer.endReplaceGroup call
            // after the if. Keep that pairing when adding branches.
            if (isPriceVisible) {
                composer.startReplaceGroup(65014731);
                // Created only once, because priceVisible is the same state object on every pass.
                Object obj5 = composer.rememberedValue();
                if (obj5 == empty) {
                    obj5 = new PriceVisibilityLambda(priceVisible, 0);
                    composer.updateRememberedValue((Object) obj5);
                }
                Function0 function0 = (Function0) obj5;
                // Rebuilt whenever the handler instance changes, so the callback never holds an
                // old handler.
                boolean changed = composer.changedInstance(confirmChargingHandler);
                Object obj6 = composer.rememberedValue();
                if (changed || obj6 == empty) {
                    obj6 = new ConfirmHandlerLambda(confirmChargingHandler, 1);
                    composer.updateRememberedValue((Object) obj6);
                }
                Function0 function02 = (Function0) obj6;
                // Both values are read from the current view state on each pass, so the sheet
                // reflects the latest tariff and estimate.
                ChargingPriceInfo priceInfoTariff = ((ConfirmChargingViewState) priceState.getValue()).priceInfoTariff;
                ChargingPriceInfoEstimate priceInfoEndTimeEstimate = ((ConfirmChargingViewState) priceState.getValue()).priceInfoEndTimeEstimate;
                // A missing estimate or a missing fee gives a null PriceFeeDetails; otherwise the
                // four amounts are copied field by field into the UI type.
                ChargingPriceFeeDetails chargingFee = priceInfoEndTimeEstimate != null ? priceInfoEndTimeEstimate.chargingFee : null;
                PriceFeeDetails priceFeeDetails = chargingFee != null ?
                        new PriceFeeDetails(
                                chargingFee.amount,
                                chargingFee.amountExclVat,
                                chargingFee.amountVat,
                                chargingFee.vatPercentage) : null;
                ChargingPriceTransactionDetails transactionFee = priceInfoEndTimeEstimate != null ? priceInfoEndTimeEstimate.transactionFee : null;
                PriceFeeDetails priceFeeDetails2 = transactionFee != null ?
                        new PriceFeeDetails(
                                transactionFee.amount,
                                transactionFee.amountExclVat,
                                transactionFee.amountVat,
                                transactionFee.vatPercentage) : null;
                // Every tariff-derived field falls back to null when its source is missing. For
                // example, a tariff with no priceInfo gives null info, action title and action
                // url, while the currency and fee fields are still filled.
                PriceDetailsBottomSheetKt.PriceDetailsBottomSheet(
                        function0, function02,
                        new PriceDetailsBottomSheetState(
                                plugStatus,
                                priceInfoTariff != null ? priceInfoTariff.currency : null,
                                priceInfoTariff != null ? priceInfoTariff.transactionMinFee : null,
                                priceInfoTariff != null ? priceInfoTariff.transactionPercentageFee : null,
                                priceInfoTariff != null ? priceInfoTariff.transactionPercentageMaxFee : null,
                                priceInfoTariff != null ? priceInfoTariff.transactionHourlyFee : null,
                                priceInfoTariff != null ? priceInfoTariff.calculatedTransactionFee : null,
                                priceInfoTariff != null && priceInfoTariff.priceInfo != null ? priceInfoTariff.priceInfo.info : null,
                                (priceInfoTariff != null && priceInfoTariff.priceInfo != null && priceInfoTariff.priceInfo.action != null) ? priceInfoTariff.priceInfo.action.title : null,
                                (priceInfoTariff != null && priceInfoTariff.priceInfo != null && priceInfoTariff.priceInfo.action != null) ? priceInfoTariff.priceInfo.action.url : null,
                                priceInfoEndTimeEstimate != null ? priceInfoEndTimeEstimate.currency : null,
                                priceFeeDetails, priceFeeDetails2),
                        composer, 518);
            } else {
                // Both else branches open an empty group under the same key, so the group tree has
                // the same shape whether or not a sheet is shown.
                composer.startReplaceGroup(31500662);
            }
            composer.endReplaceGroup();

            // Same pairing as above: one composer.startReplaceGroup per branch, closed by the composer.endReplaceGroup call
            // after the if.
            if ((Boolean) sheetVisible.getValue()) {
                composer.startReplaceGroup(65586247);
                Object obj7 = composer.rememberedValue();
                MutableState sheetVisible2 = sheetVisible;
                if (obj7 == empty) {
                    // Created only once, because sheetVisible is the same state object on every
                    // pass.
                    obj7 = new VisibilityLambda(sheetVisible2, 0);
                    composer.updateRememberedValue((Object) obj7);
                }
                Function0 function03 = (Function0) obj7;
                // Bitwise | is used instead of || so that every changed call runs on each pass.
                // Each input is then compared and stored in its own slot in a fixed order;
                // short-circuiting would shift the later slots.
                boolean changed2 = composer.changedInstance(confirmChargingHandler) |
                        composer.changedInstance(plugStatus) |
                        composer.changed(onParkingAdded) |
                        composer.changed(onChargingStarted) |
                        composer.changed(contentBuilder);
                Object obj8 = composer.rememberedValue();
                if (changed2 || obj8 == empty) {
                    // Rebuilt when the handler, the plug status, either AddressSearchResult or
                    // contentBuilder changes. sheetVisible2 needs no key because it is the same
                    // state object each time.
                    obj8 = new ConfirmChargingCallback(
                            confirmChargingHandler, plugStatus, onParkingAdded,
                            onChargingStarted, sheetVisible2, contentBuilder);
                    composer.updateRememberedValue((Object) obj8);
                }
                Function1 function1 = (Function1) obj8;
                boolean changed3 = composer.changedInstance(confirmChargingHandler);
                Object obj9 = composer.rememberedValue();
                if (changed3 || obj9 == empty) {
                    // Keyed on the handler alone, since that is the only value this lambda
                    // captures.
                    obj9 = new DismissParkingLambda(confirmChargingHandler);
                    composer.updateRememberedValue((Object) obj9);
                }
                // The integer comes first and the composer second, followed by the visibility
                // lambda, the dismiss lambda and the confirm callback; keep this order when
                // changing the call.
                AddParkingBottomSheetKt.AddParkingBottomSheet(
                        6, composer, function03, (Function0) obj9, function1);
            } else {
                composer.startReplaceGroup(31500662);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
