/*
 * Binds the permit purchase review layout: the primary constructor casts the views found by
 * mapBindings into the base binding's fields, five buttons report clicks through
 * IndexClickListener to onIndexClick, and executeBindings fills the period label and price.
 * setContext, setPeriod and setFragment each record a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under a lock and updates only the views whose inputs
 * changed, attaching click listeners only on a full rebind. Click handling reads the bound
 * fragment's presenter when the click happens, so clicks do nothing until setFragment has been
 * called.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import hu.akarnokd.rxjava.interop.RxJavaInterop
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import net.quarotro.android.epclient.web.data.PermitPeriod
import net.quarotro.android.mvp.fragments.MessageDialog

class FragmentPermitPurchaseBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentPermitReviewPurchaseBinding(
    bindingComponent,
    root,
    bindings[11] as TextView,
    bindings[17] as View,
    bindings[19] as View,
    bindings[22] as View,
    bindings[8] as EditText,
    bindings[6] as EditText,
    bindings[5] as EditText,
    bindings[7] as EditText,
    bindings[0] as LinearLayout,
    bindings[26] as ProgressBar,
    bindings[10] as TextView,
    bindings[9] as TextView,
    bindings[4] as TextView,
    bindings[24] as TextView,
    bindings[25] as TextView,
    bindings[3] as TextView,
    bindings[21] as TextView,
    bindings[2] as TextView,
), IndexClickListener.IndexCallback {

    // bit 0: context, bit 1: period, bit 2: fragment, bit 3: full rebind
    private var mDirtyFlags: Long = -1

    /**
     * The close button is held here rather than in the base binding; the first init block takes it
     * from slot 1.
     */
    private val closeButton: ImageView

    /**
     * Runs before the click callback fields below are initialized; it clears each bound view's tag
     * and attaches this binding to the root through setRootTag.
     */
    init {
        confirmPurchaseButton.tag = null
        detailsView.tag = null
        licensePlateView.tag = null
        markView.tag = null
        modelView.tag = null
        rootLayout.tag = null
        closeButton = bindings[1] as ImageView
        closeButton.tag = null
        addPaymentButton.tag = null
        startDateButton.tag = null
        periodButton.tag = null
        priceLabel.tag = null
        periodLabel.tag = null
        setRootTag(root)
    }

    /**
     * Source ids handed back to onIndexClick: 1 close, 2 period, 7 start date, 8 add payment, 9
     * confirm purchase; executeBindings attaches each to its button.
     */
    private val addPaymentCallback = IndexClickListener(this, 8)
    private val closeCallback = IndexClickListener(this, 1)
    private val confirmPurchaseCallback = IndexClickListener(this, 9)
    private val startDateCallback = IndexClickListener(this, 7)
    private val periodCallback = IndexClickListener(this, 2)

    /**
     * Placed after the callback fields, so they are already set when the full rebind requested
     * here reads them; it replaces the all-ones initial flags with bit 3 alone.
     */
    init {
        invalidateAll()
    }

    /**
     * Maps 28 view slots under view, with sViewsWithIds placing the id-only views at slots 12 to
     * 27; the primary constructor then casts the slots it needs.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 28, null, sViewsWithIds),
    )

    /**
     * Each branch first reads the bound fragment and does nothing while none is bound; any other
     * source id matches no branch and is ignored.
     */
    override fun onIndexClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val host = fragment
                if (host != null) {
                    host.presenter.view.close()
                }
            }
            2 -> {
                val host = fragment
                if (host != null) {
                    val presenter = host.presenter
                    // The permit's periods as the store holds them (the permit page stores those it loads).
                    val observable = presenter.interactor.permitStore.dao.permitPeriodsObservable().take(1)
                    // take(1) ends the subscription after the first list, so each tap reads the
                    // store once; DispatchLambda7 kind 0 receives the periods and
                    // PermitPeriodOnError handles a failure.
                    observable.subscribe(DispatchLambda7(presenter, 0)::invoke, PermitPeriodOnError(presenter))
                }
            }
            7 -> {
                val host = fragment
                if (host != null) {
                    val presenter = host.presenter
                    val period = presenter.permitPeriod
                    // Without a selected period the start date button does nothing.
                    if (period != null) {
                        val validFrom = period.validFrom
                        val now = Date().time
                        // The earliest selectable start is the later of the period's validFrom and
                        // now: a period valid from yesterday gives now, and one valid from next
                        // week gives its validFrom.
                        val earliestStart = Date(max(validFrom, now))
                        val endDate = PermitPurchasePresenter.getEndDate(period)
                        val presenterFragment = presenter.view
                        val activity = presenterFragment.activity
                        val picker = StartDatePicker(
                            activity,
                            presenterFragment.dateSetListener,
                            earliestStart.time,
                            endDate.time,
                            presenter.selectedTime,
                            period.allowTimeSelectionWhenPurchasing(),
                        )
                        val calendar = picker.calendar
                        // The dialog opens on the picker's calendar date and uses the picker as
                        // its date-set listener.
                        val dialog = DatePickerDialog(
                            activity!!,
                            picker,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH),
                        )
                        val maxDate = picker.maxDate
                        // A maxDate of 0 leaves the dialog without an upper bound, while the lower
                        // bound is always set.
                        if (maxDate != 0L) {
                            dialog.datePicker.maxDate = maxDate
                        }
                        dialog.datePicker.minDate = picker.minDate
                        dialog.show()
                    }
                }
            }
            8 -> {
                val host = fragment
                if (host != null) {
                    val presenter = host.presenter
                    val interactor = presenter.interactor
                    // The permit operator's self-service page for payment methods (the permit configuration the
                    // permit page stored).
                    val addPaymentMethodUrl = interactor.permitStore.dao.permitConfiguration!!.addPaymentMethodUrl
                    // Session is fetched on the io scheduler and results are delivered on the main thread.
                    val session = interactor.oneTimeCodeHelper.oneTimeCode().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    // The page's address signed with the one-time code (ResultMapper4 kind 0, an RxJava 1 source).
                    val urlFunction = ResultMapper4(addPaymentMethodUrl, 0)
                    // Each one-time code is mapped through urlFunction, whose RxJava 1 result is
                    // converted to a v2 observable so it can be flat-mapped into the session
                    // stream.
                    val paymentUrl = session.flatMap { code -> RxJavaInterop.toV2Observable(urlFunction(code) as rx.Observable<String>) }
                    // ActionInvoker kind 1 opens it.
                    val onPaymentUrl = ActionInvoker(presenter, 1)
                    // Errors from the code fetch or the URL mapping go to presenter.showError.
                    val disposable = paymentUrl.subscribe(onPaymentUrl, presenter::showError)
                    // The v2 disposable is wrapped as an RxJava 1 subscription so that the
                    // presenter's disposables can cancel it.
                    presenter.disposables.add(RxJavaInterop.toV1Subscription(disposable))
                }
            }
            9 -> {
                val host = fragment
                if (host != null) {
                    val presenter = host.presenter
                    val presenterFragment = presenter.view
                    val paymentMethod = presenter.paymentMethod
                    // A payment method counts as present when it exists and its description is
                    // null or non-empty; an empty description, like a missing method, falls
                    // through to the no-payment dialog at the end.
                    if (paymentMethod != null) {
                        val description = paymentMethod.description
                        if (description == null || description.length != 0) {
                            val application = presenter.permitApplicationHolder
                            // If the permit application already has an active subticket at the
                            // selected time, only an informational dialog is shown and no purchase
                            // starts.
                            if (application != null && application.hasActiveSubticket(presenter.selectedTime)) {
                                val builder = MessageDialog.Builder("active-subticket-dialog-id")
                                builder.topicId = PermitStrings.permit_active_subticket_header
                                builder.contentId = PermitStrings.permit_active_subticket_text
                                builder.positiveButtonId = StringResourceIds.generic_ok
                                builder.build().showFromFragment(presenterFragment, "fragment-active-subticket")
                                // Returning here and after the confirm dialog keeps the no-payment
                                // dialog below from also showing.
                                return
                            }
                            val period = presenter.permitPeriod
                            val startDate = presenter.selectedTime
                            // The confirm dialog receives the period, the chosen start time and a
                            // pre-paid amount of 0.0 in its arguments.
                            val confirmDialog = PermitConfirmDialogFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("permit-period", period)
                            bundle.putLong("start-date", startDate)
                            bundle.putDouble("pre-paid", 0.0)
                            confirmDialog.arguments = bundle
                            confirmDialog.show(
                                presenterFragment.requireActivity().supportFragmentManager,
                                "fragment-confirm-purchase",
                            )
                            return
                        }
                    }
                    // Reached when the payment method is null or its description is empty.
                    val builder = MessageDialog.Builder("no-payment-dialog-id")
                    builder.topicId = PermitStrings.permit_missing_payment_method_header
                    builder.contentId = PermitStrings.permit_missing_payment_method
                    builder.positiveButtonId = StringResourceIds.generic_ok
                    builder.build().showFromFragment(presenterFragment, "fragment-no-payment")
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are read and cleared together under the lock, so a setter that marks a bit during
        // binding causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val boundContext = context
        val boundPeriod = period
        // 0xb covers bits 0, 1 and 3: the label is recomputed when the context, the period or
        // everything changed.
        val periodFlags = 0xbL and dirtyFlags
        val periodText: String?
        val price: String?
        if (periodFlags != 0L) {
            // The period's label (PermitFormatting.describePeriod = PermitUtilsKt.permitPeriodLabel); none before a
            // period is bound.
            periodText = if (boundPeriod != null && boundContext != null) permitPeriodLabel(boundPeriod, boundContext) else null
            // 0xa covers bits 1 and 3, so the price follows only period changes or a full rebind;
            // with flags of 0x1 from setContext alone, the label is redone and priceLabel is left
            // as it was.
            price = if ((dirtyFlags and 0xaL) != 0L) boundPeriod?.price else null
        } else {
            periodText = null
            price = null
        }
        // Bit 3 is set only by invalidateAll, so listeners are attached on full rebinds; a
        // fragment change (bit 2) updates no view, because the clicks read the fragment when they
        // happen.
        if ((8L and dirtyFlags) != 0L) {
            confirmPurchaseButton.setOnClickListener(confirmPurchaseCallback)
            // The four inputs' text callbacks wait in FragmentPermitPurchaseBinding.2.kt.
            closeButton.setOnClickListener(closeCallback)
            addPaymentButton.setOnClickListener(addPaymentCallback)
            startDateButton.setOnClickListener(startDateCallback)
            periodButton.setOnClickListener(periodCallback)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(priceLabel, price)
        }
        if (periodFlags != 0L) {
            TextViewBindingAdapter.setText(periodLabel, periodText)
        }
    }

    /**
     * Any remaining dirty bit means a rebind is still pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) return false
        }
        return true
    }

    override fun invalidateAll() {
        // Sets the flags to bit 3 alone; every mask in executeBindings includes bit 3, so all
        // views are refreshed.
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    /**
     * There are no observed fields, so no field change ever asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Refuses every variable id, so context, period and fragment can be set only through the typed
     * setters below.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    /**
     * Each setter stores its value, marks its bit (context 0x1, period 0x2, fragment 0x4),
     * notifies its property id, then requests a rebind.
     */
    override fun setContext(context: Context?) {
        this.context = context
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun setPeriod(period: PermitPeriod?) {
        this.period = period
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(8)
        requestRebind()
    }

    override fun setFragment(fragment: PermitReviewPurchaseFragment?) {
        this.fragment = fragment
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(11)
        requestRebind()
    }

    companion object {
        /**
         * Layout ids of views without bindings, mapped to slots 12 to 27; slots 17, 19, 21, 22,
         * 24, 25 and 26 are among those the primary constructor passes to the base binding.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.sv_form, 12)
            sViewsWithIds.put(R.id.g1, 13)
            sViewsWithIds.put(R.id.g2, 14)
            sViewsWithIds.put(R.id.g3, 15)
            sViewsWithIds.put(R.id.tv_subticket_type_header, 16)
            sViewsWithIds.put(R.id.divider1, 17)
            sViewsWithIds.put(R.id.tv_subticket_vehicle_header, 18)
            sViewsWithIds.put(R.id.divider2, 19)
            sViewsWithIds.put(R.id.tv_subticket_start_date_header, 20)
            sViewsWithIds.put(R.id.tv_subticket_start_date, 21)
            sViewsWithIds.put(R.id.divider3, 22)
            sViewsWithIds.put(R.id.tv_subticket_payment_method_header, 23)
            sViewsWithIds.put(R.id.tv_subticket_payment_method_card, 24)
            sViewsWithIds.put(R.id.tv_subticket_payment_method_exp, 25)
            sViewsWithIds.put(R.id.pb_permit_spinner, 26)
            sViewsWithIds.put(R.id.flSaveButton, 27)
        }
    }
}
