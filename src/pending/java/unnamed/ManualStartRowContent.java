package unnamed;

import androidx.compose.foundation.layout.a$j;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import net.quarotro.rally.components.list.RallyListItem;

/**
 * Composable body for a manual-start list row: a weighted column holding the badge icon, the title
 * and optional supporting text, followed by the trailing icon.
 */
public final class ManualStartRowContent implements Function2 {
    public final int trailingIcon;
    public final AnnotatedString supportingText;
    public final RallyListItem.Badge badge;
    public final String title;

    public ManualStartRowContent(int trailingIcon, AnnotatedString supportingText, RallyListItem.Badge badge, String title) {
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.badge = badge;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) num;
        // Bit 0 of the changed flags forces recomposition. When the low two bits equal 2, nothing
        // changed and skipping is allowed, so the else branch calls H to skip.
        if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
            a$j arrangement = androidx.compose.foundation.layout.a.a_5;
            LayoutAlignment.Vertical verticalAlignment = Alignment.Defaults.verticalAlignment;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(arrangement, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.m());
            PersistentCompositionLocalMap localMap = composer2.o();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.c(composer2, modifier);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // A node can only be emitted when an applier is present. Otherwise this fails fast,
            // and the throw after the helper is never reached.
            if (composer2.k() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer2.D();
            // While inserting, the node is created through the factory. On recomposition the
            // existing node is reused instead.
            if (composer2.f()) {
                composer2.G(function0);
            } else {
                composer2.p();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.g;
            ComposeUpdater.set(composer2, rowPolicy, function2);
            Function2<ComposeUiNode, ComposeDensityScope, Unit> function22 = ComposeUiNode.Companion.f;
            ComposeUpdater.set(composer2, localMap, function22);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.j;
            // The composite key hash is written only when it differs, which avoids rewriting node
            // state on every recomposition.
            ComposeUpdater.setIfChanged(composer2, keyHash, function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.k;
            ComposeUpdater.apply(composer2, function1);
            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.d;
            ComposeUpdater.set(composer2, rowModifier, function24);
            // The weight must be positive. With the constant 1.0f this check always passes.
            if (!(1.0f > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE, and the true flag makes the column fill the
            // remaining row width.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignment.Defaults.horizontalAlignment, composer2, 0);
            int hashCode2 = Long.hashCode(composer2.m());
            PersistentCompositionLocalMap localMap2 = composer2.o();
            Modifier then = ComposedModifierKt.c(composer2, layoutWeightElement);
            if (composer2.k() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer2.D();
            if (composer2.f()) {
                composer2.G(function0);
            } else {
                composer2.p();
            }
            ComposeUpdater.set(composer2, columnPolicy, function2);
            ComposeUpdater.set(composer2, localMap2, function22);
            ComposeHelper.setKeyHashAndApply(hashCode2, composer2, function23, composer2, function1);
            ComposeUpdater.set(composer2, then, function24);
            androidx.compose.foundation.layout.k titleRowPolicy = androidx.compose.foundation.layout.j.a(arrangement, verticalAlignment, composer2, 48);
            int hashCode3 = Long.hashCode(composer2.m());
            PersistentCompositionLocalMap localMap3 = composer2.o();
            Modifier titleRowModifier = ComposedModifierKt.c(composer2, modifier);
            if (composer2.k() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer2.D();
            if (composer2.f()) {
                composer2.G(function0);
            } else {
                composer2.p();
            }
            ComposeUpdater.set(composer2, titleRowPolicy, function2);
            ComposeUpdater.set(composer2, localMap3, function22);
            ComposeHelper.setKeyHashAndApply(hashCode3, composer2, function23, composer2, function1);
            ComposeUpdater.set(composer2, titleRowModifier, function24);
            // A badge without an icon falls back to the theme's default icon. Both branches open a
            // distinct group so that slot positions stay stable when the icon toggles.
            Integer num2 = this.badge.icon;
            int i;
            if (num2 == null) {
                composer2.O(-1687961790);
                i = ((LightSet) composer2.P(DarkParkStringBundleFactory.local)).defaultIcon;
                composer2.I();
            } else {
                composer2.O(-1687962906);
                composer2.I();
                i = num2;
            }
            PainterImageKt.image(ButtonIconProvider.painter(i, composer2, 0), null, null, null, null, 0.0f, null, composer2, 56, 124);
            float spacing = 4;
            ComposeUtilsKt2.spacer(composer2, Modifier3.width(modifier, spacing));
            composer2.O(-787020139);
            composer2.I();
            ProvidableCompositionLocal typographyLocal = ProviderHolder2.localTypography;
            TextStyle textStyle = ((AppTypography) composer2.P(typographyLocal)).bodyStyle;
            ProvidableCompositionLocal colorsLocal = LocalColorPalette.getLocalColorPalette();
            long j = ((ThemeColors) composer2.P(colorsLocal)).titleColor;
            // The title is limited to a single line.
            TextComposable.text(this.title, null, j, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer2, 0, 24576, 114682);
            composer2.s();
            AnnotatedString supportingText = this.supportingText;
            // Blank supporting text emits only an empty group, leaving no spacer and no text. The
            // group key differs between the two branches.
            if (StringsKt.isBlank(supportingText)) {
                composer2.O(1203947150);
            } else {
                composer2.O(1206383068);
                ComposeUtilsKt2.spacer(composer2, Modifier3.height(modifier, spacing));
                TextStyle textStyle2 = ((AppTypography) composer2.P(typographyLocal)).bodyStyle;
                // The supporting text shows at most two lines.
                TextComposable.annotatedText(supportingText, null, ((ThemeColors) composer2.P(colorsLocal)).supportingColor, 0L, 0L, null, 0L, 2, false, 2, 0, null, null, textStyle2, composer2, 0, 24960, 241658);
            }
            composer2.I();
            // The two s() calls above close the title row and then the column. The s() after the
            // trailing icon closes the outer row, so the nesting order must match the three node
            // openings.
            composer2.s();
            ComposeUtilsKt2.spacer(composer2, Modifier3.height(modifier, spacing));
            ButtonComposables.icon(ButtonIconProvider.painter(this.trailingIcon, composer2, 0), null, null, 0L, composer2, 56, 12);
            composer2.s();
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
