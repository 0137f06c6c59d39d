/*
 * Draws a full-width, surface-coloured block with a GPS accuracy title above an explanation of
 * uncertain GPS, 16 dp apart. Its colours and typography come from composition locals.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("RallyTypographyUsage")
@Composable
fun GpsAccuracyInfo() {
    // Horizontal padding comes from the shared spacing dimension, and vertical padding is a fixed
    // 16 dp. Setting testTagsAsResourceId here exposes the children's test tags as resource ids
    // for UI automation.
    Column(
        modifier = Modifier
            .background(LocalColorPalette.current.surface, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = RallyDimens.spacing.horizontal)
            .padding(vertical = 16.dp)
            .semantics { testTagsAsResourceId = true },
    ) {
        // The title uses bodyMedium while the explanation below uses bodySmall, so the title reads
        // as the heading.
        Text(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("gps_accuracy_title"),
            text = stringResource(id = ParkingAreaResourceIds.gps_accuracy_title),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.onSurface,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("uncertain_gps_information_text"),
            text = stringResource(id = ParkingAreaResourceIds.uncertain_gps_information),
            style = LocalAppTypography.current.bodySmall,
            color = LocalColorPalette.current.onSurface,
        )
    }
}
