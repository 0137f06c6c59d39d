/*
 * Draws the ongoing-parking timer inside a Box. When the incoming boolean is true, a large accent
 * loading indicator is centred in the box. The timer text from the captured MutableState is always
 * emitted, with alpha 0 while loading. invoke receives the loading flag, the Composer and a
 * changed int, and reading timerText during composition ties recomposition to timer updates.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.quarotro.rally.components.IndicatorColor;
import net.quarotro.rally.components.IndicatorKt;
import net.quarotro.rally.components.IndicatorSize;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;

public final class ParkingTimerContent implements Function3 {
    public final MutableState timerText;

    public ParkingTimerContent(MutableState mutableValue) {
        this.timerText = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean loading = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Bits 1-2 tell whether loading changed. When the caller left them at 0, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(loading) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0 clear. For
        // example, intValue 18 gives shouldExecute(false, 0), so the composer may skip to the
        // group end.
        if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The Box uses a measure policy aligned to TopStart. Children emitted before endNode
            // are laid out inside it.
            MeasurePolicy measurePolicy = BoxMeasurePolicy.measurePolicy(AlignmentFunction.Companion.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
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
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            if (loading) {
                // The two branches use different group keys, so Compose treats loading and
                // not-loading as separate groups and drops the indicator when the flag flips. The
                // else group is empty.
                composer.startReplaceGroup(1640387059);
                IndicatorKt.indicator(InspectableModifierFactory.INSTANCE.align(companion, AlignmentFunction.Companion.Center), IndicatorSize.LARGE, IndicatorColor.Accent.INSTANCE, composer, 48, 0);
            } else {
                composer.startReplaceGroup(1637829094);
            }
            composer.endReplaceGroup();
            String str = (String) this.timerText.getValue();
            TextStyle textStyle = ((TypographyTokens) composer.consume(TypographyLocals.current)).displayLarge;
            long textColor = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).textColor;
            // The timer text is hidden while the loading indicator is shown
            Float alpha = null;
            if (!loading) {
                alpha = 1.0f;
            }
            // The text and its test tag stay in the tree in both states; only the alpha passed to
            // applyAlpha switches between 1.0 and 0.0.
            ComposeCalls.Text(str, androidx.compose.ui.platform.TestTagKt.testTag(AnalyticsEventSpec.applyAlpha(companion, alpha != null ? alpha.floatValue() : 0.0f), "OngoingParking_timerCountUpward"), textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576, 114680);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
