/*
 * Reports a loaded verification-code screen to the view model by wrapping the phone number,
 * prefix, OTP method and tracking data in one ScreenLoaded event.
 */
package net.quarotro.android.phoneverification.ui

import net.quarotro.android.verification.model.OtpMethodType
import unnamed.ScreenEvent3
import unnamed.VerifyCodeScreenTrackingData

private fun sendOtpRequest(
    viewModel: VerificationCodeViewModel,
    phoneNumber: String,
    prefix: String,
    verifyMethodType: OtpMethodType,
    otpRequestTrackingData: VerifyCodeScreenTrackingData,
) {
    // The arguments are positional, and phoneNumber and prefix are both Strings, so swapping them
    // would still compile.
    viewModel.submitAction(
        ScreenEvent3.ScreenLoaded(
            phoneNumber,
            prefix,
            verifyMethodType,
            otpRequestTrackingData
        )
    )
}
