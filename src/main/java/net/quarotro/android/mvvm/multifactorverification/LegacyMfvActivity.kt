/*
 * Hosts one MFV flow. It reads three string extras from the launching intent, packs them into an
 * MfvInputData and places a fresh MfvContainerFragment in the activity's content area. The
 * activity acts as the container's FinishListener. A new intent that reaches a running instance
 * replaces the current intent and rebuilds the container from it.
 */
package net.quarotro.android.mvvm.multifactorverification

import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLink
import javax.inject.Inject
import net.quarotro.android.mvvm.multifactorverification.contanier.MfvContainerFragment
import net.quarotro.android.mvvm.multifactorverification.contanier.MfvInputData
import unnamed.InjectableActivity
import unnamed.KeyValueStore
import androidx.core.os.bundleOf
import unnamed.addFragmentToActivity as replaceFragment

/**
 * Used to present a singular MFV Flow, see [MfvContainerFragment].
 */
@DeepLink("quarotro://app/multiFactorVerification?verificationAvailable={true}&supportPhoneNumber={1234567890}&pendingAccessToken={qwuihrjfkbkasueb}")
class LegacyMfvActivity : InjectableActivity(), MfvContainerFragment.FinishListener {

    @Inject
    lateinit var factory: KeyValueStore

    private fun showContainerFragment() {
        MfvContainerFragment().apply {
            // verificationAvailable is true only when the extra is the string "true", ignoring
            // case. A missing extra gives null, and String?.toBoolean() turns that into false, as
            // it does for "yes".
            arguments = bundleOf(
                MfvContainerFragment.ARG_MFV_INPUT_DATA to MfvInputData(
                    verificationAvailable = intent.extras?.getString("verificationAvailable").toBoolean(),
                    supportPhoneNumber = intent.extras?.getString("supportPhoneNumber"),
                    pendingAccessToken = intent.extras?.getString("pendingAccessToken")
                )
            )
            // The container's host view is android.R.id.content, so the flow occupies the
            // activity's whole content view.
            replaceFragment(android.R.id.content, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing container, so showing it again
        // here would place a second container over the restored one.
        if (savedInstanceState == null) {
            showContainerFragment()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent has to come before showContainerFragment, which reads its extras through
        // intent. Without it, intent would still return the original launch intent.
        setIntent(intent)
        showContainerFragment()
    }
}
