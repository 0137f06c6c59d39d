/*
 * Acts as a Uri callback that passes each Uri to the activity's navigation manager.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.upsell.ui.UpsellActivity

class UpsellUriHandler(
    val activity: UpsellActivity
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        activity.navigationManager.navigate(activity, uri)
    }
}
