package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlugListItemContent implements Function2 {
    public final boolean titleOnly;
    public final String title;
    public final String testTag;
    public final String subtitle;

    public PlugListItemContent(String str, String str2, String str3, boolean z) {
        this.titleOnly = z;
        this.title = str;
        this.testTag = str2;
        this.subtitle = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // composer.q receives bit 0 of the flags and whether the low two bits differ from 2. When
        // it returns false, the body is skipped and composer.H() runs instead.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.h(2), z50.a.m, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.m());
            CompositionScope localMap = composer.o();
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.a;
            androidx.compose.ui.d modifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            Navigator applier = composer.k();
            // throw null is never reached, because the helper above throws. It lets the compiler
            // see that this branch ends here.
            if (applier == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(function0);
            } else {
                composer.p();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g);
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.f);
            ComposeUpdater.initIfInserting(composer, currentCompositeKeyHash, ComposeUiNode.Companion.j);
            ComposeUpdater.sideEffect(composer, ComposeUiNode.Companion.k);
            ComposeUpdater.set(composer, modifier, ComposeUiNode.Companion.d);
            boolean z = this.titleOnly;
            String str = this.title;
            // The title gets its own line only when titleOnly is false. That line uses bodyMedium
            // in onSurfaceVariant. Each branch opens a group with a different key, so the two
            // layouts are kept apart.
            if (!z) {
                composer.O(-1618510110);
                AppTypography appTypography = (AppTypography) composer.P(ProviderHolder2.provider);
                ywi style = appTypography.bodyMedium;
                ThemeColors themeColors = (ThemeColors) composer.P(LocalColorPalette.getLocalColorPalette());
                long j = themeColors.onSurfaceVariant;
                TextComposable.text$default(str, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                composer.I();
            } else {
                composer.O(-1619502792);
                composer.I();
            }
            androidx.compose.ui.d semanticsTag = ParkerSubscriptionRequiredEvent.semanticsTag(companion, this.testTag);
            // The second, emphasized line shows the title when titleOnly is true, and the subtitle
            // otherwise. If the title is null, it also falls back to the subtitle. For example,
            // with title "A" and subtitle "B", false shows "A" then "B", while true shows only
            // "A", tagged with testTag.
            if (!z) {
                str = null;
            }
            if (str == null) {
                str = this.subtitle;
            }
            AppTypography appTypography2 = (AppTypography) composer.P(ProviderHolder2.provider);
            ywi style2 = appTypography2.bodyEmphasisMedium;
            TextComposable.text$default(str, semanticsTag, ((ThemeColors) composer.P(LocalColorPalette.getLocalColorPalette())).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style2, composer, 0, 0, 131064);
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
