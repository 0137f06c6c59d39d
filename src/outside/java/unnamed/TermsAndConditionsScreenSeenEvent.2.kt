@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A piece of TermsAndConditionsScreenSeenEvent.kt (the screen-seen event stays there and
 * compiles): what stood in its companion. The composable-lambda singletons of another file, over
 * e44/f44/g44 that nothing declares, are read by nothing. setTextWithLinks, the binding adapter
 * that MigrationTermsBinding and TextViewBinding call, stands in the event's companion.
 */
class TermsAndConditionsScreenSeenEvent {

    companion object {
        @JvmField
        val linkTextLambda = composableLambdaInstance(-771200892, false, e44())

        @JvmField
        val termsLambda = composableLambdaInstance(638740740, false, f44())

        init {
            composableLambdaInstance(-500250827, false, g44())
        }
    }
}
