@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class EmailMissingScreenSeenModule : FirebaseABTestingConfig {

    /**
     * This experiment sends no extra attributes.
     */
    override fun attributes(): Map<String, Any> {
        return emptyMap()
    }

    override fun getName(): String {
        // This name is the experiment key; changing it splits the assignment data.
        return "email-missing-screen-seen"
    }

    companion object {
        const val moduleVersion = 0

        @JvmField
        val variantA = ComposableLambdaImpl(-1809475335, false, VariantAContent())

        @JvmField
        val variantB = ComposableLambdaImpl(-1949844983, false, VariantBContent())

        @JvmField
        val variantC = ComposableLambdaImpl(532717545, false, VariantCContent())
    }
}
