/*
 * Composes the body of an account-deletion confirmation: a column that fills the leftover height
 * and holds a confirmation checkbox, a proceed button, an 8-unit gap and a cancel button. The
 * checkbox and the proceed button share the enabled MutableState. The checkbox shows its current
 * value and receives a remembered EnabledSetter built over it, while the button reads it again to
 * pick its state. A non-null c in the view state overrides that choice with a loading state.
 * Delete and cancel clicks go straight to the two stored callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountdeletion.ui.AccountDeletionScreenKt;
import net.quarotro.rally.components.RallyButtonState;
import net.quarotro.rally.components.RallyButtons;
import androidx.compose.runtime.MutableState;

public final class AccountDeletionContent implements Function2 {
    public final AccountDeletionViewState model;
    public final Function0 onDelete;
    public final Function0 onCancel;
    /**
     * Read during composition, so a change to its value schedules this content to recompose and
     * the button state follows it.
     */
    public final MutableState enabled;

    public AccountDeletionContent(AccountDeletionViewState accountDeletionViewState, Function0 function0, Function0 function02, MutableState mutableValue) {
        this.model = accountDeletionViewState;
        this.onDelete = function0;
        this.onCancel = function02;
        this.enabled = mutableValue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // The low two bits equal 2 when the caller reported no parameter change. For example,
        // flags 2 make the first argument false, and unless the composer still needs to run, the
        // else branch skips the whole group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Modifiers apply in order: insets first, then weight 1 with fill so the column takes
            // its parent column's leftover height, then the horizontal padding helper with 16.
            Modifier columnModifier = PaddingModifiers.paddingHorizontal(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(CorporateSettingsUtilsKt.applyInsets(Modifier.Companion, PaddingHelper.a(composer)), 1.0f, true), 16, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Top, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier there is no UI tree to attach the node to; invalidApplier throws,
            // so the throw after it is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the layout node, then apply its policy, locals and modifier.
            composer.startReusableNode();
            // First composition creates the node from the factory; later compositions reuse the
            // node already in the slot table.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            String str = this.model.b;
            MutableState mutableValue = this.enabled;
            boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
            // rememberedValue returns Empty only on the first composition at this position, so the
            // setter is built and stored once and the checkbox keeps getting the same callback
            // instance.
            Object setter = composer.rememberedValue();
            if (setter == Composer.Companion.getEmpty()) {
                setter = new EnabledSetter(0, mutableValue);
                composer.updateRememberedValue(setter);
            }
            AccountDeletionScreenKt.ConfirmationCheckbox(384, composer, str, (Function1) setter, booleanValue);
            String proceedLabel = StringResource.stringRes(AccountDeletionStrings.account_deletion_proceed_button, composer, 0);
            // Test tags expose the buttons to semantics-based lookups, so these strings must match
            // whatever searches for them.
            Modifier semanticsTag = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "delete_button");
            AccountDeletionViewState accountDeletionViewState = this.model;
            // LOADING wins whenever c is non-null, even with the box ticked. Otherwise the current
            // checkbox value picks ENABLED or DISABLED; for example, c null and an unticked box
            // give DISABLED.
            RallyButtons.b(proceedLabel, semanticsTag, this.onDelete, accountDeletionViewState.c != null ? RallyButtonState.LOADING : ((Boolean) mutableValue.getValue()).booleanValue() ? RallyButtonState.ENABLED : RallyButtonState.DISABLED, null, composer, 48, 16);
            ComposeCalls.Spacer(ComposeCalls.height(Modifier.Companion, 8), composer, 0);
            RallyButtons.f(StringResource.stringRes(R.string.generic_cancel, composer, 0), androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "cancel_button"), this.onCancel, null, null, composer, 48, 24);
            // Closes the node opened by composer.startReusableNode(); the open and close calls must stay paired.
            composer.endNode();
        } else {
            // Skipped: the output of the previous composition for this group is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
