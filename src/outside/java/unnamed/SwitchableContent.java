/*
 * Composable body whose content depends on kind. Kind 0 shows the AfterPay invoice screen of a
 * held activity. Any other kind lays out a full-width row, padded at the top by the system bar
 * inset, holding one action button. Both branches skip to the group's end when the changed bits
 * allow skipping. The row branch builds its layout node by hand.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel;
import net.quarotro.android.payments.afterpay.invoice.ui.AfterPayInvoiceActivity;
import androidx.compose.runtime.CompositionLocalMap;

public final class SwitchableContent implements Function2 {
    public final int kind;
    public final Object payload;

    public SwitchableContent(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The payload is cast in each branch, so kind and payload type must match or a
        // ClassCastException follows.
        switch (this.kind) {
            case 0: {
                AfterPayInvoiceActivity afterPayInvoiceActivity = (AfterPayInvoiceActivity) this.payload;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Composes only when the changed bits demand it or skipping is not allowed.
                // Otherwise composer.skipToGroupEnd() skips the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The view model is read through the activity's viewModel holder on every
                    // composition.
                    AfterPayInvoiceViewModel afterPayInvoiceViewModel = (AfterPayInvoiceViewModel) afterPayInvoiceActivity.viewModel.getValue();
                    // A new InvoiceActivityCallback with kind 0 is made only on first composition
                    // or when the activity instance changes, so recompositions reuse the same
                    // callback object.
                    boolean changed = composer.changedInstance(afterPayInvoiceActivity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new InvoiceActivityCallback(afterPayInvoiceActivity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The screen receives 0 as its changed flags.
                    AfterPayInvoiceScreenKt.AfterPayInvoiceScreen(afterPayInvoiceViewModel, (Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionButtonConfig actionButtonConfig = (ActionButtonConfig) this.payload;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The row fills the full available width, fraction 1.0.
                    Modifier d = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The top padding equals the system bars' top inset, and the other sides are
                    // given as 0.
                    Modifier k = ComposeCalls.padding(d, 0.0f, WindowInsetsPadding.asPaddingValues(InsetsHolder.Companion.current(composer2).systemBars, composer2).top(), 0.0f, 0.0f, 13);
                    // Children are arranged from the start and aligned to the top of the row.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 6);
                    // The long composite key hash is folded to an int for the node's key hash.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before it is set on the
                    // node.
                    Modifier d3 = ComposedModifierKt.materializeModifier(composer2, k);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // A layout node needs an applier, so a null applier goes to invalidApplier
                    // instead of building the node.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A new node is created only while inserting. Otherwise the existing node at
                    // this position is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    // The node receives its measure policy, composition locals, key hash,
                    // deactivation check and modifier in this order, before its child is composed.
                    unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    unnamed.UpdaterUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer2, d3, ComposeUiNode.Companion.getSetModifier());
                    // The button size comes from the current composition's LocalDimens, and the
                    // button is the row's only child.
                    ActionButtonKt.ActionButton(((Dimens) composer2.consume(LocalDimens.local)).actionButtonSize, actionButtonConfig, null, 0L, null, composer2, 0, 28);
                    // Closes the node opened by composer2.startReusableNode(). Each opened node must be ended
                    // exactly once.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
