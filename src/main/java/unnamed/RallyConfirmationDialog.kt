package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton

/*
 * A confirmation dialog of the Rally design (written from its caller, PaymentExitConfirmationDialog): an image, a
 * title, a description and a primary and a secondary button.
 */

/** A colour an image is tinted in. */
data class TintColor(val color: Color)

/** The dialog's image: an icon in a tint. */
sealed class DialogImage {
    data class Icon(@DrawableRes val icon: Int, val tint: TintColor) : DialogImage()
}

/** What a dialog button does: the default action, its label and its tap. */
sealed class RallyButtonAction {
    data class Default(val label: String, val onClick: () -> Unit) : RallyButtonAction()
}

/** A dialog button: its type, its slot (the primary or secondary button), its action and its test tag. */
data class DialogButton(
    val type: ActionType,
    val slot: ActionSlot,
    val action: RallyButtonAction,
    val tag: String?,
)

@Composable
fun RallyConfirmationDialog(
    modifier: Modifier,
    image: DialogImage?,
    title: String,
    description: String,
    primaryButton: DialogButton,
    secondaryButton: DialogButton?,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        when (image) {
            is DialogImage.Icon -> Icon(painter = painterResource(image.icon), contentDescription = null, tint = image.tint.color)
            null -> Unit
        }
        Text(text = title, style = LocalAppTypography.current.titleMedium, color = LocalColorPalette.current.onSurface)
        Text(text = description, style = LocalAppTypography.current.bodyMedium, color = LocalColorPalette.current.onSurface)
        listOfNotNull(primaryButton, secondaryButton).forEach { button ->
            val action = button.action as RallyButtonAction.Default
            when (button.slot) {
                ActionSlot.PRIMARY -> PrimaryButton(text = action.label, modifier = Modifier.fillMaxWidth(), onClick = action.onClick)
                else -> SecondaryButton(text = action.label, modifier = Modifier.fillMaxWidth(), onClick = action.onClick)
            }
        }
    }
}
