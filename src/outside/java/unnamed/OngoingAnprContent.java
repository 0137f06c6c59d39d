/*
 * Composable body for the ongoing ANPR parking screen. It emits a full-size Column that holds a
 * top bar and a full-size Box, and the Box stacks the parking content under a strip 40 high at its
 * bottom that paints a gradient between Transparent and the theme background. After the Column
 * closes, a separate bottom-aligned Box padded by the system insets is emitted as its sibling and
 * hosts the snackbar. Each of the three nodes follows the same order: start a reusable node,
 * create or reuse it, then set its measure policy, composition locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.ui.OngoingAnprParkingContentKt;
import net.quarotro.rally.components.snackbar.SnackbarHostKt;
import net.quarotro.rally.components.snackbar.RallySnackbarHostState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.CompositionLocalMap;

public final class OngoingAnprContent implements Function2 {
    public final OngoingAnprUiState state;
    public final ScreenActions callbacks;
    /**
     * Held as anprNavigator but typed DiscountCodeState, and passed on only to
     * OngoingAnprParkingContent.
     */
    public final DiscountCodeState anprNavigator;
    public final ServiceFeeUrlHandler.ServiceFeeState urlHandler;
    public final RallySnackbarHostState snackbarHostState;

    public OngoingAnprContent(OngoingAnprUiState ongoingAnprUiState, ScreenActions screenActions, DiscountCodeState discountCodeState, ServiceFeeUrlHandler.ServiceFeeState serviceFeeState, RallySnackbarHostState snackbarState) {
        this.state = ongoingAnprUiState;
        this.callbacks = screenActions;
        this.anprNavigator = discountCodeState;
        this.urlHandler = serviceFeeState;
        this.snackbarHostState = snackbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int changed = (Integer) obj2;
        // The first argument is (changed & 3) != 2: changed 2 gives 2 & 3 = 2 and passes false,
        // while changed 3 passes true. When shouldExecute returns false, the else branch skips the
        // group.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The root modifier chain is fillMaxSize, then the theme background in a rectangle
            // shape, then FillModifiers.applyInsets wrapped around the result.
            Modifier rootModifier = FillModifiers.applyInsets(BackgroundModifier.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), ((ThemeColors) composer2.consume(ContentColorLocal.themeColors)).backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
            // Column children are spaced evenly along the height and centered horizontally.
            androidx.compose.ui.layout.MeasurePolicy layoutPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterHorizontally(), composer2, 54);
            // The long composite key is folded to an int: Long.hashCode xors the high and low 32
            // bits, so 0x100000002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rootModifier);
            ComposeUiNode.Companion.getClass();
            // This one node factory serves all three nodes emitted below.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused, and the setters that follow update it either way.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            unnamed.UpdaterUtils.set(composer2, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer2, scope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Kept in a local and used again for the inner Box at the first composeFirst call.
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.init(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer2, nodeUpdate);
            unnamed.UpdaterUtils.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            // The scroll behavior is built from a remembered top app bar state each time the body
            // runs, and it goes only to TopBar.
            TopAppBarScrollBehavior scrollBehavior = androidx.compose.material3.TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer2, 0, 7), null, null, null, composer2, 0, 14);
            OngoingAnprUiState ongoingAnprUiState = this.state;
            // The title comes from the UI state and the dismiss action from the screen callbacks;
            // the nulls fill the remaining TopBar parameters.
            TopBarComposables.TopBar(scrollBehavior, ongoingAnprUiState.title, null, this.callbacks.getOnDismiss(), null, null, composer2, 0, 52);
            // The inner Box policy uses top-start alignment for its children.
            NodeMeasurePolicy boxPolicy = BoxMeasurePolicy.measurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap scope2 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f));
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            unnamed.UpdaterUtils.set(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer2, scope2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // composeFirst receives the key hash, its setter and the node update together, in
            // place of the separate init and reconcile calls used for the Column.
            ComposeHelper.composeFirst(keyHash2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, nodeUpdate);
            unnamed.UpdaterUtils.set(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
            // Emitted before the gradient Box, so in this stacking Box the gradient strip is drawn
            // over the bottom of the content.
            OngoingAnprParkingContentKt.OngoingAnprParkingContent(ongoingAnprUiState, this.anprNavigator, this.urlHandler, this.callbacks, composer2, 0);
            InspectableModifierFactory boxScope = InspectableModifierFactory.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            BoxAlignment bottomAlignment = Alignment.Companion.getBottomCenter();
            // Modifier chain: align to bottom center within the Box, a height of 40, then full
            // width.
            Modifier gradientModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeCalls.height(boxScope.align(companion, bottomAlignment), 40), 1.0f);
            long startColor = ColorUtils2.Transparent;
            // The brush runs between Transparent and the background color, read again from the
            // theme local, so the strip ends in the same color that the root Column paints.
            BoxMeasurePolicy.Box(BackgroundModifier.brushBackground(gradientModifier, Brush.Companion.gradient(CollectionsKt.listOf((Object[]) new ColorUtils2[]{new ColorUtils2(startColor), new ColorUtils2(((ThemeColors) composer2.consume(ContentColorLocal.themeColors)).backgroundColor)}), 0.0f, 0.0f, 14)), composer2, 0);
            // Closes the inner Box and then the Column; the end calls must mirror the order in
            // which the nodes were started.
            composer2.endNode();
            composer2.endNode();
            // Opened after both end calls above, so this snackbar Box is a sibling of the Column,
            // full width and padded by the system insets.
            Modifier snackbarModifier = CorporateSettingsUtilsKt.insetsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), PaddingHelper.systemInsets(composer2));
            // Reuses the bottom-center alignment from the gradient strip, so the snackbar sits at
            // the bottom of its Box.
            NodeMeasurePolicy snackbarPolicy = BoxMeasurePolicy.measurePolicy(bottomAlignment, false);
            int keyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap scope3 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, snackbarModifier);
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            unnamed.UpdaterUtils.set(composer2, snackbarPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer2, scope3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelper.composeFirst(keyHash3, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer2, materialized3, ComposeUiNode.Companion.getSetModifier());
            SnackbarHostKt.RallySnackbarHost(this.snackbarHostState, composer2, 6);
            composer2.endNode();
        } else {
            // A skipped group leaves the nodes emitted in the previous composition in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
