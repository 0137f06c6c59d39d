@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.datastore.core.CorruptionException

/**
 * Analytics event that also rethrows every data store corruption error instead of recovering from
 * it.
 */
class RegistrationStartedEvent : CorruptionResolver, AnalyticsEvent {
    override val name: String
        get() = "registration-started"

    @Throws(CorruptionException::class)
    override fun handle(e: CorruptionException): Any? {
        throw e
    }

    companion object {
        @JvmField
        val registrationStartedContent: ComposableLambdaImpl =
            ComposableLambdaImpl(-2099107993, false, IconContentLambda())
    }

    /**
     * This event sends no properties beyond its name.
     */
    override fun properties(): Map<String, AnalyticsParam> = mapOf()
}
