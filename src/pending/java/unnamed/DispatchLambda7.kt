package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.util.Date

/**
 * Shared callback; kind selects the branch and payload's type must match it, otherwise the cast
 * throws.
 */
class DispatchLambda7(val payload: Any, val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(v1: Any?) {
        when (kind) {
            0 -> {
                val p = payload as PermitPurchasePresenter
                @Suppress("UNCHECKED_CAST")
                val list = v1 as List<Parcelable>
                val fragment = p.fragment
                val applicationId = p.permitApplicationId
                val dialog = SubTicketsDialog()
                val args = Bundle()
                // The cast throws unless the incoming list is actually an ArrayList.
                args.putParcelableArrayList("permit-periods", list as ArrayList<Parcelable>)
                args.putLong("permit-application-id", applicationId)
                dialog.arguments = args
                dialog.show(fragment.requireActivity().supportFragmentManager, "fragment-sub-tickets")
            }
            else -> {
                val p = payload as FreestyleTracker
                val obj = v1 as MixPanelEvent
                // Adds location and hour to the event, records the first start date once per
                // person, and bumps the start count by one.
                obj.addProperties(
                    mapOf(
                        "GPS Location" to EventFormatters.formatLatLng(p.locationSource.location),
                        "Hour Of The Day" to p.timeOfDay.hourOfDay()
                    )
                )
                obj.peoplePropsSetOnce = mapOf("First Freestyle Started" to EventFormatters.formatDate(Date()))
                obj.peoplePropsIncrement = mapOf("# of Freestyle Started" to 1)
            }
        }
    }
}
