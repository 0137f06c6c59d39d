/*
 * Acts as a one-argument function whose behaviour is fixed by mode at construction: mode 0 treats
 * the argument as a DrawHelper and paints a circle, any other mode treats it as a SqlConnection
 * and returns matching WorkSpec rows. The same sinceTime is the circle's color in the first case
 * and the lower time bound of the query in the second. query prepares one statement, resolves
 * every column index once, then turns each row into Constraints and a WorkSpec, closing the
 * statement on every exit path.
 */
package unnamed

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec

/**
 * Mode 0 draws a circle filled with [sinceTime] as its color; any other mode loads the work specs
 * enqueued at or after [sinceTime].
 */
class WorkSpecRecentQuery(val sinceTime: Long, val mode: Int) : Function1<Any?, Any> {

    /**
     * The argument is cast with as to the type the mode expects, so passing the other type throws
     * ClassCastException; mode 0 returns Unit from draw, every other mode a List<WorkSpec>.
     */
    override fun invoke(o: Any?): Any = when (mode) {
        0 -> draw(o as DrawHelper)
        else -> query(o as SqlConnection)
    }

    private fun draw(drawHelper: DrawHelper) {
        // The radius is half of what PackedSize.getMinDimension returns for the draw size.
        drawHelper.drawCircle(
            sinceTime,
            PackedSize.getMinDimension(drawHelper.drawSize) / 2,
        )
    }

