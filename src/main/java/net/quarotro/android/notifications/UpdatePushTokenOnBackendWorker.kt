package net.quarotro.android.notifications

import android.content.Context
import android.text.TextUtils
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.jwt.isAuthenticated
import unnamed.CrashReporter
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit

/**
 * Pushes the device push token to the backend once the user is authenticated. Uses retry for
 * transient states and failure once retries are exhausted.
 */
class UpdatePushTokenOnBackendWorker(
    appContext: Context,
    private val workerParams: WorkerParameters,
    private val pushTokenHelper: PushTokenHelper,
    private val firebaseMessaging: FirebaseMessaging,
    private val tokenRepository: TokenRepository,
    private val errorRecorder: CrashReporter,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            if (!tokenRepository.isAuthenticated()) {
                // Not authenticated, can not update push token on backend. Either try again soon
                //  or explicitly fail after 10 attempts
                return if (workerParams.runAttemptCount > 10) Result.failure() else Result.retry()
            }

            // An explicitly passed token wins. Without one, the current Firebase token is fetched,
            // which can throw and end in failure via the catch.
            var token: String = workerParams.inputData.getString("TOKEN")
                ?: firebaseMessaging.token.await()
            if (TextUtils.isEmpty(token)) {
                // Failed to retrieve a valid push token, can not proceed
                return Result.failure()
            }

            val success = pushTokenHelper.updateTokenOnBackend(token)
            // A rejected token is retried only on attempts 0 through 3. From attempt 4 on, success
            // is reported even if the backend never accepted it.
            if (!success && workerParams.runAttemptCount <= 3) {
                // Backend did not accept the token, try again a few times
                Result.retry()
            } else {
                Result.success()
            }
        } catch (e: Exception) {
            // Any exception, including the empty-token check in the helper, is logged and ends the
            // work without retry.
            errorRecorder.logException(e)
            Result.failure()
        }
    }

    object WorkEnqueuer {
        /**
         * With no token the worker reads the token from Firebase at run time.
         */
        fun enqueue(workManager: WorkManager, token: String? = null) {
            var builder = OneTimeWorkRequest.Builder(UpdatePushTokenOnBackendWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    1,
                    TimeUnit.MINUTES
                )
                .setConstraints(
                    // Only a connected network is required, all other constraints keep their defaults
                    Constraints(
                        NetworkType.CONNECTED,
                        false,
                        false,
                        false,
                        false,
                        -1L,
                        -1L,
                        emptySet()
                    )
                )

            if (token != null) {
                builder = builder.setInputData(workDataOf("TOKEN" to token))
            }

            // The unique name plus REPLACE means the newest request wins, so a pending or running
            // older request is cancelled and replaced by this one.
            workManager.enqueueUniqueWork(UpdatePushTokenOnBackendWorker::class.qualifiedName!!,
                ExistingWorkPolicy.REPLACE,
                listOf(builder.build()))
        }
    }
}
