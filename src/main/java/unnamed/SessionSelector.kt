/*
 * Renders one parking session as a tappable card. The card shows the plate, an optional car
 * nickname, the parking area, the operator and the timer text. A tap sends the state's parkingId
 * to onSelect. The card only reads state, and the caller decides what selection does.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * An ANPR session's card: full width with rounded corners; tapping it gives the card's parking id
 * to onSelect.
 */
@Composable
fun SelectorContent(
    state: AnprCardState,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before clickable in the chain, so the tap ripple stays inside the 24dp rounded
    // corners. fillMaxWidth(1.0f) takes all the width the parent offers.
    Card(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .clip(RoundedCornerShape(24.dp))
            .clickable { onSelect(state.parkingId) },
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = state.plate, style = MaterialTheme.typography.titleMedium)
            // A null nickname drops the row entirely instead of leaving an empty line.
            state.carNickname?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            // trim drops the joining space when one part is blank, so number "12" with an empty
            // name shows "12" rather than "12 ".
            Text(
                text = "${state.parkingAreaNumber} ${state.parkingAreaName}".trim(),
                style = MaterialTheme.typography.bodyMedium,
            )
            // The operator row appears only for a non-empty name, so an empty string hides it just
            // as null hides the nickname.
            if (state.operatorName.isNotEmpty()) {
                Text(text = state.operatorName, style = MaterialTheme.typography.bodySmall)
            }
            Text(text = state.timer, style = MaterialTheme.typography.headlineSmall)
        }
    }
}
