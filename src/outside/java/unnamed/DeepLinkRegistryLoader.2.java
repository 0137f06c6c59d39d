// Piece of unnamed/DeepLinkRegistryLoader.java: waits for LegacyComposeMfvActivity (in src/outside); each entry belongs in REGISTRY at its activity's place (entries are sorted by activity package; DevOptionsFlowActivity's entry stands last in the file). The entries of RegisterActivity, LegacyMfvActivity, MFVComposeActivity, VerificationCodeActivity, AfterPayDirectDebitOnboardingActivity and MapFindActivity stand in the file.
package unnamed;

// imports
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity;

// entries of REGISTRY
            new DeepLinkEntry("quarotro://app/multiFactorVerificationCompose?verificationAvailable={true}&supportPhoneNumber={1234567890}&pendingAccessToken={qwuihrjfkbkasueb}", DeepLinkEntry.Type.CLASS, LegacyComposeMfvActivity.class, null)
