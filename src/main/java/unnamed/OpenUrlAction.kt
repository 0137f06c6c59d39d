package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState

class OpenUrlAction(
    val context: Context,
    val state: TapAccessParkingConfirmationState,
) : Function0<Unit> {
    override fun invoke() {
        // Throws if priceInfoUrl is null, so this action must only be offered when the state
        // carries a URL.
        val url = state.priceInfoUrl!!
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Starting from a non-activity context may need FLAG_ACTIVITY_NEW_TASK; no flag is set
        // here.
        context.startActivity(intent)
    }
}