    private fun query(connection: SqlConnection): List<WorkSpec> {
        // Keeps rows enqueued at or after sinceTime whose state is one of the three listed codes,
        // newest first; with sinceTime 1000 and matching rows enqueued at 900, 1000 and 1500, the
        // 1500 row comes back first, then the 1000 row, and the 900 row is dropped.
        val _stmt: SqlStatement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")
        // try/finally closes the statement even when binding, a column lookup or a row conversion
        // throws.
        try {
            // Placeholders are numbered from 1, so the single ? in the query is index 1.
            val _argIndex: Int = 1
            _stmt.bindLong(_argIndex, sinceTime)
            // Stays empty, not null, when no row matches.
            val _result: MutableList<WorkSpec> = mutableListOf()
            // Every column position is resolved once here, so the loop below reads each row by
            // index instead of by name.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
            val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(_stmt, "worker_class_name")
            val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(_stmt, "input_merger_class_name")
            val _columnIndexOfInput: Int = getColumnIndexOrThrow(_stmt, "input")
            val _columnIndexOfOutput: Int = getColumnIndexOrThrow(_stmt, "output")
            val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(_stmt, "initial_delay")
            val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(_stmt, "interval_duration")
            val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(_stmt, "flex_duration")
            val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(_stmt, "run_attempt_count")
            val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(_stmt, "backoff_policy")
            val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
            val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(_stmt, "last_enqueue_time")
            val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
            val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(_stmt, "schedule_requested_at")
            val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(_stmt, "run_in_foreground")
            val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
            val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(_stmt, "period_count")
            val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
            val _columnIndexOfNextScheduleTimeOverride: Int = getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
            val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
            val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(_stmt, "stop_reason")
            val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(_stmt, "trace_tag")
            val _columnIndexOfBackoffOnSystemInterruptions: Int =
                getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
            val _columnIndexOfRequiredNetworkType: Int = getColumnIndexOrThrow(_stmt, "required_network_type")
            val _columnIndexOfRequiredNetworkRequest: Int = getColumnIndexOrThrow(_stmt, "required_network_request")
            val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(_stmt, "requires_charging")
            val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(_stmt, "requires_device_idle")
            val _columnIndexOfRequiresBatteryNotLow: Int = getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
            val _columnIndexOfRequiresStorageNotLow: Int = getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
            val _columnIndexOfTriggerContentUpdateDelay: Int =
                getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
            val _columnIndexOfTriggerMaxContentDelay: Int = getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
            val _columnIndexOfContentUriTriggers: Int = getColumnIndexOrThrow(_stmt, "content_uri_triggers")
            // step moves to the next row and returns false after the last one, which ends the
            // loop.
            while (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpState: WorkInfo.State
                // State, backoff policy, out-of-quota policy and network type are stored as
                // integer codes and turned back into enums by the get helpers.
                _tmpState = getState(_stmt.getLong(_columnIndexOfState).toInt())
                val _tmpWorkerClassName: String
                _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                val _tmpInputMergerClassName: String
                _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                val _tmpInput: Data
                val _tmpInputBytes: ByteArray
                _tmpInputBytes = _stmt.getBlob(_columnIndexOfInput)
                // The input and output blobs are turned back into Data objects with
                // Data.fromByteArray.
                _tmpInput = Data.fromByteArray(_tmpInputBytes)
                val _tmpOutput: Data
                val _tmpOutputBytes: ByteArray
                _tmpOutputBytes = _stmt.getBlob(_columnIndexOfOutput)
                _tmpOutput = Data.fromByteArray(_tmpOutputBytes)
                val _tmpInitialDelay: Long
                _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                val _tmpIntervalDuration: Long
                _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                val _tmpFlexDuration: Long
                _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                val _tmpRunAttemptCount: Int
                // Integer columns are read as Long and narrowed with toInt, which keeps only the
                // low 32 bits.
                _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                val _tmpBackoffPolicy: BackoffPolicy
                _tmpBackoffPolicy = getBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                val _tmpBackoffDelayDuration: Long
                _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                val _tmpLastEnqueueTime: Long
                _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                val _tmpMinimumRetentionDuration: Long
                _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                val _tmpScheduleRequestedAt: Long
                _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                val _tmpRunInForeground: Boolean
                val _tmpRunInForegroundValue: Int
                _tmpRunInForegroundValue = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                // Booleans are stored as integers; any nonzero value reads as true, so 1 and 2
                // both give true and only 0 gives false.
                _tmpRunInForeground = _tmpRunInForegroundValue != 0
                val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                _tmpOutOfQuotaPolicy = getOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                val _tmpPeriodCount: Int
                _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                val _tmpGeneration: Int
                _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                val _tmpNextScheduleTimeOverride: Long
                _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                val _tmpNextScheduleTimeOverrideGeneration: Int
                _tmpNextScheduleTimeOverrideGeneration =
                    _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                val _tmpStopReason: Int
                _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                val _tmpTraceTag: String?
                if (_stmt.isNull(_columnIndexOfTraceTag)) {
                    // A NULL trace_tag becomes a null String without calling getText.
                    _tmpTraceTag = null
                } else {
                    _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                }
                // This column has three outcomes: NULL stays null, 0 becomes false and any other
                // value becomes true.
                val _tmpBackoffOnSystemInterruptions: Boolean?
                val _tmpBackoffOnSystemInterruptionsValue: Int?
                if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                    _tmpBackoffOnSystemInterruptionsValue = null
                } else {
                    _tmpBackoffOnSystemInterruptionsValue = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                }
                _tmpBackoffOnSystemInterruptions = _tmpBackoffOnSystemInterruptionsValue?.let { it != 0 }
                val _tmpRequiredNetworkType: NetworkType
                _tmpRequiredNetworkType = getNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                val _tmpRequiredNetworkRequest: NetworkRequest?
                val _tmpRequiredNetworkRequestBytes: ByteArray
                _tmpRequiredNetworkRequestBytes = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                // The network request blob is decoded by getNetworkRequest, whose result may be
                // null.
                _tmpRequiredNetworkRequest = getNetworkRequest(_tmpRequiredNetworkRequestBytes)
                val _tmpRequiresCharging: Boolean
                val _tmpRequiresChargingValue: Int
                _tmpRequiresChargingValue = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                _tmpRequiresCharging = _tmpRequiresChargingValue != 0
                val _tmpRequiresDeviceIdle: Boolean
                val _tmpRequiresDeviceIdleValue: Int
                _tmpRequiresDeviceIdleValue = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                _tmpRequiresDeviceIdle = _tmpRequiresDeviceIdleValue != 0
                val _tmpRequiresBatteryNotLow: Boolean
                val _tmpRequiresBatteryNotLowValue: Int
                _tmpRequiresBatteryNotLowValue = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                _tmpRequiresBatteryNotLow = _tmpRequiresBatteryNotLowValue != 0
                val _tmpRequiresStorageNotLow: Boolean
                val _tmpRequiresStorageNotLowValue: Int
                _tmpRequiresStorageNotLowValue = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                _tmpRequiresStorageNotLow = _tmpRequiresStorageNotLowValue != 0
                val _tmpTriggerContentUpdateDelay: Long
                _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                val _tmpTriggerMaxContentDelay: Long
                _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                val _tmpContentUriTriggersBytes: ByteArray
                _tmpContentUriTriggersBytes = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                // Content URI triggers are decoded from their blob by getContentUriTriggers.
                val _tmpContentUriTriggers = getContentUriTriggers(_tmpContentUriTriggersBytes)
                val _tmpConstraints: Constraints
                // The nine constraint columns are gathered into one Constraints object, which
                // WorkSpec takes as a single argument; the arguments are positional, so their
                // order must follow the constructor's.
                _tmpConstraints =
                    Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                // WorkSpec is also built positionally, so adding or reordering a column here means
                // matching the constructor's parameter order.
                _result.add(
                    element = WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
                )
            }
            // Returning inside try still runs the finally block before the list reaches the
            // caller.
            return _result
        } finally {
            // Only the prepared statement is closed; the connection stays open for the caller.
            _stmt.close()
        }
    }
}
