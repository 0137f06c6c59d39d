/*
 * Data-binding class for a permit details layout: it shows a main permit application and a
 * sub-ticket application in text views and routes button clicks to the fragment's presenter.
 * Setters store a value, set a bit in dirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. Each button listener is
 * an IndexClickListener that calls back into onIndexClick with a fixed index, and that index picks
 * the presenter action. The invalidateAll call in init must run before the first binding pass so
 * that the listeners get attached.
 */
package unnamed

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import net.quarotro.android.epclient.web.data.PermitApplication
import net.quarotro.android.epclient.web.data.PermitConfiguration
import net.quarotro.android.epclient.web.data.PermitPeriod
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The bindings array holds 35 slots from mapBindings; each cast picks a view by its slot, and
 * slots 14 to 34 follow VIEW_INDEX_MAP below.
 */
class PermitDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : AbstractPermitDetailsBinding(
    bindingComponent, view,
    bindings[13] as TextView, bindings[12] as TextView,
    bindings[22] as ConstraintLayout, bindings[26] as View, bindings[0] as LinearLayout,
    bindings[33] as ProgressBar, bindings[27] as TextView, bindings[3] as TextView, bindings[2] as TextView,
    bindings[11] as TextView, bindings[32] as TextView, bindings[10] as TextView, bindings[6] as TextView,
    bindings[8] as TextView, bindings[9] as TextView, bindings[7] as TextView, bindings[4] as TextView,
    bindings[5] as TextView
), IndexClickListener.IndexCallback {
    /**
     * Bit 1 marks the application, 2 the sub-ticket application, 4 the fragment and 8 a full
     * invalidation; executeBindings also adds local bits 0x10 to 0x80 to choose date or date-time
     * text. It starts with every bit set, but init replaces that with 8 through invalidateAll.
     */
    private var dirtyFlags: Long = -1L

    /**
     * Not passed to the superclass; taken from slot 1 in init and used as the close control.
     */
    private val infoIcon: ImageView

    private val renewCallback: IndexClickListener

    private val subTicketsCallback: IndexClickListener

    private val closeCallback: IndexClickListener

    private val switchCarCallback: IndexClickListener

    private val historyCallback: IndexClickListener

    /**
     * Inflation path: maps the view tree into 35 slots, placing the views listed in VIEW_INDEX_MAP
     * at their mapped slots.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 35, null, VIEW_INDEX_MAP)
    )

    init {
        subTicketsButton.tag = null
        switchCarButton.tag = null
        rootLayout.tag = null
        infoIcon = bindings[1] as ImageView
        infoIcon.tag = null
        activeVehicleText.tag = null
        permitTypeText.tag = null
        historyButton.tag = null
        subTicketPriceText.tag = null
        renewButton.tag = null
        subTicketValidFromText.tag = null
        subTicketValidUntilText.tag = null
        ticketTypeText.tag = null
        validFromText.tag = null
        validUntilText.tag = null
        setRootTag(view)
        // Each callback carries the index that onIndexClick switches on: 1 close, 2 renew, 3
        // history, 4 switch car, 5 sub-tickets.
        renewCallback = IndexClickListener(this, 2)
        subTicketsCallback = IndexClickListener(this, 5)
        closeCallback = IndexClickListener(this, 1)
        switchCarCallback = IndexClickListener(this, 4)
        historyCallback = IndexClickListener(this, 3)
        // Sets dirtyFlags to 8, so the first executeBindings attaches all five listeners and fills
        // both text groups, with null text while no application is set.
        invalidateAll()
    }

    /**
     * Any other index does nothing; indices 2 to 5 also do nothing when the fragment or the stored
     * PermitConfiguration is null.
     */
    override fun onIndexClick(index: Int) {
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            val permitFragment = this.fragment
                            if (permitFragment != null) {
                                val presenter = permitFragment.presenter
                                // When presenter.isLoading is true, the sub-ticket dialog opens
                                // with the presenter's permit periods and lastFetchTime as its
                                // arguments; otherwise the renew URL is loaded, which is the same
                                // action as index 2.
                                if (presenter.isLoading) {
                                    val presenterView = presenter.view
                                    val permitPeriods = presenter.permitPeriods
                                    val applicationId = presenter.lastFetchTime
                                    val dialog = SubTicketsDialog()
                                    val bundle = Bundle()
                                    bundle.putParcelableArrayList("permit-periods", permitPeriods as ArrayList<PermitPeriod>)
                                    bundle.putLong("permit-application-id", applicationId)
                                    dialog.arguments = bundle
                                    dialog.show(presenterView.activity!!.supportFragmentManager, "fragment-sub-tickets")
                                    return
                                }
                                val configuration: PermitConfiguration? =
                                    presenter.interactor.permitApplicationSource.dao.permitConfiguration
                                if (configuration != null) {
                                    presenter.loadPermitPeriods(configuration.renewApplicationUrl)
                                    return
                                }
                            }
                        }
                    } else {
                        val permitFragment = this.fragment
                        if (permitFragment != null) {
                            val presenter = permitFragment.presenter
                            val configuration: PermitConfiguration? =
                                presenter.interactor.permitApplicationSource.dao.permitConfiguration
                            if (configuration != null) {
                                presenter.loadPermitPeriods(configuration.switchCarApplicationUrl)
                                return
                            }
                        }
                    }
                } else {
                    val permitFragment = this.fragment
                    if (permitFragment != null) {
                        val presenter = permitFragment.presenter
                        val configuration: PermitConfiguration? =
                            presenter.interactor.permitApplicationSource.dao.permitConfiguration
                        if (configuration != null) {
                            // The history request uses the configured history URL with
                            // lastFetchTime appended as text.
                            presenter.loadPermitPeriods(configuration.applicationHistoryUrl + presenter.lastFetchTime)
                            return
                        }
                    }
                }
            } else {
                val permitFragment = this.fragment
                if (permitFragment != null) {
                    val presenter = permitFragment.presenter
                    val configuration: PermitConfiguration? =
                        presenter.interactor.permitApplicationSource.dao.permitConfiguration
                    if (configuration != null) {
                        presenter.loadPermitPeriods(configuration.renewApplicationUrl)
                        return
                    }
                }
            }
        } else {
            // Index 1, from the info icon, finishes the fragment's activity.
            val permitFragment = this.fragment
            if (permitFragment != null) {
                permitFragment.activity!!.finish()
            }
        }
    }

    override fun executeBindings() {
        // Takes a snapshot of the bits and clears them under the same lock the setters use, so a
        // setter call during this pass sets fresh bits and leads to another pass instead of being
        // lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val application = this.application
        val subTicketApplication = this.subTicketApplication
        var subTicketValidFrom: String? = null
        val validFrom: String?
        val permitName: String?
        val validTo: String?
        val licenseNumber: String?
        if ((dirtyFlags and 9L) != 0L) {
            val permitValidFrom: PermitApplication.PermitDate?
            val permit: PermitApplication.Permit?
            val permitValidTo: PermitApplication.PermitDate?
            val car: PermitApplication.PermitCar?
            if (application != null) {
                permitValidFrom = application.permitValidFrom
                permit = application.permit
                permitValidTo = application.permitValidTo
                car = application.car
            } else {
                car = null
                permitValidFrom = null
                permit = null
                permitValidTo = null
            }
            validFrom = permitValidFrom?.localDate
            permitName = permit?.name
            validTo = permitValidTo?.localDate
            licenseNumber = car?.licenseNumber
        } else {
            licenseNumber = null
            validFrom = null
            permitName = null
            validTo = null
        }
        // 0xa covers bit 2 and bit 8, so either a sub-ticket change or a full invalidation
        // recomputes the sub-ticket texts.
        val subTicketFlags = dirtyFlags and 0xaL
        var allowTimeSelection = false
        val price: String?
        val subTicketName: String?
        if (subTicketFlags != 0L) {
            val period: PermitPeriod?
            val subTicketPermit: PermitApplication.Permit?
            if (subTicketApplication != null) {
                period = subTicketApplication.period
                subTicketPermit = subTicketApplication.permit
            } else {
                period = null
                subTicketPermit = null
            }
            if (period != null) {
                // Stays false when the period is null, so date-only text is used.
                allowTimeSelection = period.allowTimeSelectionWhenPurchasing()
                price = period.price
            } else {
                price = null
            }
            if (subTicketFlags != 0L) {
                // Adds local bits that choose which dates are read: with time selection, 160 (0x80
                // and 0x20) selects date-time text; otherwise 80 (0x40 and 0x10) selects date-only
                // text. Example: setSecondApplication gives 0x2, and with time selection this
                // becomes 0xa2, so only localDateTime is read for both ends.
                dirtyFlags = dirtyFlags or (if (allowTimeSelection) 160L else 80L)
            }
            subTicketName = subTicketPermit?.name
        } else {
            price = null
            subTicketName = null
        }
        var subTicketValidUntil: String?
        val subTicketValidUntilDate: String?
        if ((dirtyFlags and 0xc0L) != 0L) {
            val permitValidTo: PermitApplication.PermitDate? = subTicketApplication?.permitValidTo
            subTicketValidUntil =
                if ((dirtyFlags and 0x80L) != 0L && permitValidTo != null) permitValidTo.localDateTime else null
            subTicketValidUntilDate =
                if ((dirtyFlags and 0x40L) != 0L && permitValidTo != null) permitValidTo.localDate else null
        } else {
            subTicketValidUntil = null
            subTicketValidUntilDate = null
        }
        val subTicketValidFromDate: String?
        val subTicketValidFromDateTime: String?
        if ((dirtyFlags and 0x30L) != 0L) {
            val permitValidFrom: PermitApplication.PermitDate? = subTicketApplication?.permitValidFrom
            subTicketValidFromDate =
                if ((dirtyFlags and 0x10L) != 0L && permitValidFrom != null) permitValidFrom.localDate else null
            subTicketValidFromDateTime =
                if ((dirtyFlags and 0x20L) != 0L && permitValidFrom != null) permitValidFrom.localDateTime else null
        } else {
            subTicketValidFromDateTime = null
            subTicketValidFromDate = null
        }
        val subTicketChanged = 0xaL and dirtyFlags
        if (subTicketChanged != 0L) {
            // Picks between the two variants; with time selection, subTicketValidUntil already
            // holds the date-time from above, so only the date-only case overwrites it.
            subTicketValidFrom = if (allowTimeSelection) subTicketValidFromDateTime else subTicketValidFromDate
            if (!allowTimeSelection) {
                subTicketValidUntil = subTicketValidUntilDate
            }
        } else {
            subTicketValidUntil = null
        }
        // Listeners are set only on a full invalidation, because bit 8 is set only by
        // invalidateAll; setter calls alone never reattach them.
        if ((8L and dirtyFlags) != 0L) {
            subTicketsButton.setOnClickListener(subTicketsCallback)
            switchCarButton.setOnClickListener(switchCarCallback)
            infoIcon.setOnClickListener(closeCallback)
            historyButton.setOnClickListener(historyCallback)
            renewButton.setOnClickListener(renewCallback)
        }
        if ((dirtyFlags and 9L) != 0L) {
            TextViewBindingAdapter.setText(activeVehicleText, licenseNumber)
            TextViewBindingAdapter.setText(permitTypeText, permitName)
            TextViewBindingAdapter.setText(validFromText, validFrom)
            TextViewBindingAdapter.setText(validUntilText, validTo)
        }
        if (subTicketChanged != 0L) {
            TextViewBindingAdapter.setText(subTicketPriceText, price)
            TextViewBindingAdapter.setText(subTicketValidFromText, subTicketValidFrom)
            TextViewBindingAdapter.setText(subTicketValidUntilText, subTicketValidUntil)
            TextViewBindingAdapter.setText(ticketTypeText, subTicketName)
        }
    }

    /**
     * True while any bit is set, including bit 4 from setFragment, which executeBindings does not
     * read; the fragment is looked up at click time in onIndexClick.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never mark anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Variables are set only through the typed setters below; this generic path accepts none and
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    /**
     * Each setter stores its value, sets its bit, notifies its property id and requests a rebind;
     * the new text appears on the next executeBindings pass, not right away.
     */
    override fun setApplication(application: PermitApplication?) {
        this.application = application
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun setSecondApplication(application: PermitApplication?) {
        this.subTicketApplication = application
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    override fun setFragment(fragment: PermitFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    companion object {
        @JvmField
        val VIEW_INDEX_MAP = SparseIntArray()

        init {
            VIEW_INDEX_MAP.put(R.id.sv_form, 14)
            VIEW_INDEX_MAP.put(R.id.g1, 15)
            VIEW_INDEX_MAP.put(R.id.g2, 16)
            VIEW_INDEX_MAP.put(R.id.g3, 17)
            VIEW_INDEX_MAP.put(R.id.tv_permit_type_header, 18)
            VIEW_INDEX_MAP.put(R.id.tv_active_vehicle_header, 19)
            VIEW_INDEX_MAP.put(R.id.tv_valid_from_header, 20)
            VIEW_INDEX_MAP.put(R.id.tv_valid_until_header, 21)
            VIEW_INDEX_MAP.put(R.id.cl_active_subticket_wrap, 22)
            VIEW_INDEX_MAP.put(R.id.g4, 23)
            VIEW_INDEX_MAP.put(R.id.g5, 24)
            VIEW_INDEX_MAP.put(R.id.g6, 25)
            VIEW_INDEX_MAP.put(R.id.divider, 26)
            VIEW_INDEX_MAP.put(R.id.tv_active_subticket_header, 27)
            VIEW_INDEX_MAP.put(R.id.tv_ticket_type_header, 28)
            VIEW_INDEX_MAP.put(R.id.tv_subticket_valid_from_header, 29)
            VIEW_INDEX_MAP.put(R.id.tv_subticket_valid_until_header, 30)
            VIEW_INDEX_MAP.put(R.id.tv_subticket_price_header, 31)
            VIEW_INDEX_MAP.put(R.id.tv_subticket_next_tickets, 32)
            VIEW_INDEX_MAP.put(R.id.pb_permit_spinner, 33)
            VIEW_INDEX_MAP.put(R.id.flSaveButton, 34)
        }
    }
}
