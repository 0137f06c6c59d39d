package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The ongoing charging page's add-parking banner, laid out in AddParkingBanner's ConstraintLayout (declared nowhere;
 * written from its call there and its compiled body, ongoing/ui/AddParkingBannerContent): the title, the message and
 * a button stacked at the start, 70% wide; the close button with the parking sign under it at the end. With a linked
 * parking area the banner says parking is not included and its filled button goes on with that area; without one it
 * asks to check the parking signs and its outlined button asks for a parking area. The close button hides the banner.
 */
@Composable
fun ConstraintLayoutScope.addParkingBannerContent(
    linkedParkingArea: Long?,
    onActionPressed: (String) -> Unit,
    onClose: () -> Unit,
    closed: MutableState<Boolean>,
) {
    val (titleRef, messageRef, buttonRef, closeRef, signRef) = createRefs()
    createVerticalChain(titleRef, messageRef, buttonRef)
    createVerticalChain(closeRef, signRef)
    val colors = LocalColorPalette.current
    val typography = LocalAppTypography.current
    Text(
        text = stringResource(
            if (linkedParkingArea != null) R.string.ongoing_charging_parking_not_included_title
            else R.string.ongoing_charging_check_parking_signs_title,
        ),
        modifier = Modifier
            .padding(top = 16.dp)
            .constrainAs(titleRef) { start.linkTo(parent.start, 16.dp) }
            .fillMaxWidth(0.7f),
        color = colors.textColor,
        textAlign = TextAlign.Start,
        style = typography.title,
    )
    Text(
        text = stringResource(
            if (linkedParkingArea != null) R.string.ongoing_charging_parking_not_included_message
            else R.string.ongoing_charging_check_parking_signs_message,
        ),
        modifier = Modifier
            .padding(top = 4.dp)
            .constrainAs(messageRef) { start.linkTo(parent.start, 16.dp) }
            .fillMaxWidth(0.7f),
        color = colors.textColor,
        textAlign = TextAlign.Start,
        style = typography.body,
    )
    val buttonModifier = Modifier
        .padding(vertical = 16.dp)
        .height(RallyDimens.height.button)
        .constrainAs(buttonRef) { start.linkTo(parent.start, 16.dp) }
    val shape = RoundedCornerShape(RallyDimens.cornerRadius.button)
    if (linkedParkingArea != null) {
        Button(
            onClick = { onActionPressed(linkedParkingArea.toString()) },
            modifier = buttonModifier,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.button.primary,
                contentColor = colors.button.onPrimary,
                disabledContainerColor = colors.button.disabled,
                disabledContentColor = colors.button.onPrimary,
            ),
        ) {
            AddParkingBannerButtonText(stringResource(R.string.ongoing_charging_parking_not_included_button))
        }
    } else {
        OutlinedButton(
            onClick = { onActionPressed("") },
            modifier = buttonModifier,
            shape = shape,
            border = BorderStroke(1.dp, colors.button.primary),
        ) {
            AddParkingBannerButtonText(stringResource(R.string.ongoing_charging_select_parking_area_button))
        }
    }
    IconButton(
        onClick = {
            closed.value = true
            onClose()
        },
        modifier = Modifier
            .padding(top = 8.dp)
            .size(24.dp)
            .constrainAs(closeRef) { end.linkTo(parent.end, 16.dp) },
    ) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
    Image(
        painter = painterResource(R.drawable.parking_sign),
        contentDescription = "parking sign",
        modifier = Modifier.constrainAs(signRef) { end.linkTo(closeRef.end) },
    )
}

/** A banner button's label: one line, cut with an ellipsis. */
@Composable
private fun AddParkingBannerButtonText(text: String) {
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = LocalAppTypography.current.bodyEmphasisMedium,
    )
}
