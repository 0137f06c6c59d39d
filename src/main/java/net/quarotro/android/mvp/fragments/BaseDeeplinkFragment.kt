/*
 * Declares title-and-confirm contracts for dialog fragments, plus a helper that hands a deeplink
 * and the host activity to a resolver.
 */
package net.quarotro.android.mvp.fragments

import android.net.Uri
import unnamed.DeepLinkHandler2
import unnamed.ToastFragment

abstract class BaseDeeplinkFragment : ToastFragment() {
    interface Titled {
        fun getTitle(): String
        fun onConfirm()
    }

    interface SubtitledTitle : Titled {
        val subtitle: String
    }

    fun openDeeplink(deeplinkHelper: DeepLinkHandler2, deeplink: Uri) {
        deeplinkHelper.resolve(activity, deeplink)
    }
}
