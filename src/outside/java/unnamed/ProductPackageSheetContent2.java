/*
 * Renders composable content for a product package sheet. Inside a centered, test-tagged column it
 * shows a title, one card for each option and a cancel button. Each card gets its title,
 * description and price resolved through the composer, a selected flag from comparing its id with
 * selectedId, and a click action remembered across recompositions. The remembered actions and the
 * cancel button all use the same ComposeItemCallbacks, held in onCancel.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageVariantBScreenKt;
import net.quarotro.rally.components.RallyButtons;
import androidx.compose.runtime.CompositionLocalMap;

public final class ProductPackageSheetContent2 implements Function2 {
    /**
     * Holds the options to render. They are read by index in list order, and each element is cast
     * to ProductPackageVariantBModel.
     */
    public final ListView2 options;
    /**
     * The cancel button uses its getOnConfirm action, and every card's SelectPackageAction
     * captures it.
     */
    public final ComposeItemCallbacks onCancel;
    /**
     * Holds the id of the selected option. Null marks no card as selected.
     */
    public final Long selectedId;
    /**
     * Passed unchanged to every card.
     */
    public final boolean showPrices;

    public ProductPackageSheetContent2(ListView2 listView2, ComposeItemCallbacks composeItemCallbacks, Long l, boolean z) {
        this.options = listView2;
        this.onCancel = composeItemCallbacks;
        this.selectedId = l;
        this.showPrices = z;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Unboxing throws NullPointerException if the runtime passes null.
        int intValue = (Integer) num;
        // Skips all content when q returns false, falling to skipToGroupEnd(). Everything below must stay
        // inside this branch so the D()/s() pair stays balanced.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The same value pads the column on every side and sets the vertical gap between
            // children.
            float spacing = Spacing2.contentPadding;
            androidx.compose.ui.Modifier.Companion aVar = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddingAll = ComposeCalls.padding(aVar, spacing);
            androidx.compose.ui.Modifier semanticsTag = TestTagModifier.semanticsTag(paddingAll,
                    "corporate_product_package_screen_more_options_bottom_sheet");
            // Children are separated by spacedBy(spacing) and centered horizontally. The policy is
            // built before the node so it can be pushed into the node below.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(unnamed.ArrangementSpacing.spacedBy(spacing), Alignment.Companion.getCenterHorizontally(), composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap n = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer2, semanticsTag);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // throw null guarantees that execution never continues past this point, even if
            // invalidApplier returned normally.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Pairs with the endNode after the cancel button. A new node is created only while
            // inserting; otherwise the existing node is reused.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            // Pushes the measure policy, the composition locals, the key hash and the materialized
            // modifier into the node, in that order, before any child is emitted.
            unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer2, n, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            // The title uses titleSmall from the typography read through ProviderHolder2.provider.
            // It is the first child, above all cards.
            ComposeCalls.Text(StringResource.stringRes(R.string.product_package_title_which_is_better, composer2, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer2.consume(ProviderHolder2.provider)).getTitleSmall(), composer2, 0, 0, 131070);
            // The key opens the group around the card loop, and endReplaceGroup() after the loop closes it.
            // Cards added outside the loop fall outside that group.
            composer2.startReplaceGroup(1234879693);
            ListView2 listView2 = this.options;
            // The size is read once, before any card is emitted.
            int size = listView2.size();
            int i2 = 0;
            ComposeItemCallbacks composeItemCallbacks = this.onCancel;
            while (i2 < size) {
                ProductPackageVariantBModel productPackageVariantBModel = (ProductPackageVariantBModel) listView2.get(i2);
                String b2 = productPackageVariantBModel.title.resolve(composer2);
                String b3 = productPackageVariantBModel.description.resolve(composer2);
                String a = productPackageVariantBModel.price.format(composer2);
                long j = productPackageVariantBModel.id;
                Long l = this.selectedId;
                // Compares by longValue rather than by Long identity. Example: selectedId 5 marks
                // only the card whose id is 5, and a null selectedId marks none.
                boolean selected = l != null && l.longValue() == j;
                // The non-short-circuit | runs both changedInstance calls on every pass, so the
                // composer's slot reads stay in the same order.
                boolean changed = composer2.changedInstance(composeItemCallbacks) | composer2.changedInstance(productPackageVariantBModel);
                // The read here and the possible updateRememberedValue must happen in the same
                // order on every pass, or later slots would misalign.
                Object onClick = composer2.rememberedValue();
                // The action is rebuilt only on a change or when rememberedValue() returned a_2.a. Otherwise the
                // stored instance is reused, so the card gets the same object across passes.
                if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The new action captures the shared callbacks and this option's model, so
                    // each card's click is tied to its own option.
                    onClick = new SelectPackageAction(2, composeItemCallbacks, productPackageVariantBModel);
                    composer2.updateRememberedValue(onClick);
                }
                CorporateProductPackageVariantBScreenKt.ProductPackageCard(b2, b3, this.showPrices, null, a, selected, (Function0) onClick, composer2, 0, 8);
                i2++;
            }
            // Closes the group opened before the loop. The number of cards may change between
            // passes without disturbing the slots that follow.
            composer2.endReplaceGroup();
            // Emitted after every card, so it is always the last child. Its click action comes
            // from composeItemCallbacks.getOnConfirm().
            RallyButtons.BorderedButton(StringResource.stringRes(R.string.product_package_cancel, composer2, 0), null, composeItemCallbacks.getOnConfirm(), null, null, composer2, 0, 26);
            // Closes the node opened by startReusableNode.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
