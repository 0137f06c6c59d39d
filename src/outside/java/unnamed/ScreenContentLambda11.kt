/*
 * Composable lambda with two behaviors chosen by kind. Kind 0 shows the email management
 * permission dialog with two remembered actions. Any other kind emits a single layout node that is
 * padded by the round action button's iconPadding and holds ActionButtonIcon. Both skip to the
 * group end when the composer rejects the run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ScreenContentLambda11(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Only 0 is special-cased, so RoundActionButton's kind 1 and every other value reach the
    // layout branch.
    when (kind) {
      0 -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          var primaryAction = composer.rememberedValue()
          val empty = Composer.Empty
          // Each action is created once in its own slot and reused afterward; the two slots are
          // read in a fixed order, so reordering them would swap the cached objects.
          if (primaryAction === empty) {
            primaryAction = DialogPrimaryAction(1)
            composer.updateRememberedValue(primaryAction)
          }
          val onPrimary = primaryAction as Function0<Unit>
          var secondaryAction = composer.rememberedValue()
          if (secondaryAction === empty) {
            secondaryAction = DialogSecondaryAction(1)
            composer.updateRememberedValue(secondaryAction)
          }
          EmailManagementScreenKt.permissionDialog(onPrimary, secondaryAction as Function0<Unit>, composer, 54)
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val padding = RoundActionButton.iconPadding
          val modifier = PaddingExtensions.paddingEdges(Modifier, padding, 0.0f, padding, 0.0f, 10)
          val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, Alignments.values.centerHorizontally, composer, 48)
          val compositeKeyHash = composer.compositeKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(modifier)
          val factory = ComposeUiNode.Constructor
          // A missing applier is reported before any node is started.
          if (composer.applier == null) {
            unnamed.ComposeCalls.invalidApplier()
          }
          // Emits the column layout node and applies its properties
          composer.startReusableNode()
          // A new node is created on first insertion; on recomposition the existing node is reused
          // and only changed properties are set.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
          unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is applied only when inserting or when it differs from the remembered
          // one, so an unchanged hash skips the apply.
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setKeyHash)
          }
          unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
          composer.startReplaceGroup(177573899)
          composer.endReplaceGroup()
          ActionButtonIcon.content.invoke(composer, 0)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
