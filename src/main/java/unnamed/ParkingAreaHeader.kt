/*
 * Shows a parking area's zone name, its address and a line joining its type and name, each with a
 * placeholder modifier while the area is null. The third line's text is built inside remember,
 * resolving the type's string resource with the local context. The caller's modifier is applied
 * only to that third line, not to the column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * @param parkingArea When null, it will apply a redacted modifier
 */
@Composable
fun ParkingAreaHeader(modifier: Modifier = Modifier, parkingArea: ParkingAreaInfo2?) {
    // A null area counts as loading: every line gets its placeholder and the first two show empty
    // text.
    val isLoading = parkingArea == null

    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {

        val extraModifier = Modifier.placeHolder(isLoading, 100.dp)

        Text(
            text = parkingArea?.zoneName ?: "",
            modifier = extraModifier,
            style = LocalAppTypography.current.title,
        )

        val nameModifier = Modifier.placeHolder(isLoading, 200.dp)

        Text(
            text = parkingArea?.address ?: "",
            modifier = nameModifier
                .semantics { }
                .testTag("area_name_text"),
            style = LocalAppTypography.current.title
        )

        val context = LocalContext.current
        // Keyed on parkingArea, so the joined string is rebuilt only when a different area
        // arrives; a missing type contributes an empty first part.
        val typeAndName = remember(parkingArea) {
            listOf(
                parkingArea?.parkingAreaType
                    ?.let { context.getString(it.nameRes()) } ?: "",
                parkingArea?.name
            ).joinToString(" — ")
        }

        // Unlike the two lines above, this line uses the caller's modifier and
        // placeholder(isLoading) with no width argument.
        Text(
            text = typeAndName,
            modifier = modifier
                .placeholder(isLoading)
                .fillMaxWidth(),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.body
        )

    }
}
