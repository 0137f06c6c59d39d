/*
 * Finishes the transparent in-app review activity when the Play services task completes.
 * onComplete runs on success, failure and cancel alike.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import net.quarotro.android.inappreview.InAppReviewTransparentActivity

/**
 * Closes the activity once the review task completes.
 */
class InAppReviewFinishListener(private val activity: InAppReviewTransparentActivity) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        activity.finish()
    }
}
