package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.DataBindingInflater
import unnamed.LayoutIds
import unnamed.MapFindFooterParkingDifficultyBinding

/**
 * Stateless singleton inflater for the parking difficulty footer; the cast fails if the layout's
 * binding class differs.
 */
internal object FooterFindDifficultyInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFindFooterParkingDifficultyBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): MapFindFooterParkingDifficultyBinding = DataBindingInflater.inflate(
        layoutInflater, LayoutIds.map_find_footer_parking_difficulty, viewGroup, attach, null
    ) as MapFindFooterParkingDifficultyBinding
}
