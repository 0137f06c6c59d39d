/*
 * A single Function0 runs one of several bodies chosen by caseId, casting target to the type that
 * body expects. A target of the wrong type throws ClassCastException. Case 2 runs the callback and
 * returns Unit, and any id other than 0 to 2 goes to the else branch.
 */
package unnamed

import android.os.Parcelable
import android.webkit.WebView
import com.braze.ui.inappmessage.views.`InAppMessageHtmlBaseView$messageWebView$7`
import net.quarotro.android.mvp.fragments.MessageDialog
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

public final class DispatchLambda10(
    @JvmField val target: Any,
    @JvmField val caseId: Int,
) : Function0<Any?> {
    public override fun invoke(): Any? = when (caseId) {
        0 -> `InAppMessageHtmlBaseView$messageWebView$7`.e(target as WebView.HitTestResult)
        1 -> {
            // The dialog data is read from the fragment arguments under "arg_dialog_data", and a
            // missing entry throws IllegalArgumentException instead of returning null.
            @Suppress("DEPRECATION") val parcelable = (target as MessageDialog).requireArguments()
                .getParcelable<Parcelable>("arg_dialog_data") ?: throw IllegalArgumentException("Required value was null.")
            parcelable as MessageDialog.MessageDialogData
        }
        2 -> {
            (target as DurationChooserCallbacks).callback.invoke()
            Unit
        }
        else -> com.braze.requests.h.a(target as com.braze.requests.n)
    }
}
