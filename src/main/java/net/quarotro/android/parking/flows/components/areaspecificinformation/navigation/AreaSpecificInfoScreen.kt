/*
 * Renders the area-specific important information screen as a close button row with a title, then
 * the message text, then an optional continue button. AreaSpecificInfoScreen takes the title
 * resource from the view model and passes it down to AreaSpecificInfoContent. When the screen
 * enters composition, it records a seen event that flags whether the sticker requirement produced
 * sticker data.
 */
package net.quarotro.android.parking.flows.components.areaspecificinformation.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.rally.components.PrimaryButton
import unnamed.AreaMessageSeenEvent
import unnamed.ImportantInformationViewModel
import unnamed.R
import unnamed.stringRes
import unnamed.toStickerData

@Composable
fun AreaSpecificInfoScreen(
    areaSpecificInfo: String,
    onClose: () -> Unit,
    stickerRequirement: StickerRequirement,
    modifier: Modifier = Modifier,
    onActionClick: (() -> Unit)?,
    viewModel: ImportantInformationViewModel = hiltViewModel()
) {
    val titleRes = viewModel.titleRes
    // A non-null sticker data result is what marks the sticker info as shown in the analytics event.
    val stickerData = stickerRequirement.toStickerData()
    // Keyed on Unit, so the event is tracked once each time the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        // report that the area-specific information screen was shown
        viewModel.analyticsRecorder.track(AreaMessageSeenEvent(stickerInfoShown = stickerData != null))
    }
    Surface(modifier = modifier) {
        Column {
            // The screen's onClose is passed in as this content's onActionClick, so the close icon
            // dismisses the screen; the screen's own onActionClick only drives the continue
            // button.
            AreaSpecificInfoContent(
                onActionClick = onClose,
                stepIndex = titleRes
            )
            Text(
                text = areaSpecificInfo,
                modifier = Modifier
            )
            AreaSpecificInfoButton(onActionClick = onActionClick)
        }
    }
}


@Composable
fun AreaSpecificInfoButton(
    onActionClick: (() -> Unit)?,
) {
    // A null callback draws no button, leaving the close icon as the only way out.
    if (onActionClick != null) {
        PrimaryButton(
            text = stringRes(id = R.string.important_information_continue),
            modifier = Modifier.testTag("area_specific_information_screen_button"),
            onClick = onActionClick,
        )
    }
}

@Composable
fun AreaSpecificInfoContent(
    onActionClick: () -> Unit,
    stepIndex: Int,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onActionClick) {
                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
            }
        }

        // stepIndex is used as a string resource id; the screen fills it with the view model's
        // titleRes, so it must refer to a valid string resource.
        Text(
            text = stringRes(stepIndex),
            modifier = Modifier.padding(bottom = 16.dp)
        )
    }
}
