/*
 * One two-argument callback class that acts as one of three lambdas, chosen by kind. Kind 0 draws
 * the account selector top bar with the first argument as its composer; kind 1 forwards a payment
 * device action together with the stored string; any other kind passes two floats to a
 * Translatable and stores the first one in a float reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import java.io.Serializable
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import net.quarotro.android.account.selector.AccountSelectorTopBar
import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType

class SwitchLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * The unused argument is ignored; this constructor always sets kind 0.
     */
    constructor(
        first: TopAppBarScrollBehavior,
        second: Function1<*, *>,
        unused: Int,
    ) : this(0, first, second)

    /**
     * The third argument becomes kind, so 1 selects the device action and any value other than 0
     * or 1 selects the translate branch.
     */
    constructor(
        o: Any?,
        second: Serializable,
        i: Int,
    ) : this(i, o, second)

    override fun invoke(o: Any?, o1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                AccountSelectorTopBar(
                    first as TopAppBarScrollBehavior,
                    second as Function1<*, *>,
                    o as Composer,
                    unnamed.UpdaterUtils.updateChangedFlags(1)
                )
            }


            1 -> {
                val type = o as PaymentProfileDeviceType
                val deviceId = o1 as String
                (first as PaymentDeviceCallbacks)
                    .onDeviceAction.invoke(type, second as String, deviceId)
            }


            else -> {
                val value = o as Float
                (first as Translatable)
                    .translate(value, o1 as Float)
                (second as Ref.FloatRef).element = value
            }
        }
    }
}
