package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Carries no properties; only the event name is reported.
 */
class DeleteAccountFailedEvent : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override val name: String
        get() = "delete-account-failed"

    companion object {
        const val Version: Int = 0

        /**
         * Must be called from composition, since hiltViewModel resolves the holder from the
         * current owner.
         */
        @JvmStatic
        @Composable
        fun rememberViewModel(): Storage {
            return hiltViewModel<StorageHolder>().storage
        }
    }
}
