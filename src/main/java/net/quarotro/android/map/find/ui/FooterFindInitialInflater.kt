/*
 * Singleton inflater for the initial footer page, handed to FragmentView by FooterFind; it
 * inflates map_find_footer_initial through DataBindingUtil, passing no binding component, and
 * casts the result to its binding.
 */
package net.quarotro.android.map.find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import unnamed.R
import unnamed.MapFindFooterInitialBinding

internal object FooterFindInitialInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFindFooterInitialBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): MapFindFooterInitialBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.map_find_footer_initial, viewGroup, attach, null
    ) as MapFindFooterInitialBinding
}
