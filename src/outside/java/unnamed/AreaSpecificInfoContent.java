/*
 * Composable body of the area-specific information screen. It first shows the camera park upsell,
 * then emits an outer column that fills the padded screen. Inside that column is a weighted,
 * vertically scrolling column holding the step content, an optional sticker with a spacer, and the
 * info text when that text is not blank. The bottom button follows the scrolling column inside the
 * outer one. Each node is built by the same sequence: check the applier, start a reusable node,
 * create or reuse it, then set the measure policy, composition locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoScreenKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class AreaSpecificInfoContent implements Function2 {

    public final Function0 onActionClick;
    public final Function0 bottomContent;
    public final int stepIndex;
    public final StickerData icon;
    public final String text;

    public AreaSpecificInfoContent(Function0 onActionClick, Function0 bottomContent, int stepIndex, StickerData icon, String text) {
        this.onActionClick = onActionClick;
        this.bottomContent = bottomContent;
        this.stepIndex = stepIndex;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The body is skipped when the low two bits of the changed mask equal 2 and the composer
        // permits it, which keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function0 actionClick = this.onActionClick;
            CameraParkUpsellScreen.CameraParkUpsell(false, actionClick, composer, 0, 1);
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            float padding = 16;
            // Width is filled first, then 16 of padding is applied, then the remaining size is
            // filled, so the padding sits inside the full width.
            Modifier outerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(ComposeCalls.padding(fillElement, padding), 1.0f);
            a$k arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            dj1.a alignment = Alignment.Companion.getStart();
            // The inner column later requests a second policy from this same top arrangement and
            // start alignment.
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerScope = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted when an applier is present; without one, the
            // invalid-applier path is taken.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new layout node is created from the factory; during recomposition
            // the existing node is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer, outerPolicy, setPolicy);
            Function2 setScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, outerScope, setScope);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, outerKeyHash, setKeyHash);
            Function1 nodeEffect = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.reconcile(composer, nodeEffect);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, outerMaterialized, setModifier);
            // The weight is the constant 1, so this positive-weight guard does not throw.
            if (!(1.0f > 0.0)) {
                LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the inner column take the height the button leaves. The
            // remembered scroll state starts at offset 0 and keeps the scroll position across
            // recompositions.
            Modifier draggableModifier = androidx.compose.foundation.ScrollKt.verticalScroll(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerScope = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, draggableModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, innerPolicy, setPolicy);
            unnamed.UpdaterUtils.set(composer, innerScope, setScope);
            // composeFirst receives the inner key hash with its setter and the node-effect
            // function, covering both steps that are done separately for the outer node.
            ComposeHelper.composeFirst(innerKeyHash, composer, setKeyHash, composer, nodeEffect);
            unnamed.UpdaterUtils.set(composer, innerMaterialized, setModifier);
            // The step content receives the same click action as the upsell, plus the step index.
            AreaSpecificInfoScreenKt.AreaSpecificInfoContent(actionClick, this.stepIndex, composer, 0);
            StickerData stickerData = this.icon;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Each branch opens a distinct replaceable group so the composer can tell the icon and
            // no-icon layouts apart; both are closed by the endReplaceGroup() call below.
            if (stickerData == null) {
                composer.startReplaceGroup(1544442458);
            } else {
                composer.startReplaceGroup(1544442459);
                StickerDisplayKt.StickerView(stickerData, null, composer, 0);
                ComposeCalls.Spacer(ComposeCalls.height(modifierCompanion, 24), composer, 0);
            }
            composer.endReplaceGroup();
            String infoText = this.text;
            // Blank text emits only an empty group with its own key. Otherwise the info receives
            // the text, whether a sticker was shown, and a modifier with 16 passed in the last
            // padding position.
            if (!StringsKt.isBlank(infoText)) {
                composer.startReplaceGroup(1544709524);
                AreaSpecificInfoKt.AreaSpecificInfo(infoText, stickerData != null, ComposeCalls.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, padding, 7), composer, 384, 0);
            } else {
                composer.startReplaceGroup(1541514044);
            }
            composer.endReplaceGroup();
            // Closes the scrolling column; the button is then added as the outer column's next
            // child, so it stays below the scroll area.
            composer.endNode();
            AreaSpecificInfoScreenKt.AreaSpecificInfoButton(this.bottomContent, composer, 0);
            // Closes the outer column that was opened first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
