/*
 * Work request that runs once, built through its Builder from a worker class.
 */
package unnamed

import java.util.UUID
import androidx.work.impl.model.WorkSpec

class OneTimeWorkRequest(
    id: UUID,
    workSpec: WorkSpec,
    tags: Set<String>
) : WorkRequest(id, workSpec, tags) {

    class Builder(workerClass: Class<*>) :
        WorkRequest.Builder<Builder, OneTimeWorkRequest>(
            workerClass
        ) {
        override fun build(): OneTimeWorkRequest {
            // Backoff criteria cannot be combined with a device-idle constraint, so build throws
            // IllegalArgumentException instead of creating the request. Otherwise it passes the
            // builder's id, work spec and tags through unchanged.
            if (mBackoffCriteriaSet && mWorkSpec.constraints.requiresDeviceIdle) {
                throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
            }
            return OneTimeWorkRequest(
                id,
                mWorkSpec,
                mTags
            )
        }
    }
}
