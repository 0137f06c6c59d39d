package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows a column with a title, the first text, and the second text only
 * when it is present.
 */
public final class TitleSubtitleContent2 implements Function2 {
    public final Pair<String, String> $texts;
    public final String $title2;

    public TitleSubtitleContent2(Pair<String, String> pair, String str) {
        this.$title2 = str;
        this.$texts = pair;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // Top-aligned column arrangement with start alignment.
            androidx.compose.foundation.layout.c a2 = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentFunction.Companion.Start, composer, 0);
            int i = Long.hashCode(composer.m());
            LocalValueMap o = composer.o();
            Modifier c = ComposedModifierKt.c(composer, Modifier.Companion.a);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // A layout node needs an applier; without one the helper throws.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composer.f()) {
                composer.G(function0);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, a2, ComposeUiNode.Companion.g);
            UpdaterUtils.set(composer, o, ComposeUiNode.Companion.f);
            UpdaterUtils.setKeyHash(composer, i, ComposeUiNode.Companion.j);
            UpdaterUtils.apply(composer, ComposeUiNode.Companion.k);
            UpdaterUtils.set(composer, c, ComposeUiNode.Companion.d);
            BehaviorStore behaviorStore = ProviderHolder2.provider;
            TypeStyle textStyle = ((AppTypography) composer.P(behaviorStore)).titleStyle;
            BehaviorStore behaviorStore2 = LocalColorPalette.getLocalColorPalette();
            long j = ((ThemeColors) composer.P(behaviorStore2)).textColor;
            // The title uses the title style; both texts use the body style and all share the text
            // color.
            TextComposable.Text(this.$title2, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            Pair<String, String> pair = this.$texts;
            String first = pair.getFirst();
            TypeStyle firstStyle = ((AppTypography) composer.P(behaviorStore)).bodyStyle;
            TextComposable.Text(first, null, ((ThemeColors) composer.P(behaviorStore2)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, firstStyle, composer, 0, 0, 131066);
            String second = pair.getSecond();
            // The null and non-null branches use different group keys, so switching between them
            // replaces the group and does not reuse the wrong slots.
            if (second == null) {
                composer.O(810741037);
                composer.I();
            } else {
                composer.O(810741038);
                TypeStyle secondStyle = ((AppTypography) composer.P(behaviorStore)).bodyStyle;
                TextComposable.Text(second, null, ((ThemeColors) composer.P(behaviorStore2)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondStyle, composer, 0, 0, 131066);
                composer.I();
            }
            // Closes the column node opened by composer.D().
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
