package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.vehicle.plate.LpnContent

/**
 * A popup's vehicle info as content under its message: the plate drawn as LpnContent draws one,
 * its number in its country's plate look (the plate look takes no region).
 */
fun PopupContentModel.Content.LpnInfo.composable(): @Composable () -> Unit {
    val plate = object : LicensePlateData {
        override val licenseNumber: String = this@composable.licenseNumber
        override val countryCode: String? = this@composable.countryCode
    }
    return { LpnContent(plate) }
}
