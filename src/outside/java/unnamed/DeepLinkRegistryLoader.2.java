// Piece of unnamed/DeepLinkRegistryLoader.java: waits for LegacyComposeMfvActivity; each entry goes back in REGISTRY at its activity's place (entries are sorted by activity package; DevOptionsFlowActivity's entry stands last in the file since session 26 wave 39). RegisterActivity's entries stand in the file since session 25 wave 38, LegacyMfvActivity's since wave 38, MFVComposeActivity's since session 28, VerificationCodeActivity's since verify1, AfterPayDirectDebitOnboardingActivity's since afterpaydd, MapFindActivity's since mapfind2.
package unnamed;

// imports
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity;

// entries of REGISTRY
            new DeepLinkEntry("quarotro://app/multiFactorVerificationCompose?verificationAvailable={true}&supportPhoneNumber={1234567890}&pendingAccessToken={qwuihrjfkbkasueb}", DeepLinkEntry.Type.CLASS, LegacyComposeMfvActivity.class, null)
