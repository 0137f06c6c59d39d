/*
 * Runs the confirmation screen for starting a parking session: a header, vehicle info, a list of
 * confirmation rows (duration, price, payment) and one checkout button, either a regular park
 * button or a Google Pay button. A ConfirmationViewModel is built lazily from repositories, and
 * its event flow is observed in onViewCreated. Each event updates the parkingRequest held by
 * getParkViewModel(), a confirmation row, the loading overlay or navigation. Checkout either calls
 * createParkingSession directly or goes through Google Pay, whose result returns in
 * onActivityResult and then calls completeGPayCheckout. The checkout buttons are disabled while a
 * request is pending and re-enabled on errors, cancellation or when the overlay is dismissed.
 */
package com.mitavik.android.client.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.wallet.AutoResolveHelper
import com.mitavik.android.client.ParkingNavDirections
import com.mitavik.android.client.databinding.FragmentParkConfirmationBinding
import com.mitavik.android.client.fragment.ondemand.confirmation.ConfirmationAdapter
import com.mitavik.ondemand.api.OnDemandInjectorUtils
import com.mitavik.ondemand.confirmation.ConfirmationViewModel
import parkingactions.ParkingActionNavigator
import navigation.NavigationHelper
import io.mitavik.api.providers.ApiProviders
import io.mitavik.api.shared.models.PriceDetail
import io.mitavik.api.shared.models.zone.ParkInfo
import io.mitavik.configstore.ConfigBehavior
import io.mitavik.notifications.ParkingNotificationProvider
import io.mitavik.repo.payments.PaymentRepoProvider
import io.mitavik.repo.payments.models.billing.BillingMethod
import io.mitavik.repo.payments.util.GPayUtils
import io.mitavik.repo.vehicles.VehicleInjectorUtils
import io.mitavik.ui.fragment.PaymentDialogs
import io.mitavik.utils.extensions.UserSharedPrefs
import io.mitavik.utils.extensions.fragmentBinding
import io.mitavik.utils.viewmodel.ViewModelFactory
import java.math.RoundingMode
import kotlin.reflect.KClass
import net.cytenix.parkmobilev2.R
import analytics.ChangeDurationEvent
import analytics.ChangePaymentEvent
import analytics.CreateParkingSessionEvent
import analytics.PaymentSuccessEvent
import analytics.VehicleEditEvent
import confirmationitems.ConfirmationItem
import confirmationitems.DurationConfirmationItem
import confirmationitems.PaymentConfirmationItem
import confirmationitems.PriceConfirmationItem
import logging.AppLogger

class ParkConfirmationFragment : AppBaseFragment(), ConfirmationAdapter.Listener {
  private var paymentConfirmationItem: PaymentConfirmationItem? = null
  private var durationConfirmationItem: DurationConfirmationItem? = null
  /**
   * Stays null until onViewCreated, so notify calls made by insertOrReplaceConfirmationItem before
   * then only change the list.
   */
  private var confirmationAdapter: ConfirmationAdapter? = null
  /**
   * Backing list shared with the adapter and changed in place; insertOrReplaceConfirmationItem
   * keeps at most one row per concrete item class.
   */
  private val confirmations = ArrayList<ConfirmationItem>()
  var binding by fragmentBinding<FragmentParkConfirmationBinding>()

  private val args: ParkConfirmationArgs by navArgs()

  /**
   * Created on first access, which needs an attached fragment because every repository and the
   * notification provider are taken from requireContext().
   */
  private val confirmationViewModel: ConfirmationViewModel by viewModels {
    val paymentRepo = PaymentRepoProvider.getPaymentRepo(requireContext())
    val onDemandRepo = OnDemandInjectorUtils.getOnDemandRepo(requireContext())
    val parkingSessionsRepo =
      OnDemandInjectorUtils.getParkingSessionsRepo(
        requireContext(),
      )
    val vehicleRepo = VehicleInjectorUtils.getVehicleRepo(requireContext())
    val parkingNotificationProvider = ParkingNotificationProvider(
      context = requireContext(),
      configBehavior = ConfigBehavior,
      sharedPreferences = requireContext().UserSharedPrefs,
    )

    ViewModelFactory(
      owner = this,
      defaultArgs = arguments,
    ) { _, _ ->
      ConfirmationViewModel(
        paymentRepo,
        vehicleRepo,
        onDemandRepo,
        parkingSessionsRepo,
        parkingNotificationProvider,
        requireActivity().application,
      )
    }
  }

