/*
 * Loads the zone for the parking session being extended, then lets the base duration list drive
 * the choice of an extension length. On view creation it asks parkViewModel for extension info
 * using the session's zone code and id. The callback keeps the first returned zone in mZone and
 * calls setup(false), and getParkInfo feeds that zone's parkInfo to the base class. When a
 * duration is picked, it is written onto parkViewModel.extensionRequest before moving to the
 * confirmation screen, so that screen reads the request the view model holds.
 */
package com.mitavik.android.client.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.mitavik.android.client.R
import com.mitavik.android.client.api.ParkInfo
import com.mitavik.android.client.api.Zone
import com.mitavik.android.client.interfaces.ZoneListQueryCallback
import com.mitavik.android.client.model.DurationOptionsSelection
import io.mitavik.ui.extensions.safelyNavigate
import java.util.ArrayList

/**
 * Fragment showing available extend session options.
 */
class ExtendSessionFragment : BaseDurationOptionsListFragment() {

    /**
     * Null until a successful extension-info response with at least one zone; getParkInfo returns
     * null while it is unset.
     */
    var mZone: Zone? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the session has no zone or the zone has no internal code, no request is sent and
        // mZone stays null.
        parkViewModel.extensionRequest.parkingSession.zone?.let { zone ->
            zone.internalZoneCode?.let { zoneCode ->
                parkViewModel.getExtensionInfoForParkingSession(
                    zoneCode,
                    parkViewModel.extensionRequest.parkingSession.id,
                    object : ZoneListQueryCallback {
                        override fun onSuccess(zones: ArrayList<Zone>) {
                            // The callback can arrive after the fragment is detached or its view is
                            // destroyed. Touching the view or context then would throw, so the result is dropped.
                            if (!isAdded || this@ExtendSessionFragment.view == null) {
                                return
                            }

                            dismissLoading()

                            // Only the first zone is used. An empty list leaves mZone null,
                            // so the null check below skips setup.
                            mZone = zones.firstOrNull()

                            if (mZone != null) {
                                setup(false)
                            }
                        }

                        override fun onError(errorMessage: String) {
                            // Same detached-view guard as in onSuccess, since dismissLoading and
                            // the toast both need the view or context.
                            if (!isAdded || this@ExtendSessionFragment.view == null) {
                                return
                            }

                            dismissLoading()

                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                        }
                    }
                )
            }
        }
    }

    private fun dismissLoading() {
        requireView().findViewById<ProgressBar>(R.id.extend_progress_bar)?.visibility = View.GONE
    }

    override fun getParkInfo(): ParkInfo? {
        return mZone?.parkInfo
    }

    override fun setDurationInMinutes(option: DurationOptionsSelection, minutes: Int) {
        // Both values are set before navigating, so the confirmation screen finds them on the
        // shared request.
        parkViewModel.extensionRequest.durationInMinutes = minutes
        parkViewModel.extensionRequest.durationOptionSelection = option

        findNavController().safelyNavigate(
            ExtendSessionFragmentDirections
                .actionExtendSessionFragmentToExtendConfirmationFragment()
        )
    }
}
