// Piece of unnamed/B2bUpsellMessageSeen.kt (src/main/java); not compiled.
// The class in src/main is SubscriptionAnalyticsTracker's event; these lines of its
// companion object wait for ComposableContentLambda's no-argument form (the compiled class, in src/outside, takes the
// package content's arguments).
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// class B2bUpsellMessageSeen { companion object {
        @JvmField
        val composableLambda: ComposableLambda =
            composableLambdaInstance(-1490296612, false, ComposableContentLambda())
// } }
