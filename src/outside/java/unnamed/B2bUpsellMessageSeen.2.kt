// Piece of unnamed/B2bUpsellMessageSeen.kt (src/main/java); not compiled.
// The event went into the build for SubscriptionAnalyticsTracker; these lines of its
// companion object wait for ComposableContentLambda's no-argument form (the pending class takes the package
// content's arguments).
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// class B2bUpsellMessageSeen { companion object {
        @JvmField
        val composableLambda: ComposableLambda =
            composableLambdaInstance(-1490296612, false, ComposableContentLambda())
// } }
