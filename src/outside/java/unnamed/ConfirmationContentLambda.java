/*
 * Renders a confirmation screen inside a full-size Column. The Column holds a top bar, a title, a
 * section built from the UI model, an expandable price block, and a secondary button whose label
 * depends on the model's CTA type. When the composer allows skipping, the whole layout is skipped
 * and the earlier output stays. The captured state supplies the top bar, the confirm callback and
 * part of the price-block click action. The UI model supplies price data, expansion, button state
 * and the label choice.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.CTATextType;
import net.quarotro.rally.components.RallyButtonState;
import net.quarotro.rally.components.RallyButtons;

public final class ConfirmationContentLambda implements Function2 {
    /**
     * Screen state used for the top bar, the section, the remembered price-block action and the
     * button's confirm callback.
     */
    public final ConfirmationState2 $this_with;
    public final ConfirmationUiModel uiModel;
    /**
     * Color value passed only to CallbackListContent.Section.
     */
    public final long $tintColor;

    public ConfirmationContentLambda(ConfirmationState2 confirmationState2, ConfirmationUiModel confirmationUiModel, long j) {
        this.$this_with = confirmationState2;
        this.uiModel = confirmationUiModel;
        this.$tintColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // For example, flags of 2 give false as the first argument, and unless bit 0 forces a run,
        // the else branch skips the whole group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0f);
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opened here and closed by endNode after the button, so the top bar, title, section,
            // price block and button all land inside this Column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ConfirmationState2 confirmationState2 = this.$this_with;
            TopBarKt.TopBar(null, null, confirmationState2.topBar, null, null, composer, 0, 27);
            int titleRes = StringResourceIds2.bucket_parking_flow_confirmation_main_title;
            // Shared spacing value reused by several padding calls below.
            float f = 16;
            TextComposables2.StringResourceText(titleRes, 48, 0, composer, ComposeCalls.padding(companion,  f,  0.0f,  f,  8,  2));
            ConfirmationUiModel uiModel = this.uiModel;
            CallbackListContent.Section(uiModel, this.$tintColor, confirmationState2, composer, 6);
            PriceBlockBasicState priceBlockBasicState = uiModel.priceBlockState;
            boolean z = uiModel.priceExpanded;
            Modifier priceBlockModifier = ComposeCalls.padding(ComposeCalls.padding(companion, 0.0f, f, 0.0f, 0.0f, 13),  f,  0.0f,  2);
            // Uses bitwise OR rather than ||, so both changed calls always run and each records
            // its argument with the composer for the next comparison.
            boolean changed = composer.changed(uiModel) | composer.changed(confirmationState2);
            Object onClick = composer.rememberedValue();
            // The click action is rebuilt only when the model or state changed or nothing is
            // stored yet. Otherwise the remembered instance is reused, so PriceBlock gets the same
            // Function0 across recompositions.
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new DeferredAction14(0, uiModel, confirmationState2);
                composer.updateRememberedValue(onClick);
            }
            PriceBlockKt.PriceBlock(priceBlockBasicState, z, true, (Function0) onClick, priceBlockModifier, null, false, composer, 24960, 96);
            Modifier buttonModifier = ComposeCalls.padding(companion,  f);
            CTATextType ctaTextType = uiModel.ctaTextType;
            int ctaTextRes;
            // Each of the three CTA types maps to one string resource. Any other value throws
            // NoWhenBranchMatchedException, and a null ctaTextType fails with a
            // NullPointerException at the switch.
            switch (ctaTextType) {
                case VALIDATE_AND_PAY:
                    ctaTextRes = StringResourceIds2.bucket_start_confirmation_cta_france;
                    break;
                case SCHEDULE_PARKING:
                    ctaTextRes = StringResourceIds2.bucket_start_confirmation_cta_start_later;
                    break;
                case START_PARKING:
                    ctaTextRes = StringResourceIds2.bucket_start_confirmation_cta_start_now;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String ctaText = StringResource.stringRes(ctaTextRes, composer, 0);
            RallyButtonState rallyButtonState = uiModel.buttonState;
            // The button triggers the state's onConfirm and takes its state from the model's
            // buttonState.
            RallyButtons.SecondaryButton(ctaText, buttonModifier, confirmationState2.onConfirm, rallyButtonState, null, composer, 48, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
