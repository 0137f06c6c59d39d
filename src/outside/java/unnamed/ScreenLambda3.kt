/*
 * Packs four unrelated lambdas into one class, selected by variant. Case 0 types a nav argument as
 * Long, case 1 returns a shared content transform, and case 2 wraps a Parking as a success. Any
 * other value only casts its argument and returns Unit.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import net.quarotro.android.parking.flows.common.network.models.Parking

class ScreenLambda3(@JvmField val variant:Int): Function1<Any?, Any?> {
    override fun invoke(p1:Any?):Any? = when(variant){
        0-> {
            (p1 as NavArgumentBuilder).type=NavType.LongType
            Unit
        }
        1-> {
            p1 as AnimatedContentTransitionScope<*>
            TransitionSpecs.contentTransform
        }
        2-> {
            val parking=p1 as Parking
            // The flag is true only when the warning equals END_TIME_ADJUSTED exactly, so a null
            // or different warning gives false.
            ParkingResponse.Success(parking, "END_TIME_ADJUSTED" == parking.warning)
        }
        else-> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
    }
}
