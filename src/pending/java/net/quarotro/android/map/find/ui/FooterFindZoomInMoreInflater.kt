package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.DataBindingInflater
import unnamed.LayoutIds
import unnamed.MapFindFooterZoomInMoreBinding

/**
 * Stateless singleton inflater for the zoom in more footer; the cast fails if the layout's binding
 * class differs.
 */
internal object FooterFindZoomInMoreInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFindFooterZoomInMoreBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): MapFindFooterZoomInMoreBinding = DataBindingInflater.inflate(
        layoutInflater, LayoutIds.map_find_footer_zoom_in_more, viewGroup, attach, null
    ) as MapFindFooterZoomInMoreBinding
}
