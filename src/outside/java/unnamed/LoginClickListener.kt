/*
 * On click, subscribes to the presenter's events(102) on the io scheduler through a
 * FilteredFlowable with an EqualityComparer, and routes items and errors to presenter handlers.
 * The subscription joins the presenter's disposables. It then binds the model to local storage and
 * tracks the screen event with the selected login method.
 */
package unnamed

import android.view.View

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn

import net.quarotro.android.login.LoginActivity

class LoginClickListener(@JvmField val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val loginHandler = this.activity.presenter
        val events = loginHandler.eventBus.events(102)
        val scheduler = AppSchedulers.io
        Preconditions.requireNonNull(scheduler, "scheduler is null")
        val subscribeOn = FlowableSubscribeOn(events, scheduler)
        val comparer = EqualityComparer()
        val filtered = FilteredFlowable(subscribeOn, Functions.d, comparer)
        val onNext = EventConsumer(PresenterEventHandler(loginHandler, 1)::invoke)
        val onError = PresenterErrorHandler(loginHandler, 1)
        val subscription = filtered.subscribe(onNext, ErrorConsumerAdapter(onError))
        // Each click adds another subscription to the same container.
        Disposables.addTo(subscription, loginHandler.disposables)
        val model = loginHandler.model
        model.bind(loginHandler.localStorage)
        loginHandler.tracker.track(loginHandler.screenEvent, LoginMethods.fromValue(model.selection))
    }
}
