/*
 * Holds two composables for a payment flow. PaymentInfo builds an exit-until-collapsed top app bar
 * scroll behavior and shows CameraParkUpsell. It then hosts a Scaffold whose nested scroll is
 * wired to that behavior, passing its arguments to ScaffoldLambda and PaymentsContent. WebContent
 * draws a bordered, padded row holding an AndroidView made by ViewFactory from the url, a spacer
 * and a trailing icon. Both compare parameters into change flags, skip the body when nothing
 * changed, and register a restarter with their arguments so Compose can rerun them alone.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class PaymentScreens {

    public static final void PaymentInfo(String infoText, int i, int i2, Function0 onSelectPaymentClick, Function0 onSkipClick, Function0 onBackClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i3) {
        androidx.compose.ui.Modifier modifier2;
        Intrinsics.checkNotNullParameter(infoText, "infoText");
        Intrinsics.checkNotNullParameter(onSelectPaymentClick, "onSelectPaymentClick");
        Intrinsics.checkNotNullParameter(onSkipClick, "onSkipClick");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        androidx.compose.runtime.Composer restartable = composer.startRestartGroup(-946106716);
        // Each parameter gets its own three-bit slot, set by whether it changed since the last
        // composition: 4 or 2 for infoText, 32 or 16 for i, 256 or 128 for i2, and so on. The
        // lambdas are compared by instance.
        int i4 = i3 | (restartable.changed(infoText) ? 4 : 2) | (restartable.changed(i) ? 32 : 16) | (restartable.changed(i2) ? 256 : 128)
                | (restartable.changedInstance(onSelectPaymentClick) ? 2048 : 1024) | (restartable.changedInstance(onSkipClick) ? 16384 : 8192)
                | (restartable.changedInstance(onBackClick) ? 131072 : 65536);
        int i5 = i4 | 1572864;
        // When the flags show no relevant change, the body is skipped and the received modifier is
        // kept for the restarter.
        if (restartable.shouldExecute((599187 & i5) != 599186, i5 & 1)) {
            TopAppBarScrollBehavior topAppBarScrollBehavior = androidx.compose.material3.TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, restartable, 0, 7), null, null, null, restartable, 0, 14);
            // The ActionLambda is created only on first composition and read back afterwards, so
            // CameraParkUpsell keeps getting the same instance.
            Object remembered = restartable.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(0);
                restartable.updateRememberedValue(remembered);
            }
            CameraParkUpsellScreen.CameraParkUpsell(true, (Function0) remembered, restartable, 54, 0);
            androidx.compose.ui.input.nestedscroll.NestedScrollConnection nestedScrollConnection = topAppBarScrollBehavior.getNestedScrollConnection();
            androidx.compose.ui.Modifier.Companion modifier3 = androidx.compose.ui.Modifier.Companion;
            // The scroll behavior must exist before this call because its nested scroll connection
            // goes on the Scaffold's modifier. The first lambda gets i2, i, onBackClick and
            // onSkipClick; the content lambda gets infoText and onSelectPaymentClick.
            ScaffoldKt.Scaffold(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifier3, nestedScrollConnection, null), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1424229544, true, new ScaffoldLambda(i2, i, onBackClick, onSkipClick), restartable, 54), null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-286059954, true, new PaymentsContent(infoText, onSelectPaymentClick), restartable, 54), restartable, 100663344, 252);
            // After a composed pass, the restarter receives Modifier.Companion, not the modifier
            // argument.
            modifier2 = modifier3;
        } else {
            restartable.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentInfoRestarter(infoText, i, i2, onSelectPaymentClick, onSkipClick, onBackClick, modifier2, i3));
        }
    }

    public static final void WebContent(String url, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.ui.Modifier modifier2;
        androidx.compose.runtime.Composer restartable = composer.startRestartGroup(172333240);
        // Only url is compared for changes; the caller's flags in i are merged in as they come.
        int flags = (restartable.changed(url) ? 4 : 2) | i | 48;
        if (restartable.shouldExecute((flags & 19) != 18, flags & 1)) {
            androidx.compose.ui.Modifier.Companion aVar = androidx.compose.ui.Modifier.Companion;
            modifier2 = aVar;
            // The modifier chain applies in order: full width, a background in the palette color
            // with an 8-radius rounded shape, a 2-wide rectangular border in the palette border
            // color, then 16 of padding.
            androidx.compose.ui.Modifier modifierD = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0f);
            ThemeLocal colorsLocal = LocalColorPalette.getLocalColorPalette();
            long backgroundColor = ((ThemeColors) restartable.consume(colorsLocal)).backgroundColor;
            // The corner radius and the spacer after the web view share this value, so changing it
            // moves both.
            float smallSpacing = 8;
            androidx.compose.ui.Modifier modifierBorder = ComposeCalls.padding(BorderKt.border(BackgroundModifier.background(modifierD, backgroundColor, ShapeFactory.rounded(smallSpacing)), 2, ((ThemeColors) restartable.consume(colorsLocal)).borderColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),  16);
            AlignmentSpec.Horizontal alignment = AlignmentFunction.defaults.centerHorizontally;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, restartable, 48);
            int hashCode = Long.hashCode(restartable.getCompositeKeyHashCode());
            CompositionLocalMap localScope = restartable.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierC = ComposedModifierKt.materializeModifier(restartable, modifierBorder);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // On first composition the row node is created from the factory, and later passes
            // reuse it. The setters below update its measure policy, locals, key hash and
            // modifier.
            restartable.startReusableNode();
            if (restartable.getInserting()) {
                restartable.createNode(factory);
            } else {
                restartable.useNode();
            }
            unnamed.UpdaterUtils.set(restartable, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(restartable, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(restartable, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(restartable, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(restartable, modifierC, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set lets the AndroidView take all the row width left after the
            // spacer and the 24-size icon.
            WeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // This is true when url's slot reads 4, meaning url changed; a new ViewFactory then
            // replaces the remembered one, otherwise the first instance is reused.
            boolean changed = (flags & 14) == 4;
            Object remembered = restartable.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ViewFactory(url, 0);
                restartable.updateRememberedValue(remembered);
            }
            AndroidView_androidKt.a((Function1) remembered, weightModifier, null, restartable, 0, 4);
            ComposeCalls.Spacer(ComposeCalls.width(aVar, smallSpacing), restartable, 0);
            ButtonComposables.Icon(ButtonIconProvider.painter(((AccountIconResources) restartable.consume(CacheHolder3.cache)).trailingIcon, restartable, 0), null, ComposeCalls.size(aVar, 24), 0L, restartable, 440, 8);
            restartable.endNode();
        } else {
            restartable.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Overlay5(url, modifier2, i));
        }
    }
}