  /**
   * Exactly one of the two buttons is visible: Google Pay when the selected billing method's type
   * equals GOOGLE_PAY, otherwise the park button. Both get the same enabled state, so a later
   * billing change swaps visibility without losing that state.
   */
  private fun determineCheckoutButtonStyleAndState(enabled: Boolean) {
    val isGooglePay = getParkViewModel().selectedBillingMethod?.billingType ==
      BillingMethod.Types.GOOGLE_PAY.type
    binding.googlepayButton.root.isVisible = isGooglePay
    binding.buttonPark.isVisible = !isGooglePay
    binding.googlepayButton.root.isEnabled = enabled
    binding.buttonPark.isEnabled = enabled
  }

  /**
   * Hiding the overlay always re-enables checkout as well.
   */
  private fun dismissLoadingDialog() {
    binding.loadingOverlay.isVisible = false
    determineCheckoutButtonStyleAndState(true)
  }

  /**
   * Matches on the exact runtime class, so a subclass of klass is not treated as a match. Example:
   * with [Duration, Payment], a new Payment item replaces index 1 and calls notifyItemChanged(1);
   * a Price item is appended and calls notifyItemInserted(2). Row order therefore follows the
   * order in which each type first arrives.
   */
  private fun <T : Any> insertOrReplaceConfirmationItem(
    item: ConfirmationItem,
    klass: KClass<T>,
  ) {
    var replaceIndex = -1
    for ((index, confirmationItem) in confirmations.withIndex()) {
      if (confirmationItem::class == klass) {
        replaceIndex = index
        break
      }
    }

    if (replaceIndex > -1) {
      confirmations[replaceIndex] = item
      confirmationAdapter?.notifyItemChanged(replaceIndex)
    } else {
      confirmations.add(item)
      confirmationAdapter?.notifyItemInserted(confirmations.size - 1)
    }
  }

  /**
   * useGooglePay picks the checkout path: true starts a Google Pay sheet, false sends the request
   * straight to the view model.
   */
  @Suppress("ComplexMethod")
  private fun onCreateParkingSession(useGooglePay: Boolean = false) {
    getAnalyticsLogger().track(CreateParkingSessionEvent())
    // Disables checkout before validation. If the vehicle or zone is missing, the method
    // re-enables the buttons and returns early.
    determineCheckoutButtonStyleAndState(false)

    // The vehicle is filled in by the VehicleLoaded event, and the zone comes from the parking
    // request.
    val vehicle = getParkViewModel().parkingRequest.internalVehicleRecord
    val zone = getParkViewModel().parkingRequest.zone
    if (vehicle == null) {
      getZoneViewModel().value.errorMessage.value =
        "There was an issue with your vehicle."
      determineCheckoutButtonStyleAndState(true)
      return
    }
    if (zone == null) {
      getZoneViewModel().value.errorMessage.value =
        "There is currently an issue with this zone."
      determineCheckoutButtonStyleAndState(true)
      return
    }
    if (useGooglePay) {
      context?.let {
        val gPayUtils = GPayUtils(
          false,
          it,
          ApiProviders.holder.getConfig(),
        )
        // For start-duration zones the stored total is rounded up to two decimals, for example
        // 3.141 becomes "3.15". Otherwise the fixed string "0.01" is sent as the sheet amount.
        val price = if (zone.parkInfo?.isStartDuration == true) {
          getParkViewModel()
            .parkingRequest.priceDetail?.totalPrice
            ?.setScale(2, RoundingMode.CEILING)
            .toString()
        } else {
          "0.01"
        }
        // A zone without a country code falls back to the currency code "USD".
        val currencyCode = zone.countryCode ?: "USD"
        // The Google Pay result comes back through onActivityResult, matched by
        // LOAD_PAYMENT_DATA_REQUEST_CODE. The checkout buttons stay disabled until that result
        // is handled there.
        AutoResolveHelper.resolveTask(
          gPayUtils.createPaymentDataRequest(
            price,
            currencyCode,
            zone.parkInfo?.paymentOptions
              ?.creditCardTypesAccepted ?: emptyList(),
          ),
          requireActivity(),
          LOAD_PAYMENT_DATA_REQUEST_CODE,
        )
      }
    } else {
      // The overlay also disables checkout; the outcome arrives later as ParkingSessionCreated or
      // ErrorShown events.
      showLoadingDialog()
      confirmationViewModel.createParkingSession(getParkViewModel().parkingRequest)
    }
  }

