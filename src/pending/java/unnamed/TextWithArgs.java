package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TextWithArgs implements Function3 {
    public final IntValueSource $argIndexer;
    public final Object[] $args;
    public final String $contentDescription;
    public final String $template;

    public TextWithArgs(String str, String str2, Object[] objArr, IntValueSource intValueSource) {
        this.$template = str;
        this.$contentDescription = str2;
        this.$args = objArr;
        this.$argIndexer = intValueSource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        InnerPadding innerPadding = (InnerPadding) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        int i2 = PreviewActivity.a;
        // When bits 1 and 2 are both clear, they are filled from composer.N(innerPadding): 4 if it
        // returns true, 2 if false.
        if ((intValue & 6) == 0) {
            if (composer.N(innerPadding)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // With intValue 0 and N false, intValue becomes 2. Then 2 & 19 is 2, which is not 18, so
        // the body runs.
        if (composer.q(intValue & 1, (intValue & 19) != 18)) {
            androidx.compose.ui.d paddingWithValues = PaddingModifiers.paddingWithValues(androidx.compose.ui.d.a.a, innerPadding);
            LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.Companion.TopStart, false);
            int hash = Long.hashCode(composer.m());
            LocalValuesMap o = composer.o();
            androidx.compose.ui.d c = ComposedModifierKt.c(composer, paddingWithValues);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // A null composer.k() ends in throwInvalidApplier. The throw that follows is only
            // reached if that call returns.
            if (composer.k() != null) {
                composer.D();
                if (composer.f()) {
                    composer.G(function0);
                } else {
                    composer.p();
                }
                ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g);
                ComposeUpdater.set(composer, o, ComposeUiNode.Companion.f);
                ComposeUpdater.initIfInserting(composer, hash, ComposeUiNode.Companion.j);
                ComposeUpdater.sideEffect(composer, ComposeUiNode.Companion.k);
                ComposeUpdater.set(composer, c, ComposeUiNode.Companion.d);
                // The index from argIndexer must be within $args, or this throws
                // ArrayIndexOutOfBoundsException. Only that one argument reaches the template.
                TemplateText.render(this.$template, this.$contentDescription, composer, new Object[]{this.$args[this.$argIndexer.readIntValue()]});
                composer.s();
            } else {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
