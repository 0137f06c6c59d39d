package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType

/**
 * A composable that displays a charging area number with a charging icon
 * @param areaNumber The number of the charging area to display
 * @param modifier Modifier for this composable
 * @param fontSize The size of the area icon in dp
 * @param textStyle The TextStyle to apply to the area number text
 */
@Composable
fun ChargingAreaNumber(
    areaNumber: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalAppTypography.current.bodyEmphasisMedium,
    fontSize: Float = 24f
) {
    // Charging variant: uses the charging text colour and icon from the current composition
    // locals.
    ChargingAreaContent(
        areaNumber = areaNumber,
        textStyle = textStyle,
        fontSize = fontSize,
        textColor = LocalColorPalette.current.chargingAreaNumberText,
        imageResource = LocalIconSet.current.chargingAreaIcon,
        modifier = modifier
    )
}

/**
 * A composable that displays a parking area number with a parking icon
 * @param areaNumber The number of the parking area to display
 * @param modifier Modifier for this composable
 * @param fontSize The size of the area icon in dp
 * @param textStyle The TextStyle to apply to the area number text
 */
@Composable
fun ParkingAreaNumber(
    areaNumber: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalAppTypography.current.bodyEmphasisMedium,
    fontSize: Float = 24f
) {
    // Parking variant: reuses ChargingAreaContent with the parking colour and icon, so the layout
    // matches the charging variant exactly.
    ChargingAreaContent(
        areaNumber = areaNumber,
        textStyle = textStyle,
        fontSize = fontSize,
        textColor = LocalColorPalette.current.parkingAreaNumberText,
        imageResource = LocalIconSet.current.parkingAreaIcon,
        modifier = modifier
    )
}

/**
 * A composable that displays an area number based on the ParkingAreaDisplayType
 * @param areaNumber The number of the area to display
 * @param type The type of parking area (CHARGING, PARKING, etc.)
 * @param modifier Modifier for this composable
 * @param fontSize The size of the area icon in dp
 * @param textStyle The TextStyle to apply to the area number text
 */
@Composable
fun AreaNumber(
    areaNumber: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalAppTypography.current.bodyEmphasisMedium,
    type: ParkingAreaDisplayType?,
    fontSize: Float = 24f
) {
    // CHARGING_END_TIME shares the charging appearance; only PARKING gets the parking look.
    when (type) {
        ParkingAreaDisplayType.CHARGING, ParkingAreaDisplayType.CHARGING_END_TIME -> {
            ChargingAreaNumber(
                areaNumber = areaNumber,
                modifier = modifier,
                textStyle = textStyle,
                fontSize = fontSize
            )
        }
        ParkingAreaDisplayType.PARKING -> {
            ParkingAreaNumber(
                areaNumber = areaNumber,
                modifier = modifier,
                textStyle = textStyle,
                fontSize = fontSize
            )
        }
        else -> {
            // A null type or any unlisted enum value throws at composition time, so callers must
            // pass a supported type.
            throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Common composable that displays the area number with the appropriate icon
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun ChargingAreaContent(
    areaNumber: String,
    textStyle: TextStyle,
    fontSize: Float,
    textColor: Color,
    imageResource: Int,
    modifier: Modifier
) {
    // The icon and number are vertically centred against each other in one row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is square, with its side taken from fontSize in dp; the default 24f gives a 24
        // dp icon. The description follows the icon shown.
        Image(
            painter = painterResource(imageResource),
            contentDescription = if (imageResource == LocalIconSet.current.parkingAreaIcon) "Parking icon" else "Charging icon",
            modifier = Modifier.padding(top = 2.dp).size(fontSize.dp)
        )

        // Fixed 4 dp gap between the icon and the number.
        Spacer(modifier = Modifier.size(4.dp))

        // Area number text
        Text(
            text = areaNumber,
            modifier = Modifier.semanticsTag("charging_areaNumber_text"),
            style = textStyle.copy(
                color = textColor
            )
        )
    }
}
