/*
 * Composable content that emits a column with spacing of 4, holding a title and a message read
 * from string resources and styled from the typography and palette composition locals. The node is
 * created or reused inline: its measure policy, locals, key hash and modifier are written before
 * the two texts, and endNode closes it. The message gets a semantics modifier whose lambda is
 * remembered across passes.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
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
    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
    // The column is emitted only when q returns true for these bits; otherwise skipToGroupEnd() runs instead.
    if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(unnamed.ArrangementSpacing.spacedBy(4), AlignmentFunction.Companion.Top, composer2, 6);
      int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
      androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer2, companion);
      ComposeUiNode.Companion.getClass();
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      // invalidApplier throws, so the throw null after it only marks this path as ending.
      if (composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer2.startReusableNode();
      // On the first composition a new node is built from the ComposeUiNode constructor; on later
      // passes the existing node is reused.
      if (composer2.getInserting()) {
        composer2.createNode(constructor);
      } else {
        composer2.useNode();
      }
      // These writes target the node opened above, and every text emitted before endNode becomes a
      // child of this column.
      unnamed.UpdaterUtils.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      unnamed.UpdaterUtils.set(composer2, currentLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      unnamed.UpdaterUtils.init(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      unnamed.UpdaterUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      unnamed.UpdaterUtils.set(composer2, modifier, ComposeUiNode.Companion.getSetModifier());
      String title = StringResource.stringRes(ChargingResourceIds.charging_flow_plug_list_reliability_button_info_title, composer2, 0);
      // The typography local is looked up once and reused for both text styles, just as colorKey
      // serves both text colors.
      ProvidableCompositionLocal contentColorKey = ProviderHolder2.provider;
      TextStyleSpec titleStyle = ((AppTypography) composer2.consume(contentColorKey)).getBodyEmphasisMedium();
      ProvidableCompositionLocal colorKey = LocalColorPalette.getLocalColorPalette();
      ComposeCalls.Text(title, null, ((ThemeColors) composer2.consume(colorKey)).getOnSurface(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 131066);
      String message = StringResource.stringRes(ChargingResourceIds.charging_flow_plug_list_reliability_button_info_message, composer2, 0);
      TextStyleSpec messageStyle = ((AppTypography) composer2.consume(contentColorKey)).getBodySmall();
      long messageColor = ((ThemeColors) composer2.consume(colorKey)).getOnSurfaceVariant();
      Object cachedLambda = composer2.rememberedValue();
      // The semantics lambda is created only while the slot holds the empty sentinel, then stored
      // with updateRememberedValue() so later passes reuse it.
      if (cachedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        cachedLambda = new SemanticsBlock();
        composer2.updateRememberedValue(cachedLambda);
      }
      // Only the message text gets a modifier: semantics with false as its flag and the remembered
      // SemanticsBlock lambda.
      ComposeCalls.Text(message, ClickableModifier2.withSemanticsEnabled(companion, false, (Function1) cachedLambda), messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer2, 0, 0, 131064);
      composer2.endNode();
    } else {
      composer2.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
