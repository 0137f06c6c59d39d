package unnamed;

import androidx.compose.foundation.layout.a$k;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import net.quarotro.rally.components.IndicatorColor;
import net.quarotro.rally.components.IndicatorKt;
import net.quarotro.rally.components.RallyButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds the Swish wait content: two nested, horizontally centred layouts holding an indicator,
 * the wait text and a cancel button.
 */
public final class SwishSupportWaitLambda implements Function2 {
    public final Function0 $onCancel;

    public SwishSupportWaitLambda(Function0 function0) {
        this.$onCancel = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed are 2, false goes to the check along with bit 0, and
        // the else branch runs.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // The single spacing value of 16 is shared by the outer padding and by the indicator,
            // text and button modifiers.
            float spacing = 16;
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier paddedModifier = GooglePayCardSelectionClosedEvent.padding(modifierCompanion, spacing);
            a$k arrangement = androidx.compose.foundation.layout.a.c;
            AlignmentTypes.Horizontal alignment = Alignments.Defaults.centerHorizontally;
            // The outer and inner layouts use the same arrangement and the same centred horizontal
            // alignment.
            androidx.compose.foundation.layout.c outerPolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 48);
            // The hash is applied through initIfInserting, so only a newly inserted node receives
            // it.
            int outerHash = Long.hashCode(composer.m());
            LocalValueMap outerLocals = composer.o();
            Modifier outerModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Without an applier no node can be emitted, so the helper throws before any node is
            // started.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            // Node setup runs in this order: measure policy, locals, hash, side effect, then
            // modifier. The inner node repeats the same setters.
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            UpdaterUtils.set(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocals, Unit> setLocals = ComposeUiNode.Companion.f;
            UpdaterUtils.set(composer, outerLocals, setLocals);
            Integer outerHashValue = outerHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.j;
            UpdaterUtils.initIfInserting(composer, outerHashValue, setHash);
            Function1<ComposeUiNode, Unit> applySideEffect = ComposeUiNode.Companion.k;
            UpdaterUtils.sideEffect(composer, applySideEffect);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            UpdaterUtils.set(composer, outerModifier, setModifier);
            androidx.compose.foundation.layout.c innerPolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 48);
            int innerHash = Long.hashCode(composer.m());
            LocalValueMap innerLocals = composer.o();
            // The inner layout gets the bare modifier, so padding is applied only on the outer
            // layout.
            Modifier innerModifier = ComposedModifierKt.c(composer, modifierCompanion);
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, innerPolicy, setMeasurePolicy);
            UpdaterUtils.set(composer, innerLocals, setLocals);
            ComposeHelper.composeFirst(innerHash, composer, setHash, composer, applySideEffect);
            UpdaterUtils.set(composer, innerModifier, setModifier);
            IndicatorColor.Accent indicatorColor = IndicatorColor.Accent.INSTANCE;
            IndicatorKt.indicator(GooglePayCardSelectionClosedEvent.paddingWithDefaults(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), null, indicatorColor, composer, 6, 2);
            String stringRes = StringResources.stringRes(composer, StringResources4.swish_support_wait_text);
            TypographyStyle textStyle = ((AppTypography) composer.P(ProviderHolder2.provider)).titleExtraSmall;
            // The text width is capped at 250 by widthIn, and the style comes from the theme's
            // titleExtraSmall.
            TextComposable.Text(stringRes, ModifierSizing.widthIn(GooglePayCardSelectionClosedEvent.padding(modifierCompanion, spacing), 0.0F, 250, 1), 0L, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                    textStyle, composer, 48, 0, 130044);
            composer.s();
            // $onCancel is passed unchanged as the button's click handler.
            RallyButtons.TextButton(StringResources.stringRes(composer, StringResources4.swish_support_wait_cancel),
                    GooglePayCardSelectionClosedEvent.paddingWithDefaults(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), this.$onCancel, null, null, composer, 48, 24);
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
