/*
 * Compose content lambda that takes a boolean flag and emits one full-width Box with centered
 * alignment. When the flag is true, the box holds a large default-colored Indicator. The box
 * always holds the text from the captured MutableState, styled with the display-large typography
 * and the theme's onSurface color. The text's alpha is 0 while the indicator shows and 1
 * otherwise.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.quarotro.rally.components.IndicatorColor;
import net.quarotro.rally.components.IndicatorKt;
import net.quarotro.rally.components.IndicatorSize;
import androidx.compose.runtime.MutableState;

public final class IndicatorContent implements Function3 {
    public final MutableState state;

    public IndicatorContent(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object z, Object obj, Object obj2) {
        boolean showIndicator = (Boolean) z;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Bits 1 and 2 (mask 6) describe whether showIndicator changed. When the caller left them
        // at zero, the composer is asked: 4 marks the argument as different and 2 as the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(showIndicator) ? 4 : 2;
        }
        // The second argument is true unless the bits in mask 0x13 equal exactly 18 (0x12). When
        // composer.shouldExecute returns false, composer.skipToGroupEnd runs instead of the body.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            AlignmentValue center = AlignmentFunction.Companion.Center;
            LayoutPolicy measurePolicy = BoxPolicies.of(center, false);
            // Folds the composer's 64-bit composite key hash to an int, which is stored on the
            // node further down.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            NodeApplier applier = composer.getApplier();
            // A node can only be created through an applier, so a missing one is reported before
            // any node work starts.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode opens the node that endNode closes at the end of this branch.
            // Everything emitted in between becomes a child of this box.
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory. On recomposition
            // the existing node is reused, and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.applyDefaults(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            if (showIndicator) {
                // Each branch passes its own constant key. The keys must stay distinct, and both
                // branches still reach the single composer.endReplaceGroup call below.
                composer.startReplaceGroup(1666475809);
                IndicatorSize size = IndicatorSize.LARGE;
                IndicatorColor.Default color = IndicatorColor.Default.INSTANCE;
                IndicatorKt.Indicator(BoxAlignScope.INSTANCE.align(companion, center), size, color, composer, 48, 0);
            } else {
                composer.startReplaceGroup(1664097706);
            }
            composer.endReplaceGroup();

            // Reading the state during composition ties this scope to it, so a new string value
            // recomposes this content.
            final String strValue = (String) this.state.getValue();
            // Typography and colors come from composition locals, so a theme change also
            // recomposes this content.
            final TypographyStyle btnText = ((AppTypography) composer.consume(ProviderHolder2.provider)).getDisplayLarge();
            final long colorOnSurface = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).getOnSurface();
            final androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            final float alpha;
            // The text stays in the layout with alpha 0 rather than being removed. The box
            // therefore keeps the text's size whether or not the indicator is shown.
            if (showIndicator) {
                alpha = 0.0f;
            } else {
                alpha = 1.0f;
            }
            ComposeCalls.Text(strValue, AnalyticsEventSpec.withAlpha(textModifier, alpha), colorOnSurface, 0L, null, null, 0L, new IntCallback(3), 0L, 0, false, 1, 0, null, btnText, composer, 0, 24576, 113656);
            // Must come after both children are emitted, because it closes the box node.
            composer.endNode();
        } else {
            // Skipping leaves the previously composed box, indicator and text unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
