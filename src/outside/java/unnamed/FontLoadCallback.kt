/*
 * Bridges a callback-style font load to a coroutine continuation. Success resumes it with the
 * typeface; failure passes it an IllegalStateException naming the request and reason.
 */
package unnamed

import android.graphics.Typeface

import kotlin.Result

class FontLoadCallback(
    val continuation: kotlinx.coroutines.c<Typeface>,
    val fontRequest: ResourceFont
) : FontResources.LoadCallback() {
    override fun onLoaded(typeface: Typeface) {
        continuation.resumeWith(Result.success(typeface))
    }
    override fun onFailed(reason: Int) {
        continuation.p(IllegalStateException("Unable to load font $fontRequest (reason=$reason)"))
    }
}
