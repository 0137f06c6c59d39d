/*
 * Singleton inflater for the area-info footer page: it inflates map_find_footer_parking_area_info
 * through DataBindingUtil with no binding component and casts the result, after which FooterFind
 * sets the binding's state.
 */
package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import unnamed.R
import unnamed.MapFindFooterParkingAreaInfoBinding

internal object FooterFindAreaInfoInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFindFooterParkingAreaInfoBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): MapFindFooterParkingAreaInfoBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.map_find_footer_parking_area_info, viewGroup, attach, null
    ) as MapFindFooterParkingAreaInfoBinding
}
