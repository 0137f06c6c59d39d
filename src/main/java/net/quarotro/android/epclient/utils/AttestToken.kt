package net.quarotro.android.epclient.utils

import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Marks network calls that need an attestation token.
 * [featureFlagKey] is the key of the feature flag that controls whether the call is attested.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@Keep
annotation class AttestToken(
    val featureFlagKey: String,
    val forceRefresh: Boolean = false,
)
