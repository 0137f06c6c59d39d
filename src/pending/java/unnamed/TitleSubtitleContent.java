package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows a column with the title in the primary text colour and the subtitle in the secondary
 * colour.
 */
public final class TitleSubtitleContent implements Function2 {
    public final String title;
    public final String subtitle;

    public TitleSubtitleContent(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        int intValue = (Integer) p1;
        if (p02.q(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.foundation.layout.c columnMeasurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.d, AlignmentDefaults.Companion.start, p02, 54);
            int compositeKeyHash = Long.hashCode(p02.m());
            LocalValueMap mCompositionLocalScope = p02.o();
            androidx.compose.ui.d modifier = ComposedModifierKt.c(p02, androidx.compose.ui.d.a.a);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Emitting a layout node needs an applier; without one the helper throws.
            if (p02.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            p02.D();
            // Creates the node when inserting, or reuses it when recomposing. The setters that
            // follow must keep this order, and s() closes the node that D() opened.
            if (p02.f()) {
                p02.G(factory);
            } else {
                p02.p();
            }
            UpdaterUtils.set(p02, columnMeasurePolicy, ComposeUiNode.Companion.g);
            UpdaterUtils.set(p02, mCompositionLocalScope, ComposeUiNode.Companion.f);
            // The composite key hash is set only on insert.
            UpdaterUtils.initIfInserting(p02, compositeKeyHash, ComposeUiNode.Companion.j);
            UpdaterUtils.sideEffect(p02, ComposeUiNode.Companion.k);
            UpdaterUtils.set(p02, modifier, ComposeUiNode.Companion.d);
            BehaviorStore contentColorKey = ProviderHolder2.provider;
            TypographyStyle style = ((AppTypography) p02.P(contentColorKey)).titleStyle;
            BehaviorStore colorPaletteKey = LocalColorPalette.getLocalColorPalette();
            long color = ((ThemeColors) p02.P(colorPaletteKey)).textPrimary;
            TextComposable.Text(this.title, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, p02, 0, 0, 131066);
            TypographyStyle style2 = ((AppTypography) p02.P(contentColorKey)).subtitleStyle;
            long color2 = ((ThemeColors) p02.P(colorPaletteKey)).textSecondary;
            TextComposable.Text(this.subtitle, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style2, p02, 0, 0, 131066);
            p02.s();
        } else {
            p02.H();
        }
        return Unit.INSTANCE;
    }
}
