/*
 * Adapts a stored target to a one-argument function by kind: kind 0 runs a no-argument function
 * and ignores the value; any other kind forwards the value, as a String, to the
 * VerificationCodeActivity view model's onCodeChanged.
 */
package unnamed

import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity

class CallbackAdapter2(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {

        when (kind) {
            0 -> {
                target as () -> Unit
                target.invoke()
                return Unit
            }

            else -> {
                target as VerificationCodeActivity
                val s = value as String;
                target.viewModel.onCodeChanged(s)
                return Unit
            }
        }
    }
}
