@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.view.View

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Analytics event for the credits screen being seen; it sends no properties.
 */
class CreditsScreenSeenEvent : ConfigSection {
    override val name: String
        get() {
            return "credits-screen-seen"
        }

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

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
}
