package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body holding one of two contents, chosen by caseIndex; wrappedValue's type depends on
 * that index.
 */
public final class ComposeLambdaWrapper2 implements Function2 {
    public final int caseIndex;
    public final Object wrappedValue;

    public ComposeLambdaWrapper2(Object obj, int i) {
        this.caseIndex = i;
        this.wrappedValue = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.caseIndex) {
            case 0:
                IndeterminateChip indeterminateChip = (IndeterminateChip) this.wrappedValue;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                intValue = (Integer) obj2;
                // Bit 0 of the changed flags means "force"; when bits 0 and 1 equal 2 (unchanged
                // and stable), composition may be skipped and H() skips the group instead.
                if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
                    // The chip title fills the single format argument of the string resource.
                    String text = StringResource.formattedString(Strings.ongoing_selections_carpool, new Object[]{indeterminateChip.getTitle()}, composer2);
                    TextStyle textStyle = ((AppTypography) composer2.P(ProviderHolder2.provider)).textStyle;
                    CrownApp.text(text, null, ((ThemeColors) composer2.P(LocalColorPalette.getLocalColorPalette())).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
            // Any index other than 0 treats wrappedValue as a composable lambda and lays it out in
            // a column-like node.
            default:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.wrappedValue;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) obj;
                intValue = (Integer) obj2;
                if (!composer3.q(intValue & 1, (intValue & 3) != 2)) {
                    composer3.H();
                } else {
                    androidx.compose.ui.d modifier = CorporateSettingsUtilsKt.applyPadding(androidx.compose.ui.d.a.a, PaddingHelper.current(composer3));
                    androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentFunction.Companion.Top, composer3, 0);
                    // Current compound key hash, narrowed to int; it is written to the node only
                    // when the node is first inserted.
                    int compositeKeyHash = Long.hashCode(composer3.m());
                    PersistentMap localMap = composer3.o();
                    androidx.compose.ui.d materialized = ComposedModifierKt.c(composer3, modifier);
                    ComposeUiNode.e0.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
                    // Emitting a layout node needs an applier; without one the composition cannot
                    // hold UI nodes, so it throws.
                    if (composer3.k() != null) {
                        composer3.D();
                        // When inserting, create a fresh node with the factory; otherwise reuse
                        // the existing node.
                        if (composer3.f()) {
                            composer3.G(function0);
                        } else {
                            composer3.p();
                        }
                        // Measure policy, locals, key hash and modifier must be set after the node
                        // starts and before the children run.
                        UpdaterUtils.set(composer3, measurePolicy, ComposeUiNode.Companion.g);
                        UpdaterUtils.set(composer3, localMap, ComposeUiNode.Companion.f);
                        UpdaterUtils.initIfInserting(composer3, compositeKeyHash, ComposeUiNode.Companion.j);
                        UpdaterUtils.sideEffect(composer3, ComposeUiNode.Companion.k);
                        UpdaterUtils.set(composer3, materialized, ComposeUiNode.Companion.d);
                        // Children run inside the node with no changed flags, so they always
                        // recompose.
                        composableLambdaImpl.invoke(composer3, Integer.valueOf(0));
                        // Closes the node opened above; it must pair with the start so the group
                        // structure stays balanced.
                        composer3.s();
                    } else {
                        ForgotLpnAnalytics.throwInvalidApplier();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
