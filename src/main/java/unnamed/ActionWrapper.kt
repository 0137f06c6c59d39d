package unnamed

import net.quarotro.android.mvp.payments.topup.TopupPagePresenter
import rx.functions.Action1

class ActionWrapper(
    val target: Any,
    val kind: Int,
) : Action1<Any?> {


    override fun call(value: Any?) {

        // kind 0 passes value to a function (a ResultCallback, an ActionHandler3); any other kind
        // expects a TopupPagePresenter and a Throwable.
        when (kind) {
            0 -> {
                target as (Any?) -> Unit
                target.invoke(value)
            }

            else -> {
                target as TopupPagePresenter
                val e = value as Throwable;
                target.onError(e)
            }
        }
    }
}
