package unnamed;

import androidx.compose.material3.ExitUntilCollapsedScrollBehavior$nestedScrollConnection$1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PaymentScreens {

    /**
     * infoText and the three callbacks must be non-null; the int arguments go to the top bar
     * lambda.
     */
    public static final void PaymentInfo(String infoText, int i, int i2, Function0 onSelectPaymentClick, Function0 onSkipClick, Function0 onBackClick, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int i3) {
        androidx.compose.ui.d modifier2;
        Intrinsics.checkNotNullParameter(infoText, "infoText");
        Intrinsics.checkNotNullParameter(onSelectPaymentClick, "onSelectPaymentClick");
        Intrinsics.checkNotNullParameter(onSkipClick, "onSkipClick");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        androidx.compose.runtime.b restartable = composer.i(-946106716);
        // Each parameter adds a changed or unchanged bit pair at its 3-bit slot: infoText at 4/2,
        // i at 32/16 and so on up to onBackClick at 131072/65536.
        int i4 = i3 | (restartable.N(infoText) ? 4 : 2) | (restartable.d(i) ? 32 : 16) | (restartable.d(i2) ? 256 : 128)
                | (restartable.A(onSelectPaymentClick) ? 2048 : 1024) | (restartable.A(onSkipClick) ? 16384 : 8192)
                | (restartable.A(onBackClick) ? 131072 : 65536);
        // 1572864 marks the modifier slot as handled in code, so the modifier passed in does not
        // count as changed.
        int i5 = i4 | 1572864;
        // 599187 masks the low bit plus the parameter bits; equal to 599186 means all are
        // unchanged and the body may skip.
        if (restartable.q(i5 & 1, (599187 & i5) != 599186)) {
            TopAppBarScrollBehavior topAppBarScrollBehavior = ColorSchemeProvider2.exitUntilCollapsedScrollBehavior(androidx.compose.material3.a.b(restartable), restartable, 14);
            Object remembered = restartable.y();
            // The placeholder callback is created only once and is then reused across
            // recompositions.
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new ActionLambda(0);
                restartable.r(remembered);
            }
            CameraParkUpsellScreen.CameraParkUpsell(true, (Function0) remembered, restartable, 54, 0);
            ExitUntilCollapsedScrollBehavior$nestedScrollConnection$1 nestedScrollConnection = topAppBarScrollBehavior.nestedScrollConnection;
            androidx.compose.ui.d.a modifier3 = androidx.compose.ui.d.a.a;
            ScaffoldKt.Scaffold(androidx.compose.ui.input.nestedscroll.b.a(modifier3, nestedScrollConnection, null), ComposableLambdas2.composableLambda(-1424229544, new ScaffoldLambda(i2, i, onBackClick, onSkipClick), restartable), null, null, 0, 0L, 0L, null, ComposableLambdas2.composableLambda(-286059954, new PaymentsContent(infoText, onSelectPaymentClick), restartable), restartable, 100663344, 252);
            // The default modifier is stored so a restart passes the same value again.
            modifier2 = modifier3;
        } else {
            restartable.H();
            modifier2 = modifier;
        }
        // The restart scope recomposes through PaymentInfoRestarter with the same arguments after
        // invalidation.
        androidx.compose.runtime.i scope = restartable.a0();
        if (scope != null) {
            scope.d = new PaymentInfoRestarter(infoText, i, i2, onSelectPaymentClick, onSkipClick, onBackClick, modifier2, i3);
        }
    }

    public static final void WebContent(String url, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int i) {
        androidx.compose.ui.d modifier2;
        androidx.compose.runtime.b restartable = composer.i(172333240);
        // 48 forces the modifier slot to handled, as in PaymentInfo; url adds 4 when changed and 2
        // when unchanged.
        int flags = (restartable.N(url) ? 4 : 2) | i | 48;
        if (restartable.q(flags & 1, (flags & 19) != 18)) {
            androidx.compose.ui.d.a aVar = androidx.compose.ui.d.a.a;
            modifier2 = aVar;
            androidx.compose.ui.d modifierD = ModifierSizing.fillFraction(aVar, 1.0f);
            ThemeLocal colorsLocal = LocalColorPalette.getLocalColorPalette();
            long backgroundColor = ((ThemeColors) restartable.P(colorsLocal)).backgroundColor;
            float smallSpacing = 8;
            androidx.compose.ui.d modifierBorder = GooglePayCardSelectionClosedEvent.paddingAll(BorderKt.border(BackgroundModifier.background(modifierD, backgroundColor, ShapeFactory.rounded(smallSpacing)), 2, ((ThemeColors) restartable.P(colorsLocal)).borderColor, androidx.compose.ui.graphics.h.a), 16);
            AlignmentSpec.Horizontal alignment = AlignmentFunction.defaults.centerHorizontally;
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_5, alignment, restartable, 48);
            int hashCode = Long.hashCode(restartable.T);
            CompositionLocalScope localScope = restartable.T();
            androidx.compose.ui.d modifierC = ComposedModifierKt.c(restartable, modifierBorder);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            restartable.D();
            if (restartable.S) {
                restartable.G(factory);
            } else {
                restartable.p();
            }
            UpdaterUtils.set(restartable, measurePolicy, ComposeUiNode.Companion.g);
            UpdaterUtils.set(restartable, localScope, ComposeUiNode.Companion.f);
            UpdaterUtils.setHash(restartable, hashCode, ComposeUiNode.Companion.j);
            UpdaterUtils.sideEffect(restartable, ComposeUiNode.Companion.k);
            UpdaterUtils.set(restartable, modifierC, ComposeUiNode.Companion.d);
            // The weight is the constant 1.0, so this check always passes; coercing it keeps it
            // finite.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            WeightElement weightModifier = new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // Masking with 14 isolates url's bits; a value of 4 means url changed and the view
            // factory has to be rebuilt.
            boolean changed = (flags & 14) == 4;
            Object remembered = restartable.y();
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new ViewFactory(url, 0);
                restartable.r(remembered);
            }
            AndroidView_androidKt.a((Function1) remembered, weightModifier, null, restartable, 0, 4);
            ComposeUtilsKt2.composeNode(restartable, ModifierSizing.spacing(aVar, smallSpacing));
            ButtonComposables.Icon(ButtonIconProvider.painter(((AccountIconResources) restartable.P(CacheHolder3.cache)).trailingIcon, restartable, 0), null, ModifierSizing.size(aVar, 24), 0L, restartable, 440, 8);
            // Ends the Column node that was started before the weighted view, spacer and icon.
            restartable.Y(true);
        } else {
            restartable.H();
            modifier2 = modifier;
        }
        androidx.compose.runtime.i scope = restartable.a0();
        if (scope != null) {
            scope.d = new Overlay5(url, modifier2, i);
        }
    }
}
