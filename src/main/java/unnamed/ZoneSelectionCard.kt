package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// The selected area's card, as ZoneSelectionContent (declared nowhere; written from its one caller, ZoneSelection,
// which hands it as the card's content to the card's Surface) draws it: the selected area (its name and number), the two
// texts ZoneSelection resolves (title: the select-zone text, subtitle: the closest-to-you text), the parking colour,
// the parking icon (ZoneSelection's "cornerRadius", read from the icon set) and the two clicks. Both clicks get the
// area's id: the info click opens the area's details, the select-zone click starts parking in it
// (UsMapScaffoldCallbacks' onParkingAreaDetailsClick / onSelectZoneClick, through SelectedAreaCardConnector).
@Composable
fun ZoneSelectionCard(
    state: SelectedAreaDomainModel,
    subtitle: String?,
    backgroundColor: Long,
    cornerRadius: Int,
    onInfoClick: Function1<Any?, Unit>,
    title: String?,
    onSelectZoneClick: Function1<Any?, Unit>,
) {
    val parkingColor = Color(backgroundColor.toULong())
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onInfoClick(state.areaId) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(painterResource(cornerRadius), null, Modifier.size(24.dp), tint = parkingColor)
            Column(modifier = Modifier.weight(1f)) {
                Text(subtitle.orEmpty())
                Text(state.name)
                Text(state.areaNo)
            }
        }
        Button(
            onClick = { onSelectZoneClick(state.areaId) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = parkingColor),
        ) {
            Text(title.orEmpty())
        }
    }
}
