/*
 * A dialog's confirm button: a text button labelled with the generic OK string that calls onBack
 * when tapped, leaving the closing itself to onBack.
 */
package net.quarotro.android.camerapark.vehiclelist

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.camerapark.R

/** The region dialog's confirm button: closes the dialog. */
@Composable
internal fun VehicleListBackButtonContent(onBack: () -> Unit) {
    TextButton(onClick = onBack) {
        Text(text = stringResource(R.string.generic_ok))
    }
}
