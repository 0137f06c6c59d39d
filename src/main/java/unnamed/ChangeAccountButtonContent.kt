/*
 * Composable content for a change-account button: one localized label in the shared emphasized
 * body style, ignoring its ModifierProvider2 receiver.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import net.quarotro.android.camerapark.R
import androidx.compose.ui.res.stringResource

val ChangeAccountButtonContent: @Composable ModifierProvider2.() -> Unit = {
    Text(
        text = stringResource(
            id = R.string.camerapark_flow_vehicle_details_change_account_button
        ),
        style = ProviderHolder2.provider.current.bodyEmphasisMedium,
    )
}
