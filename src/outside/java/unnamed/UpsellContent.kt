/*
 * Renders an upsell screen body inside a scaffold. The outer box is filled with the palette
 * background and padded by the scaffold's top and bottom insets. It holds a vertically scrollable
 * column with a header icon, title, a description chosen by UpsellState.showVariantB, upsell
 * options and a B2B section. Each layout node is emitted by hand: start a reusable node, create or
 * reuse it, then set measure policy, locals, key hash and modifier. The onAction callback is
 * wrapped once and remembered until onAction changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background

class UpsellContent(
  @JvmField val state: ComputedOnce,
  @JvmField val onAction: Function1<Any?, Unit>,
  @JvmField val onUpgrade: SubscriptionPackage,
  @JvmField val onDismiss: Function0<Unit>,
) : Function3<PaddingValues, Composer, Int, Unit> {
  override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
    var changed = changed
    // When the caller left the padding bits empty, the padding is compared here: 4 marks it
    // changed, 2 marks it the same.
    if (changed and 6 == 0) {
      changed = changed or if (composer.changed(paddingValues)) 4 else 2
    }

    // The body is skipped only when changed and 19 equals 18, which needs the same-mark 2 from
    // above and bit 0 clear. Any other combination recomposes.
    if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
      val colorLocal = LocalColorPalette
      val backgroundColor = (composer.consume(colorLocal) as ThemeColors).background
      val shape = RectangleShape
      val modifier = Modifier
      val backgroundModifier = modifier.background(backgroundColor, shape)
      val bottomPadding = paddingValues.getBottomPadding()
      // Horizontal padding is 0, and only the top and bottom insets apply. Because the padding
      // follows the background, the background fills the inset area too.
      val paddedModifier = unnamed.ComposeCalls.padding(
        backgroundModifier,
        0.0f,
        paddingValues.getTopPadding(),
        0.0f,
        bottomPadding,
        5,
      )

      // Outer box node that applies the top and bottom scaffold padding
      val boxPolicy = BoxMeasurePolicy.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
      val boxKeyHash = composer.compositeKeyHashCode.hashCode()
      val boxLocals = composer.currentCompositionLocalMap
      val boxModifier = composer.materialize(paddedModifier)
      val nodeFactory = ComposeUiNode.Constructor
      if (composer.applier == null) {
        unnamed.ComposeCalls.invalidApplier()
      }
      composer.startReusableNode()
      // On first composition the node is built from ComposeUiNode.Constructor; on recomposition
      // the node already in place is reused.
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
      unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
      val setLocals = ComposeUiNode.SetResolvedCompositionLocals
      unnamed.UpdaterUtils.set(composer, boxLocals, setLocals)
      val setKeyHash = ComposeUiNode.SetCompositeKeyHash
      unnamed.UpdaterUtils.set(composer, boxKeyHash, setKeyHash)
      val applyOnRoot = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
      unnamed.UpdaterUtils.reconcile(composer, applyOnRoot)
      val setModifier = ComposeUiNode.SetModifier
      unnamed.UpdaterUtils.set(composer, boxModifier, setModifier)

      // Scrollable column holding the upsell content
      val padding = 16f
      // verticalScroll comes after the padding and fillMaxWidth, so the 16 padding stays fixed
      // outside the scrolling content. The scroll state is remembered starting at 0.
      val columnModifier = (unnamed.ComposeCalls.padding(modifier,  padding).fillMaxWidth()).verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1))
      val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(
        androidx.compose.foundation.layout.Arrangement.Top,
        androidx.compose.ui.Alignment.CenterHorizontally,
        composer,
        48,
      )
      val columnKeyHash = composer.compositeKeyHashCode.hashCode()
      val columnLocals = composer.currentCompositionLocalMap
      val materializedColumnModifier = composer.materialize(columnModifier)
      if (composer.applier == null) {
        unnamed.ComposeCalls.invalidApplier()
      }
      // The column node repeats the box sequence with its own policy, locals, key hash and
      // modifier, and reuses the same factory and setters.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
      unnamed.UpdaterUtils.set(composer, columnLocals, setLocals)
      unnamed.UpdaterUtils.set(composer, columnKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composer, applyOnRoot)
      unnamed.UpdaterUtils.set(composer, materializedColumnModifier, setModifier)

      UpsellHeaderIcon(composer, 0)

      unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifier, padding), composer, 0)

      val header = unnamed.ComposeCalls.stringResource(AppStrings.upsell_variant_a_header, composer, 0)
      val typographyLocal = ProviderHolder2.provider
      val headerStyle = (composer.consume(typographyLocal) as AppTypography).titleSmall
      // The header uses textPrimary and titleSmall, read from the composition locals on each run.
      unnamed.ComposeCalls.Text(
        header,
        null,
        (composer.consume(colorLocal) as ThemeColors).textPrimary,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        headerStyle,
        composer,
        0,
        0,
        131066,
      )

      unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifier, 8f), composer, 0)

      // Each branch gets its own replace group with a distinct key, so flipping showVariantB swaps
      // groups instead of reusing the other branch's slots.
      val string = if ((state.value as UpsellState).showVariantB) {
        composer.startReplaceGroup(2072243753)
        val stringResource = unnamed.ComposeCalls.stringResource(
          AppStrings.upsell_variant_b_description, composer, 0
        )

        composer.endReplaceGroup()

        stringResource
      } else {
        composer.startReplaceGroup(2072349897)
        val stringResource = unnamed.ComposeCalls.stringResource(
          AppStrings.upsell_variant_a_description, composer, 0
        )

        composer.endReplaceGroup()

        stringResource
      }

      val bodyStyle = (composer.consume(typographyLocal) as AppTypography).bodyMedium
      // The description uses textSecondary and bodyMedium.
      unnamed.ComposeCalls.Text(
        string,
        null,
        (composer.consume(colorLocal) as ThemeColors).textSecondary,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        bodyStyle,
        composer,
        0,
        0,
        131066,
      )

      val largeSpacing = 32f
      unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifier, largeSpacing), composer, 0)

      // UpsellActionCallback is rebuilt only when onAction changed or nothing is stored yet, so
      // UpsellOptions keeps one callback instance across recompositions.
      val invalidate = composer.changed(onAction)
      var rememberedValue = composer.rememberedValue()

      if (invalidate || rememberedValue == Composer.Empty) {
        rememberedValue = UpsellActionCallback(onAction)

        composer.updateRememberedValue(rememberedValue)
      }

      @Suppress("UNCHECKED_CAST")
      val optionCallback = rememberedValue as Function1<Any?, Unit>

      UpsellOptions(optionCallback, onUpgrade, state, composer, 0)

      unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(modifier, largeSpacing), composer, 0)

      B2BUpsell(onDismiss, composer, 0)

      // The first endNode closes the column and the second closes the box, in the reverse order of
      // their startReusableNode calls.
      composer.endNode()
      composer.endNode()
    } else {
      // Nothing relevant changed, so the earlier output of this group is kept.
      composer.skipToGroupEnd()
    }
  }
}
