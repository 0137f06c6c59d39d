/*
 * Stores the list height as Dp, choosing the NpalListDimens preset with or without the find
 * button.
 */
package net.quarotro.android.npal.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import unnamed.NpalListDimens

suspend fun npalListV2HeightAction(showFindNpalButton: Boolean, height: MutableState<Dp>) {
    val lHeight = if (showFindNpalButton) NpalListDimens.heightWithButton else NpalListDimens.heightWithoutButton
    height.value = Dp(lHeight)
}
