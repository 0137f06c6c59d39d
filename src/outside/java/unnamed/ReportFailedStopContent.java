/*
 * Composable body of the report-failed-stop confirmation screen. Unless Compose skips, it builds a
 * full-size, vertically scrolling column node inline, sets it up, and emits the close button, the
 * confirmation details for the account and the confirmation content, then closes the node. The two
 * callbacks, the UI state and the account id are captured at construction. onDismiss goes both to
 * the close button and to the content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ConfirmationUiState;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationViewKt;

public final class ReportFailedStopContent implements Function2 {
    public final Function0 onDismiss;
    public final ConfirmationUiState state;
    public final long accountId;
    public final Function0 onConfirm;

    public ReportFailedStopContent(Function0 function0, ConfirmationUiState confirmationUiState, long j, Function0 function02) {
        this.onDismiss = function0;
        this.state = confirmationUiState;
        this.accountId = j;
        this.onConfirm = function02;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The column fills the available size and scrolls vertically with a remembered scroll
            // state that starts at 0, so the scroll offset survives recomposition.
            Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), androidx.compose.foundation.ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
            // Children are arranged from the top of the column.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Top, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier; invalidApplier throws, so the line after
            // it is never reached.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and updated by the calls below.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are applied to the
            // node before any child is emitted.
            unnamed.UpdaterUtils.set($composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set($composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UpdaterUtils.apply($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Function0 onDismiss = this.onDismiss;
            ConfirmationUiState state = this.state;
            long accountId = this.accountId;
            Function0 onConfirm = this.onConfirm;
            // Children are emitted in the order they appear in the column: close button, then
            // details, then content.
            ReportFailedStopConfirmationViewKt.CloseButton(onDismiss, $composer, 6);
            ReportFailedStopConfirmationViewKt.ConfirmationDetails(state, accountId, $composer, 0);
            ReportFailedStopConfirmationViewKt.ConfirmationContent(6, $composer, onConfirm, onDismiss, state);
            // This closes the node opened by startReusableNode; the two calls must pair up on the
            // executed branch.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
