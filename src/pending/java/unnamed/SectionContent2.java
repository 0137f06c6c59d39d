package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtons;

/**
 * Composable body: padded column with a header icon, title, and a secondary button that calls
 * onClick.
 */
public final class SectionContent2 implements Function2 {
    public final Function0 onClick;
    public final String title;
    public final String buttonText;

    public SectionContent2(String str, String str2, Function0 function0) {
        this.onClick = function0;
        this.title = str;
        this.buttonText = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // Skips the body when the composer reports nothing changed, and on that path only skips to
        // the group end.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // Used both as the column padding and as the gap above the button.
            float f = 16;
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.a;
            androidx.compose.ui.d padded = PaddingModifiers.padding(companion, f);
            androidx.compose.foundation.layout.c cVar = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, LayoutAlignment.Defaults.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            CompositionScope compositionScope = composer.o();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, padded);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // Emitting a layout node needs an applier; without one this throws.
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
            // Pushes the measure policy, scope, hash, and modifier into the node after it exists.
            UpdaterUtils.set(composer, cVar, ComposeUiNode.Companion.g);
            UpdaterUtils.set(composer, compositionScope, ComposeUiNode.Companion.f);
            UpdaterUtils.setHash(composer, hashCode, ComposeUiNode.Companion.j);
            UpdaterUtils.sideEffect(composer, ComposeUiNode.Companion.k);
            UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.d);
            androidx.compose.ui.d iconModifier = SizeModifiers.size(companion, 56);
            Painter painter = ButtonIconProvider.painterFor(((AccountIconResources) composer.P(CacheHolder3.cache)).headerIcon, composer, 0);
            long iconColor = ((ThemeColors) composer.P(LocalColorPalette.getLocalColorPalette())).iconColor;
            // An empty content description marks the icon as decorative.
            PainterImageKt.PainterImage(painter, "", iconModifier, null, null, 0.0f, new ColorFilterFactory(iconColor, 5), composer, 440, 56);
            ComposeUtilsKt2.composeNode(composer, SizeModifiers.height(companion, 8));
            TextStyle textStyle = ((AppTypography) composer.P(ProviderHolder2.provider)).titleExtraSmall;
            DialogKt.Label(this.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
            ComposeUtilsKt2.composeNode(composer, SizeModifiers.height(companion, f));
            Function0 function02 = this.onClick;
            boolean changed = composer.N(function02);
            Object remembered = composer.y();
            // Reuse the remembered click handler unless the callback changed
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new InvokeDelegate(0, function02);
                composer.r(remembered);
            }
            RallyButtons.SecondaryButton(this.buttonText, null, (Function0) remembered, null, null, composer, 0, 26);
            // Closes the node opened above; it must pair with the earlier start.
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
