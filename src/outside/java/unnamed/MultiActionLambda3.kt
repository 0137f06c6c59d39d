/*
 * A single function object whose kind selects one of three actions on the captured value and the
 * argument. Kind 0 builds a TextView in the given Context that shows the captured string as HTML.
 * Kind 1 sets the captured boolean state to the negation of what isChecked reports for it. Any
 * other kind checks whether the presenter's account is active and, if so, sends the presenter's
 * view to a home or main deep link.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.rally.spectator.components.RallyListItemSamples
import androidx.compose.runtime.MutableState

class MultiActionLambda3(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val str = captured as String
                val context = p as Context
                return TextView(
                    context
                ).apply {
                    setText(Html.fromHtml(str))
                    // LinkMovementMethod makes the links produced by the HTML respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            1 -> {
                val aState = captured as MutableState<Boolean>
                aState.value = !RallyListItemSamples.isChecked(aState)
                return Unit
            }
            else -> {
                val presenter = captured as RegisterActivityPresenter
                val status = p as ProfileStatus
                if (presenter.model.account.status().isActive()) {
                    var url: Uri? = null
                    val helper = presenter.platformHelper
                    // Home wins when both preferences hold. When neither holds, url stays null and
                    // no navigation happens.
                    if (helper.prefersHome()) {
                        url = DeepLinks.homeUri()
                    } else if (helper.prefersMain()) {
                        url = DeepLinks.mainUri()
                    }
                    if (url != null)
                        presenter.view.navigate(presenter.deeplinkHelper, url)
                }
                return Unit
            }
        }
    }
}
