/*
 * Declares storage operations on WorkSpec records, addressed by string id or by name. It covers
 * lookups, counts, state and scheduling updates, and a Flow for observing all specs.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.work.WorkInfo
import androidx.work.b
import kotlinx.coroutines.flow.Flow

/**
 * Dao for [WorkSpec]s.
 */
@SuppressLint("UnknownNullness")
interface WorkSpecDao {

    fun delete(id: String)

    fun incrementWorkSpecRunAttemptCount(id: String)

    /**
     * Like the other setters here, this takes the new value first and the id last, so check the
     * argument order when calling.
     */
    fun updateScheduleTime(startTime: Long, id: String): Int

    fun getWorkSpecsSince(startingAt: Long): List<WorkSpec>

    fun setStopReason(stopReason: Int, id: String)

    fun getAllWorkSpecs(): List<WorkSpec>

    fun getWorkSpecIdsForName(name: String): List<String>

    fun getState(id: String): WorkInfo.State?

    fun getWorkSpec(id: String): WorkSpec?

    fun insertWorkSpec(workSpec: WorkSpec)

    fun getWorkSpecCountForName(name: String): Int

    fun getInputs(id: String): List<b>

    fun countNonFinishedWorkSpecs(): Int

    /**
     * The element type is left unspecified here, so callers must cast the elements they read.
     */
    fun getAllWorkSpecIds(): List<*>

    fun getWorkSpecIdAndStatesForName(name: String): List<WorkSpec.IdAndState>

    /**
     * Unlike the list queries, this returns a Flow, so callers collect it to receive updates.
     */
    fun observeAllWorkSpecs(): Flow<*>

    fun getEligibleWorkForScheduling(limit: Int): List<WorkSpec>

    fun setState(state: WorkInfo.State, id: String): Int

    fun setLastEnqueueTime(enqueueTime: Long, id: String)

    fun setOutput(id: String, output: b)

    fun getAllUnfinishedWork(): List<WorkSpec>

    fun setGeneration(newGeneration: Int, id: String)

    fun getScheduledWork(): List<WorkSpec>

    fun resetRunAttemptCount(id: String): Int

    fun markCancelled(id: String): Int

    fun resetScheduledState(): Int
}
