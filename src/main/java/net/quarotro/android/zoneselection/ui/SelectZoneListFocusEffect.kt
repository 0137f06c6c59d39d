/*
 * Suspend effect that asks the given FocusRequester to take focus.
 */
package net.quarotro.android.zoneselection.ui

import androidx.compose.ui.focus.FocusRequester

internal suspend fun selectZoneListFocusEffect(zoneSelector: FocusRequester) {
    zoneSelector.requestFocus()
}
