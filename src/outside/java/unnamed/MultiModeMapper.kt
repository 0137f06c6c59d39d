/*
 * Casts its single argument to the type its mode expects and converts it: mode 0 turns a Retrofit
 * response into its Parking body, mode 1 turns a PDF page into its pixel size, and every other
 * mode runs a SQL query on a DbConnection. In that last mode each result row becomes one
 * WorkSpecEntry, with the constraint columns grouped into a WorkConstraints value. Passing an
 * argument of the wrong type for the mode throws a ClassCastException.
 */
package unnamed

import android.graphics.pdf.PdfRenderer
import android.util.Size
import net.quarotro.android.parking.flows.common.network.models.Parking
import retrofit2.Response

/**
 * Selects one mapper by [mode]: 0 reads a parking response body, 1 measures a PDF page,
 * any other mode reads the enqueued work specs whose scheduling was requested.
 */
class MultiModeMapper(@JvmField val mode: Int) : (Any?) -> Any? {
    /**
     * Mode is fixed at construction, so each instance always takes the same branch.
     */
    override fun invoke(p: Any?): Any? = when (mode) {
        // Retrofit returns a null body for unsuccessful responses, so this branch can yield null.
        // A non-null body of another type throws on the cast.
        0 -> (p as Response<*>).body() as Parking?
        1 -> {
            val page = p as PdfRenderer.Page
            // Width comes first, then height. For example, a page 595 wide and 842 high gives
            // Size(595, 842).
            Size(page.width, page.height)
        }
        else -> {
            val connection = p as DbConnection
            // Only rows with state 0 and a schedule_requested_at other than -1 are returned. The
            // statement is closed in the finally block below.
            val statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
            // The try/finally closes the statement even when a column lookup, a row read or a
            // converter throws.
            try {
                // Every column index is looked up by name once, before any row is read. The loop
                // then reads by index, so the column order of SELECT * does not matter.
                val idIndex = StatementColumns.columnIndexOrThrow(statement, "id")
                val stateIndex = StatementColumns.columnIndexOrThrow(statement, "state")
                val workerClassNameIndex = StatementColumns.columnIndexOrThrow(statement, "worker_class_name")
                val inputMergerClassNameIndex = StatementColumns.columnIndexOrThrow(statement, "input_merger_class_name")
                val inputIndex = StatementColumns.columnIndexOrThrow(statement, "input")
                val outputIndex = StatementColumns.columnIndexOrThrow(statement, "output")
                val initialDelayIndex = StatementColumns.columnIndexOrThrow(statement, "initial_delay")
                val intervalDurationIndex = StatementColumns.columnIndexOrThrow(statement, "interval_duration")
                val flexDurationIndex = StatementColumns.columnIndexOrThrow(statement, "flex_duration")
                val runAttemptCountIndex = StatementColumns.columnIndexOrThrow(statement, "run_attempt_count")
                val backoffPolicyIndex = StatementColumns.columnIndexOrThrow(statement, "backoff_policy")
                val backoffDelayDurationIndex = StatementColumns.columnIndexOrThrow(statement, "backoff_delay_duration")
                val lastEnqueueTimeIndex = StatementColumns.columnIndexOrThrow(statement, "last_enqueue_time")
                val minimumRetentionDurationIndex = StatementColumns.columnIndexOrThrow(statement, "minimum_retention_duration")
                val scheduleRequestedAtIndex = StatementColumns.columnIndexOrThrow(statement, "schedule_requested_at")
                val runInForegroundIndex = StatementColumns.columnIndexOrThrow(statement, "run_in_foreground")
                val outOfQuotaPolicyIndex = StatementColumns.columnIndexOrThrow(statement, "out_of_quota_policy")
                val periodCountIndex = StatementColumns.columnIndexOrThrow(statement, "period_count")
                val generationIndex = StatementColumns.columnIndexOrThrow(statement, "generation")
                val nextScheduleTimeOverrideIndex = StatementColumns.columnIndexOrThrow(statement, "next_schedule_time_override")
                val nextScheduleTimeOverrideGenerationIndex =
                    StatementColumns.columnIndexOrThrow(statement, "next_schedule_time_override_generation")
                val stopReasonIndex = StatementColumns.columnIndexOrThrow(statement, "stop_reason")
                val traceTagIndex = StatementColumns.columnIndexOrThrow(statement, "trace_tag")
                val backoffOnSystemInterruptionsIndex =
                    StatementColumns.columnIndexOrThrow(statement, "backoff_on_system_interruptions")
                val requiredNetworkTypeIndex = StatementColumns.columnIndexOrThrow(statement, "required_network_type")
                val requiredNetworkRequestIndex = StatementColumns.columnIndexOrThrow(statement, "required_network_request")
                val requiresChargingIndex = StatementColumns.columnIndexOrThrow(statement, "requires_charging")
                val requiresDeviceIdleIndex = StatementColumns.columnIndexOrThrow(statement, "requires_device_idle")
                val requiresBatteryNotLowIndex = StatementColumns.columnIndexOrThrow(statement, "requires_battery_not_low")
                val requiresStorageNotLowIndex = StatementColumns.columnIndexOrThrow(statement, "requires_storage_not_low")
                val triggerContentUpdateDelayIndex =
                    StatementColumns.columnIndexOrThrow(statement, "trigger_content_update_delay")
                val triggerMaxContentDelayIndex = StatementColumns.columnIndexOrThrow(statement, "trigger_max_content_delay")
                val contentUriTriggersIndex = StatementColumns.columnIndexOrThrow(statement, "content_uri_triggers")
                // The list starts empty. If no rows match, an empty list is returned.
                val list = ArrayList<WorkSpecEntry>()
                // step() advances one row at a time, and the loop ends when it returns false.
                while (statement.step()) {
                    val id = statement.getText(idIndex)
                    // Integer columns are read as Long and narrowed with toInt before an enum
                    // converter maps them. A stored value above Int range would wrap.
                    val state = WorkTypeConverters.toWorkState(statement.getLong(stateIndex).toInt())
                    val workerClassName = statement.getText(workerClassNameIndex)
                    val inputMergerClassName = statement.getText(inputMergerClassNameIndex)
                    // The input and output blobs are deserialized as WorkManager Data objects.
                    val input = androidx.work.Data.fromByteArray(statement.getBlob(inputIndex))
                    val output = androidx.work.Data.fromByteArray(statement.getBlob(outputIndex))
                    val initialDelay = statement.getLong(initialDelayIndex)
                    val intervalDuration = statement.getLong(intervalDurationIndex)
                    val flexDuration = statement.getLong(flexDurationIndex)
                    val runAttemptCount = statement.getLong(runAttemptCountIndex).toInt()
                    val backoffPolicy = WorkTypeConverters.toBackoffPolicy(statement.getLong(backoffPolicyIndex).toInt())
                    val backoffDelayDuration = statement.getLong(backoffDelayDurationIndex)
                    val lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex)
                    val minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex)
                    val scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex)
                    // Boolean flags are stored as integers, and any nonzero value counts as true.
                    // For example, 1 gives true and 0 gives false.
                    val runInForeground = statement.getLong(runInForegroundIndex).toInt() != 0
                    val outOfQuotaPolicy =
                        WorkTypeConverters.toOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyIndex).toInt())
                    val periodCount = statement.getLong(periodCountIndex).toInt()
                    val generation = statement.getLong(generationIndex).toInt()
                    val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex)
                    val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                    val stopReason = statement.getLong(stopReasonIndex).toInt()
                    // isNull is checked first, so an SQL NULL becomes a Kotlin null instead of
                    // being read as text.
                    val traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
                    // This column has three states, so the raw value is kept as a nullable Int
                    // before it becomes a Boolean.
                    val backoffOnSystemInterruptionsValue = if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                        null
                    } else {
                        statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
                    }
                    val backoffOnSystemInterruptions: Boolean? =
                        if (backoffOnSystemInterruptionsValue != null) backoffOnSystemInterruptionsValue != 0 else null
                    val requiredNetworkType =
                        WorkTypeConverters.toNetworkType(statement.getLong(requiredNetworkTypeIndex).toInt())
                    // The network request is decoded from a blob, while the network type comes
                    // from an integer column.
                    val requiredNetworkRequest =
                        WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex))
                    val requiresCharging = statement.getLong(requiresChargingIndex).toInt() != 0
                    val requiresDeviceIdle = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                    val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                    val requiresStorageNotLow = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                    val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
                    val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
                    val contentUriTriggers =
                        WorkTypeConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex))
                    // Arguments are positional, and the request comes before the type, which is
                    // the reverse of the order they are read in. Keep this order when editing.
                    val constraints = WorkConstraints(
                        requiredNetworkRequest,
                        requiredNetworkType,
                        requiresCharging,
                        requiresDeviceIdle,
                        requiresBatteryNotLow,
                        requiresStorageNotLow,
                        triggerContentUpdateDelay,
                        triggerMaxContentDelay,
                        contentUriTriggers,
                    )
                    // Constructor arguments are positional and do not follow the read order:
                    // constraints follows flexDuration, and runAttemptCount follows constraints.
                    // Many arguments are Longs, so a swap would still compile.
                    list.add(
                        WorkSpecEntry(
                            id,
                            state,
                            workerClassName,
                            inputMergerClassName,
                            input,
                            output,
                            initialDelay,
                            intervalDuration,
                            flexDuration,
                            constraints,
                            runAttemptCount,
                            backoffPolicy,
                            backoffDelayDuration,
                            lastEnqueueTime,
                            minimumRetentionDuration,
                            scheduleRequestedAt,
                            runInForeground,
                            outOfQuotaPolicy,
                            periodCount,
                            generation,
                            nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration,
                            stopReason,
                            traceTag,
                            backoffOnSystemInterruptions,
                        )
                    )
                }
                // The list is returned from the try block, and the finally block still closes the
                // statement before control leaves.
                list
            } finally {
                statement.close()
            }
        }
    }
}
