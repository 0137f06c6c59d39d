/*
 * Shows an alert dialog whose whole configuration is one Parcelable MessageDialogData stored in
 * the fragment arguments. Builder gathers resource ids and strings, and build() wraps them into
 * that data object and makes the dialog cancelable. On attach the dialog finds its DialogListener.
 * onCreateDialog resolves each text, preferring the resource id over the string, and adds the
 * optional negative button and checkbox. onConfirm reports to the listener using the caller's id
 * and then dismisses, so attach must happen before confirm.
 */
package net.quarotro.android.mvp.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.databinding.ViewDataBinding
import unnamed.DialogAlertBasicBinding
import unnamed.DialogButtonListener
import unnamed.LayoutIds
import unnamed.MessageDialogCheckChangeListener
import unnamed.NegativeClickListener
import unnamed.findOwner
import androidx.databinding.DataBindingUtil

class MessageDialog : BaseDeeplinkFragment(), BaseDeeplinkFragment.Titled {

    companion object {
        private const val ARG_DIALOG_DATA = "arg_dialog_data"
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface DialogListener {
        fun onDialogConfirmed(id: String) {}
        fun onDialogResult(result: Bundle?, id: String) {}
        fun onCheckedChanged(id: String, checked: Boolean) {}
    }

    /**
     * Assigned in onAttach; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var listener: DialogListener
    /**
     * Read from the arguments on first access and cached afterwards. requireNotNull throws if the
     * arguments lack the parcel under ARG_DIALOG_DATA.
     */
    val data by lazy {
        requireNotNull(requireArguments().getParcelable<MessageDialogData>(ARG_DIALOG_DATA))
    }

    /**
     * The id is passed back in every listener call so that one owner can tell its dialogs apart.
     * Properties without a setter method can still be assigned directly because they are public
     * vars.
     */
    class Builder (val id: String) {

        var contentId: Int? = null
        var content: String? = null
        var positiveButtonId: Int? = null
        var positiveButton: String? = null
        var topicId: Int? = null
        var topic: String? = null
        var negativeButtonId: Int? = null
        var cancelOnClose: Boolean = false

        /**
         * Sets only the resource id; the topic string is left as it is.
         */
        fun setTitle(titleId: Int): Builder = apply { topicId = titleId }

        fun setMessage(message: String): Builder = apply { content = message }

        fun setPositiveButton(buttonId: Int): Builder = apply { positiveButtonId = buttonId }

        /**
         * The negative button string and checkbox are always null here, setChecked is false and
         * hasDismissButton is true, whatever the builder holds.
         */
        fun build(): MessageDialog = MessageDialog().apply {

            val data = MessageDialogData(
                id = this@Builder.id,
                content = contentId,
                strContent = content,
                positiveButton = positiveButtonId,
                strPositiveButton = positiveButton,
                topic = topicId,
                strTopic = topic,
                negativeButton = negativeButtonId,
                strNegativeButton = null,
                checkboxButton = null,
                setChecked = false,
                cancelOnClose = this@Builder.cancelOnClose,
                hasDismissButton = true
            )
            val args = Bundle().also {
                it.putParcelable(ARG_DIALOG_DATA, data)
            }
            setArguments(args)
            // Builder-made dialogs start cancelable, which onConfirm requires in order to act.
            isCancelable = true
        }
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to the given fragment rather than to
     * its activity.
     */
    fun showFromFragment(fragment: Fragment, tag: String) {
        show(fragment.childFragmentManager, tag)
    }

    fun showFromActivity(listenerImpl: FragmentActivity, tag: String) {
        show(listenerImpl.supportFragmentManager, tag)
    }

    @Deprecated(
        "Use MessageDialogs own show method",
        ReplaceWith("MessageDialog.show"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Only delegates to the superclass. The annotation makes direct calls produce a compile-time
     * warning.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * Each text exists both as a resource id and as a plain string; wherever both are set, the id
     * wins.
     */
    data class MessageDialogData (
        val id: String,
        val content: Int?,
        val strContent: String?,
        val positiveButton: Int?,
        val strPositiveButton: String?,
        val topic: Int?,
        val strTopic: String?,
        val negativeButton: Int?,
        val strNegativeButton: String?,
        val checkboxButton: Int?,
        val setChecked: Boolean,
        val cancelOnClose: Boolean,
        val hasDismissButton: Boolean
    ) : Parcelable {

        /**
         * The write order must match createFromParcel field for field. Each nullable Int is
         * written as 0 alone when null, or as 1 followed by the value. For example, content = 42
         * writes 1 and then 42.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            if (content == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(content)
            }

            parcel.writeString(strContent)

            if (positiveButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(positiveButton)
            }

            parcel.writeString(strPositiveButton)

            if (topic == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(topic)
            }

            parcel.writeString(strTopic)

            if (negativeButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(negativeButton)
            }

            parcel.writeString(strNegativeButton)

            if (checkboxButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(checkboxButton)
            }

            // Booleans are written as 1 or 0 and read back as non-zero means true.
            parcel.writeInt(if (setChecked) 1 else 0)
            parcel.writeInt(if (cancelOnClose) 1 else 0)
            parcel.writeInt(if (hasDismissButton) 1 else 0)
        }

        /**
         * Returns 0 because the data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static field that Android's Parcelable
         * machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<MessageDialogData> {
            override fun createFromParcel(parcel: Parcel): MessageDialogData {
                // Each nullable Int is written as a presence flag followed by the value
                return MessageDialogData(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            /**
             * Used by Parcel for arrays; every slot starts null.
             */
            override fun newArray(size: Int): Array<MessageDialogData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Tries the topic resource id first, then strTopic, and falls back to an empty string.
     */
    override fun getTitle(): String {
        return data.topic?.let {
            requireContext().getString(it)
        } ?: data.strTopic ?: ""
    }

    /**
     * The lookup runs on each attach, so a re-attached instance picks up its current owner.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = findOwner(DialogListener::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()

        // inflate and bind view with data binding
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<DialogAlertBasicBinding>(
            layoutInflater,
            LayoutIds.dialog_alert_basic,
            null,
            false,
            null
        ).apply {
            lifecycleOwner = this@MessageDialog
        }

        val checkbox =  binding.checkbox
        // For example, with positiveButton null and strPositiveButton "OK", the button reads "OK";
        // with both null it is empty.
        val positiveText = data.positiveButton?.let {
            context.getString(it)
        } ?: data.strPositiveButton ?: ""
        val negativeText = data.negativeButton?.let {
            context.getString(it)
        } ?: data.strNegativeButton ?: ""

        // This can only turn cancelation on, never off, so a dialog without a negative text keeps
        // its earlier setting.
        if (negativeText.isNotEmpty()) {
            isCancelable = true
        }

        // The checkbox label comes only from a resource id; there is no string alternative for it.
        val checkboxText = data.checkboxButton?.let { context.getString(it) } ?: ""
        if (checkboxText.isNotEmpty()) {
            checkbox.text = checkboxText
            checkbox.isChecked = data.setChecked
            checkbox.setOnCheckedChangeListener(MessageDialogCheckChangeListener(this))
            checkbox.visibility = View.VISIBLE
        }

        // If both the id and the string are null, the message text is null.
        binding.message.text = data.content?.let {
            context.getString(it)
        } ?: data.strContent

        val builder = AlertDialog.Builder(context).apply {
            setView(binding.root)
            // The positive button is always added, even when its text is empty.
            setPositiveButton(positiveText, DialogButtonListener(this@MessageDialog))
            if (negativeText.isNotEmpty()) {
                setNegativeButton(negativeText, NegativeClickListener(this@MessageDialog))
            }
        }

        // For a Builder-made dialog isCancelable is already true, so the separator stays visible
        // unless something else changed it.
        if (!isCancelable) {
            binding.buttonBar.separator.visibility = View.GONE
        }

        return builder.create()
    }

    /**
     * Ignored when not cancelable. cancelOnClose chooses between onDialogConfirmed and
     * onDialogResult, which receives an empty Bundle. Either way the dialog then dismisses.
     */
    override fun onConfirm() {

        if (isCancelable) {
            if (data.cancelOnClose) {
                listener.onDialogConfirmed(data.id)
            } else {
                listener.onDialogResult(Bundle(), data.id)
            }
            dismiss()
        }
    }
}
