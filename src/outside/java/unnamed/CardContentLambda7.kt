/*
 * Draws a card's content as one Compose column: a header, a one-unit divider line and the body,
 * stacked from the top and aligned to the start. The invoke method is the body of a composable
 * lambda. It builds the column's layout node by hand through the composer, emits each child inside
 * that node, and then closes it. The card state's showsSummary flag chooses which header appears,
 * and the divider takes its color from the palette composition local.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

class CardContentLambda7(val state: BucketCardState, val accentColor: Long) : Function3<ColumnScope, Composer, Int, Unit> {
  public override operator fun invoke(
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    // When the masked changed bits equal 16, shouldExecute may let this group be skipped. In that
    // case the else branch calls skipToGroupEnd, which keeps the output from the previous
    // composition.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
      // Header, a divider line and the body stacked in a column.
      val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
      val keyHash = composer.compositeKeyHashCode.hashCode()
      val localMap = composer.currentCompositionLocalMap
      val companion = Modifier
      val materializedModifier = composer.materialize(companion)
      val constructor = ComposeUiNode.Constructor
      // A column node can only be emitted through an applier, so a missing applier fails at once
      // instead of building a node.
      if (composer.applier == null) {
        androidx.compose.runtime.invalidApplier()
        throw NullPointerException()
      }
      // While the composer is inserting, a new layout node is created. Otherwise the node from the
      // previous composition is reused, and the updater calls below refresh its properties.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
      unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
      unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
      ComposeUpdater.applyDeferred(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
      val cardState = this.state
      // Each header branch uses its own replace-group key, so switching showsSummary replaces the
      // header's slots instead of reusing them for the other branch.
      if (cardState.showsSummary) {
        composer.startReplaceGroup(-1054212579)
        val summaryValue = cardState.summaryValue
        val padding = 16f
        val headerModifier = unnamed.ComposeCalls.padding(companion, padding, padding, padding, 0.0f, 8)
        SummaryHeader.show(summaryValue, accentColor, headerModifier, composer, 0)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-1054203954)
        val padding = 16f
        BucketCardHeader.show(cardState, unnamed.ComposeCalls.padding(companion, padding, padding, padding, 0.0f, 8), composer, 0)
        composer.endReplaceGroup()
      }
      val fullWidth = companion.fillMaxWidth(1.0f)
      val padding = 16f
      // The divider spans the full width with a height of 1. It is filled with the palette's
      // lineColor and drawn as a plain rectangle.
      LineSpacer.draw(
        composer,
        BackgroundModifiers.background(
          (unnamed.ComposeCalls.padding(fullWidth, 0.0f, padding, 1)).height(1),
          (composer.consume(PaletteLocals.localPalette) as ColorPalette).lineColor,
          androidx.compose.ui.graphics.RectangleShape
        )
      )
      BucketCardBody.show(
        cardState,
        unnamed.ComposeCalls.padding(companion.fillMaxWidth(1.0f), padding, 0.0f, padding, padding, 2),
        composer,
        0
      )
      // Closes the node opened by startReusableNode, after all three children have been emitted
      // into it.
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
