package net.quarotro.android.inappupdate.lib

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.ktx.AppUpdateResult

/**
 * Where the Play in-app update check stands; the splash shows its content only once the state has
 * left Loading.
 */
sealed class InAppUpdateState {

    /** The check is still running. */
    object Loading : InAppUpdateState()

    /** No update is available. */
    object NotAvailable : InAppUpdateState()

    /**
     * An update that must be installed. When shouldPrompt is set the Play flow is started by the
     * state holder itself; otherwise the app shows its own dialog whose button calls onStartUpdate.
     */
    class RequiredUpdate(
        val onStartUpdate: () -> Unit,
        val shouldPrompt: Boolean,
    ) : InAppUpdateState()

    /** An update the user may take or decline. */
    class OptionalUpdate(
        val onStartUpdate: () -> Unit,
        val onDeclineUpdate: () -> Unit,
    ) : InAppUpdateState()

    /** An update is downloading or installing. */
    class InProgressUpdate(val installState: InstallState) : InAppUpdateState()

    /** A flexible update finished downloading and waits to be installed. */
    class DownloadedUpdate(val appUpdateResult: AppUpdateResult.Downloaded) : InAppUpdateState()

    /** The check failed. */
    class Error(val exception: Throwable) : InAppUpdateState()
}
