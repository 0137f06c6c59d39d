/*
 * Supplies the parking session tabs to a ViewPager: Active, Upcoming and History when
 * RESERVATIONS_ENABLED is on, otherwise Active and History. getItem, getCount and getPageTitle
 * each read the flag on every call, so they agree only while the flag stays the same. The Active
 * fragment is created once with the adapter; the other tabs are created when getItem asks for them
 * and kept in fields so setRefreshText can reach them.
 */
package com.mitavik.android.client.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.mitavik.android.client.fragment.HistoryTabFragment
import com.mitavik.android.client.fragment.UpcomingTabFragment
import com.mitavik.android.features.sessions.active.ActiveTabFragment
import com.mitavik.configstore.ConfigBehavior
import com.mitavik.configstore.models.FeatureFlag

class ParkingSessionAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    private lateinit var historyTabFragment: HistoryTabFragment
    private lateinit var upcomingTabFragment: UpcomingTabFragment
    /**
     * Created eagerly, so setRefreshText calls it with no initialized check.
     */
    private var activeTabFragment: ActiveTabFragment = ActiveTabFragment()

    override fun getItem(position: Int): Fragment {
        // Positions map to tabs by flag state: position 1 is Upcoming with reservations and
        // History without, and any position past the last tab gets an empty Fragment. Each call
        // for Upcoming or History builds a new fragment and overwrites the stored field.
        if (ConfigBehavior.isFeatureEnabled(FeatureFlag.RESERVATIONS_ENABLED)) {
            return when (position) {
                0 -> activeTabFragment
                1 -> UpcomingTabFragment().also { upcomingTabFragment = it }
                2 -> HistoryTabFragment().also { historyTabFragment = it }
                else -> Fragment()
            }
        } else {
            return when (position) {
                0 -> activeTabFragment
                1 -> HistoryTabFragment().also { historyTabFragment = it }
                else -> Fragment()
            }
        }
    }

    /**
     * The lateinit fields are set only inside getItem. Tabs that have not been requested yet are
     * skipped. With reservations disabled, getItem never asks for position 2, so upcomingTabFragment
     * is never set.
     */
    fun setRefreshText() {
        activeTabFragment.setRefreshText()
        if (::upcomingTabFragment.isInitialized) upcomingTabFragment.setRefreshText()
        if (::historyTabFragment.isInitialized) historyTabFragment.setRefreshText()
    }

    override fun getCount(): Int {
        return if (ConfigBehavior.isFeatureEnabled(FeatureFlag.RESERVATIONS_ENABLED)) {
            tabTitles.size
        } else {
            tabTitlesNonReservations.size
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (ConfigBehavior.isFeatureEnabled(FeatureFlag.RESERVATIONS_ENABLED)) {
            tabTitles[position]
        } else {
            tabTitlesNonReservations[position]
        }
    }

    companion object {
        private val tabTitles =
            arrayOf(
                "Active",
                "Upcoming",
                "History"
            )
        private val tabTitlesNonReservations =
            arrayOf(
                "Active",
                "History"
            )
    }
}
