package unnamed

import net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter
import rx.functions.Action0

/**
 * Runs when the hidden registration's request has ended, with or without success.
 */
class AfterTerminateAction(private val presenter: RegisterActivityPresenter) : Action0 {
    override fun call() {
    }
}
