/*
 * Starts work by spec id, and the default startWork delegates with null runtime extras.
 */
package unnamed

import androidx.work.WorkerParameters

public interface WorkStarter {
    public fun startWork(workSpecId: Identifier) {
        startWorkWithParams(workSpecId, null)
    }

    public fun startWorkWithParams(workSpecId: Identifier, params: WorkerParameters.RuntimeExtras?)
}
