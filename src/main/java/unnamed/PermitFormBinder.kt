/*
 * Acts as a one-argument callback whose branch is chosen by kind. Kind 0 treats target as a
 * PermitPurchasePresenter and the argument as a PermitApplicationHolder. It stores the application
 * on the presenter, copies the car's plate, mark and model into fresh PermitVehicleData, and
 * updates the view from that data. Any other kind writes the string argument into a MutableState
 * target. A mismatched target or value fails its cast.
 */
package unnamed

import android.view.View
import net.quarotro.android.epclient.web.data.PermitApplication
import net.quarotro.android.epclient.web.data.PermitApplicationHolder
import net.quarotro.android.epclient.web.data.PermitVehicleData
import androidx.compose.runtime.MutableState

/**
 * Binds a loaded permit application to the vehicle form, or stores updated text in a value holder.
 */
class PermitFormBinder(
  val target: Any,
  val kind: Int,
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val presenter = target as PermitPurchasePresenter
        val holder = value as PermitApplicationHolder
        presenter.permitApplicationHolder = holder
        presenter.permitApplication = holder.permitApplication
        val car: PermitApplication.PermitCar = holder.permitApplication.car
        val data = PermitVehicleData()
        presenter.vehicleData = data
        val lpn = car.licenseNumber
        data.licenseNumber = lpn
        data.mark = car.mark
        data.model = car.model
        val view = presenter.view
        // With a plate present, the plate is shown and locked, and each of mark and model is
        // hidden if null or filled and locked if set. For example, a set plate with a null mark
        // hides markView while a set model still shows.
        if (!lpn.isEmpty()) {
          view.binding.licensePlateView.setText(data.licenseNumber)
          PermitReviewPurchaseFragment.disableEditing(view.binding.licensePlateView)
          if (data.mark == null) {
            view.binding.markView.setVisibility(View.GONE)
          } else {
            view.binding.markView.setVisibility(View.VISIBLE)
            view.binding.markView.setText(data.mark)
            PermitReviewPurchaseFragment.disableEditing(view.binding.markView)
          }
          if (data.model == null) {
            view.binding.modelView.setVisibility(View.GONE)
          } else {
            view.binding.modelView.setVisibility(View.VISIBLE)
            view.binding.modelView.setText(data.model)
            PermitReviewPurchaseFragment.disableEditing(view.binding.modelView)
          }
          view.binding.detailsView.setVisibility(View.GONE)
        } else {
          // With no plate, the mark, model and details views are all shown, and nothing is filled
          // in or locked.
          view.binding.markView.setVisibility(View.VISIBLE)
          view.binding.modelView.setVisibility(View.VISIBLE)
          view.binding.detailsView.setVisibility(View.VISIBLE)
        }
      }

      else -> {
        val text = value as String
        (target as MutableState<String?>).value = text
      }
    }
  }
}
