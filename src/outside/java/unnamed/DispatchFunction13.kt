/*
 * Bundles three single-argument functions behind one Function1: building a configured WebView from
 * a Context, rebuilding a text value from a saved two-item list, and reading every workspec row
 * whose state column equals 1 into WorkSpecItem objects. Each branch casts the untyped receiver to
 * the type it needs, so passing the wrong kind of argument fails with a ClassCastException rather
 * than returning null. Branches share no state; the only field is kind, fixed at construction, and
 * any kind other than 0 or 1 takes the database branch.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.work.Data
import kotlin.jvm.functions.Function1

/**
 * Shared lambda class; [kind] selects which body [invoke] runs.
 */
class DispatchFunction13(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            // Creates a WebView for the given context
            val context = receiver as Context
            // JavaScript and DOM storage are both enabled, and page loads go through
            // ContentWebViewClient rather than the default handling.
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = ContentWebViewClient()
                // Wide viewport plus overview mode make the WebView honour the page's viewport
                // width and start zoomed out to fit the screen; zoom support lets that scale
                // change.
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
                settings.domStorageEnabled = true
            }
        }
        1 -> {
            // Restores a saved [url, styles] pair
            val args = receiver as List<*>
            // The first item is asserted non-null, so a saved list holding null as its URL throws
            // a NullPointerException instead of producing a value.
            val url = (args[0] as String?)!!
            val stylesValue = args[1]
            val saver: ValueSaver = androidx.compose.ui.text.l.j
            // A second item of null or false means no styles were saved and yields null; anything
            // else goes through the saver's restore and is cast to TextStyleSet, so a list of a
            // URL and false restores with styles null.
            val styles = if (stylesValue == false || stylesValue == null) null else saver.restore.invoke(stylesValue) as TextStyleSet
            androidx.compose.ui.text.e.a(url, styles, null)
        }
        else -> {
            // Reads all work specs with state 1
            val db = receiver as SqlConnection
            // Only rows with state equal to 1 are selected; the statement is closed in the finally
            // block below even if a column lookup or row read throws.
            val c = db.prepare("SELECT * FROM workspec WHERE state=1")
            try {
                val destination = ArrayList<WorkSpecItem>()
                // Column positions are resolved by name once, before any row is stepped, so each
                // row reads by index and the query's column order does not matter.
                val statementCIdx = StatementColumns.getColumnIndexOrThrow(c, "id")
                val statementCIdx2 = StatementColumns.getColumnIndexOrThrow(c, "state")
                val statementCIdx3 = StatementColumns.getColumnIndexOrThrow(c, "worker_class_name")
                val statementCIdx4 = StatementColumns.getColumnIndexOrThrow(c, "input_merger_class_name")
                val statementCIdx5 = StatementColumns.getColumnIndexOrThrow(c, "input")
                val statementCIdx6 = StatementColumns.getColumnIndexOrThrow(c, "output")
                val statementCIdx7 = StatementColumns.getColumnIndexOrThrow(c, "initial_delay")
                val statementCIdx8 = StatementColumns.getColumnIndexOrThrow(c, "interval_duration")
                val statementCIdx9 = StatementColumns.getColumnIndexOrThrow(c, "flex_duration")
                val statementCIdx10 = StatementColumns.getColumnIndexOrThrow(c, "run_attempt_count")
                val statementCIdx11 = StatementColumns.getColumnIndexOrThrow(c, "backoff_policy")
                val statementCIdx12 = StatementColumns.getColumnIndexOrThrow(c, "backoff_delay_duration")
                val statementCIdx13 = StatementColumns.getColumnIndexOrThrow(c, "last_enqueue_time")
                val statementCIdx14 = StatementColumns.getColumnIndexOrThrow(c, "minimum_retention_duration")
                val statementCIdx15 = StatementColumns.getColumnIndexOrThrow(c, "schedule_requested_at")
                val statementCIdx16 = StatementColumns.getColumnIndexOrThrow(c, "run_in_foreground")
                val statementCIdx17 = StatementColumns.getColumnIndexOrThrow(c, "out_of_quota_policy")
                val statementCIdx18 = StatementColumns.getColumnIndexOrThrow(c, "period_count")
                val statementCIdx19 = StatementColumns.getColumnIndexOrThrow(c, "generation")
                val statementCIdx20 = StatementColumns.getColumnIndexOrThrow(c, "next_schedule_time_override")
                val statementCIdx21 = StatementColumns.getColumnIndexOrThrow(c, "next_schedule_time_override_generation")
                val statementCIdx22 = StatementColumns.getColumnIndexOrThrow(c, "stop_reason")
                val statementCIdx23 = StatementColumns.getColumnIndexOrThrow(c, "trace_tag")
                val statementCIdx24 = StatementColumns.getColumnIndexOrThrow(c, "backoff_on_system_interruptions")
                val statementCIdx25 = StatementColumns.getColumnIndexOrThrow(c, "required_network_type")
                val statementCIdx26 = StatementColumns.getColumnIndexOrThrow(c, "required_network_request")
                val statementCIdx27 = StatementColumns.getColumnIndexOrThrow(c, "requires_charging")
                val statementCIdx28 = StatementColumns.getColumnIndexOrThrow(c, "requires_device_idle")
                val statementCIdx29 = StatementColumns.getColumnIndexOrThrow(c, "requires_battery_not_low")
                val statementCIdx30 = StatementColumns.getColumnIndexOrThrow(c, "requires_storage_not_low")
                val statementCIdx31 = StatementColumns.getColumnIndexOrThrow(c, "trigger_content_update_delay")
                val statementCIdx32 = StatementColumns.getColumnIndexOrThrow(c, "trigger_max_content_delay")
                val statementCIdx33 = StatementColumns.getColumnIndexOrThrow(c, "content_uri_triggers")
                // Each step advances to the next row; with no matching rows the loop never runs
                // and an empty list is returned.
                while (c.step()) {
                    val statement = c.getText(statementCIdx)
                    // Integer-coded columns are read as Long, narrowed with toInt() and turned
                    // into typed values by WorkStateMapper.
                    val queryResult = WorkStateMapper.toState(c.getLong(statementCIdx2).toInt())
                    val rawString = c.getText(statementCIdx3)
                    val statement3 = c.getText(statementCIdx4)
                    val bArr = c.getBlob(statementCIdx5)
                    // The input and output blobs are decoded back into WorkManager Data objects.
                    val queryReceiver = Data.fromByteArray(bArr)
                    val duration = Data.fromByteArray(c.getBlob(statementCIdx6))
                    val statement4 = c.getLong(statementCIdx7)
                    val statement5 = c.getLong(statementCIdx8)
                    val statement6 = c.getLong(statementCIdx9)
                    val intRef = c.getLong(statementCIdx10).toInt()
                    val querySpec = WorkStateMapper.toBackoffPolicy(c.getLong(statementCIdx11).toInt())
                    val statement7 = c.getLong(statementCIdx12)
                    val statement8 = c.getLong(statementCIdx13)
                    val queryResultCopy = c.getLong(statementCIdx14)
                    val queryResultCopy2 = c.getLong(statementCIdx15)
                    // Flag columns become booleans by comparing with 0, so any nonzero value, 1 or
                    // 2 alike, reads as true.
                    val z = c.getLong(statementCIdx16).toInt() != 0
                    val result5 = WorkStateMapper.toOutOfQuotaPolicy(c.getLong(statementCIdx17).toInt())
                    val result6 = c.getLong(statementCIdx18).toInt()
                    val sql = c.getLong(statementCIdx19).toInt()
                    val rawString2 = c.getLong(statementCIdx20)
                    val bData = c.getLong(statementCIdx21).toInt()
                    val result7 = c.getLong(statementCIdx22).toInt()
                    // trace_tag may be NULL and is then kept as null instead of being read as
                    // text.
                    val comparator = if (c.isNull(statementCIdx23)) null else c.getText(statementCIdx23)
                    val compat = if (c.isNull(statementCIdx24)) null else c.getLong(statementCIdx24).toInt()
                    // Three outcomes: a NULL column gives null, 0 gives false and any other number
                    // gives true.
                    val delayInfo = compat?.let { !(it == 0) }
                    // The network, charging, idle, battery, storage, delay and content-trigger
                    // columns are gathered into one WorkConstraints passed as the tenth
                    // constructor argument.
                    val workInfo = WorkStateMapper.toNetworkType(c.getLong(statementCIdx25).toInt())
                    val result = WorkStateMapper.toNetworkRequest(c.getBlob(statementCIdx26))
                    val z2 = c.getLong(statementCIdx27).toInt() != 0
                    val date = c.getLong(statementCIdx28).toInt() != 0
                    val rawPhone = c.getLong(statementCIdx29).toInt() != 0
                    val active = c.getLong(statementCIdx30).toInt() != 0
                    val queryResult2 = c.getLong(statementCIdx31)
                    val baseNoisePhone = c.getLong(statementCIdx32)
                    val callingQuery = c.getBlob(statementCIdx33)
                    val result2 = WorkStateMapper.toContentUriTriggers(callingQuery)
                    // Arguments are positional, so their order must match the WorkSpecItem
                    // constructor; swapping two Long values here would still compile but mix up
                    // the fields.
                    destination.add(
                        WorkSpecItem(
                            statement, queryResult, rawString, statement3, queryReceiver, duration,
                            statement4, statement5, statement6,
                            WorkConstraints(result, workInfo, z2, date, rawPhone, active, queryResult2, baseNoisePhone, result2),
                            intRef, querySpec, statement7, statement8, queryResultCopy, queryResultCopy2, z, result5, result6, sql,
                            rawString2, bData, result7, comparator, delayInfo
                        )
                    )
                }
                // The list is the branch's result; close still runs before it is returned.
                destination
            } finally {
                c.close()
            }
        }
    }
}
