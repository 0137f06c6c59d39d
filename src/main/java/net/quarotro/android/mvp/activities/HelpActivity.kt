/*
 * Opens for either of two help deep links and, once base setup has run, hands its Compose content
 * to HelpActivityContent built for this activity.
 */
package net.quarotro.android.mvp.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.airbnb.deeplinkdispatch.DeepLink
import unnamed.InjectableActivity5
import unnamed.HelpActivityContent

@DeepLink(
    "quarotro://navigate/help",
    "quarotro://navigate/help/anpr"
)
class HelpActivity : InjectableActivity5() {
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // Runs first so the base activity finishes its setup before any content is set.
        super.onCreate(savedInstanceState)
        setContent {
            HelpActivityContent(this).invoke(currentComposer, 0)
        }
    }

    companion object {
        const val NO_STATE: Int = 0
        const val stability: Int = 0
    }
}
