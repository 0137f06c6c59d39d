/*
 * Lets the user type or scan a promotion code and submits it either to the account or to an active
 * parking session. The navigation argument parkingSessionId sets the mode in onViewCreated. In
 * session mode the session details are fetched first, and addPromotion cannot submit until that
 * fetch has stored an action with applied discounts. A submission accepted without errors pops
 * back to the previous screen, while rejected or failed calls show a toast and keep the user here.
 * The camera icon on the code field opens one of two scanner destinations.
 */
package com.mitavik.android.client.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.android.client.R
import com.mitavik.android.client.activity.ZoneActivity
import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.api.ActiveParkingPromotionCodeResponse
import com.mitavik.android.client.api.ParkingSessionResponse
import com.mitavik.android.client.api.PromotionCodeResponse
import com.mitavik.android.client.api.repo.MitaVikRepo
import com.mitavik.android.client.api.repo.ParkingSessionRepo
import com.mitavik.android.client.interfaces.PromotionAddCallback
import com.mitavik.android.client.messageevent.PromotionAddedMessageEvent
import com.mitavik.configstore.ConfigBehavior
import com.mitavik.configstore.models.FeatureFlag
import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.ui.extensions.safelyPopBackStack
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class AddPromotion : AppBaseFragment() {
    private enum class AddMode {
        ACCOUNT, ACTIVE_SESSION
    }

    /**
     * Holds the first action from the fetched active session. It stays null in account mode, and
     * in session mode until the fetch succeeds with at least one action.
     */
    private var mParkingSession: ActionInfo? = null
    /**
     * Written into the view model and into the code field on every resume.
     */
    private var promoCodeAdded = ""

    val args: AddPromotionArgs by navArgs()

    // Used to determine which api to call on add.
    private var mMode = AddMode.ACCOUNT
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_promotion_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val saveButton = requireView().findViewById<MaterialButton>(R.id.save)
        if (saveButton != null) {
            saveButton.setOnClickListener { addPromotion() }
        }

        val promoScanLayout = requireView().findViewById<TextInputLayout>(R.id.promo_camera_layout)
        promoScanLayout?.setEndIconOnClickListener { onPromoScan() }

        // A value of zero or below leaves the fragment in account mode.
        val parkingSessionId = args.parkingSessionId

        // Setting update parking session id informs us that the method should call active session.
        if (parkingSessionId > 0) {
            // The progress bar stays visible until the session fetch reports either success or
            // error.
            mMode = AddMode.ACTIVE_SESSION
            showLoadingDialog()
            getParkViewModel().getActiveSessionDetail(
                parkingSessionId,
                object : ParkingSessionRepo.ParkingSessionListener {
                    override fun onSuccess(response: ParkingSessionResponse?) {
                        dismissLoadingDialog()

                        // A null response, or one with no actions, leaves mParkingSession null. In
                        // that case addPromotion later returns without doing anything.
                        if (response != null && response.actions.isNotEmpty()) {
                            mParkingSession = response.actions[0]
                        }
                    }

                    override fun onError(errorMessage: String) {
                        dismissLoadingDialog()
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                    }
                })
        }
    }

    private fun showLoadingDialog() {
        val progressView =
            requireView().findViewById<ProgressBar>(R.id.add_promotion_progress)
        progressView?.visibility = View.VISIBLE
    }

    /**
     * Reads the nullable view instead of requireView. If the view is gone when this runs, it does
     * nothing rather than throwing.
     */
    private fun dismissLoadingDialog() {
        val progressView =
            view?.findViewById<ProgressBar>(R.id.add_promotion_progress)
        progressView?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the code field's text is replaced by promoCodeAdded each time
        // the fragment returns to the front.
        getParkViewModel().setScanResult(promoCodeAdded)
        val pomoCodeText = requireView().findViewById<TextInputEditText>(
            R.id.promotion_code
        )
        pomoCodeText?.setText(promoCodeAdded)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_bar_save, menu)
    }

    private fun addPromotion() {
        // See how we wish to add the promotion, through account or active session.
        if (mMode == AddMode.ACTIVE_SESSION) {
            // In session mode, a missing session, price detail or discount list means the code is
            // not sent and no message is shown.
            if (mParkingSession == null || mParkingSession!!.priceDetail == null ||
                mParkingSession!!.priceDetail!!.appliedDiscounts == null
            ) {
                return
            }
            val appliedDiscounts = mParkingSession!!.priceDetail!!.appliedDiscounts
            // The session's existing applied discounts are sent along with the session id and the
            // typed code.
            getParkViewModel().addActiveParkingPromotionCode(
                mParkingSession!!.id,
                requireView().findViewById<TextInputEditText>(R.id.promotion_code)?.text.toString(),
                appliedDiscounts!!,
                object : MitaVikRepo.Companion.ActiveParkingPromotionCallback {
                    override fun onSuccess(response: Response<ActiveParkingPromotionCodeResponse>) {
                        // A response carrying add-promo errors shows their message and keeps the
                        // user on this screen. Otherwise the screen is popped.
                        if (response.body()!!.hasAddPromoErrors()) {
                            Toast.makeText(
                                context,
                                response.body()?.addPromoErrors?.message,
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            findNavController().safelyPopBackStack()
                        }
                    }

                    override fun onError(errorMessage: String) {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                    }
                })
        } else {
            getParkViewModel().addPromotion(
                requireView().findViewById<TextInputEditText>(R.id.promotion_code)?.text.toString(),
                object : PromotionAddCallback {
                    override fun onSuccess(response: PromotionCodeResponse) {
                        // The sticky event is posted only while ZoneActivity reports its zone
                        // detail as not closed. Because it is sticky, a subscriber that registers
                        // later still receives it. The pop happens in either case.
                        if (!ZoneActivity.isZoneDetailClosed()) {
                            EventBus.getDefault()
                                .postSticky(PromotionAddedMessageEvent(response))
                        }
                        findNavController().safelyPopBackStack()
                    }

                    override fun onError(errorMessage: String) {
                        // Every account-mode failure shows this fixed text, and errorMessage is
                        // never displayed.
                        Toast.makeText(
                            context,
                            "Invalid Promo Code",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
        }
    }

    private fun onPromoScan() {
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            // Both scanner routes require the camera permission. The feature flag selects the
            // newer scanner destination, and without the permission the tap does nothing.
            val backCameraFlag = ConfigBehavior.isFeatureEnabled(FeatureFlag.USE_CAMERA_ANALYZER_LIB)
            // 2 is the promo scanner type
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && backCameraFlag
            )
                findNavController().safelyNavigate(
                    GatedParkingFragmentDirections.actionGlobalNewScanner(
                        2
                    )
                )
            else if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) findNavController().safelyNavigate(
                GatedParkingFragmentDirections.actionGlobalScanner(2)
            )
        }
    }
}
