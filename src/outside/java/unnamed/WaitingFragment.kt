/*
 * Fragment showing a waiting screen. It inflates a data-binding layout and, when its arguments
 * carry "key-message", sets that value as the message text.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.quarotro.android.RuntimeConfiguration

class WaitingFragment : HiltFragment(), FileSelectionListener {
    lateinit var bindings: ImageProgressBinding
    var controller: AnimationController? = null
    var runtimeConfig: RuntimeConfiguration? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        bindings = (DataBindingUtil.inflate(inflater, Layouts.fragment_wait, group, false, null)) as ImageProgressBinding
        // bindings is lateinit, so it must not be read before onCreateView runs.
        return bindings.getRoot()
    }

    override public fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val args = requireArgs()
        if (args.containsKey("key-message")) {
            // The stored Int is passed to setText. Without the key, the text stays as inflated.
            val message = args.getInt("key-message")
            (bindings.messageText.setText(message))
        }
    }
}
