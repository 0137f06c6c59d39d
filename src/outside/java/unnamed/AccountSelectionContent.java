/*
 * Composable body for an account-selection screen. When the composer decides to run, it emits a
 * column layout node that fills the available size and scrolls vertically. It fills the column
 * with a top bar showing the select_account_title string, a 16-unit spacer, and the account list
 * driven by the held state and selection callback. When the changed flags allow it, the whole
 * group is skipped instead. Back clicks and account selection leave through the two held
 * callbacks.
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

import net.quarotro.android.activity.accountfilter.AccountFilterScreenKt;
import net.quarotro.rally.components.TopBarMode;
import androidx.compose.runtime.CompositionLocalMap;

public final class AccountSelectionContent implements Function2 {
    public final Function0 onBackClick;
    public final ListView2 accountFilterState;
    public final Function1 onAccountSelected;

    public AccountSelectionContent(Function0 function, ListView2 listView2, Function1 function1) {
        this.onBackClick = function;
        this.accountFilterState = listView2;
        this.onAccountSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low two bits equal to 2 mean no parameter changed; only then may the composer let the
        // group be skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The scroll state is remembered across recompositions and starts at position 0; the
            // size modifier uses fraction 1.0, the full available size.
            Modifier modifierDraggable = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy a2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The composer's long key hash is folded to an int so it can be handed to the node's
            // composite-key-hash setter below.
            int b = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap o = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, modifierDraggable);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted when an applier exists; invalidApplier throws, so
            // the next line is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // Applies the measure policy, composition locals, key hash and modifier to the node
            // before any child is emitted; the modifier comes last.
            unnamed.UpdaterUtils.set(composer, a2, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, o, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, b, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
            // Builds the top bar with pinned scroll behavior and a dynamic-mode text title, and
            // hands it onBackClick.
            TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3), new TopBarConfig.Text(StringResource.stringRes(AccountStrings.select_account_title, composer, 0), TopBarMode.Dynamic), true, this.onBackClick, null, composer, 384, 16);
            Spacers.space(composer, ComposeCalls.size(Modifier.Companion, 16));
            // The list receives the held filter state and onAccountSelected, so selection handling
            // stays with the caller.
            AccountFilterScreenKt.AccountList(0, this.accountFilterState, composer, null, this.onAccountSelected);
            // Closes the node opened by startReusableNode; the top bar, spacer and list above are
            // all emitted inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
