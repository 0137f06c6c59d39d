/*
 * Base dialog fragment adding toast helpers, lazily created arguments and a stateSaved flag. The
 * flag turns true in onSaveInstanceState and back to false in onCreateView and onStart, so callers
 * can tell whether state was saved since the view was created or the fragment last started.
 * onStart is final, so subclasses cannot drop that reset.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmField

abstract class ToastFragment : AppCompatDialogFragment() {
    val stateSaved: AtomicBoolean = AtomicBoolean()

    private var listener: IconSet? = null

    /**
     * Shows a long toast, and does nothing while no activity is attached.
     */
    fun showToast(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }
    }

    fun showToastResId(messageResId: Int) {
        activity?.let {
            Toast.makeText(it, messageResId, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stores an empty Bundle first when none is set, so requireArguments cannot throw.
     */
    val argumentsOrCreate: Bundle
        get() {
            if (arguments == null) {
                arguments = Bundle()
            }

            return requireArguments()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        stateSaved.set(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        stateSaved.set(true)
        super.onSaveInstanceState(outState)
    }

    public final override fun onStart() {
        stateSaved.set(false)
        super.onStart()
    }

    companion object {
        /**
         * JvmField makes factory a plain static field for Java callers.
         */
        @JvmField
        public val factory: DialogFactory = DialogFactory()
    }
}
