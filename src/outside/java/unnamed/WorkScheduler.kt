/*
 * Abstract work scheduler. enqueueUnique adds a unique name and an ExistingWorkPolicy for work
 * that clashes, and both methods return an OperationState.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.work.ExistingWorkPolicy

@SuppressLint("AddedAbstractMethod")
abstract class WorkScheduler {
    abstract fun enqueue(
        work: List<WorkRequestBuilder>,
    ): OperationState

    abstract fun enqueueUnique(
        uniqueWorkName: String,
        existingWorkPolicy: ExistingWorkPolicy,
        work: List<OneTimeWorkRequest>,
    ): OperationState
}
