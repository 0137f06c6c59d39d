/*
 * Hosts the review step of a permit purchase and drives a PermitPurchasePresenter through the
 * fragment lifecycle. onAttach builds the presenter, and onCreateView inflates the data binding
 * and hands it this fragment. onViewCreated restores the application id and start date and loads
 * the application and period once each. onResume subscribes the bus events and the payment method
 * request into presenter.timeSelectionListener, which onPause stops. onSaveInstanceState writes
 * the two values back under the keys onViewCreated reads.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import hu.akarnokd.rxjava.interop.RxJavaInterop
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.mvp.fragments.MessageDialog
import net.quarotro.android.myparkings.permits.impl.PermitReviewErrorAdapter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class PermitReviewPurchaseFragment : PermitFragmentBase(), FileSelectionListener, MessageDialog.DialogListener {
    /**
     * Must be assigned before onAttach, which dereferences it with !! and throws
     * NullPointerException when it is null.
     */
    var presenterFactory: PermitPurchasePresenter.Factory? = null

    lateinit var binding: FragmentPermitReviewPurchaseBinding
    lateinit var presenter: PermitPurchasePresenter
    /**
     * Read by dateSetListener, so it must be set before the date picker fires; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var repository: IconSet

    companion object {
        @JvmStatic
        fun disableEditing(text: EditText) {
            text.isFocusable = false
            text.isEnabled = false
            text.isCursorVisible = false
            text.setBackgroundColor(Color.TRANSPARENT)
            text.inputType = InputType.TYPE_NULL
            text.keyListener = null
        }
    }

    /**
     * The start date picker's listener (binding click 7, StartDatePicker): the picked start goes out on the bus as
     * event 107, which onResume's "selected-permit-start-date" subscription hands to the presenter (ClockEventHandler).
     */
    val dateSetListener: (Long) -> Unit = { start -> repository.setStyle(AnalyticsEvent3(107, start)) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creating the presenter at attach time means it exists before onCreateView, onViewCreated
        // and onResume use it.
        presenter = presenterFactory!!.create(this)
    }

    /**
     * The binding's close (click 1): the review is its activity's only page, so closing it
     * finishes the activity.
     */
    fun close() {
        requireActivity().finish()
    }

    fun setViewVisible(visible: Boolean) {
        // INVISIBLE hides the overlay but keeps its space in layout, unlike GONE.
        binding.overlayView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent and without attaching; the returned root becomes
        // the fragment's view.
        binding = DataBindingUtil.inflate<FragmentPermitReviewPurchaseBinding>(inflater, LayoutIds.fragment_permit_review_purchase, null, false, null)

        val strings = context

        // The layout's bindings call back into this fragment, for example close and
        // dateSetListener.
        binding.setFragment(this)
        binding.setContext(strings)

        return binding.root
    }

    override fun onPause() {
        // Called before super.onPause and paired with the subscriptions that onResume puts under
        // their keys.
        presenter.timeSelectionListener.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        with(presenter) {
            // Bus events 106, 107 and 14 are converted with RxJavaInterop into RxJava 1
            // observables so they can be subscribed with the RxJava 1 callbacks used here.
            timeSelectionListener.put("selected-permit-period", RxJavaInterop.toV1Observable(bus.createSimpleIcon(106)).subscribe(DispatchingFunction1(presenter, 0)::invoke, PermitPeriodOnError(presenter)))

            timeSelectionListener.put("selected-permit-start-date", RxJavaInterop.toV1Observable(bus.createSimpleIcon(107)).subscribe(ClockEventHandler(presenter)::invoke, ErrorLogger2(presenter)))

            // The confirmation event's payload is ignored; any event 14 starts confirmPurchase.
            timeSelectionListener.put("confirmed-permit-purchase", RxJavaInterop.toV1Observable(bus.createSimpleIcon(14)).subscribe({ o -> confirmPurchase() }, ErrorLogger2(presenter)))

            // The request runs on the io scheduler and delivers on the main thread. doOnSubscribe
            // and doOnTerminate mark the start and end of the load, and in RxJava 1 doOnTerminate
            // runs on both completion and error.
            timeSelectionListener.put("fetch-payment-method", interactor.client.getPaymentMethod()
                .doOnNext(WebApiErrorException.createErrorBundle())
                .map(PaymentMethodMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(EnableAction(presenter))
                .doOnTerminate(PaymentMethodLoadFinished(presenter))
                .subscribe(PaymentMethodCallback(presenter, 0)::invoke, PermitReviewErrorAdapter(presenter)))

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            // The application id is saved from purchaseStartTime, which onViewCreated fills from
            // the same key.
            putLong("permit-application-id", presenter.purchaseStartTime)
            putLong("permit-start-date", presenter.selectedTime)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.forest.infoMessage("captured", *arrayOfNulls(0))

        val arguments= requireArguments()
        // The saved bundle is used only if it holds the application id. On first creation it is
        // null, so the arguments supply both values. After recreation the saved start date, taken
        // from presenter.selectedTime, replaces the one in the arguments. A missing key reads as
        // 0.
        val args = if (savedInstanceState == null || !savedInstanceState.containsKey("permit-application-id")) arguments else savedInstanceState
        val permitApplicationId = args.getLong("permit-application-id")
        val permitStartDate = args.getLong("permit-start-date")

        with(presenter) {
            purchaseStartTime = permitApplicationId
            // purchaseStartTime is set before the application load starts. The load is one value of the store (its
            // observable stays open, and a bought period empties it: ViewModelRefreshCallback).
            interactor.permitStore.observePermitApplication(permitApplicationId).take(1).subscribe(PermitFormBinder(presenter, 0)::invoke, PermitLoadErrorHandler(presenter))
            selectedTime = permitStartDate
            // take(1) uses only the first period value the DAO emits.
            interactor.permitStore.dao.permitPeriodObservable().take(1).subscribe(PermitPeriodOnNext(presenter), PermitPeriodOnError(presenter))
        }
    }

    override fun onDialogConfirmed(action: String) {
        // Any dialog id other than these three throws IllegalStateException, so a new dialog shown
        // here needs its id in all three callbacks.
        when (action) {
            "no-payment-dialog-id", "active-subticket-dialog-id", "custom-error-dialog-id" -> {
                // Nothing to do
            }

            else -> throw IllegalStateException("Unknown onCancel action for dialog " + action)
        }
    }

    override fun onCheckedChanged(action: String, isDoNotShow: Boolean) {
        when (action) {
            "no-payment-dialog-id", "active-subticket-dialog-id", "custom-error-dialog-id" -> {}
            else -> throw IllegalStateException("Unknown onChecked action for dialog " + action)
        }
    }

    override fun onDialogResult(result: Bundle?, action: String) {
        when (action) {
            "no-payment-dialog-id", "active-subticket-dialog-id", "custom-error-dialog-id" -> {}
            else -> throw IllegalStateException("Unknown onSubmit action for dialog " + action)
        }
    }
}
