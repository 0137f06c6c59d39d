@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * A piece of EmailMissingScreenSeenModule.kt (the deep-link module and screen-seen event stay
 * there): composable-lambda singletons of another file that stood in its companion, over
 * VariantAContent/VariantBContent/VariantCContent that nothing declares; nothing reads them.
 */
class EmailMissingScreenSeenModule {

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
