/*
 * Reads up to 200 pending work specs from the workspec table and maps each row into a WorkSpecItem
 * with nested WorkConstraints. The query keeps rows whose state column is 0, oldest
 * last_enqueue_time first, and the limit is bound to its single placeholder. Column positions are
 * looked up by name once, and each row is then read by index. Integers are converted to enums and
 * booleans, and blobs to Data, a network request and a trigger set. The prepared statement is
 * closed in a finally block whether the mapping succeeds or throws.
 */
package unnamed

import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo

/**
 * Implemented as a Function1, so the query can be passed wherever a connection-to-list function is
 * expected.
 */
internal class PendingWorkSpecsQuery :
    Function1<SqlConnection, List<WorkSpecItem>> {
    /**
     * Works on the connection it is given and returns rows in query order, or an empty list when
     * no row matches; only the statement is closed here, never the connection.
     */
    override fun invoke(connection: SqlConnection): List<WorkSpecItem> {
        // SELECT * returns every column and the lookups below fetch each needed one by name, so
        // the column order in the table does not matter.
        val sql = "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?"
        val stmt = connection.prepare(sql)
        // The try covers binding, lookups and every row read, so the finally runs on every path
        // once the statement exists.
        return try {
            var _argIndex = 1
            // Placeholders are numbered from 1, so the limit of 200 fills the only ? at index 1.
            stmt.bindLong(_argIndex, 200L)
            // Each index is resolved once here rather than per row; the loop then reads by
            // position.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
            val _columnIndexOfState: Int = getColumnIndexOrThrow(stmt, "state")
            val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(stmt, "worker_class_name")
            val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(stmt, "input_merger_class_name")
            val _columnIndexOfInput: Int = getColumnIndexOrThrow(stmt, "input")
            val _columnIndexOfOutput: Int = getColumnIndexOrThrow(stmt, "output")
            val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(stmt, "initial_delay")
            val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(stmt, "interval_duration")
            val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(stmt, "flex_duration")
            val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(stmt, "run_attempt_count")
            val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(stmt, "backoff_policy")
            val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(stmt, "backoff_delay_duration")
            val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(stmt, "last_enqueue_time")
            val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(stmt, "minimum_retention_duration")
            val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(stmt, "schedule_requested_at")
            val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(stmt, "run_in_foreground")
            val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(stmt, "out_of_quota_policy")
            val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(stmt, "period_count")
            val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(stmt, "generation")
            val _columnIndexOfNextScheduleTimeOverride: Int = getColumnIndexOrThrow(stmt, "next_schedule_time_override")
            val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
              getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation")
            val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(stmt, "stop_reason")
            val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(stmt, "trace_tag")
            val _columnIndexOfBackoffOnSystemInterruptions: Int =
              getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions")
            val _columnIndexOfRequiredNetworkType: Int = getColumnIndexOrThrow(stmt, "required_network_type")
            val _columnIndexOfRequiredNetworkRequest: Int = getColumnIndexOrThrow(stmt, "required_network_request")
            val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(stmt, "requires_charging")
            val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(stmt, "requires_device_idle")
            val _columnIndexOfRequiresBatteryNotLow: Int = getColumnIndexOrThrow(stmt, "requires_battery_not_low")
            val _columnIndexOfRequiresStorageNotLow: Int = getColumnIndexOrThrow(stmt, "requires_storage_not_low")
            val _columnIndexOfTriggerContentUpdateDelay: Int =
              getColumnIndexOrThrow(stmt, "trigger_content_update_delay")
            val _columnIndexOfTriggerMaxContentDelay: Int = getColumnIndexOrThrow(stmt, "trigger_max_content_delay")
            val _columnIndexOfContentUriTriggers: Int = getColumnIndexOrThrow(stmt, "content_uri_triggers")
            // Rows are appended in the order step yields them, which follows the ORDER BY on
            // last_enqueue_time.
            val _result: MutableList<WorkSpecItem> = mutableListOf()
            // step advances to the next row and returns false when none remain, which ends the
            // loop.
            while (stmt.step()) {
              val _item: WorkSpecItem
              val _tmpId: String
              _tmpId = stmt.getText(_columnIndexOfId)
              val _tmp: Int
              // Integer columns are read as Long and narrowed with toInt, which keeps only the low
              // 32 bits of a larger value.
              _tmp = stmt.getLong(_columnIndexOfState).toInt()
              val _tmpState: WorkInfo.State
              // The narrowed code becomes a WorkInfo.State through toWorkInfoState.
              _tmpState = unnamed.toWorkInfoState(_tmp)
              val _tmpWorkerClassName: String
              _tmpWorkerClassName = stmt.getText(_columnIndexOfWorkerClassName)
              val _tmpInputMergerClassName: String
              _tmpInputMergerClassName = stmt.getText(_columnIndexOfInputMergerClassName)
              val _tmpInput: androidx.work.Data
              val _tmp_1: ByteArray
              _tmp_1 = stmt.getBlob(_columnIndexOfInput)
              // The input and output blobs are turned back into Data with Data.fromByteArray.
              _tmpInput = androidx.work.Data.fromByteArray(_tmp_1)
              val _tmpOutput: androidx.work.Data
              val _tmp_2: ByteArray
              _tmp_2 = stmt.getBlob(_columnIndexOfOutput)
              _tmpOutput = androidx.work.Data.fromByteArray(_tmp_2)
              val _tmpInitialDelay: Long
              // Delays, durations and times are taken as raw Long values with no unit conversion.
              _tmpInitialDelay = stmt.getLong(_columnIndexOfInitialDelay)
              val _tmpIntervalDuration: Long
              _tmpIntervalDuration = stmt.getLong(_columnIndexOfIntervalDuration)
              val _tmpFlexDuration: Long
              _tmpFlexDuration = stmt.getLong(_columnIndexOfFlexDuration)
              val _tmpRunAttemptCount: Int
              val _tmp_3: Int
              _tmp_3 = stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
              _tmpRunAttemptCount = _tmp_3
              val _tmpBackoffPolicy: BackoffPolicy
              val _tmp_4: Int
              _tmp_4 = stmt.getLong(_columnIndexOfBackoffPolicy).toInt()
              // Backoff policy, out-of-quota policy and network type follow the same
              // narrow-then-convert pattern as state.
              _tmpBackoffPolicy = unnamed.toBackoffPolicy(_tmp_4)
              val _tmpBackoffDelayDuration: Long
              _tmpBackoffDelayDuration = stmt.getLong(_columnIndexOfBackoffDelayDuration)
              val _tmpLastEnqueueTime: Long
              _tmpLastEnqueueTime = stmt.getLong(_columnIndexOfLastEnqueueTime)
              val _tmpMinimumRetentionDuration: Long
              _tmpMinimumRetentionDuration = stmt.getLong(_columnIndexOfMinimumRetentionDuration)
              val _tmpScheduleRequestedAt: Long
              _tmpScheduleRequestedAt = stmt.getLong(_columnIndexOfScheduleRequestedAt)
              val _tmpRunInForeground: Boolean
              val _tmp_5: Int
              _tmp_5 = stmt.getLong(_columnIndexOfRunInForeground).toInt()
              // Any non-zero value counts as true: 0 gives false, while 1 or 2 gives true. The
              // four requires_ columns below use the same rule.
              _tmpRunInForeground = _tmp_5 != 0
              val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
              val _tmp_6: Int
              _tmp_6 = stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt()
              _tmpOutOfQuotaPolicy = unnamed.toOutOfQuotaPolicy(_tmp_6)
              val _tmpPeriodCount: Int
              val _tmp_7: Int
              _tmp_7 = stmt.getLong(_columnIndexOfPeriodCount).toInt()
              _tmpPeriodCount = _tmp_7
              val _tmpGeneration: Int
              val _tmp_8: Int
              _tmp_8 = stmt.getLong(_columnIndexOfGeneration).toInt()
              _tmpGeneration = _tmp_8
              val _tmpNextScheduleTimeOverride: Long
              _tmpNextScheduleTimeOverride = stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
              val _tmpNextScheduleTimeOverrideGeneration: Int
              val _tmp_9: Int
              _tmp_9 = stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
              _tmpNextScheduleTimeOverrideGeneration = _tmp_9
              val _tmpStopReason: Int
              val _tmp_10: Int
              _tmp_10 = stmt.getLong(_columnIndexOfStopReason).toInt()
              _tmpStopReason = _tmp_10
              // trace_tag may be NULL, so it is checked with isNull before getText and is left
              // null when absent.
              val _tmpTraceTag: String?
              if (stmt.isNull(_columnIndexOfTraceTag)) {
                _tmpTraceTag = null
              } else {
                _tmpTraceTag = stmt.getText(_columnIndexOfTraceTag)
              }
              // backoff_on_system_interruptions has three values: NULL stays null, 0 becomes false
              // and any other number becomes true.
              val _tmpBackoffOnSystemInterruptions: Boolean?
              val _tmp_11: Int?
              if (stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                _tmp_11 = null
              } else {
                _tmp_11 = stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
              }
              val _tmp_12: Int? = _tmp_11
              _tmpBackoffOnSystemInterruptions = _tmp_12?.let { it != 0 }
              val _tmpRequiredNetworkType: NetworkType
              val _tmp_13: Int
              _tmp_13 = stmt.getLong(_columnIndexOfRequiredNetworkType).toInt()
              _tmpRequiredNetworkType = unnamed.toNetworkType(_tmp_13)
              // The network request blob is decoded by toRequestCompat, and content_uri_triggers
              // further down is decoded by toSet into a set of UriTrigger.
              val _tmpRequiredNetworkRequest: RequestCompat
              val _tmp_14: ByteArray
              _tmp_14 = stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
              _tmpRequiredNetworkRequest = unnamed.toRequestCompat(_tmp_14)
              val _tmpRequiresCharging: Boolean
              val _tmp_15: Int
              _tmp_15 = stmt.getLong(_columnIndexOfRequiresCharging).toInt()
              _tmpRequiresCharging = _tmp_15 != 0
              val _tmpRequiresDeviceIdle: Boolean
              val _tmp_16: Int
              _tmp_16 = stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
              _tmpRequiresDeviceIdle = _tmp_16 != 0
              val _tmpRequiresBatteryNotLow: Boolean
              val _tmp_17: Int
              _tmp_17 = stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
              _tmpRequiresBatteryNotLow = _tmp_17 != 0
              val _tmpRequiresStorageNotLow: Boolean
              val _tmp_18: Int
              _tmp_18 = stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
              _tmpRequiresStorageNotLow = _tmp_18 != 0
              val _tmpTriggerContentUpdateDelay: Long
              _tmpTriggerContentUpdateDelay = stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
              val _tmpTriggerMaxContentDelay: Long
              _tmpTriggerMaxContentDelay = stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
              val _tmpContentUriTriggers: Set<WorkConstraints.UriTrigger>
              val _tmp_19: ByteArray
              _tmp_19 = stmt.getBlob(_columnIndexOfContentUriTriggers)
              _tmpContentUriTriggers = unnamed.toSet(_tmp_19)
              // The nine constraint columns are gathered into one WorkConstraints, which is passed
              // as a single argument to WorkSpecItem.
              val _tmpConstraints: WorkConstraints = WorkConstraints(_tmpRequiredNetworkRequest,
                  _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle,
                  _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay,
                  _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
              // The arguments are positional, so their order must match the WorkSpecItem
              // constructor; swapping two values of the same type here would still compile but
              // would mislabel the data.
              _item = WorkSpecItem(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions)
              _result.add(_item)
            }
            // The list is the value of the try expression and is returned after finally has closed
            // the statement.
            _result
        } finally {
            // Closing here releases the statement on every path, including exceptions from lookups
            // or conversions.
            stmt.close()
        }
    }
}
