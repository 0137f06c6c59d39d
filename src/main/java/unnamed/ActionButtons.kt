/*
 * Renders a padded block with an optional header (icon, title, subtitle) followed by up to five
 * action buttons stacked by slot. The actions are gathered into one list with nulls dropped, then
 * filtered three times, once each for primary, secondary and tertiary slots. Slot therefore
 * decides vertical order, and argument position only orders buttons within a slot. Each action's
 * type picks which button composable draws it. Colours and text styles come from the palette and
 * typography composition locals.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.OutlinedButton
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton

@Composable
fun ActionBar(
    modifier: Modifier = Modifier,
    leadingIcon: LeadingIcon2? = null,
    title: String? = null,
    subtitle: String? = null,
    actionOne: RallyActionSheetAction,
    actionTwo: RallyActionSheetAction? = null,
    actionThree: RallyActionSheetAction? = null,
    actionFour: RallyActionSheetAction? = null,
    actionFive: RallyActionSheetAction? = null,
) {
    // Optional actions left null are dropped, so passing actionOne and actionThree gives a
    // two-item list; actionOne is required, so the list is never empty.
    val actions = listOfNotNull(actionOne, actionTwo, actionThree, actionFour, actionFive)

    Column(modifier = modifier.padding(16.dp)) {
        // Icon, title and subtitle share 8dp spacing; when all three are null this column is
        // empty, but the 16dp spacer below still sits above the buttons.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // ImageIcon is drawn as a tinted Icon, falling back to the palette icon tint when its
            // tint is null; VectorIcon is drawn untinted as an Image. Both are 56dp with no
            // content description, so screen readers skip them.
            when (leadingIcon) {
                is LeadingIcon2.ImageIcon ->
                    Icon(
                        painter = painterResource(leadingIcon.icon),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        tint = leadingIcon.tint ?: LocalColorPalette.current.iconTint
                    )

                is LeadingIcon2.VectorIcon ->
                    Image(
                        painter = painterResource(leadingIcon.image),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                    )

                null -> Unit
            }

            title?.let {
                // Marked as a heading so accessibility services can jump to it; title is used
                // directly because the let block only runs when it is non-null.
                Text(
                    text = title,
                    modifier = Modifier.semantics { heading() },
                    color = LocalColorPalette.current.textPrimary,
                    style = LocalAppTypography.current.titleSmall,
                )
            }
            subtitle?.let {
                Text(
                    text = subtitle,
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.bodyMedium,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Primary actions are drawn first whatever their argument position: with actionOne in
            // SECONDARY and actionTwo in PRIMARY, actionTwo appears on top.
            actions.filter { it.slot == ActionSlot.PRIMARY }
                .forEach { action ->
                    val buttonModifier = action.testTag?.let {
                        // The test tag is attached only when the action supplies one; otherwise a
                        // plain Modifier is passed.
                        Modifier.testTag(it)
                    } ?: Modifier
                    // Label, click handler and state always come from action.button; only the
                    // composable used differs by slot and type.
                    when (action.type) {
                        ActionType.DEFAULT -> SecondaryButton(
                            text = action.button.label,
                            modifier = buttonModifier,
                            onClick = action.button.onClick,
                            state = action.button.state,
                        )

                        ActionType.DESTRUCTIVE -> PrimaryButton(
                            text = action.button.label,
                            modifier = buttonModifier,
                            onClick = action.button.onClick,
                            state = action.button.state,
                        )
                    }
                }
            // Secondary actions follow every primary one, with the same tag handling.
            actions.filter { it.slot == ActionSlot.SECONDARY }
                .forEach { action ->
                    val buttonModifier = action.testTag?.let {
                        Modifier.testTag(it)
                    } ?: Modifier
                    when (action.type) {
                        ActionType.DEFAULT -> BorderedButton(
                            text = action.button.label,
                            modifier = buttonModifier,
                            onClick = action.button.onClick,
                            state = action.button.state,
                        )

                        ActionType.DESTRUCTIVE -> OutlinedButton(
                            text = action.button.label,
                            modifier = buttonModifier,
                            onClick = action.button.onClick,
                            state = action.button.state,
                        )
                    }
                }
            // Tertiary actions come last; their destructive case uses the same OutlinedButton as
            // the secondary destructive case, so such buttons differ only by position.
            actions.filter { it.slot == ActionSlot.TERTIARY }
                .forEach { action ->
                    val buttonModifier = action.testTag?.let {
                        Modifier.testTag(it)
                    } ?: Modifier
                    when (action.type) {
                        ActionType.DEFAULT -> TextButton(
                            text = action.button.label,
                            modifier = buttonModifier,
                            onClick = action.button.onClick,
                            state = action.button.state,
                        )
                        ActionType.DESTRUCTIVE -> OutlinedButton(
                            text = action.button.label,
                            modifier = buttonModifier,
                            onClick = action.button.onClick,
                            state = action.button.state,
                        )
                    }
                }
        }
    }
}
