/*
 * Works as one of two functions chosen by kind. Kind 0 reads a numeric state value and returns it
 * as a packed integer offset. Any other kind marks the login's referral storage as invited and
 * ignores the response.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse

internal class DualFunction1(val source: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(density: Any?): Any? = when (kind) {
        0 -> {
            with(source as MutableBooleanState2) {
                val v = value
                // toInt truncates toward zero, so 3.7 gives 3. The mask keeps a negative value
                // such as -2 in the low 32 bits only, as 0xFFFFFFFE.
                val f = (v as Number).toFloat()
                // Packs an offset of x = 0 and y = the state's value.
                val packedValue = (0L shl 32) or (f.toInt().toLong() and 0xffffffffL)
                PackedIntOffset(packedValue)
            }
        }

        else -> {
            val login = source as LoginPresenter
            val response = density as LoginResponse
            login.referralHelper.storage.putBoolean("is-invited-from-referrals", true)
            Unit
        }
    }
}
