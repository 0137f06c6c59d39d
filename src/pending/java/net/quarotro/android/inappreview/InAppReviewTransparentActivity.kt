package net.quarotro.android.inappreview

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import unnamed.Concatenator
import unnamed.InAppReviewFlow
import unnamed.PaymentTaskSource
import unnamed.PlayCoreLogger
import unnamed.PlayReviewErrors
import unnamed.ReviewFlowCompleteListener
import unnamed.ReviewFlowRequest
import unnamed.ReviewHost
import unnamed.ReviewServiceClient
import unnamed.ServiceCallRunnable
import com.google.android.gms.tasks.Tasks
import java.util.Locale

/**
 * Transparent host activity that requests review info from Play and hands the finished task to a
 * completion listener along with this activity.
 */
public class InAppReviewTransparentActivity : ReviewHost() {

    lateinit var reviewFlow: InAppReviewFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only request on a fresh start, so a recreation after rotation or process restore does
        // not start a second review request.
        if (savedInstanceState == null) {
            // Falls back to the activity itself when no application context is available.
            val applicationContext: Context = applicationContext ?: this
            val reviewManager = com.google.android.play.core.review.b(ReviewServiceClient(applicationContext))
            val client = reviewManager.a
            val logger = ReviewServiceClient.logger
            logger.info("requestInAppReview (%s)", client.packageName)
            val connection = client.connection
            // A null connection means the Play Store service cannot be bound, so the task fails at
            // once instead of waiting for a reply.
            val task = if (connection == null) {
                // Priority 6 is Log.ERROR, so the message is only written when the PlayCore tag
                // allows error logging.
                if (Log.isLoggable("PlayCore", 6)) {
                    PlayCoreLogger.error(logger.tag, "Play Store app is either not installed or not the official version")
                }
                val errorCode: Int = -1
                val messages = PlayReviewErrors.messages
                // The suffix is added only when a message exists for the code; otherwise the text
                // ends after the colon, as in "Review Error(-1): ".
                val message = String.format(
                    Locale.getDefault(), "Review Error(%d): %s", errorCode,
                    if (!messages.containsKey(errorCode)) ""
                    else Concatenator.concat(
                        messages[errorCode] as String,
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                        PlayReviewErrors.errorCodeNames[errorCode] as String, ")"
                    )
                )
                val status = Status(-1, message, null, null)
                Tasks.forException(ReviewException(status))
            } else {
                // The same source is passed as both callback arguments, so the request and the
                // runnable complete one shared task.
                val taskSource = PaymentTaskSource<ReviewInfo>()
                val request = ReviewFlowRequest(client, taskSource, taskSource)
                connection.handler().post(ServiceCallRunnable(connection, taskSource, taskSource, request))
                taskSource.task
            }
            // Both branches end here, so the listener sees failures and successes alike.
            task.addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, this))
        }
    }

    public companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
