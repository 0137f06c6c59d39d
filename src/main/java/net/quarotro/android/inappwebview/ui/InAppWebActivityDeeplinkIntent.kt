/*
 * Builds the intent that opens the web screen on the e-mail verification page, filling the
 * activity's deep-link pattern with real query values.
 */
package net.quarotro.android.inappwebview.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.airbnb.deeplinkdispatch.DeepLink

object InAppWebActivityDeeplink {
    object InAppWebActivityDeeplinkIntent {
        internal const val EMAIL_VERIFICATION_URL = "https://emailverificationweb-staging.example"
        private const val EMAIL_VERIFICATION_CLOSE_URL = "app_signal=CLOSE_WEBVIEW"

        @DeepLink("quarotro://app/verify/email")
        @JvmStatic
        fun openVerifyEmailWebView(context: Context): Intent {
            val uriBase = Uri.parse("quarotro://app/web/view?paramUrl={http://..}&paramClose={close=true}")

            // clearQuery first drops the placeholder parameters from the pattern, so each key
            // appears once, holding the real value the activity reads.
            val deepLinkUri = uriBase.buildUpon()
                .clearQuery()
                .appendQueryParameter("paramUrl", EMAIL_VERIFICATION_URL)
                .appendQueryParameter("paramClose", EMAIL_VERIFICATION_CLOSE_URL)
                .build()

            return Intent(context, InAppWebActivity::class.java).setData(deepLinkUri)
        }
    }
}
