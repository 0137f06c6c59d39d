package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.DataBindingInflater
import unnamed.LayoutIds
import unnamed.MapFindFooterParkingAreaInfoBinding

/**
 * Stateless singleton inflater for the parking area info footer; the cast fails if the layout's
 * binding class differs.
 */
internal object FooterFindAreaInfoInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFindFooterParkingAreaInfoBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): MapFindFooterParkingAreaInfoBinding = DataBindingInflater.inflate(
        layoutInflater, LayoutIds.map_find_footer_parking_area_info, viewGroup, attach, null
    ) as MapFindFooterParkingAreaInfoBinding
}
