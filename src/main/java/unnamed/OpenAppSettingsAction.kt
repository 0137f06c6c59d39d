package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Takes the user to the Android settings for this app, then calls [onOpened].
 */
class OpenAppSettingsAction(
    val context: Context,
    val onOpened: () -> Unit
) : kotlin.jvm.functions.Function0<kotlin.Unit> {

    /**
     * Opens this app's details page, addressed by a package: URI built from context.packageName.
     */
    override fun invoke() {
        context.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            ).apply {
                data = Uri.fromParts("package", context.packageName, null)
            }
        )
        // Runs only after startActivity returns without throwing.
        onOpened()
    }
}
