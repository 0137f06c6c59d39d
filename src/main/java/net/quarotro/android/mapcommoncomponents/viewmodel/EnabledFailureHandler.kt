/*
 * Records a thrown cause with the handler's error recorder under a fixed message about the enabled
 * step.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel

internal class EnabledFailureHandler(
    private val handler: DeviceLocationHandlerImpl
) {

    suspend operator fun invoke(cause: Throwable) {
        handler
            .errorRecorder
            .logExceptionWithMessage(
                "DeviceLocationHandlerImpl, enabled failed",
                cause
            )
    }
}