  /**
   * Signage code and location name come from the navigation args. The space-number row is shown
   * only for a non-empty space number, and TextUtils.isEmpty treats null as empty.
   */
  private fun setHeaderInfo() {
    binding.header.headerInfo.signageCode.run {
      text = args.parkingSpot.signageCode
      isVisible = true
    }
    binding.header.headerInfo.locationName.text = args.parkingSpot.locationName

    if (!TextUtils.isEmpty(getParkViewModel().parkingRequest.spaceNumber)) {
      binding.header.headerInfo.spaceNumberLayout.isVisible = true
      binding.header.headerInfo.spaceNumber.text = getParkViewModel().parkingRequest.spaceNumber
    } else {
      binding.header.headerInfo.spaceNumberLayout.isVisible = false
    }
  }

  private fun showLoadingDialog() {
    binding.loadingOverlay.isVisible = true
    determineCheckoutButtonStyleAndState(false)
  }

  /**
   * Builds a new price row each time, with args.priceLabel as its subtitle, and replaces any
   * existing price row in place.
   */
  private fun updatePriceConfirmationItem(context: Context, parkInfo: ParkInfo, price: PriceDetail?) {
    val priceConfirmation = PriceConfirmationItem(
      parkInfo = parkInfo,
      price = price,
      context = context,
    ).apply {
      isVisible = true
      subtitle = args.priceLabel
    }
    insertOrReplaceConfirmationItem(priceConfirmation, PriceConfirmationItem::class)
  }

  /**
   * Branches on resultCode only.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (resultCode) {
      Activity.RESULT_OK -> {
        data?.let {
          // The parsed payment data must be on parkingRequest before completeGPayCheckout reads
          // the request.
          getParkViewModel().parkingRequest.digitalPayPaymentInfo = GPayUtils.parseResult(it)
          showLoadingDialog()
          confirmationViewModel.completeGPayCheckout(getParkViewModel().parkingRequest)
        }
      }

      // Cancelling the sheet only logs and re-enables checkout, so the user can try again.
      Activity.RESULT_CANCELED -> {
        AppLogger.logError("GPay checkout cancelled")
        determineCheckoutButtonStyleAndState(true)
      }

      // Checkout is re-enabled first, so the buttons work again whether or not a status can be
      // read from the intent.
      AutoResolveHelper.RESULT_ERROR -> {
        val status = AutoResolveHelper.getStatusFromIntent(data)
        determineCheckoutButtonStyleAndState(true)
        // A null status leaves the error unreported.
        if (status != null) {
          AppLogger.logError("GPay checkout error: ${status.statusCode} ${status.statusMessage}")
          getZoneViewModel().value.errorMessage.value = status.statusMessage
        }
      }
    }
  }

  /**
   * Navigates only while the fragment has a context, passing 0 as the promotion action argument.
   */
  override fun onAddPromoCode() {
    context?.let {
      NavigationHelper.navigate(
        findNavController(),
        ParkingNavDirections.actionGlobalAddPromotionFragment(0),
      )
    }
  }

  override fun onChangeDuration() {
    getAnalyticsLogger().track(ChangeDurationEvent())
    NavigationHelper.navigateToDuration(findNavController())
  }

