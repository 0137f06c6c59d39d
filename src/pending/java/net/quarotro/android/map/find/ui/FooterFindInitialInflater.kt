package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.DataBindingInflater
import unnamed.LayoutIds
import unnamed.MapFindFooterInitialBinding

/**
 * Stateless singleton inflater for the initial footer page; the cast assumes the layout's binding
 * class matches.
 */
internal object FooterFindInitialInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFindFooterInitialBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): MapFindFooterInitialBinding = DataBindingInflater.inflate(
        layoutInflater, LayoutIds.map_find_footer_initial, viewGroup, attach, null
    ) as MapFindFooterInitialBinding
}
