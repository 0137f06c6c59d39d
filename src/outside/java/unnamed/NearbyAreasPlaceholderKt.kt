/*
 * Draws a fixed-width rounded card with a progress spinner above a caption, taking its colours and
 * text style from composition locals.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Loading card shown while nearby areas are being fetched.
@Composable
fun NearbyAreasPlaceholder(modifier: Modifier) {
    // The caller's modifier is applied first, then the 128dp width. Background comes before
    // padding, so the rounded fill spans the whole card while the content sits 16dp inside.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.then(
            Modifier.width(128.dp)
                .background(ColorsKey.current.placeholderBackground, RoundedCornerShape(16.dp))
                .padding(16.dp)
        )
    ) {
        // The 56dp height bounds the spinner, and its colour comes from the theme's progress
        // indicator entry.
        CircularProgressIndicator(
            Modifier.height(56.dp), ColorsKey.current.progressIndicator
        )

        Spacer(Modifier.height(8.dp))

        Text(
            stringResource(R.string.getting_nearby_areas),
            style = TypographyKey.current.body
        )
    }
}
