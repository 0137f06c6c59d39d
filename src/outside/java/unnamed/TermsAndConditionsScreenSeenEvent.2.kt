@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * A piece of TermsAndConditionsScreenSeenEvent.kt (the screen-seen event stays there):
 * composable-lambda singletons of another file that stood in its companion, over e44/f44/g44 that
 * nothing declares; nothing reads them.
 */
class TermsAndConditionsScreenSeenEvent {

    companion object {
        @JvmField
        val linkTextLambda = ComposableLambdaImpl(-771200892, false, e44())

        @JvmField
        val termsLambda = ComposableLambdaImpl(638740740, false, f44())

        init {
            ComposableLambdaImpl(-500250827, false, g44())
        }

}
}
