package net.quarotro.android.account.selector.navigation.impl

import android.net.Uri

/**
 * The app's own deep links the selector leaves through; the navigation source travels as a query
 * parameter so the target screen knows where it was opened from. They are navigated to as routes
 * (NavController.navigate(String) matches a destination's route only), so they carry no scheme.
 */
internal object InternalDeepLinks {
    object Corporate {
        const val path = "corporate"
    }

    fun create(path: String, navigationSource: String): String =
        Uri.Builder()
            .path(path)
            .appendQueryParameter("navigationSource", navigationSource)
            .build()
            .toString()
}
