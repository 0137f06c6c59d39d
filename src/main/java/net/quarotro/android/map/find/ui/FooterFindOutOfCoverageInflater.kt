/*
 * Inflater used by FooterFind for the out-of-coverage page: DataBindingUtil inflates
 * map_find_footer_out_of_coverage with a null binding component, the result is cast to its
 * binding, and no state is set on it.
 */
package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import unnamed.R
import unnamed.MapFindFooterOutOfCoverageBinding

internal object FooterFindOutOfCoverageInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFindFooterOutOfCoverageBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): MapFindFooterOutOfCoverageBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.map_find_footer_out_of_coverage, viewGroup, attach, null
    ) as MapFindFooterOutOfCoverageBinding
}
