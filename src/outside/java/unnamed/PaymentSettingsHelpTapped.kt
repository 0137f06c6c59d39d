/*
 * Names the analytics event for tapping help in payment settings, with no properties. Its task
 * completion handler returns null.
 */
package unnamed

import com.google.android.gms.tasks.Task

object PaymentSettingsHelpTapped : ConfigSection, TaskResultHandler {
    override fun onTaskComplete(task: Task<*>): Any? {
        val api = PlayServicesApis.api
        return null
    }

    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()
    override val name: String
        get() = "payment-settings-help-button-tapped"
}
