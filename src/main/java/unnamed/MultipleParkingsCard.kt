package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.R

/**
 * The home's card for several ongoing sessions (declared nowhere; written from its call in
 * OngoingCards: the count of parkings, the count of chargings, the tap, the modifier and the
 * container colour). It names the sessions by their kinds' strings (parkings only, chargings only,
 * or both) and its tap opens the list of ongoing sessions.
 */
@Composable
fun MultipleParkingsCard(
    parkings: Int,
    chargings: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
) {
    val title = when {
        chargings == 0 -> stringResource(R.string.ongoing_session_multi_session, parkings)
        parkings == 0 -> stringResource(R.string.ongoing_session_multi_session_chargings, chargings)
        else -> stringResource(R.string.ongoing_session_multi_session_combo, parkings + chargings)
    }
    Surface(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
        color = color,
    ) {
        Row(
            modifier = Modifier.padding(12.dp).padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = LocalAppTypography.current.bodyEmphasisMedium,
            )
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(LocalRallyIcons.current.chevronRightIcon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalColorPalette.current.icon,
            )
        }
    }
}
