package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReliabilityInfoContent implements Function2 {
  public ReliabilityInfoContent() {
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    int intValue = (Integer) i;
    androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
    // The column is emitted only when q returns true for these bits; otherwise H() runs instead.
    if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
      androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
          androidx.compose.foundation.layout.a.h(4),
          AlignmentFunction.Companion.Top,
          composer2,
          6);
      int compositeKeyHash = Long.hashCode(composer2.m());
      LocalValuesMap currentLocalMap = composer2.o();
      androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.a;
      androidx.compose.ui.d modifier = ComposedModifierKt.c(composer2, companion);
      ComposeUiNode.e0.getClass();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
      // Without an applier the call throws, so no node is started.
      if (composer2.k() == null) {
        ForgotLpnAnalytics.throwInvalidApplier();
        throw null;
      }
      // The node setters and both texts must stay between this D() and the closing s(), which
      // pairs with it.
      composer2.D();
      if (composer2.f()) {
        composer2.G(constructor);
      } else {
        composer2.p();
      }
      UpdaterUtils.set(composer2, columnPolicy, ComposeUiNode.Companion.g);
      UpdaterUtils.set(composer2, currentLocalMap, ComposeUiNode.Companion.f);
      UpdaterUtils.initIfInserting(composer2, compositeKeyHash, ComposeUiNode.Companion.j);
      UpdaterUtils.sideEffect(composer2, ComposeUiNode.Companion.k);
      UpdaterUtils.set(composer2, modifier, ComposeUiNode.Companion.d);
      // Strings, styles and colors are resolved again on every pass, so changes to them show up on
      // the next recomposition.
      String title = StringResource.stringRes(composer2, ChargingResourceIds.charging_flow_plug_list_reliability_button_info_title);
      BehaviorStore contentColorKey = ProviderHolder2.provider;
      TextStyleSpec titleStyle = ((AppTypography) composer2.P(contentColorKey)).bodyEmphasisMedium;
      BehaviorStore colorKey = LocalColorPalette.getLocalColorPalette();
      // The trailing masks 131066 and 131064 differ only by 2, and only the second call passes a
      // modifier.
      TextComposable.text(title, null, ((ThemeColors) composer2.P(colorKey)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 131066);
      String message = StringResource.stringRes(composer2, ChargingResourceIds.charging_flow_plug_list_reliability_button_info_message);
      TextStyleSpec messageStyle = ((AppTypography) composer2.P(contentColorKey)).bodySmall;
      long messageColor = ((ThemeColors) composer2.P(colorKey)).onSurfaceVariant;
      Object cachedLambda = composer2.y();
      // The semantics lambda is created only while the slot holds the empty sentinel, then stored
      // with r() so later passes reuse it.
      if (cachedLambda == androidx.compose.runtime.a.a_2.a) {
        cachedLambda = new SemanticsBlock();
        composer2.r(cachedLambda);
      }
      TextComposable.text(message, ClickableModifier2.withSemanticsEnabled(companion, false, (Function1) cachedLambda), messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer2, 0, 0, 131064);
      composer2.s();
    } else {
      composer2.H();
    }
    return Unit.INSTANCE;
  }
}
