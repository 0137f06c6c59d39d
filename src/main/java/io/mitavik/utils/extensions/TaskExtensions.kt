/*
 * Bridges a Play Services Task into a coroutine. The caller suspends until the completion listener
 * resumes it once with the result or the exception.
 */
package io.mitavik.utils.extensions

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the Task completes, resuming with its result or its exception
suspend fun <T> Task<T>.await() = suspendCancellableCoroutine<T> { cont ->
    addOnCompleteListener {
        if (it.isSuccessful) {
            try {
                cont.resume(it.result)
            } catch (e: java.lang.Exception) {
                cont.resumeWithException(e)
            }
        } else {
            try {
                // A failed Task is assumed to carry a non-null exception.
                cont.resumeWithException(it.exception!!)
            } catch (e: java.lang.Exception) {
                cont.resumeWithException(e)
            }
        }
    }
}
