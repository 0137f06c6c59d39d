@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Composable content that stood in RegistrationStartedEvent's companion.
 */
object RegistrationStartedContent {
    @JvmField
    val registrationStartedContent: ComposableLambdaImpl =
        ComposableLambdaImpl(-2099107993, false, IconContentLambda())
}
