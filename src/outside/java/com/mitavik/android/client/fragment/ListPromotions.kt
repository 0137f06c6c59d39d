/*
 * Shows promotion codes for a parking session, or a general promotion list when no session id is
 * given, and submits the checked codes for that session. With a positive session id from the
 * navigation arguments, it loads the session and keeps its first action. It then fetches that
 * action's zone promotions and merges them with the codes already applied to the action into
 * checkable items. Any list click gathers every checked item's code and submits the whole set. A
 * reply without promo errors pops back; otherwise the message goes to the activity's toast live
 * data.
 */
package com.mitavik.android.client.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mitavik.android.client.NavGraphDirections
import com.mitavik.android.client.R
import com.mitavik.android.client.activity.MainActivityViewModel
import com.mitavik.android.client.adapter.DiscountListAdapter
import com.mitavik.android.client.adapter.DiscountListAdapter.DiscountItem
import com.mitavik.android.client.adapter.PromotionListAdapter
import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.api.ActiveParkingPromotionCodeResponse
import com.mitavik.android.client.api.ParkingSessionResponse
import com.mitavik.android.client.api.PromotionCode
import com.mitavik.android.client.api.repo.ParkingSessionRepo
import com.mitavik.android.client.interfaces.PromotionCallback
import com.mitavik.android.client.interfaces.PromotionListCallback
import com.mitavik.android.client.interfaces.UpdateActivePromoCallback

import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.ui.extensions.safelyPopBackStack

import retrofit2.Response

class ListPromotions : BaseListFragment() {

    /**
     * Set only when the loaded session has at least one action. It stays null for the general list
     * or for a session with no actions, and then the add button passes 0.
     */
    internal var mParkingAction: ActionInfo? = null
    private val args: ListPromotionsArgs by navArgs()
    /**
     * Copied from the navigation args in onViewCreated. A value of 0 or less selects the general
     * promotion list, and the value is also the id sent with the update.
     */
    private var mParkingActionId: Int = 0

    interface PromotionChangeListener {
        fun onPromotionChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_promotion_list_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mParkingActionId = args.parkingSessionId

        val addButton = requireView().findViewById<FloatingActionButton>(R.id.add)
        // With session id 7 but a session that returned no actions, mParkingAction stays null, so
        // the add screen opens with 0 instead of 7.
        addButton?.setOnClickListener {
            if (mParkingAction != null) {
                findNavController().safelyNavigate(NavGraphDirections.actionGlobalAddPromotion(mParkingActionId))
            } else {
                findNavController().safelyNavigate(NavGraphDirections.actionGlobalAddPromotion(0))
            }
        }

