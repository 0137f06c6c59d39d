/*
 * Shows the location permission flow in a themed Compose screen opened by deep link, and finishes
 * the activity when the flow completes.
 */
package net.quarotro.android.permissions

import android.os.Bundle
import androidx.activity.compose.setContent
import com.airbnb.deeplinkdispatch.DeepLink
import unnamed.InjectableComponentActivity2
import unnamed.ComposeFlavorTheme

@DeepLink("quarotro://permissions?name={name}")
class ComposePermissionsActivity : InjectableComponentActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ComposeFlavorTheme {

                // Granted, denied, cancelled and dismissed outcomes all call this callback, so
                // each one finishes the activity.
                LocationPermissionsView(
                    onRequestCompleted = {
                        finish()
                    }
                )

            }
        }
    }
}
