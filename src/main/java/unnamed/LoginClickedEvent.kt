/*
 * Analytics event with a fixed name, built from verification input data; on creation it attaches
 * whether verification is available as an attribute.
 */
package unnamed

import net.quarotro.android.mvvm.multifactorverificationcompose.MfvInputData

data class LoginClickedEvent(val inputData: MfvInputData) : AnalyticsEvent3("Log-In Clicked On Install-ID Fail Screen") {

    init {
        putAttribute(inputData.verificationAvailable, "verificationAvailable")
    }
}