        if (mParkingActionId > 0) {
            // The progress bar is shown only on this path. While the fragment is attached, each
            // outcome of the two nested requests hides it again.
            showLoadingDialog()
            parkViewModel.getActiveSessionDetail(mParkingActionId, object : ParkingSessionRepo.ParkingSessionListener {
                override fun onSuccess(response: ParkingSessionResponse?) {
                    // Callbacks can arrive after the fragment is detached, when requireView would
                    // throw, so each handler returns early then.
                    if (!isAdded) return

                    if (response!!.actions.size > 0) {
                        // Only the session's first action is used, and its zone's internal code
                        // selects which promotions are fetched.
                        mParkingAction = response.actions[0]
                        parkViewModel.getZonePromotions(mParkingAction!!.zone!!.internalZoneCode!!,
                            object : PromotionCallback {
                                override fun onPromotionError() {
                                    if (!isAdded) return
                                    dismissLoadingDialog()
                                }

                                override fun onPromotionSuccess(promos: ArrayList<PromotionCode>) {
                                    if (!isAdded) return
                                    dismissLoadingDialog()

                                    val parkingActionAppliedDiscounts = mParkingAction!!.priceDetail!!.appliedDiscounts
                                    val items = ArrayList<DiscountItem>()

                                    // Zone codes are collected into a list, so the check below is
                                    // an exact match: an applied code counts as already listed
                                    // only when it equals a zone code.
                                    val zonePromoIds = ArrayList<String?>()
                                    for (promo in promos) {
                                        zonePromoIds += promo.promoCode
                                        val item = DiscountItem()
                                        // A zone code starts checked when the action's applied
                                        // discounts contain it. A null applied list leaves every
                                        // zone code unchecked.
                                        item.setChecked(parkingActionAppliedDiscounts?.contains(promo.promoCode) == true)
                                        item.setCode(promo.promoCode)
                                        items.add(item)
                                    }

                                    if (parkingActionAppliedDiscounts != null) {
                                        // Applied codes missing from the zone list are appended
                                        // after the zone codes, checked and marked validated.
                                        // Example: zone codes A, B with applied codes B, C give A
                                        // unchecked, B checked, and C checked and validated.
                                        for (code in parkingActionAppliedDiscounts) {
                                            val item = DiscountItem()
                                            if (!zonePromoIds.contains(code)) {
                                                item.setChecked(true)
                                                item.setValidation(true)
                                                item.setCode(code)
                                                items.add(item)
                                            }
                                        }
                                    }

                                    setListAdapter(DiscountListAdapter(activity, R.layout.fragment_promotion_list_choose, items))
                                }
                            }
                        )
                    } else {
                        // With no actions, no list is set and mParkingAction stays null.
                        dismissLoadingDialog()
                    }
                }

                override fun onError(errorMessage: String) {
                    if (isAdded) {
                        dismissLoadingDialog()
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            })
        } else {
            // Without a session, promotions go to a different adapter whose items are
            // PromotionCode objects. Errors are ignored and no progress bar is shown.
            parkViewModel.loadPromotions(object : PromotionListCallback {
                override fun onSuccess(promo: ArrayList<PromotionCode>) {
                    if (isAdded) {
                        setListAdapter(PromotionListAdapter(activity, R.layout.fragment_promotion_list, promo))
                    }
                }

                override fun onError() {}
            })
        }
    }

    private fun showLoadingDialog() {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.add_promotion_list_progress)
        progressBar?.visibility = View.VISIBLE
    }

    internal fun dismissLoadingDialog() {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.add_promotion_list_progress)
        progressBar?.visibility = View.GONE
    }

    /**
     * Every click submits the current checked set right away, after the base class handles the
     * click.
     */
    override fun onListItemClick(listView: ListView, view: View, position: Int, id: Long) {
        super.onListItemClick(listView, view, position, id)
        savePromotions()
    }

    /**
     * Walks the adapter items in order, and each checked DiscountItem contributes its code.
     * Reaching a PromotionCode ends the method without a request, so the general list never
     * submits. With no adapter set yet, an empty list is sent.
     */
    private fun savePromotions() {
        val discounts = ArrayList<String>()
        val adapter = listAdapter
        if (adapter != null) {
            for (i in 0..adapter.count - 1) {
                val item = adapter.getItem(i)
                if (item is DiscountItem) {
                    if (item.isChecked()) {
                        discounts.add(item.code)
                    }
                } else if (item is PromotionCode) {
                    return
                }
            }
        }
        updateDiscounts(discounts)
    }

    private fun updateDiscounts(discountArrayList: ArrayList<String>) {
        // Sends mParkingActionId together with the collected codes, which may be an empty list.
        parkViewModel.updateActiveParkingPromotions(mParkingActionId, discountArrayList, object : UpdateActivePromoCallback {
            override fun onSuccess(response: Response<ActiveParkingPromotionCodeResponse>) {
                if (!isAdded) return
                val body = response.body()
                // A null body ends the callback silently: no navigation and no message.
                if (body != null) {
                    // Only a reply without promo errors returns to the previous screen.
                    if (!body.hasAddPromoErrors())
                        findNavController().safelyPopBackStack()
                    else {
                        // Errors are shown by posting the message to the activity view model's
                        // toast live data rather than by a Toast built here.
                        val mainActivityViewModel = zoneViewModel.value as MainActivityViewModel
                        mainActivityViewModel.toastLiveData.value = body.addPromoErrors.message
                    }
                }
            }

            // The request error message reaches the user through the same live data as promo
            // errors.
            override fun onError(errorMessage: String) {
                val mainActivityViewModel = zoneViewModel.value as MainActivityViewModel
                mainActivityViewModel.toastLiveData.value = errorMessage
            }
        })
    }

}
