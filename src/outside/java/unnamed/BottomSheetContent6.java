/*
 * Holds composable content with two modes, chosen by kind. The first constructor sets kind 0,
 * which forwards a bottom sheet event, price details and a callback to the price details sheet.
 * The second constructor sets kind 1, which emits a padded, full-width column with an optional
 * marketing consent checkbox followed by a continue button. Both constructors fill the same three
 * fields, so invoke casts state and onAction according to kind. The Compose runtime calls invoke
 * with the Composer and an integer of change flags.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import net.quarotro.rally.components.RallyButtons;
import androidx.compose.runtime.CompositionLocalMap;

public final class BottomSheetContent6 implements Function2 {
    /**
     * 0 selects the price details sheet and any other value selects the value-proposition column.
     * Only the constructors set it.
     */
    public final int kind;
    /**
     * Holds a RallyBottomSheetEvent when kind is 0 and a ValuePropositionUiState when kind is 1. A
     * mismatch would throw ClassCastException in invoke.
     */
    public final Object state;
    /**
     * Holds ChargingSummaryPriceDetails for kind 0, or the Function1 passed to
     * MarketingConsentCheckbox for kind 1.
     */
    public final Object onAction;
    public final Function0 onContinue;

    /**
     * The int argument is ignored; this constructor always sets kind 0.
     */
    public BottomSheetContent6(RallyBottomSheetEvent rallyBottomSheetEvent, ChargingSummaryPriceDetails chargingSummaryPriceDetails, Function0 function0, int i) {
        this.kind = 0;
        this.state = rallyBottomSheetEvent;
        this.onAction = chargingSummaryPriceDetails;
        this.onContinue = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RallyBottomSheetEvent rallyBottomSheetEvent = (RallyBottomSheetEvent) this.state;
                ChargingSummaryPriceDetails chargingSummaryPriceDetails = (ChargingSummaryPriceDetails) this.onAction;
                Function0 function0 = this.onContinue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from a fixed constant passed through updateChangedFlags, not from
                // obj2, so the caller's change information is not forwarded.
                PriceDetailsSheetKt.showPriceDetailsSheet(rallyBottomSheetEvent, chargingSummaryPriceDetails, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                ValuePropositionUiState uiState = (ValuePropositionUiState) this.state;
                Function1 function1 = (Function1) this.onAction;
                Function0 function02 = this.onContinue;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Unboxing throws NullPointerException if the runtime passes null.
                int intValue = (Integer) obj2;
                // Bit 0 and whether (intValue & 3) differs from 2 go to q. A false result skips
                // all content and calls skipToGroupEnd() instead.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The same value serves as padding on all four sides of the column and as the
                    // top padding of the button.
                    float f = 16;
                    androidx.compose.ui.Modifier.Companion aVar = androidx.compose.ui.Modifier.Companion;
                    // Padding comes first in the chain, so fillMaxWidth(1.0f) fills the width that
                    // remains inside the padding.
                    androidx.compose.ui.Modifier modifier = SizeModifiers.fillMaxWidth(ComposeCalls.padding(aVar, f), 1.0f);
                    // Children stack from the top and align to the start edge. The policy is built
                    // before the node so it can be pushed into the node below.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap n = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function03 = ComposeUiNode.Companion.getConstructor();
                    // throw null guarantees that execution never continues past this point, even
                    // if invalidApplier returned normally.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Pairs with the endNode after the button. A new node is created only while
                    // inserting; on recomposition the existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function03);
                    } else {
                        composer2.useNode();
                    }
                    // Pushes the measure policy, the composition locals, the composite key hash
                    // and the materialized modifier into the node, in that order, before any child
                    // is emitted.
                    unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer2, n, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    unnamed.UpdaterUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Each branch passes its own key to startReplaceGroup(), and the endReplaceGroup() after the if runs for
                    // both. Content added to a branch belongs inside that pair.
                    if (uiState.showConsent) {
                        composer2.startReplaceGroup(-664637317);
                        ValuePropositionKt.MarketingConsentCheckbox(uiState, function1, null, composer2, 0);
                    } else {
                        composer2.startReplaceGroup(-667945265);
                    }
                    composer2.endReplaceGroup();
                    // Emitted after the optional checkbox, so the button is always the last child.
                    // It has top-only padding, carries the test tag button_value_prop_continue and
                    // takes onContinue as its third argument.
                    RallyButtons.SecondaryButton(StringResource.stringRes(R.string.continue_button, composer2, 0),
                            TestTagModifier.semanticsTag(ComposeCalls.padding(aVar, 0.0f, f, 0.0f, 0.0f, 13), "button_value_prop_continue"), function02, null,
                            null, composer2, 48, 24);
                    // Closes the node opened by startReusableNode; dropping it would leave the
                    // composer's node stack unbalanced.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1. The arguments fill the same fields that the first constructor uses for other
     * types.
     */
    public BottomSheetContent6(ValuePropositionUiState uiState, Function1 function1, Function0 function0) {
        this.kind = 1;
        this.state = uiState;
        this.onAction = function1;
        this.onContinue = function0;
    }
}
