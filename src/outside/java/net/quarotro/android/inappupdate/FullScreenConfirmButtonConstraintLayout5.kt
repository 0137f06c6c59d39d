/*
 * Composable body of a full-screen prompt laid out with two references. Each run writes
 * refreshState, resets the item pool and creates a content ref and a button ref. The column under
 * the content ref holds the optional icon, the title and the message, and the action button sits
 * under the button ref. The pool's helpersHashCode is compared before and after, and a change
 * schedules onConfirm as a side effect after composition.
 */
package net.quarotro.android.inappupdate

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import net.quarotro.rally.components.RallyButtons
import unnamed.ButtonConstraintLambda
import unnamed.ConstraintAlignLambda
import unnamed.ImageComposable
import unnamed.ModifierSizing
import unnamed.ReusableItemPool
import unnamed.SpacerComposables
import unnamed.TextComposable
import unnamed.ThemeLocals
import unnamed.ValueState

internal class FullScreenConfirmButtonConstraintLayout5(
    private val refreshState: ValueState<Unit>,
    private val layoutScope: ReusableItemPool,
    private val onConfirm: () -> Unit,
    private val confirmText: String,
    private val onDismiss: () -> Unit,
    private val icon: Painter?,
    private val titleText: String,
    private val messageText: String
) {
    @Composable
    operator fun invoke() {
        refreshState.value = Unit
        // Taken before reset and ref creation so the final comparison covers everything this
        // composition did to the pool.
        val previousHelpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()
        val (contentRef, buttonRef) = layoutScope.createRefs()
        // remember keeps the same alignment lambda across recompositions.
        val function = remember {
          ConstraintAlignLambda.INSTANCE
        }
        val pooled = ReusableItemPool.constrainAs(Modifier, contentRef, function)
        Column(
          modifier = pooled,
          verticalArrangement =
            androidx.compose.foundation.layout.Arrangement.Top,
          horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
        // Without an icon the column starts at the title, with neither the size-48 image nor its
        // 16 spacer.
        if (icon != null) {
          ImageComposable.Image(
                icon, "Image", ModifierSizing.size(Modifier, 48))
          SpacerComposables.Spacer(
              ModifierSizing.size(Modifier, 16))
        }
        TextComposable.Text(
            titleText, style = ThemeLocals.typography.current.titleStyle)
        SpacerComposables.Spacer(
            ModifierSizing.size(Modifier, 16))
        TextComposable.Text(
            messageText, style = ThemeLocals.typography.current.messageStyle)
        }
        val pooled1 = ReusableItemPool.constrainAs(Modifier, buttonRef, remember { ButtonConstraintLambda.INSTANCE })
        RallyButtons.ActionButton(confirmText, pooled1, onDismiss)
        // Helpers changed during this composition, so the layout has to be remeasured.
        if (layoutScope.helpersHashCode != previousHelpersHashCode) {
          SideEffect(onConfirm)
        }
    }
}
