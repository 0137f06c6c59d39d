/*
 * Gives FocusRequester a no-argument requestFocus extension that forwards to the focus request.
 */
package net.quarotro.android.phoneverification.ui

import androidx.compose.ui.focus.FocusRequester

fun FocusRequester.requestFocus() {
    // Kotlin resolves this call to FocusRequester's member function, because members take
    // precedence over extensions.
    requestFocus()
}
