/*
 * Callback that, for kind 0, opens a sub-tickets dialog listing permit periods for the presenter's
 * purchase; any other kind does nothing.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

class DispatchLambda7(val payload: Any, val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(v1: Any?) {
        when (kind) {
            0 -> {
                val p = payload as PermitPurchasePresenter
                @Suppress("UNCHECKED_CAST")
                val list = v1 as List<Parcelable>
                val fragment = p.view
                // The presenter's purchaseStartTime is what gets stored under the
                // permit-application-id key.
                val applicationId = p.purchaseStartTime
                val dialog = SubTicketsDialog()
                val args = Bundle()
                // The cast needs v1 to be an ArrayList, not just any List, or it throws
                // ClassCastException.
                args.putParcelableArrayList("permit-periods", list as ArrayList<Parcelable>)
                args.putLong("permit-application-id", applicationId)
                dialog.arguments = args
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this runs.
                dialog.show(fragment.requireActivity().supportFragmentManager, "fragment-sub-tickets")
            }
            // The other kind (a freestyle parking's start event) stands in src/outside/java/unnamed/DispatchLambda7.2.kt (see its note).
        }
    }
}
