package unnamed

import com.laimiux.lce.CE
import net.quarotro.android.utils.network.ApiCallError

/**
 * The outcome of one subscription call (subscribe, unsubscribe, renew) handed on as content or error, after the call's
 * reporting step has seen it (executeSubscriptionAction).
 */
object SubscriptionResultMapper {
    fun <C, E> map(result: AsyncState<C, E>, report: (AsyncState<C, E>) -> Unit): CE<C, E> {
        report(result)
        return when (val outcome = result.getResult()) {
            is ActionResult2.Content -> CE.Content(outcome.value)
            is ActionResult2.Error -> CE.Error(outcome.error)
            is ActionResult2.Loading -> error("a finished call is not loading: $outcome")
        }
    }
}

/** A subscribe that went through is reported with the package and where the page was opened from. */
class SubscribeResultMapper(
    private val callbacks: SubscriptionCallbacks,
    private val item: SubscriptionPackageData,
    private val source: String?,
) : (AsyncState<Unit, ApiCallError>) -> Unit {
    override fun invoke(result: AsyncState<Unit, ApiCallError>) {
        if (result.isSuccess()) callbacks.onItemNoteChanged(item, source)
    }
}

/** An unsubscribe that went through is reported with the package. */
class UnsubscribeResultMapper(
    private val callbacks: SubscriptionCallbacks,
    private val item: SubscriptionPackageData,
) : (AsyncState<Unit, ApiCallError>) -> Unit {
    override fun invoke(result: AsyncState<Unit, ApiCallError>) {
        if (result.isSuccess()) callbacks.onEditItem(item)
    }
}

/** A renew (the cancellation undone) that went through is reported with the package. */
class RenewResultMapper(
    private val callbacks: SubscriptionCallbacks,
    private val item: SubscriptionPackageData,
) : (AsyncState<Unit, ApiCallError>) -> Unit {
    override fun invoke(result: AsyncState<Unit, ApiCallError>) {
        if (result.isSuccess()) callbacks.onActivate(item)
    }
}
