/*
 * Analytics event "registration-started" with an empty property map. Its handle method rethrows
 * the CorruptionException it receives, unchanged.
 */
package unnamed

import androidx.datastore.core.CorruptionException

class RegistrationStartedEvent : ConfigSection {
    override val name: String
        get() = "registration-started"

    @Throws(CorruptionException::class)
    fun handle(e: CorruptionException): Any? {
        throw e
    }

    override fun properties(): Map<String, AnalyticsParam> = mapOf()
}