  override fun onChangePayment() {
    getAnalyticsLogger().track(ChangePaymentEvent())
    // Opens the payment graph with paymentMode 0 and the spot's payment options, which may be
    // null.
    NavigationHelper.navigateWithArgs(
      findNavController(),
      R.id.payment_graph,
      bundleOf(
        "paymentMode" to 0,
        "paymentOptions" to args.parkingSpot.parkInfo?.paymentOptions,
      ),
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The binding must be set here before onViewCreated and the helpers touch any view.
    binding = FragmentParkConfirmationBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.confirmationList.addItemDecoration(
      DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL),
    )
    binding.confirmationList.layoutManager = LinearLayoutManager(requireContext())

    // The list is a fragment field that outlives the view, so it is emptied before a new adapter
    // is attached when the view is recreated.
    confirmations.clear()
    confirmationAdapter = ConfirmationAdapter(confirmations, this)
    binding.confirmationList.adapter = confirmationAdapter

    // The view model observes the fragment lifecycle, while events are collected against the view
    // lifecycle and stop when the view is destroyed.
    lifecycle.addObserver(confirmationViewModel)
    confirmationViewModel.events.asLiveData().observe(viewLifecycleOwner) { event ->
      when (event) {
        is ConfirmationViewModel.ConfirmationEvent.ActionIdReceived -> {
          showLoadingDialog()
          // The overlay stays up while the view model starts the action for the received id.
          confirmationViewModel.startParkingAction(event.value.parkingActionId)
        }
        is ConfirmationViewModel.ConfirmationEvent.ParkingSessionCreated -> {
          // Analytics and navigation to the parking action run only when the session has exactly
          // one action. The success dialog and the later navigation run in every case.
          if (event.value.actions.size == 1) {
            val parkingAction = event.value.actions.first()

            parkingAction.priceDetail?.totalPrice?.let {
              getAnalyticsLogger()
                .log(
                  PaymentSuccessEvent(
                    paymentAmount = it.toString(),
                    durationInMins = getParkViewModel().parkingRequest.durationInMinutes.toString(),
                    internalZoneCode = parkingAction.internalZoneCode.toString(),
                  ),
                )
            }
            ParkingActionNavigator.navigateToParkingAction(
              requireContext(),
              parkingAction,
            )
          }
          // Clears the payment-handled flag on the park view model once a session exists.
          getParkViewModel().paymentHandled = false
          val paymentSuccessDialog =
            PaymentDialogs.PaymentSuccessDialogFactory.create()

          paymentSuccessDialog.show(
            requireActivity().supportFragmentManager,
            PAYMENT_SUCCESS_FRAGMENT_TAG,
          )
          // Navigate to the parking session once the success dialog has been shown for a moment.
          Handler().postDelayed(
            {
              NavigationHelper.navigateFrom(
                this,
                ParkingNavDirections.actionGlobalParkingSessionFragment(),
              )
            },
            2000,
          )
          // Showing the overlay again keeps both checkout buttons disabled until the navigation
          // happens.
          showLoadingDialog()
        }
        is ConfirmationViewModel.ConfirmationEvent.PriceUpdated -> {
          // Storing the price here is what onCreateParkingSession later reads to size the Google
          // Pay amount.
          getParkViewModel().parkingRequest.priceDetail = event.value.price
          args.parkingSpot.parkInfo?.let {
            context?.let { context ->
              updatePriceConfirmationItem(
                context = context,
                parkInfo = it,
                price = event.value.price,
              )
            }
          }
        }
        is ConfirmationViewModel.ConfirmationEvent.PriceCleared -> {
          // Keeps the price row in place but redraws it with no price.
          args.parkingSpot.parkInfo?.let {
            context?.let { context ->
              updatePriceConfirmationItem(
                context = context,
                parkInfo = it,
                price = null,
              )
            }
          }
        }
        is ConfirmationViewModel.ConfirmationEvent.VehicleLoaded -> {
          // Storing the vehicle satisfies the null check in onCreateParkingSession.
          getParkViewModel().parkingRequest.internalVehicleRecord = event.value
          getParkViewModel().parkingRequest.internalVehicleRecord?.let {
            binding.carInfo.setupCarInfo(it)
          }
          // The logo drawable is swapped in only when the vehicle has a non-empty VIN and the
          // feature flag is on.
          if (!getParkViewModel().parkingRequest.internalVehicleRecord?.vin.isNullOrEmpty() &&
            getParkViewModel().features.isBmwLogoEnabled()
          ) {
            context?.let {
              binding
                .carInfo
                .vehicleImage.setImageDrawable(
                  ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_bmw_vector_logo,
                  ),
                )
            }
          }
        }
        is ConfirmationViewModel.ConfirmationEvent.ParkingIdle -> {
          // Requires both a selected vehicle and a selected billing method; if either is null, the
          // !! throws a NullPointerException.
          confirmationViewModel.setSelection(
            vehicleId = getParkViewModel().selectedVehicle?.vehicleId!!,
            billingMethodId = getParkViewModel().selectedBillingMethod?.billingMethodId!!,
          )
          context?.let {
            args.parkingSpot.parkInfo?.let { parkInfo ->
              context?.let { context ->
                DurationConfirmationItem(
                  parkInfo = parkInfo,
                  price = args.durationText,
                  context = context,
                  duration = args.duration,
                ).apply {
                  // Start-duration zones label the row as a duration; other zones label it as a
                  // maximum time.
                  title = if (parkInfo.isStartDuration) {
                    getString(R.string.title_duration)
                  } else {
                    context.resources.getString(R.string.max_time_label)
                  }
                  insertOrReplaceConfirmationItem(this, DurationConfirmationItem::class)
                  durationConfirmationItem = this
                }
              }
            }
          }
        }
        is ConfirmationViewModel.ConfirmationEvent.LoadingToggled -> {
          // true shows the overlay and disables checkout, false hides it and enables checkout.
          if (event.value) showLoadingDialog() else dismissLoadingDialog()
        }
        is ConfirmationViewModel.ConfirmationEvent.PaymentMethodSelected -> {
          // A null billing method leaves any existing payment row unchanged.
          event.value?.let {
            PaymentConfirmationItem(
              billingMethod = it,
              parkInfo = args.parkingSpot.parkInfo,
            ).apply {
              isVisible = true
              title = getString(R.string.title_payment_method)
              insertOrReplaceConfirmationItem(this, PaymentConfirmationItem::class)
              paymentConfirmationItem = this
            }
          }
        }
        is ConfirmationViewModel.ConfirmationEvent.ErrorShown -> {
          dismissLoadingDialog()
          determineCheckoutButtonStyleAndState(true)
          // The message is shown through the zone view model's errorMessage, the same channel the
          // checkout validation uses.
          getZoneViewModel().value.errorMessage.value = event.value
        }
        ConfirmationViewModel.ConfirmationEvent.ConfirmationCompleted -> {
          // Hands the parking request, payment info and promotion from the park view model back to
          // the view model to finish.
          confirmationViewModel.onConfirmationCompleted(
            parkingRequest = getParkViewModel().parkingRequest,
            paymentInfo = getParkViewModel().paymentInfo,
            promotion = getParkViewModel().promotion,
          )
        }
      }
    }

