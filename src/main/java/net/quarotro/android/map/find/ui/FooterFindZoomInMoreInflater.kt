/*
 * Inflater used by FooterFind for the zoom-in-more page; it inflates map_find_footer_zoom_in_more
 * through DataBindingUtil with a null component and casts to its binding, which gets no state.
 */
package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import unnamed.R
import unnamed.MapFindFooterZoomInMoreBinding

internal object FooterFindZoomInMoreInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFindFooterZoomInMoreBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): MapFindFooterZoomInMoreBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.map_find_footer_zoom_in_more, viewGroup, attach, null
    ) as MapFindFooterZoomInMoreBinding
}
