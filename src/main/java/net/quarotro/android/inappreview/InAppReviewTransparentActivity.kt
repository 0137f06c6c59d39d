package net.quarotro.android.inappreview

import android.content.Context
import android.os.Bundle
import com.google.android.play.core.review.ReviewManagerFactory
import unnamed.CrashReporter
import unnamed.ReviewFlowCompleteListener
import unnamed.ReviewHost

/**
 * Transparent host activity that requests review info from Play and hands the finished task to a
 * completion listener along with this activity.
 */
public class InAppReviewTransparentActivity : ReviewHost() {

    lateinit var errorRecorder: CrashReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only request on a fresh start, so a recreation after rotation or process restore does
        // not start a second review request.
        if (savedInstanceState == null) {
            // Falls back to the activity itself when no application context is available.
            val applicationContext: Context = applicationContext ?: this
            val reviewManager = ReviewManagerFactory.create(applicationContext)
            // The library fails the task at once with ReviewException(-1) when the Play Store
            // service cannot be bound, instead of waiting for a reply.
            val task = reviewManager.requestReviewFlow()
            // The listener sees failures and successes alike.
            task.addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, this))
        }
    }

    public companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
