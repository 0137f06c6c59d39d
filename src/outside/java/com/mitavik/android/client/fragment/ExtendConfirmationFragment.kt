/*
 * Shows the confirmation screen for extending a parking session and submits the extension.
 * onViewCreated reads the extension request from parkViewModel, fills three ConfirmationCards for
 * duration, payment and price, and starts an asynchronous price lookup that stores its result in
 * mPriceDetail. The park button calls onExtendParkingSession, which does nothing until that price
 * has arrived. It then builds a NewParkingActiveRequest from the session and the promo codes
 * gathered in appliedDiscounts, and sends it. On success it logs a Branch purchase, schedules a
 * reminder and navigates to the session screen; on error it restores the button and shows a toast.
 */
package com.mitavik.android.client.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.mitavik.android.client.R
import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.api.CreateSessionResponse
import com.mitavik.android.client.api.NewParkingActiveRequest
import com.mitavik.android.client.api.ParkingSessionResponse
import com.mitavik.android.client.api.ParkingZonePriceResponse
import com.mitavik.android.client.api.ParkingZonePriceUnauthenticatedResponse
import com.mitavik.android.client.api.PriceDetail
import com.mitavik.android.client.api.PromotionCode
import com.mitavik.android.client.api.repo.MitaVikRepo
import com.mitavik.android.client.api.repo.ParkingSessionRepo
import com.mitavik.android.client.interfaces.ZonePriceCallback
import com.mitavik.android.client.utils.PMUtil
import com.mitavik.android.client.utils.ReminderUtil
import com.mitavik.android.client.views.ConfirmationCard
import com.mitavik.android.client.views.VehicleLPN
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.mitavik.payments.billing.BillingMethod
import io.mitavik.payments.cps.CpsWalletData
import io.mitavik.payments.cps.DigitalPayPaymentInfo
import io.mitavik.ui.extensions.safelyNavigate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class ExtendConfirmationFragment : AppBaseFragment() {
    /**
     * Set in onAttach and used as the Context for toasts, Branch logging and reminder scheduling,
     * including from callbacks that may run after the view is gone.
     */
    private var hostActivity: Activity? = null
    /**
     * Promo code strings from the zone's promotion list; stays null when the zone has no parkInfo
     * or promotion, and is copied onto the request's priceDetail at submission.
     */
    private var appliedDiscounts: ArrayList<String>? = null
    /**
     * Null until the price callback succeeds; onExtendParkingSession returns early while it is
     * null, so a tap on park before the price loads is ignored.
     */
    private var mPriceDetail: PriceDetail? = null
    /**
     * The three cards are created in onViewCreated only when activity is non-null; touching them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var paymentCard: ConfirmationCard
    lateinit var durationCard: ConfirmationCard
    lateinit var priceCard: ConfirmationCard

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_extend_confirmation, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the context is not an Activity.
        hostActivity = context as Activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            priceCard = ConfirmationCard(it)
            durationCard = ConfirmationCard(it)
            paymentCard = ConfirmationCard(it)
        }

        context?.getString(R.string.parking_confirmation_card_payment_header)?.let {
            paymentCard.setTileTitle(it)
        }
        context?.getString(R.string.added_time)?.let {
            durationCard.setTileTitle(it)
        }
        context?.getString(R.string.price_title)?.let {
            priceCard.setTileTitle(it)
        }

        val confirmationCardView = requireView().findViewById<LinearLayout>(R.id.confirmation_cards)
        // Clears the container so the three addView calls below start from an empty list and cards
        // are not duplicated when the view is recreated.
        confirmationCardView?.removeAllViews()
        // Holds the session being extended and durationInMinutes; onExtendParkingSession reads the
        // same request again from the view model.
        val mExtensionRequest = parkViewModel.getExtensionRequest()
        //Init the views with values.
        val vehicleLPN = requireView().findViewById<VehicleLPN>(R.id.vehicle_lpn)
        // Runs after layout so the measured height is known; the plate first starts shifted down
        // by its own height, then slides up to 0 after a 250 ms delay over 250 ms. The listener
        // removes itself on the first pass, so the slide plays only once.
        vehicleLPN?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                vehicleLPN?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                requireView().findViewById<VehicleLPN>(R.id.vehicle_lpn)?.translationY =
                    requireView().findViewById<VehicleLPN>(R.id.vehicle_lpn)?.measuredHeight?.toFloat()
                        ?: throw NullPointerException()

                requireView().findViewById<VehicleLPN>(R.id.vehicle_lpn)?.let { vehicleLPN ->
                    val lpnAnim =
                        ObjectAnimator.ofFloat(
                            vehicleLPN,
                            "translationY",
                            0f
                        )
                    lpnAnim.apply {
                        interpolator = FastOutSlowInInterpolator()
                        startDelay = 250L
                        duration = 250L
                    }.start()
                }
            }
        })
        val car = mExtensionRequest.parkingSession.car
        if (car != null) {
            val carInfo = mExtensionRequest.parkingSession.car
            requireView().findViewById<VehicleLPN>(R.id.vehicle_lpn)?.setupCarInfo(carInfo!!)
            // The vehicle image is replaced only when the car has a non-empty VIN and the
            // connected-status preference is set.
            if (carInfo?.vin != null &&
                carInfo.vin.isNotEmpty() &&
                parkViewModel.getPmPreferences().bmwConnectedStatus
            ) {
                activity?.let {
                    requireView().findViewById<VehicleLPN>(R.id.vehicle_lpn)?.vehicleImage
                        ?.setImageDrawable(it.getDrawable(R.drawable.bmw_logo_cta))
                }
            }
        }

        // The payment is found by matching the session's billingMethodId against the repo's
        // billing methods; with no id or no match, the payment card gets no card info.
        val selectedPayment = mExtensionRequest.parkingSession.priceDetail?.billingMethodId?.let { id->
            parkViewModel.getRepoBillingMethods().find { it.billingMethodId == id }
        }
        selectedPayment?.let { setInternalPaymentRecord(it) }

        // The zone is dereferenced with !!, so a session without a zone throws here.
        if (mExtensionRequest.parkingSession.zone!!.parkInfo != null &&
            mExtensionRequest.parkingSession.zone!!.parkInfo!!.promotion != null
        ) {
            buildAppliedDiscounts(
                mExtensionRequest.parkingSession.zone!!.parkInfo!!.promotion
            )
        }

        // The price arrives asynchronously, so the cards are added below before the price card has
        // a body.
        parkViewModel.getPriceForExtension(
            mExtensionRequest.parkingSession,
            mExtensionRequest.durationInMinutes,
            object : ZonePriceCallback {
                override fun onSuccess(priceResponse: ParkingZonePriceResponse) {
                    // Stored before the isAdded check, so the price is kept even if the fragment
                    // is no longer attached.
                    mPriceDetail = priceResponse.price
                    if (!isAdded) return
                    // The total and the fee are both formatted with PMUtil.formatPrice.
                    mPriceDetail?.let { price ->
                        priceCard.setTileBody(
                            price.totalPrice?.let { PMUtil.formatPrice(it) } ?: ""
                        )
                        price.serviceFee?.let {
                            priceCard.setTileSubText(
                                resources.getString(
                                    R.string.transaction_fee_text,
                                    PMUtil.formatPrice(it)
                                )
                            )
                        }
                    }
                }

                // On failure mPriceDetail stays null, so the park button remains inert.
                override fun onError(errorMessage: String) {
                    Toast.makeText(hostActivity, errorMessage, Toast.LENGTH_LONG).show()
                }

                override fun onUnauthSuccess(
                    priceResponse: ParkingZonePriceUnauthenticatedResponse
                ) { /* not implemented */
                }
            })

        // Minutes become milliseconds, e.g. 30 minutes gives 1,800,000 ms.
        durationCard.setTileTime(TimeUnit.MINUTES.toMillis(mExtensionRequest.durationInMinutes.toLong()))
        // The order of the addView calls sets the on-screen order: duration, then payment, then
        // price.
        requireView().findViewById<LinearLayout>(R.id.confirmation_cards)?.addView(durationCard)
        requireView().findViewById<LinearLayout>(R.id.confirmation_cards)?.addView(paymentCard)
        requireView().findViewById<LinearLayout>(R.id.confirmation_cards)?.addView(priceCard)

        // The new end time is the session's stopDateUtc plus the added minutes, formatted in the
        // device's default time zone. For example, 2:45 PM plus 30 minutes shows as 3:15 PM after
        // the month and day. Locale.US keeps the month abbreviation in English.
        val calendar = Calendar.getInstance()
        calendar.time = parkViewModel.getExtensionRequest().parkingSession.stopDateUtc
        calendar.add(Calendar.MINUTE, mExtensionRequest.durationInMinutes)
        val dateFormat = SimpleDateFormat("MMM dd h:mm a", Locale.US)
        durationCard.setTileSubText("Parking Ends " + dateFormat.format(calendar.time))

        requireView().findViewById<MaterialButton>(R.id.button_park)?.setOnClickListener {
            onExtendParkingSession()
        }
    }

    /**
     * Builds one entry per code in list order; duplicates are kept.
     */
    private fun buildAppliedDiscounts(promotionCodes: ArrayList<PromotionCode>) {
        appliedDiscounts = promotionCodes.mapTo(ArrayList()) { code-> code.promoCode }
    }

    /**
     * A credit card is recorded on activeRequest and shown with its last four digits, and no card
     * info is set when those digits are null. Any other method shows only its logo with empty
     * text.
     */
    private fun setInternalPaymentRecord(billingMethod: BillingMethod) {
        if (billingMethod.creditCard != null) {
            parkViewModel.activeRequest.setInternalPaymentRecord(billingMethod.creditCard)
            if (billingMethod.creditCard != null &&
                billingMethod.creditCard?.last4Digits != null
            ) {
                paymentCard.setCardInfo(
                    billingMethod.logo,
                    billingMethod.creditCard?.last4Digits
                        ?: throw NullPointerException()
                )
            }
        } else {
            paymentCard.setCardInfo(
                billingMethod.logo,
                ""
            )
        }
    }

    fun onExtendParkingSession() {
        // Update the interface to show loading dialog
        if (mPriceDetail == null) {
            return
        }

        // Showing the loader and disabling the button blocks a second submission while the request
        // runs; onError undoes both.
        val input = requireView().findViewById<ProgressBar>(R.id.extend_confirmation_loader)
        input?.visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.button_park)?.isEnabled = false

        // Writes the discounts onto the shared request's priceDetail, which is read back just
        // below. The !! throws if the session has no priceDetail.
        parkViewModel.getExtensionRequest()
            .parkingSession.priceDetail!!
            .appliedDiscounts = appliedDiscounts

        val request = NewParkingActiveRequest()
        // The billing method id is set only when the session has one.
        parkViewModel.getExtensionRequest().parkingSession
            .priceDetail?.billingMethodId?.let {
                request.selectedBillingMethodId = it
            }
        request.zone = parkViewModel.getExtensionRequest().parkingSession.zone
        request.parkingSessionId = parkViewModel.getExtensionRequest().parkingSession.id

        request.selectedDiscounts = PMUtil.getSelectedDiscounts(
            parkViewModel.getExtensionRequest()
                .parkingSession
                .priceDetail!!.appliedDiscounts
        )

        // Digital-pay info is attached only when both the wallet type and the wallet UUID are
        // non-null.
        parkViewModel.getExtensionRequest().parkingSession.cpsWalletType
            ?.let { walletType ->
                parkViewModel.getExtensionRequest().parkingSession.cpsWalletUuid?.let { walletUuid ->
                    request.digitalPayPaymentInfo =
                        DigitalPayPaymentInfo(
                            "CpsWallet",
                            CpsWalletData(
                                walletType,
                                walletUuid
                            )
                        )
                }
            }

        request.duration = parkViewModel.getExtensionRequest().durationInMinutes

        parkViewModel.extendParkingSession(
            parkViewModel.getExtensionRequest().parkingSession.id, request,
            object : MitaVikRepo.Companion.ParkingSessionCreateCallback {
                override fun onSuccess(response: CreateSessionResponse) {
                    // The button is disabled while the request runs and enabled again after an
                    // error, so the user can tap it again to retry.
                    view?.findViewById<MaterialButton>(R.id.button_park)?.isEnabled = false
                    // Metadata values use toString, so a null total or fee is recorded as the text
                    // "null"; the revenue event itself is logged only when totalPrice is non-null.
                    mPriceDetail?.let { priceDetail ->
                        val universalObject = BranchUniversalObject()
                            .setContentMetadata(
                                ContentMetadata()
                                    .addCustomMetadata("GrossRevenue", priceDetail.totalPrice.toString())
                                    .addCustomMetadata(
                                        "TransactionFee",
                                        priceDetail.serviceFee.toString()
                                    )
                                    .addCustomMetadata("ParkingActionType", "OnDemand")
                            )
                        (priceDetail.totalPrice as Number?)?.toDouble()?.let {
                            BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                                .setRevenue(it)
                                .addContentItems(universalObject)
                                .logEvent(hostActivity)
                        }
                    }

                    // When the fragment is detached, the loader is not dismissed, no reminder is
                    // scheduled and no navigation happens, although the extension has succeeded.
                    if (isAdded) {
                        // dismissLoadingDialog calls requireView, which throws without a view,
                        // hence the null check.
                        if (view != null) dismissLoadingDialog()
                        // The detail lookup is asynchronous; navigation below proceeds without
                        // waiting for it.
                        parkViewModel
                            .getActiveSessionDetail(
                                response.parkingActionId,
                                object : ParkingSessionRepo.ParkingSessionListener {
                                    override fun onSuccess(response: ParkingSessionResponse?) {
                                        // A reminder is scheduled only when the session has
                                        // exactly one action; zero or several actions schedule
                                        // nothing.
                                        if (response?.actions != null &&
                                            response.actions.size == 1
                                        ) {
                                            val actionInfo: ActionInfo = response.actions[0]
                                            ReminderUtil.scheduleNotification(hostActivity, actionInfo)
                                        }
                                    }

                                    // A failed detail lookup only means no reminder; the
                                    // navigation has already been requested.
                                    override fun onError(errorMessage: String) {}
                                }
                            )

                        findNavController().safelyNavigate(
                            ExtendConfirmationFragmentDirections
                                .actionGlobalParkingSessionFragment()
                        )
                    }
                }

                override fun onError(errorMessage: String) {
                    // Same view guard as in onSuccess; the button is re-enabled so the user can
                    // retry.
                    if (view != null) dismissLoadingDialog()
                    view?.findViewById<MaterialButton>(R.id.button_park)?.isEnabled = true
                    Toast.makeText(hostActivity, errorMessage, Toast.LENGTH_LONG)
                        .show()
                }
            }
        )
    }

    /**
     * Uses requireView, so it throws IllegalStateException when called without a view; both
     * callers check view first.
     */
    internal fun dismissLoadingDialog() {
        val input = requireView().findViewById<ProgressBar>(R.id.extend_confirmation_loader)
        input?.visibility = View.GONE
    }
}
