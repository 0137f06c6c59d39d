package unnamed;

import androidx.compose.foundation.layout.a$j;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import net.quarotro.rally.components.list.RallyListItem;

public final class RallyListItemContent3 implements Function2 {
    public final androidx.compose.ui.text.b subtitle;
    public final String title;
    public final int titleResId;
    public final RallyListItem.Icon icon;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        // The body runs only when the changed bits or the composer say it must; otherwise H()
        // skips the whole group.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            a$j horizontalArrangement = androidx.compose.foundation.layout.a.a_5;
            BiasAlignment.HorizontalBias horizontalBias = AlignmentFunction.Companion.CenterHorizontally;
            androidx.compose.foundation.layout.k rowMeasurePolicy = androidx.compose.foundation.layout.j.a(horizontalArrangement, horizontalBias, composer, 48);
            // The composite key hash is captured before the node starts and then written onto it.
            int hashCode = Long.hashCode(composer.m());
            PersistentMap y = composer.o();
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.a;
            androidx.compose.ui.d rowModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // A missing applier is an error and throws here.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            // When inserting, a new node is created; otherwise the existing node is reused.
            if (composer.f()) {
                composer.G(function0);
            } else {
                composer.p();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> function2 = ComposeUiNode.Companion.g;
            UpdaterUtils.set(composer, rowMeasurePolicy, function2);
            Function2<ComposeUiNode, ComposeDensityScope, Unit> function22 = ComposeUiNode.Companion.f;
            UpdaterUtils.set(composer, y, function22);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.j;
            UpdaterUtils.setKeyHash(composer, keyHash, function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.k;
            UpdaterUtils.sideEffect(composer, function1);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> function24 = ComposeUiNode.Companion.d;
            UpdaterUtils.set(composer, rowModifier, function24);
            // The weight must be positive; 1.0 always passes.
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set lets the column take whatever width the trailing icon leaves.
            LayoutWeightElement weight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentFunction.Companion.Top, composer, 0);
            int hashCode2 = Long.hashCode(composer.m());
            PersistentMap y2 = composer.o();
            androidx.compose.ui.d columnModifier = ComposedModifierKt.c(composer, weight);
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(function0);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, measurePolicy, function2);
            UpdaterUtils.set(composer, y2, function22);
            CompositeKeyHashUpdater.apply(hashCode2, composer, function23, composer, function1);
            UpdaterUtils.set(composer, columnModifier, function24);
            androidx.compose.foundation.layout.k titleRowMeasurePolicy = androidx.compose.foundation.layout.j.a(horizontalArrangement, horizontalBias, composer, 48);
            int hashCode3 = Long.hashCode(composer.m());
            PersistentMap y3 = composer.o();
            androidx.compose.ui.d titleRowModifier = ComposedModifierKt.c(composer, modifier);
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(function0);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, titleRowMeasurePolicy, function2);
            UpdaterUtils.set(composer, y3, function22);
            CompositeKeyHashUpdater.apply(hashCode3, composer, function23, composer, function1);
            UpdaterUtils.set(composer, titleRowModifier, function24);
            Integer iconRes = this.icon.iconRes;
            int i;
            // A null iconRes falls back to the theme's default list icon. Both branches open and
            // close a group with distinct keys.
            if (iconRes == null) {
                composer.O(-1569954227);
                i = ((LightSet) composer.P(DarkParkStringBundleFactory.pinIcons)).defaultListIcon;
                composer.I();
            } else {
                composer.O(-1569955343);
                composer.I();
                i = iconRes;
            }
            ImageComposableKt.RallyImage(ButtonIconProvider.painter(i, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            // Size 4 is used for the width spacer here and for both height spacers.
            float f = 4;
            RowMeasureHelper.Spacer(composer, ModifierSizing.width(modifier, f));
            composer.O(-1423752982);
            composer.I();
            CompositionLocalKey typographyLocal = ProviderHolder2.provider;
            TextStyle textStyle = ((AppTypography) composer.P(typographyLocal)).bodyMedium;
            CompositionLocalKey colorsLocal = LocalColorPalette.getLocalColorPalette();
            long titleColor = ((ThemeColors) composer.P(colorsLocal)).primaryText;
            TextComposable.Text(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576, 114682);
            // Closes the title row. The s() calls below close the column and then the outer row,
            // and each must match an earlier D().
            composer.s();
            androidx.compose.ui.text.b subtitle = this.subtitle;
            // A blank or empty subtitle adds neither the spacer nor the text.
            if (!StringsKt.isBlank(subtitle)) {
                composer.O(-1853627671);
                RowMeasureHelper.Spacer(composer, ModifierSizing.height(modifier, f));
                TextStyle textStyle2 = ((AppTypography) composer.P(typographyLocal)).bodyMedium;
                TextComposable.AnnotatedText(subtitle, null, ((ThemeColors) composer.P(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 2, false, 2, 0, null, null, textStyle2, composer, 0, 24960,
                        241658);
            } else {
                composer.O(-1856072517);
            }
            composer.I();
            composer.s();
            RowMeasureHelper.Spacer(composer, ModifierSizing.height(modifier, f));
            // titleResId is drawn as the trailing icon, not as text.
            ButtonComposables.Icon(ButtonIconProvider.painter(this.titleResId, composer, 0), null, null, 0L, composer, 56, 12);
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }

    public RallyListItemContent3(int i, androidx.compose.ui.text.b bVar, RallyListItem.Icon aVar, String str) {
        this.titleResId = i;
        this.subtitle = bVar;
        this.icon = aVar;
        this.title = str;
    }
}
