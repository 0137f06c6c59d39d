/*
 * Holds a time-string helper, a view-bound lifecycle lookup and an analytics section with no
 * parameters.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object LifecycleUtils {

    fun normalizeTime(current: String, leftPart: String): String {
        // The result changes only when both arguments are equal and all-zero in one of three
        // shapes. For example, ("00:00","00:00") gives "24:00", while ("12:00","00:00") gives
        // "00:00".
        if (current == leftPart && leftPart == "00") return "24"
        if (current == leftPart && leftPart == "00:00") return "24:00"
        if (current == leftPart && leftPart == "00:00:00") return "24:00:00"
        return leftPart
    }

    fun View.findLifecycle(): Lifecycle {
        // The owner is created once and cached in the view's tag, so repeated calls return the
        // same lifecycle.
        var owner = getTag(R.id.view_lifecycle_owner) as? LifecycleOwner
        if (owner == null) {
            owner = LifecycleAttachOwner(this)
            this.setTag(R.id.view_lifecycle_owner, owner)
        }
        return owner.lifecycle
    }

    class SelectRegionClosedTapped : ConfigSection {
        override val name get() = "select-region-close-tapped"

        override fun properties() = emptyMap<String, AnalyticsParam>()
    }
}
