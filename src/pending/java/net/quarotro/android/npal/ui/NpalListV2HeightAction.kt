package net.quarotro.android.npal.ui

import androidx.compose.ui.unit.Dp
import unnamed.MutableStateHolder
import unnamed.NpalListDimens

suspend fun npalListV2HeightAction(showFindNpalButton: Boolean, height: MutableStateHolder<Dp>) {
    // The list height depends only on whether the find button is shown.
    val lHeight = if (showFindNpalButton) NpalListDimens.heightWithButton else NpalListDimens.heightWithoutButton
    height.value = Dp(lHeight)
}
