/*
 * Holds the state of a permit purchase review screen (the application, the period, the payment
 * method, the vehicle data and the selected start time) and shows the chosen time in the view's
 * label. clampStartTime keeps selectedTime between the later of now and the period's validFrom,
 * and the end date that getEndDate gives. Each of its branches goes through setSelectedTime, so
 * the label is redrawn even when the time is unchanged. If permitPeriod is null, clampStartTime
 * does nothing. showError logs the throwable and picks a title for the view based on its type.
 */
package unnamed

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.PermitApplication
import net.quarotro.android.epclient.web.data.PermitApplicationHolder
import net.quarotro.android.epclient.web.data.PermitPaymentMethod
import net.quarotro.android.epclient.web.data.PermitPeriod
import net.quarotro.android.epclient.web.data.PermitVehicleData
import rx.subscriptions.CompositeSubscription

class PermitPurchasePresenter @AssistedInject constructor(
    @Assisted @JvmField val view: PermitReviewPurchaseFragment,
    val interactor: PermitPurchaseInteractor,
    val bus: IconSet,
    val errorRecorder: CrashlyticsLogger,
) {

    @AssistedFactory
    fun interface Factory {
        fun create(view: PermitReviewPurchaseFragment): PermitPurchasePresenter
    }

    var permitApplication: PermitApplication? = null
    var permitApplicationHolder: PermitApplicationHolder? = null
    @JvmField var selectedTime: Long = 0
    var permitPeriod: PermitPeriod? = null
    var paymentMethod: PermitPaymentMethod? = null
    lateinit var vehicleData: PermitVehicleData

    val timeSelectionListener = WaitLists.WaitList()

    var purchaseStartTime: Long = 0

    val disposables = CompositeSubscription()

    companion object {

        /**
         * Parse the end date based on the limits from the [PermitPeriod] object.
         * If we cannot indicate a valid end date, the Date object returned will have a time of 0 milliseconds.
         */
        fun getEndDate(permitPeriod: PermitPeriod): Date {
            val validTo = permitPeriod.validTo
            val canStartMaxDaysFromToday = permitPeriod.canStartMaxDaysFromToday
            // A value of -1 means there is no day limit. Otherwise the limit is the current moment
            // plus that many calendar days, so 30 gives a moment 30 days from now.
            val maxStartDate =
                if (canStartMaxDaysFromToday == -1L) {
                    -1L
                } else {
                    val activeUntilCalendar = Calendar.getInstance()
                    activeUntilCalendar.add(
                        Calendar.DATE,
                        canStartMaxDaysFromToday.toInt(),
                    )
                    activeUntilCalendar.time.time
                }
            // When both limits exist, the earlier one wins. For example, validTo at day 10 and
            // maxStartDate at day 30 returns day 10.
            if (maxStartDate != -1L && validTo != -1L) {
                return Date(min(validTo, maxStartDate))
            }
            if (validTo != -1L) {
                return Date(validTo)
            }
            if (maxStartDate != -1L) {
                return Date(maxStartDate)
            }
            // With neither limit, the result is Date(0). clampStartTime reads this as having no
            // upper bound.
            return Date(0L)
        }
    }

    fun clampStartTime() {
        permitPeriod?.let { permitPeriod ->

            //clamp the start date to now
            val minDate =
                Date(max(permitPeriod.validFrom, Date().time))
            val strictMaxDate = getEndDate(permitPeriod)

            // A time before the minimum moves forward to the minimum, and a time past a known end
            // moves back to the end. Otherwise the same value is set again, which still refreshes
            // the label.
            if (minDate.time > selectedTime) {
                setSelectedTime(minDate.time)
            } else if (strictMaxDate.time != 0L && selectedTime > strictMaxDate.time) {
                setSelectedTime(strictMaxDate.time)
            } else {
                setSelectedTime(selectedTime)
            }
        }
    }

    /**
     * The confirm dialog's Buy (bus event 14): PermitPurchaseHandler kind 0 sends the purchase.
     */
    fun confirmPurchase() {
        PermitPurchaseHandler(this, 0).invoke(null)
    }

    fun showError(e: Throwable) {
        Logger2.forest.errorThrowableMessage(e, "Error captured!")
        // WebApiErrorException gets the data-error title, and every other throwable gets the
        // network-error title.
        if (e is WebApiErrorException) {
            view.onSelectionChanged(StringResourceIds.generic_data_error_title)
        } else {
            view.onSelectionChanged(StringResourceIds.generic_network_error_title)
        }
    }

    fun setSelectedTime(pickedTimeStamp: Long) {
        selectedTime = pickedTimeStamp

        // Hours and minutes are shown only when the period allows time selection. A null period
        // falls back to the date-only pattern.
        val dateFormat = if (permitPeriod?.allowTimeSelectionWhenPurchasing() == true) {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
        val formattedDate = dateFormat.format(Date(pickedTimeStamp))

        view.binding.timeSelectionLabel.text = formattedDate
    }
}
