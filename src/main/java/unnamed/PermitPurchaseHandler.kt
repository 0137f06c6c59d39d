/*
 * For kind 0 it validates the presenter's vehicle data when the plate field is enabled, fills a
 * PermitPurchaseRequest from vehicle, period and application data, computes the validity window
 * and starts the purchase call. It reports back to the presenter through callback objects, while
 * other kinds only forward the argument.
 */
package unnamed

import android.text.TextUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.Function1
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.PermitPurchaseRequest
import net.quarotro.android.payments.tools.utils.isValidEmail
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Single callback type whose behavior depends on kind: 0 submits a permit purchase for a
 * PermitPurchasePresenter, any other value forwards the argument to a Consumer (RxJava 2).
 */
class PermitPurchaseHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val presenter = target as PermitPurchasePresenter
                val view = presenter.view
                // Validation runs only while the license plate field is enabled; a disabled field
                // skips straight to building the request.
                when (view.binding.licensePlateView.isEnabled) {
                    true -> {
                        if (TextUtils.isEmpty(presenter.vehicleData.licenseNumber)) {
                            view.binding.licensePlateView.error = view.getString(PermitStrings.permit_required_field)
                            view.binding.licensePlateView.requestFocus()
                        }
                        // Both checks run before returning so both errors can show; if both fail,
                        // focus ends on the details view because it is requested last.
                        if (!isValidEmail(presenter.vehicleData.contactEmail.orEmpty())) {
                            view.binding.detailsView.error = view.getString(PermitStrings.permit_invalid_email)
                            view.binding.detailsView.requestFocus()
                        }
                        if (!isValidEmail(presenter.vehicleData.contactEmail.orEmpty()) || TextUtils.isEmpty(presenter.vehicleData.licenseNumber)) {
                            return
                        }
                    }
                    false -> {}
                }
                val purchaseRequest = PermitPurchaseRequest()
                purchaseRequest.carLicenseNumber = presenter.vehicleData.licenseNumber
                // Blank or null mark, model and email are sent as "-" instead of empty values.
                purchaseRequest.mark = if (presenter.vehicleData.mark.isNullOrBlank()) "-" else presenter.vehicleData.mark
                purchaseRequest.model = if (presenter.vehicleData.model.isNullOrBlank()) "-" else presenter.vehicleData.model
                purchaseRequest.contactEmail = if (presenter.vehicleData.contactEmail.isNullOrBlank()) "-" else presenter.vehicleData.contactEmail
                val permitPeriod = presenter.permitPeriod
                if (permitPeriod != null) {
                    purchaseRequest.periodId = permitPeriod.id
                    purchaseRequest.permitId = permitPeriod.subPermitId
                }
                val permitApplication = presenter.permitApplication
                if (permitApplication != null) {
                    purchaseRequest.permitAreaId = permitApplication.parkingAreas.get(0).id
                    purchaseRequest.baseApplicationId = permitApplication.id
                }
                val from = Date(presenter.selectedTime)
                val cal = Calendar.getInstance()
                cal.time = from
                // Only the first positive unit applies, checked as days, weeks, months, years;
                // Calendar field 5 is DATE and 2 is MONTH, so a week adds 7 days and a year adds
                // 12 months. Without a period or a positive unit, the end equals the start.
                if (permitPeriod != null) {
                    if (permitPeriod.durationDays > 0L) {
                        cal.add(5, permitPeriod.durationDays.toInt())
                    } else if (permitPeriod.durationWeeks > 0L) {
                        cal.add(5, permitPeriod.durationWeeks.toInt() * 7)
                    } else if (permitPeriod.durationMonths > 0L) {
                        cal.add(2, permitPeriod.durationMonths.toInt())
                    } else if (permitPeriod.durationYears > 0L) {
                        cal.add(2, permitPeriod.durationYears.toInt() * 12)
                    }
                }
                // The end is one second before the boundary, so a period starting at midnight ends
                // on the previous day when formatted: three months from midnight end at 23:59:59
                // the day before the same day-of-month three months later.
                val to = Date(cal.time.time - 1000)
                // Periods that allow time selection keep hours and minutes with seconds forced to
                // 00; others send the date with a 00:00:00 time.
                val simpleDateFormat: DateFormat = if (permitPeriod != null && permitPeriod.allowTimeSelectionWhenPurchasing()) {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00", Locale.getDefault())
                } else {
                    SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault())
                }
                purchaseRequest.permitValidFrom = simpleDateFormat.format(from)
                purchaseRequest.permitValidTo = simpleDateFormat.format(to)
                // The request runs on the io scheduler with results observed on the Android main
                // thread; presenter-bound objects handle subscribe, terminate, success and error.
                presenter.interactor.client.doPurchase(purchaseRequest).doOnNext(WebApiErrorException.createErrorBundle()).flatMap(PurchaseResponseMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(EnableAction(presenter)).doOnTerminate(PaymentMethodLoadFinished(presenter)).subscribe(ViewModelRefreshCallback(presenter)::invoke, PurchaseErrorHandler(presenter))
            }
            else -> (target as io.reactivex.functions.Consumer<Any?>).accept(p1)
        }
    }
}
