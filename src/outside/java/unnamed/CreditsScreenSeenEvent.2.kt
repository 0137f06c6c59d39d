// Piece of unnamed/CreditsScreenSeenEvent.kt (src/main; not compiled): the event class's companion, verbatim. WAITS FOR:
// AnimatedVisibilityLambda2 (declared nowhere) and FragmentManager.C (a scrambled member: fragment's View.findFragment
// helper); nothing calls either member. It goes back as the class's companion object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.view.View

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

// In class CreditsScreenSeenEvent, last:
    companion object {
        val COMPOSABLE_LAMBDA = composableLambdaInstance(
            -2065041907,
            false,
            AnimatedVisibilityLambda2()
        )

        /**
         * Throws IllegalStateException instead of returning null when the view has no fragment.
         */
        fun View.findFragment(): Fragment {
            return FragmentManager.C(this)
                ?: throw IllegalStateException("View $this does not have a Fragment set")
        }
    }
