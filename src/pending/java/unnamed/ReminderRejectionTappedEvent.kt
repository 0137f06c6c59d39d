package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

class ReminderRejectionTappedEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String
        get() = "parking-expiration-reminder-rejection-button-tapped"

    companion object {
        /**
         * The first argument is the key that identifies this composable lambda.
         */
        val content: ComposableLambdaImpl = ComposableLambdaImpl(1557515529, ReminderRejectionContent(), false)

        init {
            // Built here only for its construction; the instance is not kept.
            ComposableLambdaImpl(-440470695, ComposableContentProvider(0), false)
        }

        /**
         * Sentinel marker values, compared by identity.
         */
        @JvmField
        val NULL = Symbol("NULL")

        @JvmField
        val UNINITIALIZED = Symbol("UNINITIALIZED")

        @JvmField
        val DONE = Symbol("DONE")
    }
}
