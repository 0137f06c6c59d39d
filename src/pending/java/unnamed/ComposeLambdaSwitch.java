package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three lambdas; $r8$classId chooses the branch and $textCol1 holds its argument.
 */
public final class ComposeLambdaSwitch implements Function2 {
    public final int $r8$classId;
    public final Object $textCol1;

    public ComposeLambdaSwitch(Object obj, int i) {
        this.$r8$classId = i;
        this.$textCol1 = obj;
    }

    // Always selects the footer text branch; the int argument is ignored.
    public ComposeLambdaSwitch(String str, int i) {
        this.$r8$classId = 1;
        this.$textCol1 = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                String str = (String) this.$textCol1;
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i = intValue2 & 1;
                // Skips drawing and calls H when the changed flags show nothing new and skipping
                // is permitted.
                if (!composer.q(i, (intValue2 & 3) != 2)) {
                    composer.H();
                    break;
                } else {
                    TypographyStyle style = ((AppTypography) composer.P(ProviderHolder2.local)).bodyMedium;
                    // The trailing mask tells Text which parameters use defaults, so only text,
                    // color and style are supplied.
                    TextComposable.Text(str, null, ((ThemeColors) composer.P(LocalColorPalette.getLocalColorPalette())).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    break;
                }
            case 1:
                String str2 = (String) this.$textCol1;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forces recomposition of the footer by passing only the forced bit.
                PriceInfoComposablesKt.FooterText(str2, composer2, ComposeChangedFlags.updateChangedFlags(1));
                break;
            // Any other id is the branch for a Function0 click action.
            default:
                Function0 function0 = (Function0) this.$textCol1;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i2 = intValue3 & 1;
                if (!composer3.q(i2, (intValue3 & 3) != 2)) {
                    composer3.H();
                    break;
                } else {
                    Modifier modifier = CorporateSettingsUtilsKt.windowPadding(SizeModifiers.fillMaxWidth(Modifier.Companion.a, 1.0f), ColorSchemeProvider2.insets(composer3));
                    androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a, LayoutAlignment.Defaults.start, composer3, 6);
                    int compositeKeyHash = Long.hashCode(composer3.m());
                    CompositionLocalValues localValues = composer3.o();
                    Modifier materialized = ComposedModifierKt.c(composer3, modifier);
                    ComposeUiNode.e0.getClass();
                    Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.b;
                    // Nodes can only be emitted when an applier is present; otherwise this throws.
                    if (composer3.k() == null) {
                        ForgotLpnAnalytics.throwInvalidApplier();
                        throw null;
                    }
                    composer3.D();
                    // Creates a new node while inserting and reuses the existing one otherwise.
                    if (composer3.f()) {
                        composer3.G(function02);
                    } else {
                        composer3.p();
                    }
                    // These setters must run after the node exists and before its children are
                    // emitted.
                    UpdaterUtils.set(composer3, measurePolicy, ComposeUiNode.Companion.g);
                    UpdaterUtils.set(composer3, localValues, ComposeUiNode.Companion.f);
                    UpdaterUtils.initIfInserting(composer3, compositeKeyHash, ComposeUiNode.Companion.j);
                    UpdaterUtils.sideEffect(composer3, ComposeUiNode.Companion.k);
                    UpdaterUtils.set(composer3, materialized, ComposeUiNode.Companion.d);
                    ActionButtonKt2.ActionButton(((AccountIconResources) composer3.P(CacheHolder3.local)).icon, function0, null, 0L, null, composer3, 0, 28);
                    // Closes the node opened by D, so it must stay paired with it.
                    composer3.s();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
