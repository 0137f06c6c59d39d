/*
 * Compose body of the tap-access parking confirmation screen. When the composer decides to run, it
 * emits a column node and fills it with a top bar, a weighted lazy list of confirmation items, and
 * a continue button. The list content, confirm action and dismiss action are kept in remembered
 * slots. The list content and dismiss action are rebuilt only when the inputs checked with
 * changed() differ. The confirm action is passed as null unless the state is both ready and
 * enabled.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState;
import androidx.compose.runtime.MutableState;

public final class TapAccessConfirmationContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Supplies the top bar's dismiss action and is captured by both the list content and the
     * dismiss action.
     */
    public final TapAccessConfirmationCallbacks state;
    /**
     * State holders captured by the dismiss and confirm actions respectively.
     */
    public final MutableState onDismiss;
    public final MutableState onConfirm;

    public final TapAccessParkingConfirmationState confirmationState;

    public TapAccessConfirmationContent(
            androidx.compose.ui.Modifier modifier,
            TapAccessConfirmationCallbacks callbacks,
            TapAccessParkingConfirmationState confirmationState,
            MutableState onConfirm,
            MutableState onDismiss) {

        this.modifier = modifier;
        this.state = callbacks;
        this.confirmationState = confirmationState;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;

        int changedBit = changed & 1;

        // If bits 0–1 of changed equal 2, the caller reports no changed inputs and the composer
        // may skip. Otherwise, or when bit 0 forces it, the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changedBit)) {
            // The column takes the modifier passed through FillModifiers and also spans the full
            // width.
            androidx.compose.ui.Modifier elementModifier =
                    FillModifiers.fill(this.modifier).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f));

            androidx.compose.ui.layout.MeasurePolicy columnPolicy =
                    androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);

            // The composite key hash identifies this position in the composition and is written
            // onto the node below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());

            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier =
                    ComposedModifierKt.materializeModifier(composer, elementModifier);

            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();

            // Without an applier no node can be emitted; invalidApplier raises an error in that
            // case.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must be matched by the endNode at the end of this branch. When
            // inserting, a new node is built from the constructor; on recomposition the existing
            // node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            // Each setter writes one property onto the current node: the measure policy, the
            // composition locals, the key hash, and finally the materialized modifier.
            unnamed.UpdaterUtils.set(
                    composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(
                    composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            unnamed.UpdaterUtils.init(
                    composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

            TapAccessConfirmationCallbacks state = this.state;

            // Only the dismiss action is supplied to the top bar; its other slots are left null.
            TopBarKt.TopBar(null, state.getDismissAction(), null, null, null, composer, 0, 29);

            // A weight of 1 passes the positive-weight check, giving the list the column height
            // left after the top bar and button.
            float weight = 1.0f;
            boolean fill = true;
            if (weight > 0.0) {
            } else {
                Preconditions3.fail("invalid weight; must be greater than zero");
            }

            float f1 = 16;
            // coerceAtMost caps the weight at Float.MAX_VALUE, so an infinite weight becomes the
            // largest finite float. The same 16 is used below as the spacing between list items.
            androidx.compose.ui.Modifier paddedModifier = ComposeCalls.padding(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill),  f1,  0.0f,  2);

            androidx.compose.foundation.layout.a.i spacing = unnamed.ArrangementSpacing.spacedBy(f1);
            TapAccessParkingConfirmationState confirmationState = this.confirmationState;

            boolean state1 = composer.changed(confirmationState);
            boolean state2 = composer.changed(state);

            Object contentBlock = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // If either input changed, or the slot is still empty on first composition, a new list
            // content lambda is stored; otherwise the remembered one is reused.
            if (state1 | state2 || contentBlock == empty) {
                contentBlock = new TapAccessParkingConfirmationContent2(confirmationState, state);
                composer.updateRememberedValue(contentBlock);
            }
            FlingLazyListComposables.FlingLazyList(paddedModifier, null, null, spacing, null, null, false, null, (Function1) contentBlock, composer, 24576, 494);

            Object confirmBlock = composer.rememberedValue();

            // The confirm action is built only once, on first composition, because no changed()
            // check guards it; later calls reuse the stored action.
            if (confirmBlock == empty) {
                confirmBlock = new BrazeDeferredAction(this.onConfirm, 2);
                composer.updateRememberedValue(confirmBlock);
            }

            Function0 confirmAction = (Function0) confirmBlock;
            // For example, isReady true with isEnabled false leaves confirmAction null, so the
            // button gets no confirm action.
            if (confirmationState.isReady && confirmationState.isEnabled) {
            } else {
                confirmAction = null;
            }

            boolean state5 = composer.changed(state);
            Object dismissBlock = composer.rememberedValue();

            // The dismiss action is rebuilt when the callbacks object changes. onDismiss is
            // captured here but is not checked with changed().
            if (state5 || dismissBlock == empty) {
                int i = 1;
                dismissBlock = new SwitchableAction(i, state, this.onDismiss);
                composer.updateRememberedValue(dismissBlock);
            }

            net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable.TapAccessParkingConfirmationContent.ContinueButton(confirmationState, confirmAction, (Function0) dismissBlock, null, composer, 0);

            // Closes the node opened by startReusableNode, after all children have been emitted.
            composer.endNode();
        } else {
            // When skipping, the previously emitted column stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
