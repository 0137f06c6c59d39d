/*
 * Exposes a fixed Fragment as a function returning it each call.
 */
package com.mitavik.android.client.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
