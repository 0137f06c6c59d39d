/*
 * Function object that re-runs
 * CorporateProductPackageVariantBScreenKt.CorporateProductPackageVariantBScreen. It passes the
 * callbacks object, screen state, bottom sheet state, bottom sheet event and modifier captured at
 * construction, in that order. The Composer comes from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph.CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageVariantBScreenKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class ProductPackageSheetLambda implements Function2 {
    public final CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 callbacks;
    /**
     * Though named viewModel, this field holds a CorporateProductPackageVariantBScreenState and is
     * passed as the screen's second argument.
     */
    public final CorporateProductPackageVariantBScreenState viewModel;
    public final CorporateBottomSheetState sheetState;
    public final RallyBottomSheetEvent event;
    public final Modifier modifier;

    /**
     * The int i is dropped. The changed value sent on invoke is always updateChangedFlags(577),
     * whatever was captured.
     */
    public ProductPackageSheetLambda(
        CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 callbacks,
        CorporateProductPackageVariantBScreenState viewModel,
        CorporateBottomSheetState sheetState,
        RallyBottomSheetEvent event, Modifier modifier, int i) {
        super();
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.event = event;
        this.modifier = modifier;
    }

    /**
     * The second invoke argument is ignored, and the result is always Unit.
     */
    public final Object invoke(Object arg0, Object arg1) {
        CorporateProductPackageVariantBScreenKt.CorporateProductPackageVariantBScreen(this.callbacks,
            this.viewModel, this.sheetState, this.event,
            this.modifier, (Composer) arg0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(577));
        return Unit.INSTANCE;
    }
}