    activity?.let {
      // Wires the header toolbar to the activity's nav host, with the graph's start destination as
      // the top-level destination.
      val navController = Navigation.findNavController(it, R.id.nav_host_fragment)
      val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
      NavigationUI.setupWithNavController(
        binding.header.toolbar,
        navController,
        appBarConfiguration,
      )
    }

    setHeaderInfo()

    binding.carInfo.changeButton.setOnClickListener {
      // vehicleMode 0 is passed to the vehicle graph as given.
      val vehicleArgs = bundleOf("vehicleMode" to 0)
      getAnalyticsLogger().log(VehicleEditEvent())
      NavigationHelper.navigateWithArgs(
        findNavController(),
        R.id.vehicle_graph,
        vehicleArgs,
      )
    }

    // Both buttons go through the same validation, differing only in the Google Pay flag.
    binding.buttonPark.setOnClickListener { onCreateParkingSession(false) }
    binding.googlepayButton.root.setOnClickListener { onCreateParkingSession(true) }
  }

  companion object {
    /**
     * Passed to AutoResolveHelper.resolveTask so that the Google Pay result is delivered to
     * onActivityResult.
     */
    private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    /**
     * Fragment-manager tag under which the success dialog is shown.
     */
    private const val PAYMENT_SUCCESS_FRAGMENT_TAG =
      "PaymentSuccessBottomDialogFragment"
  }
}
