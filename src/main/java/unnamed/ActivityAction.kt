package unnamed

import android.app.Activity

/**
 * An action on an activity chosen by kind (declared nowhere; written from its caller, MapFindRouteContent, whose kind
 * 3 is the find map's back): kind 3 finishes the activity. Other kinds have no caller in the tree.
 */
class ActivityAction(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> activity.finish()
        }
    }
}
