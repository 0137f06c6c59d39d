/*
 * Wraps a History screen in a row so it can be called like a composable function that takes
 * scaffold padding. The four constructor values are captured once and passed unchanged to History
 * on every call.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.activity.history.History
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks
import androidx.compose.foundation.layout.PaddingValues

class ActiveSessionsContent2(
    val onClose: () -> Unit,
    val onSessionSelected: (ParkingTimeInfo) -> Unit,
    val sessionId: Long?,
    val sessionNavigator: ActiveSessionsCallbacks
) {
    /**
     * Meant to be called as content(padding) from a slot; the padding goes on the row, so all its
     * children sit inside the given insets.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Row(
            modifier = Modifier.padding(paddingValues),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed 16 dp gap on the row's leading side, before the history content.
            Spacer(Modifier.width(16.dp))
            History(onClose, onSessionSelected, sessionId, sessionNavigator)
        }
    }
}
