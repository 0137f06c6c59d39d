/*
 * Two composable lambdas share this class, and the constructor picks which one runs. The
 * three-argument constructor selects case 0, which draws a product package footer only when the
 * screen state is neither loading nor in error. The four-argument constructor selects case 1,
 * which calls showBottomSheet again with an end-time adjustment, a sheet event and a callback. The
 * captured values are stored as Object and cast back in invoke, so each case depends on the
 * constructor that filled them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen.ProductPackageRevampV2VariantBScreen;
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class SheetStateChange implements Function2 {
    public final int switching_field;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets switching_field to 1 whatever the int argument is.
     */
    public SheetStateChange(EndTimeAdjustment endTimeAdjustment, RallyBottomSheetEvent rallyBottomSheetEvent, Function0 function0, int i) {
        this.switching_field = 1;
        this.first = endTimeAdjustment;
        this.second = rallyBottomSheetEvent;
        this.third = function0;
    }

    public SheetStateChange(CorporateProductScreenState corporateProductScreenState, CorporateProductPackageRevampV2VariantBViewModel corporateProductPackageRevampV2VariantBViewModel, MutableState mutableValue) {
        this.switching_field = 0;
        this.first = corporateProductScreenState;
        this.second = corporateProductPackageRevampV2VariantBViewModel;
        this.third = mutableValue;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Modifier paddedModifier;
        Modifier modifier;
        switch (this.switching_field) {
            case 0:
                // z starts true and is cleared by loading or error, so the footer shows only when
                // the state is neither loading nor in error.
                boolean z = true;
                CorporateProductScreenState corporateProductScreenState = (CorporateProductScreenState) this.first;
                CorporateProductPackageRevampV2VariantBViewModel corporateProductPackageRevampV2VariantBViewModel = (CorporateProductPackageRevampV2VariantBViewModel) this.second;
                MutableState mutableValue = (MutableState) this.third;
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                // (i & 3) == 2 means no inputs changed, letting the composer skip this group.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    if (corporateProductScreenState.isLoading || corporateProductScreenState.isError) {
                        z = false;
                    }
                    if (z) {
                        // Distinct group keys for the shown and hidden footer stop one branch's
                        // remembered state from being reused by the other.
                        composer.startReplaceGroup(1657109678);
                        paddedModifier = CorporateSettingsUtilsKt.applyPadding(Modifier.Companion, PaddingHelper.resolve(composer));
                        modifier = FillModifiers.fill(paddedModifier);
                        // The Boolean is read from the mutable state during composition, so a
                        // change to it recomposes this lambda.
                        ProductPackageRevampV2VariantBScreen.footer((Boolean) mutableValue.getValue(), corporateProductScreenState, corporateProductPackageRevampV2VariantBViewModel, modifier, composer, 0);
                    } else {
                        // The empty branch still opens and closes a group, so both outcomes have
                        // the same group structure.
                        composer.startReplaceGroup(1651607891);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Passes the constant 385 through updateChangedFlags as the changed flags and
                // ignores the second invoke argument.
                ParkingWheelScreenKt.showBottomSheet((EndTimeAdjustment) this.first, (RallyBottomSheetEvent) this.second, (Function0) this.third, (Composer) o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
