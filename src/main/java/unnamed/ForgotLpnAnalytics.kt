/*
 * Provides an analytics config section named for the call-support tap, with no properties, plus
 * static helpers that read a composer's composite key hash and throw an invalid-applier error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

object ForgotLpnAnalytics : ConfigSection {
    override val name = "forgot-lpn-call-support-tapped"
    override fun properties(): Map<String, AnalyticsParam> = mapOf()

    @JvmStatic
    @JvmName("getCurrentCompositeKeyHashCode")
    fun getCurrentCompositeKeyHashCode(composer: Composer?): Long = composer!!.compositeKeyHashCode
    @JvmStatic
    @PublishedApi
    internal fun throwInvalidApplier() { throw IllegalStateException("Invalid applier") }
}
