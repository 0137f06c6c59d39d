package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.camerapark.R

/**
 * Title and text of the vehicle list's dialog for a car whose region must be set before camera
 * parking can be enabled for it.
 */
object RegionUpdateDialogContent {
    val title: @Composable () -> Unit = {
        Text(text = stringResource(R.string.camerapark_flow_missing_region_alert_title))
    }

    val text: @Composable () -> Unit = {
        Text(text = stringResource(R.string.camerapark_flow_missing_region_alert_body))
    }
}
