/*
 * Three unrelated zero-argument providers in one class, picked by caseIndex. Case 0 reads a view
 * model's current state, case 1 builds a contextual descriptor for a polymorphic serializer, and
 * any other index passes target, cast to Application, to ChallengeResultCancelled.P0.
 */
package unnamed

import android.app.Application
import atd.j.ChallengeResultCancelled
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class SwitchingProvider(val target: Any?, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (target as AfterPayDirectDebitOnboardingViewModel).stateHolder.current()
            1 -> {
                val serializer = target as PolymorphicSerializer<*>
                // Each call builds a new open polymorphic descriptor whose elements come from
                // DescriptorBuilderAction, then pairs it with the serializer's base class.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builderAction = DescriptorBuilderAction(serializer, 1),
                )
                ContextDescriptor(descriptor, serializer.baseClass)
            }
            else -> ChallengeResultCancelled.P0(target as Application)
        }
    }
}
