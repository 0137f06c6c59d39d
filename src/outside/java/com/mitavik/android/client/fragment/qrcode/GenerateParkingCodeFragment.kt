/*
 * Shows a parking QR code and polls until the user is parked. On view creation, checkQRCode
 * requests a code through the view model. A parked result navigates away; otherwise the serial is
 * drawn and a self-restarting 4000 ms timer calls updateQRCode, which navigates and stops the
 * timer once parked. Errors from either request go to the activity view model.
 */
package com.mitavik.android.client.fragment.qrcode

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.mitavik.android.client.b_2
import com.mitavik.android.client.fragment.AppBaseFragment
import com.mitavik.ondemand.legacy.api.OnDemandInjectorUtils
import io.mitavik.ui.activity.MainActivityViewModel
import io.mitavik.ui.testing.IdlingState
import io.mitavik.utils.extensions.a
import io.mitavik.utils.viewmodel.a_2
import n9.g0_2

class GenerateParkingCodeFragment : AppBaseFragment() {
  var binding: g0_2 by a()

  var countDownTimer: CountDownTimer? = null

  /**
   * Built lazily on first access, which happens in checkQRCode after the view exists, so
   * requireContext succeeds; the factory ignores its two arguments.
   */
  private val generateParkingCodeViewModel by viewModels<GenerateParkingCodeViewModel> {
    val onDemandRepository = OnDemandInjectorUtils.getOnDemandRepo(requireContext())
    a_2(this, arguments) { _, _ ->
      GenerateParkingCodeViewModel(onDemandRepository)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = g0_2.c(inflater)
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelled only here and on a parked result; the onFinish guard covers the time between view
    // destruction and this call.
    countDownTimer?.cancel()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    showLoadingDialog()
    checkQRCode()
  }

  private fun showLoadingDialog() {
    binding.c.visibility = View.VISIBLE
  }

  private fun dismissLoadingDialog() {
    binding.c.visibility = View.GONE
  }

  private fun checkQRCode() {
    showLoadingDialog()
    // Set to waiting before each request and to resumed on any result, success or error.
    idlingResource?.b(IdlingState.WAITING)
    generateParkingCodeViewModel.generateQRCode().observe(
      viewLifecycleOwner
    ) {

      idlingResource?.b(IdlingState.RESUMED)

      // Success and error are checked independently, so a result carrying both runs both branches.
      it.success?.let { qrCode ->
        dismissLoadingDialog()
        if (qrCode.parked) {
          NavHostFragment.findNavController(this).navigate(b_2.h())
        } else {
          // A null serial leaves the image unset, but the polling timer below still starts.
          qrCode.serial?.let { serial ->
            binding.b.setImageBitmap(xb.a_2.b_2.a.c(serial, 400, 400))
          }

          // Polls every 4 seconds until the user is parked
          countDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            // The timer restarts itself here, so a 4000 ms countdown repeats indefinitely; the
            // guard stops the loop once the fragment is detached or its view is destroyed, since
            // updateQRCode needs viewLifecycleOwner.
            override fun onFinish() {
              if (!isAdded || view == null) {
                this.cancel()
                return
              }
              // updateQRCode returns before its result arrives, so the timer restarts at once.
              // With a 300 ms response, the next request still goes out about 4000 ms after this
              // one, not 4300 ms.
              updateQRCode()
              countDownTimer?.start()
            }
          }.start()
        }
      }

      it.error?.c()?.let { errorMessage ->
        dismissLoadingDialog()
        (zoneViewModel.value as MainActivityViewModel).f()
          .value = errorMessage
      }
    }
  }

  /**
   * Each call builds a fresh LiveData and adds a new observer, so every poll makes one request;
   * the image is never redrawn here.
   */
  private fun updateQRCode() {
    idlingResource?.b(IdlingState.WAITING)
    generateParkingCodeViewModel.generateQRCode().observe(
      viewLifecycleOwner
    ) {

      idlingResource?.b(IdlingState.RESUMED)

      it.success?.let { qrCode ->
        dismissLoadingDialog()
        if (qrCode.parked) {
          NavHostFragment.findNavController(this).navigate(b_2.h())
          // Cancelling after navigate stops the restart that onFinish already queued, which ends
          // the polling loop.
          countDownTimer?.cancel()
        }
      }

      it.error?.c()?.let { errorMessage ->
        dismissLoadingDialog()
        (zoneViewModel.value as MainActivityViewModel).f()
          .value = errorMessage
      }
    }
  }
}
