/*
 * Compose lambda that emits a clickable column holding a dynamic text top bar. The column's click
 * and the top bar both use the captured navigation callback, and the title comes from the string
 * resource held by titleSource. When nothing changed and no force bit is set, it skips the whole
 * group.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class TopBarLambda implements Function2 {
    public final Function0 onNavigationClick;
    /**
     * Declared as SliderStateHolder2 but filled from the ExitUntilCollapsedScrollBehavior passed
     * to the constructor, and handed to the top bar as is.
     */
    public final SliderStateHolder2 scrollBehavior;
    public final TopBarTitleSource titleSource;

    public TopBarLambda(Function0 onNavigationClick, ExitUntilCollapsedScrollBehavior scrollBehavior, TopBarTitleSource titleSource) {
        this.onNavigationClick = onNavigationClick;
        this.scrollBehavior = scrollBehavior;
        this.titleSource = titleSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = (Integer) changedArg;
        // Example: $changed 2 skips to the group end, while 0 or 1 runs the body.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Function0 function0 = this.onNavigationClick;
            // The whole column is clickable and calls onNavigationClick; the semantics tag
            // "button_pdf_viewer_back" lets the column be found by that tag.
            androidx.compose.ui.Modifier modifier = ParkerSubscriptionRequiredEvent.semanticsTag(ClickableModifier.clickable(companion, false, null, null, function0, 15), "button_pdf_viewer_back");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when an applier is attached, so without one this fails
            // before startReusableNode.
            if ($composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // createNode is used only while inserting; on recomposition useNode reattaches the
            // existing node.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // Properties are applied in this order before endNode: measure policy, composition
            // locals, key hash, deactivation check, and last the materialized clickable modifier.
            unnamed.UpdaterUtils.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set($composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init($composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set($composer, modifier2, ComposeUiNode.Companion.getSetModifier());
            // The title string is resolved from titleSource.stringResId each time this body runs.
            TopBarConfig.Text config = new TopBarConfig.Text(StringResource.stringRes($composer, this.titleSource.stringResId), TopBarMode.Dynamic);
            // The same callback, function0, is passed again here along with true, so the column
            // and the top bar share one navigation action.
            TopBarKt2.TopBar(this.scrollBehavior, config, true, function0, null, $composer, 384, 16);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
