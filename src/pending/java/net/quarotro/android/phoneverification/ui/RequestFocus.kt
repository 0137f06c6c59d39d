package net.quarotro.android.phoneverification.ui

import unnamed.FocusRequester

/**
 * Delegates entirely to requestFocusInternal, adding no checks of its own.
 */
fun FocusRequester.requestFocus() {
    requestFocusInternal()
}
