package net.quarotro.android.inappupdate.lib

import com.google.android.play.core.ktx.AppUpdateResult

// Finishes installing an update that has already been downloaded
internal val FixStateContinuation: suspend (AppUpdateResult.Downloaded) -> Unit = { downloaded ->
    downloaded.completeUpdate()
}
