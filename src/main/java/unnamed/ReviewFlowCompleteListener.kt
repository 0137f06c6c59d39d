/*
 * Reacts to the request for review info: a successful task launches the Play in-app review flow
 * from the given activity, while a failed one records its exception and closes that activity.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

import net.quarotro.android.inappreview.InAppReviewTransparentActivity

class ReviewFlowCompleteListener(
    val reviewManager: ReviewManager,
    val activity: InAppReviewTransparentActivity,
) :
    OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener(
                InAppReviewFinishListener(activity)
            )
        } else {
            // Logging and finish both run only when the failed task holds an exception.
            task.exception?.also {
                activity.errorRecorder.logExceptionWithMessage(
                    "InAppReviewTransparentActivity",
                    it,
                )
                activity.finish()
            }
        }
    }
}
