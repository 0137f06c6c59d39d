/*
 * An event with a fixed name and no properties, whose companion also holds a composable lambda
 * built from ActionSwitch(0).
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ResendSmsTappedEvent : ConfigSection {
    override val name: String = "resend-code-options-sms-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf()
    }

    companion object {
        /**
         * Created once with the companion and exposed to Java as a static field.
         */
        @JvmField
        val resendOptionsLambda: ComposableLambda = composableLambdaInstance(-286704943, false, ActionSwitch(0))
    }
}
