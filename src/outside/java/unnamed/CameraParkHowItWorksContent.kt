/*
 * Builds the content slot for the camera-park how-it-works screen as a lambda that takes scaffold
 * padding. The lambda lays out a tagged, full-width, padded column and passes dragState to b with
 * vertical orientation. The how-it-works content goes inside that column, and its click handler is
 * built from screenTitle and onClose.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.b
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.camerapark.howitworks.HowDoesItWorkContent
import androidx.compose.foundation.layout.PaddingValues

/**
 * Returns a composable lambda instead of emitting UI, so the caller decides where the
 * padding-aware content is placed.
 */
internal fun CameraParkHowItWorksContent(
    dragState: ScrollableListState,
    isVisible: Boolean,
    onClose: (String) -> Unit,
    screenTitle: String,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .semanticsTag("cameraPark_how_does_it_work_content")
            .fillMaxWidth(1f)
            .paddingWithValues(paddingValues)
            .padding(AppTheme.dimens.padding_8)
            .b(dragState, Orientation.Vertical),
        verticalArrangement = Arrangement.Top,
    ) {
        HowDoesItWorkContent(
            isVisible = isVisible,
            onClick = remember(onClose, screenTitle) {
                // Remembered with onClose and screenTitle as keys, so a new click action is built
                // only when one of them changes.
                HowItWorksClickAction(screenTitle, onClose)
            },
        )
    }
}
