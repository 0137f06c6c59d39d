/*
 * Opens the in-app web screen, taking the target URL and the close value from the deep-link query
 * or, failing that, from same-named intent extras.
 */
package net.quarotro.android.inappwebview.ui

import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLink
import unnamed.ComponentInjectingActivity
import androidx.activity.compose.setContent

@DeepLink("quarotro://app/web/view?paramUrl={http://..}&paramClose={close=true}")
class InAppWebActivity : ComponentInjectingActivity() {

    companion object {
        private const val PARAM_URL = "paramUrl"
        private const val PARAM_CLOSE = "paramClose"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deepLinkedUrl: String? = intent.data?.getQueryParameter(PARAM_URL)
            ?: intent.extras?.getString(PARAM_URL)

        val closeUrl = intent.data?.getQueryParameter(PARAM_CLOSE)
            ?: intent.extras?.getString(PARAM_CLOSE)

        // Writing both back as extras puts them in one place however the activity was opened; a
        // value that is missing is stored as null.
        intent.putExtra(PARAM_URL, deepLinkedUrl)
        intent.putExtra(PARAM_CLOSE, closeUrl)

        setContent { InAppWebNavHost() }
    }
}
