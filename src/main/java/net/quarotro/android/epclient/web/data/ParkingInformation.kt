/*
 * Serializable titled group of parking information items plus a button label.
 */
package net.quarotro.android.epclient.web.data

import java.io.Serializable

data class ParkingInformation(
    val title: String,
    val buttonTitle: String,
    val parkingInformationItems: List<ParkingInformationItem>
) : Serializable
