package net.quarotro.android.mvvm.updatephone.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.airbnb.deeplinkdispatch.DeepLink
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityUpdatePhoneBinding
import androidx.databinding.DataBindingUtil
import unnamed.HiltActivityBaseAlt
import unnamed.ParkingSessionViewModel
import unnamed.ParkingVerificationCodeViewModel
import unnamed.R
import unnamed.UpdatePhoneRouter
import unnamed.UpdatePhoneStateHandler

@AndroidEntryPoint
@DeepLink("sampleapp://app/updatePhone?subtitle={subtitle}")
class UpdatePhoneActivity : HiltActivityBaseAlt() {

    @Inject
    lateinit var router: UpdatePhoneRouter

    val updatePhoneViewModel: ParkingSessionViewModel by viewModels()
    val secondaryViewModel: ParkingVerificationCodeViewModel by viewModels()

    lateinit var updatePhoneFragment: UpdatePhoneFragment

    /** The code page the state handler adds on VERIFY_PHONE_NUMBER. */
    lateinit var updatePhoneVerificationCodeFragment: LegacyVerificationCodeFragment

    lateinit var bindings: ActivityUpdatePhoneBinding

    override fun onBackPressed() {
        // The base's back: FragmentVisibilityUtils keeps it while a visible fragment has unsaved changes.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val defaultSubtitle = getString(R.string.enter_phone_to_update_hint)
        // A missing, empty or whitespace-only subtitle extra falls back to the default hint
        // string.
        val subtitle = if (intent.getStringExtra("subtitle").isNullOrBlank())
            defaultSubtitle else intent.getStringExtra("subtitle").orEmpty()

        // A blank country code counts as absent, so only a non-blank value selects setUpdateData.
        val countryCode = intent.getStringExtra("countryCode").takeIf { it.isNullOrBlank() == false }

        if (countryCode == null) {
            updatePhoneViewModel.setSubtitle(subtitle)
        } else {
            updatePhoneViewModel.setUpdateData(subtitle, countryCode)
        }

        bindings = DataBindingUtil.setContentView<ActivityUpdatePhoneBinding>(
            this, R.layout.activity_update_phone
        ).apply {
            // Binding to the activity lifecycle lets data-bound LiveData in the layout update the
            // views.
            lifecycleOwner = this@UpdatePhoneActivity

        }

        // FragmentManager takes care of retaining instances when activity is re-created.
        // Get it if it exists.
        updatePhoneFragment = supportFragmentManager
            .findFragmentByTag(TAG_UPDATE_PHONE_FRAGMENT) as UpdatePhoneFragment?
            ?: UpdatePhoneFragment().also {
                // If the update phone fragment is not created yet, create it
                supportFragmentManager.beginTransaction().run {
                    // The first page stays off the back stack, so back on it leaves the activity.
                    // The tag lets it be found again after the activity is recreated.
                    add(bindings.fragmentContainer.id, it, TAG_UPDATE_PHONE_FRAGMENT)
                    commit()
                }
            }

        // Observing with the activity as owner keeps the state handler active only while the
        // activity is started, and it is removed when the activity is destroyed.
        updatePhoneViewModel.uiState.observe(this,
            UpdatePhoneStateHandler(this))

        findViewById<View>(android.R.id.content)!!.apply {
            // Touches are discarded while another window overlaps this content, so taps on the
            // phone entry cannot be delivered through an overlay.
            filterTouchesWhenObscured = true
        }
    }

    companion object {
        const val defaultCode: Int = 0
        private const val TAG_UPDATE_PHONE_FRAGMENT = "tag-update-phone-fragment"
    }
}
