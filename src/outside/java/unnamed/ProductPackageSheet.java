/*
 * Composes a bottom-sheet column holding a title, one card per package variant and a cancel
 * button. invoke opens a layout node, sets its measure policy, locals, key hash and modifier, and
 * then loops over items. Each card shows whether its id equals selectedId and gets a remembered
 * click action tied to the callbacks and that variant. The node closes after the button; the whole
 * body is skipped when the Composer reports no change.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.components.ProductPackageVariantACardKt;
import net.quarotro.rally.components.RallyButtons;
import androidx.compose.runtime.CompositionLocalMap;

public final class ProductPackageSheet implements Function2 {
    public final ImmutableList items;
    public final ScreenCallbacks onCancel;
    /**
     * A boolean forwarded unchanged as the third argument of every card.
     */
    public final boolean onSelect;
    /**
     * A null value marks no card as selected.
     */
    public final Long selectedId;

    public ProductPackageSheet(ImmutableList listView2, ScreenCallbacks screenCallbacks, Long selectedId, boolean onSelect) {
        this.items = listView2;
        this.onCancel = screenCallbacks;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // One spacing value serves as both the outer padding and the gap between children.
            float f = Spacing2.medium;
            androidx.compose.ui.Modifier paddedModifier = ComposeCalls.padding(androidx.compose.ui.Modifier.Companion, f);
            androidx.compose.ui.Modifier trailingContentTestTag = androidx.compose.ui.platform.TestTagKt.testTag(paddedModifier, "corporate_product_package_screen_more_options_bottom_sheet");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(unnamed.ArrangementSpacing.spacedBy(f), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositeKeyHash = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, trailingContentTestTag);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // With no applier, invalidApplier throws before the next line runs.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Title text styled with titleSmall from the AppTypography supplied through the
            // composition.
            ComposeCalls.Text(StringResource.stringRes(ProductStringIds.product_package_title_which_is_better, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(ProviderHolder2.provider)).getTitleSmall(), composer, 0, 0, 131070);
            // The group key must be paired with the endReplaceGroup() call after the loop.
            composer.startReplaceGroup(917922920);
            ImmutableList listView2 = this.items;
            int size = listView2.size();
            int i2 = 0;
            ScreenCallbacks screenCallbacks;
            while (true) {
                // This assignment runs before the bounds check, so screenCallbacks is set even
                // when the list is empty.
                screenCallbacks = this.onCancel;
                if (i2 >= size) {
                    break;
                }
                ProductPackageVariantModel productPackageVariantModel = (ProductPackageVariantModel) listView2.get(i2);
                String title = productPackageVariantModel.getTitle();
                String description = productPackageVariantModel.getDescription();
                String label = productPackageVariantModel.getExpCardLabel();
                long id = productPackageVariantModel.getId();
                Long selected = this.selectedId;
                // If selectedId is 42, only the card with id 42 is selected; a null selectedId
                // leaves every card unselected.
                boolean isSelected = selected != null && selected.longValue() == id;
                // The non-short-circuit | keeps both change checks running for each item, so the
                // Composer's slots stay aligned.
                boolean invalid = composer.changedInstance(screenCallbacks) | composer.changed(productPackageVariantModel);
                Object onClick = composer.rememberedValue();
                // Builds a new NavigateAction only when the callbacks or this variant changed, or
                // nothing was remembered yet.
                if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new NavigateAction(screenCallbacks, productPackageVariantModel);
                    composer.updateRememberedValue(onClick);
                }
                ProductPackageVariantACardKt.ProductPackageVariantACard(title, description, this.onSelect, null, label, isSelected, (Function0) onClick, composer, 0, 8);
                i2++;
            }
            composer.endReplaceGroup();
            // Calls onDismiss() during composition and passes its result to the button.
            RallyButtons.BorderedButton(StringResource.stringRes(ProductStringIds.product_package_cancel, composer, 0), null, screenCallbacks.onDismiss(), null, null, composer, 0, 26);
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
