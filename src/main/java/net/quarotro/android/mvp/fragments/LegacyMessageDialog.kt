/*
 * Builds a deprecated alert dialog entirely from argument Bundle keys, where each visible text is
 * looked up with resolveText from a text key and an id key. onCreateDialog inflates the shared
 * alert layout, adds the negative button and the checkbox only when their texts are non-empty, and
 * records two flags. onConfirm reads those flags to choose which ActionListener callback runs
 * before dismissing, so it depends on onCreateDialog having run first.
 */
package net.quarotro.android.mvp.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import unnamed.ButtonClickListener
import unnamed.CheckChangeListener
import unnamed.DialogAlertBasicBinding
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.TextResolver
import androidx.databinding.DataBindingUtil

@Deprecated(
    "Use MessageDialog Builder instead",
    ReplaceWith("MessageDialog.Builder()", "net.quarotro.android.utils.MessageDialog")
)
class LegacyMessageDialog : TextResolver(), BaseDeeplinkFragment.Titled {
    interface ActionListener {
        fun onNegative()
        fun onDismiss()
        fun onCheckedChanged(isChecked: Boolean)
    }

    companion object {
        /**
         * Listener that only logs each callback and takes no other action.
         */
        val CAPTURING_LISTENER: ActionListener = object : ActionListener {
            override fun onNegative() {
                Logger2.forest.infoMessage("captured")
            }

            override fun onDismiss() {
                Logger2.forest.infoMessage("captured")
            }

            override fun onCheckedChanged(isChecked: Boolean) {
                Logger2.forest.infoMessage("checked state: %s", isChecked)
            }
        }
    }

    object DialogArgs {
        private const val CONTENT_TEXT = "content-text"

        /**
         * Sets the content text and overwrites the title, button and checkbox text entries with
         * empty strings. It also forces dismissed-button to true and is-checked to false,
         * replacing any values already in the Bundle.
         */
        fun populateArgs(args: Bundle, content: String) {
            args.putString("topic-text", "")
            args.putString(CONTENT_TEXT, content)
            args.putString("positive-button-text", "")
            args.putString("negative-button-text", "")
            args.putString("checked-text", "")
            args.putBoolean("dismissed-button", true)
            args.putBoolean("is-checked", false)
        }
    }

    /**
     * Both flags are written in onCreateDialog and read in onConfirm. Before the dialog is created
     * both are false, so onConfirm would take the onDismiss path.
     */
    private var hasNegativeButton = false
    private var negativeHasAction = false
    /**
     * When null, onConfirm skips the callback but still dismisses.
     */
    var listener: ActionListener? = null
    private val buttonClickListener = ButtonClickListener(this)
    private val checkedChangeListener = CheckChangeListener(this)

    override fun getTitle(): String {
        val context = requireContext()
        return resolveText(context, argumentsOrCreate, "topic-text", "topic-id")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val bundle = argumentsOrCreate

        // inflate and bind view with data binding
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<DialogAlertBasicBinding>(
                layoutInflater,
                LayoutIds.dialog_alert_basic,
                null,
                false,
                null
        ).apply {
            lifecycleOwner = this@LegacyMessageDialog
        }

        val checkbox = binding.checkbox

        // A missing key defaults to true, so the dialog becomes non-cancelable only when the
        // arguments explicitly hold false.
        if (!bundle.getBoolean("dismissed-button", true)) {
            isCancelable = false
        }

        val builder = AlertDialog.Builder(context).apply {
            setView(binding.root)

            val positiveText = resolveText(context, argumentsOrCreate, "positive-button-text", "positive-button-id")
            setPositiveButton(positiveText, buttonClickListener)

            val negativeText = resolveText(context, argumentsOrCreate, "negative-button-text", "negative-button-id")
            // TextUtils.isEmpty treats null as empty too, so the negative button and
            // hasNegativeButton depend on the resolved text alone.
            if (!TextUtils.isEmpty(negativeText)) {
                hasNegativeButton = true
                setNegativeButton(negativeText, buttonClickListener)
            }

            val checkedText = resolveText(context, argumentsOrCreate, "checked-text", "checked-id")
            // The checkbox stays in its layout state unless a label resolves. Its initial check
            // comes from is-checked, which defaults to false.
            if (!TextUtils.isEmpty(checkedText)) {
                checkbox.text = checkedText
                checkbox.isChecked = bundle.getBoolean("is-checked")
                checkbox.setOnCheckedChangeListener(checkedChangeListener)
                checkbox.visibility = View.VISIBLE
            }

            binding.message.text = resolveText(context, argumentsOrCreate, "content-text", "content-id")
        }

        // The button-bar separator is hidden whenever the dialog cannot be cancelled.
        if (!isCancelable) {
            binding.buttonBar.separator.visibility = View.GONE
        }

        negativeHasAction = bundle.getBoolean("negative-button-has-action")

        return builder.create()
    }

    /**
     * Does nothing unless the dialog is cancelable. For example, with a negative button and
     * negative-button-has-action false, onNegative runs and then the dialog is dismissed. With
     * negative-button-has-action true, no callback runs but the dialog is still dismissed.
     */
    override fun onConfirm() {
        if (isCancelable) {
            if (!negativeHasAction) {
                if (hasNegativeButton) {
                    listener?.onNegative()
                } else {
                    listener?.onDismiss()
                }
            }

            dismiss()
        }
    }
}
