/*
 * Entry point for the MFV Compose flow, opened through a deep link. onCreate copies string extras
 * from the launching intent into an MfvInputData once, then hands that value and the activity
 * itself to the Compose content tree.
 */
package net.quarotro.android.mfv.ui

import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLink
import javax.inject.Inject
import net.quarotro.android.mfv.models.MfvInputData
import net.quarotro.android.navigation.AppNavigationManager
import unnamed.ActivityComponentHolder
import unnamed.BrandProvider
import androidx.activity.compose.setContent
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.MfvActivityContent
import unnamed.PhoneDialer

/**
 * DeepLinkDispatch maps this URI to this activity.
 */
@DeepLink("quarotro://app/mfvcompose/root")
class MFVComposeActivity : ActivityComponentHolder() {
    @Inject
    lateinit var navigationManager: AppNavigationManager

    @Inject
    lateinit var accountStore: PhoneDialer

    @Inject
    lateinit var tokenStore: KeyValueStore

    @Inject
    lateinit var eventLogger: BrandProvider

    @Inject
    lateinit var phoneVerifier: KeyValueStore2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every extra is read as a String, and a missing bundle or key yields null. The flag goes
        // through String?.toBoolean(), so only "true" in any letter case gives true, while null,
        // "yes" or "1" all give false. The last argument is passed positionally as null.
        val mfvInputData = MfvInputData(
            verificationAvailable = intent.extras?.getString("verificationAvailable")
                .toBoolean(),
            supportPhoneNumber = intent.extras?.getString("supportPhoneNumber"),
            pendingAccessToken = intent.extras?.getString("pendingAccessToken"),
            marketCountryIso = intent.extras?.getString("marketCountryIso"),
            phoneCountryIso = intent.extras?.getString("phoneCountryIso"),
            null
        )

        setContent {
            MfvActivityContent(
                inputData = mfvInputData,
                activity = this@MFVComposeActivity,
            )
        }
    }
}
