package unnamed

import android.content.Context
import android.content.Intent

internal class LocationSettingsOpener(
    private val appContext: Context,
    private val beforeOpenSettings: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Runs before the activity starts, so any work it does happens before the app leaves the
        // screen.
        beforeOpenSettings()

        val intent =
            Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Started from the application context with FLAG_ACTIVITY_NEW_TASK, so any context
        // passed in can start it.
        appContext.startActivity(intent)
    }
}
