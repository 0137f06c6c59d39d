package net.quarotro.android.mvvm.multifactorverification.contanier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Base input data for the multi factor verification.
 *
 * @param verificationAvailable whether verification is available
 * @param supportPhoneNumber support phone number
 * @param pendingAccessToken pending access token
 */
@Parcelize
data class MfvInputData(
    val verificationAvailable: Boolean,
    val supportPhoneNumber: String?,
    val pendingAccessToken: String?
) : Parcelable
