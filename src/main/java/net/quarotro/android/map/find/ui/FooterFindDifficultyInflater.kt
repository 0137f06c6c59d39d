/*
 * Inflater for the difficulty footer page: it inflates map_find_footer_parking_difficulty through
 * DataBindingUtil without a binding component and casts to DifficultyFooterViewHolder, whose state
 * FooterFind then sets from the page state.
 */
package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import unnamed.R
import unnamed.DifficultyFooterViewHolder

internal object FooterFindDifficultyInflater : (LayoutInflater, ViewGroup?, Boolean) -> DifficultyFooterViewHolder {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): DifficultyFooterViewHolder = DataBindingUtil.inflate(
        layoutInflater, R.layout.map_find_footer_parking_difficulty, viewGroup, attach, null
    ) as DifficultyFooterViewHolder
}
