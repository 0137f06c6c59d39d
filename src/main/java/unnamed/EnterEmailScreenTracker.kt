package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.routing.AcquisitionFlowType
import net.quarotro.android.verification.model.RegistrationMethodType

/**
 * Analytics for the email entry screen. lazyState is the acquisition flow variant, resolved once
 * on first access: "TwoPII" when the 3PA flow asks for two pieces of personal information.
 */
class EnterEmailScreenTracker(val analyticsRecorder: DelegatingTracker, val configBehavior: KeyValueStore) {

    val lazyState: Lazy<String> = lazy {
        (if (configBehavior.hasFlag(CoreFeatureFlags.New3PAFlowTwoPIIEnabled)) AcquisitionFlowType.TwoPII else AcquisitionFlowType.OnePII).name
    }

    fun trackContinueTapped(isKnownUser: Boolean, marketCountry: String, initialType: RegistrationMethodType) {
        val flow = if (lazyState.value == "TwoPII") AddEmailScreenContinueEvent.FlowType.DualFlowType else AddEmailScreenContinueEvent.FlowType.SingleFlowType
        val type = when (initialType) {
            RegistrationMethodType.PHONE -> AddEmailScreenContinueEvent.InitialType.PhoneInitialType
            RegistrationMethodType.EMAIL -> AddEmailScreenContinueEvent.InitialType.EmailInitialType
            else -> AddEmailScreenContinueEvent.InitialType.GoogleInitialType
        }
        analyticsRecorder.track(
            AddEmailScreenContinueEvent(flow, marketCountry.uppercase(), type, isKnownUser, AddEmailScreenContinueEvent.CtaType.EmailCta)
        )
    }
}
