package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeleteAccountDeepLinkModule : ConfigSection {
    override val name: String
        get() = "delete-account-succeeded"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    companion object {
        const val zeroInt = 0
        const val zeroCount = 0
        /**
         * A single shared comparator instance, exposed as a static field for Java callers.
         */
        @JvmField
        val handler = LocationEqualityComparator()
    }
}
