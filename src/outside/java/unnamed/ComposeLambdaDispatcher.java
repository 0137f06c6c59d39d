/*
 * Two-argument lambda whose branch is picked by kind. Kinds 0 and 1 are composable bodies that
 * take a Composer and change flags. Kind 0 emits a full-width row, padded by the system bar
 * insets, holding back and close action buttons wired to invoice delivery callbacks. Kind 1 emits
 * a text button whose click runs target. Any other kind casts its first argument to Long and
 * passes it to the parking actions' value-selected handler.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph.InvoiceDeliveryCallbacks;

public final class ComposeLambdaDispatcher implements Function2 {
    public final int kind;
    public final Object target;

    public ComposeLambdaDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) ((Integer) obj2)).intValue();
                // (changed & 3) == 2 means the parameters are unchanged, so the composer may skip
                // the whole row.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The row fills the width and is inset by the current system bars, so its
                    // buttons stay out from under them.
                    androidx.compose.ui.Modifier paddedModifier = InsetsPadding.apply(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), SystemBarInsets.current(composer));
                    // SpaceBetween places the first button at the start edge and the second at the
                    // end edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), AlignmentFunction.Companion.Start, composer, 6);
                    // The composite key hash marks this node's place in the composition; it is
                    // written onto the node below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node needs an applier; without one, invalidApplier is called and
                    // the throw ends this path.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode must be paired with the endNode below. In between, a new
                    // node is created while inserting, or the existing node is reused on
                    // recomposition.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash, deactivated-node check and
                    // modifier are all applied to the node before its children are emitted.
                    unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    InvoiceDeliveryCallbacks invoiceDeliveryCallbacks = (InvoiceDeliveryCallbacks) this.target;
                    // Both icons come from the current account icon resources. The back button
                    // receives the callbacks' uiState, and the close button receives onDismiss.
                    ActionButtonKt2.ActionButton(((AccountIconResources) composer.consume(CacheHolder3.cache)).backIcon, invoiceDeliveryCallbacks.uiState, null, 0L, StringResource.stringRes(StringResources8.back_cta_content_description, composer, 0), composer, 0, 12);
                    ActionButtonKt2.ActionButton(((AccountIconResources) composer.consume(CacheHolder3.cache)).closeIcon, invoiceDeliveryCallbacks.onDismiss, null, 0L, StringResource.stringRes(StringResources8.close_cta_content_description, composer, 0), composer, 0, 12);
                    // Closing the node after both buttons makes them children of the row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = ((Number) ((Integer) obj2)).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // target must be a Function0, since it becomes the button's click handler;
                    // IconButtonContents.content supplies the button's content.
                    androidx.compose.material3.ButtonKt.TextButton((Function0) this.target, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) IconButtonContents.content, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((ParkingActions) this.target).onValueSelected.invoke((Long) obj);
                return Unit.INSTANCE;
        }
    }
}
