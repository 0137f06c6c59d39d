package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope

/**
 * Renders a card as a column of header, a one-unit divider and body, with 16 units of padding
 * around the content.
 */
class CardContentLambda7(val state: BucketCardState, val accentColor: Long) : Function3<ColumnScope, Composer, Int, Unit> {
  public override operator fun invoke(
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    // Skips all emission when the changed bits show no input differs and the composer allows
    // skipping, and the else branch then calls skipToGroupEnd.
    if (composer.q(changed and 1, (changed and 0x11) != 16)) {
      // Header, a divider line and the body stacked in a column.
      val measurePolicy = androidx.compose.foundation.layout.b.a(
        androidx.compose.foundation.layout.a.c,
        Alignments.Defaults.start,
        composer,
        0
      )
      val keyHash = composer.m().hashCode()
      val localMap = composer.o()
      val companion = Modifier
      val materializedModifier = ComposedModifierKt.c(composer, companion)
      val constructor = ComposeUiNode.Companion.b
      // Node emission needs an applier, so a missing one is reported and aborts with an exception.
      if (composer.k() == null) {
        ApplierChecks.reportInvalidApplier()
        throw NullPointerException()
      }
      composer.D()
      // Inserting creates a new layout node, while recomposition reuses the existing one.
      if (composer.f()) {
        composer.G(constructor)
      } else {
        composer.p()
      }
      ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
      ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
      ComposeUpdater.setKeyHash(composer, keyHash, ComposeUiNode.Companion.j)
      ComposeUpdater.applyDeferred(composer, ComposeUiNode.Companion.k)
      ComposeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d)
      val cardState = this.state
      if (cardState.showsSummary) {
        // Each branch opens its own group with a distinct key so switching between headers
        // replaces content instead of mixing slots.
        composer.O(-1054212579)
        val summaryValue = cardState.summaryValue
        val padding = 16f
        // Bottom padding is zero here, with the body supplying the bottom spacing.
        val headerModifier = PaddingModifiers.paddingWithDefaults(companion, padding, padding, padding, 0.0f, 8)
        SummaryHeader.show(summaryValue, accentColor, headerModifier, composer, 0)
        composer.I()
      } else {
        composer.O(-1054203954)
        val padding = 16f
        BucketCardHeader.show(cardState, PaddingModifiers.paddingWithDefaults(companion, padding, padding, padding, 0.0f, 8), composer, 0)
        composer.I()
      }
      val fullWidth = SizeModifiers.fillWidth(companion, 1.0f)
      val padding = 16f
      LineSpacer.draw(
        composer,
        BackgroundModifiers.background(
          SizeModifiers.height(PaddingModifiers.paddingSymmetricWithDefaults(fullWidth, 0.0f, padding, 1), 1),
          (composer.P(PaletteLocals.localPalette) as ColorPalette).lineColor,
          androidx.compose.ui.graphics.h.a
        )
      )
      BucketCardBody.show(
        cardState,
        PaddingModifiers.paddingWithDefaults(SizeModifiers.fillWidth(companion, 1.0f), padding, 0.0f, padding, padding, 2),
        composer,
        0
      )
      // Closes the node opened above, and every emission must happen before this call.
      composer.s()
    } else {
      composer.H()
    }
  }
}
