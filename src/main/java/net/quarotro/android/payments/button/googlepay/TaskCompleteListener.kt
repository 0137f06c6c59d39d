/*
 * Bridges a Play services task into a suspended coroutine by resuming the continuation once, when
 * the task completes.
 */
package net.quarotro.android.payments.button.googlepay

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskCompleteListener<TResult>(
    private val continuation: Continuation<Boolean>,
    impl: GooglePayHandlerImpl
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        // A successful result is cast to Boolean; a non-Boolean result throws here.
        if (task.isSuccessful) continuation.resume(task.result as Boolean) else {
            task.exception?.let {
                continuation.resumeWithException(it)
                return
            } ?: continuation.resume(false)
        }
    }
}
