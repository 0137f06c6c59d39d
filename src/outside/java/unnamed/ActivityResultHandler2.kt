/*
 * Handles activity results. It lets a callback observe results per LifecycleOwner and
 * ObserverScope, accepts raw Intent data with a result code, and keeps a deprecated activity-based
 * submit beside onSubmit.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner

interface ActivityResultHandler2 : ActivityResultHandling, SubmitCallback {

    fun observe(
        owner: LifecycleOwner,
        scope: ObserverScope,
        callback: (Any?) -> Unit,
    ): Unit

    @Deprecated(
        message = "Deprecated in favor of onSubmit()",
        replaceWith = ReplaceWith("onSubmit()"),
    )
    fun submitFromActivity(activity: Activity): Unit

    fun handleResult(
        data: Intent?,
        result: Int,
    ): Unit
}
