package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.DataBindingInflater
import unnamed.LayoutIds
import unnamed.MapFindFooterOutOfCoverageBinding

/**
 * Stateless singleton inflater for the out of coverage footer; the cast fails if the layout's
 * binding class differs.
 */
internal object FooterFindOutOfCoverageInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFindFooterOutOfCoverageBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): MapFindFooterOutOfCoverageBinding = DataBindingInflater.inflate(
        layoutInflater, LayoutIds.map_find_footer_out_of_coverage, viewGroup, attach, null
    ) as MapFindFooterOutOfCoverageBinding
}
