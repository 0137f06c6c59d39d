package unnamed

import android.content.Context
import android.content.Intent

/**
 * The grouping sheet's "Restart App" button (kind 0; kind 3 opens the app's settings): the launcher activity is started in a new task and
 * the process ends, so the flags are read again from the start.
 */
class ContextAction(val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 3 (the US map sheet's location permissions message, USMapContentSheetContent): the app's settings page.
        if (kind == 3) return context.launchSettings()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(launch.component))
        Runtime.getRuntime().exit(0)
    }
}
