/*
 * Holds one ComposableLambda, created when the object initialises, that wraps IconContentLambda,
 * so every caller shares that instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable content that stood in RegistrationStartedEvent's companion.
 */
object RegistrationStartedContent {
    @JvmField
    val registrationStartedContent: ComposableLambda =
        composableLambdaInstance(-2099107993, false, IconContentLambda())
}
