/*
 * Shows a one-button alert whose title and message both include a parking duration. newInstance
 * stores the duration in the fragment arguments, and onCreateDialog reads it back before building
 * the dialog.
 */
package com.mitavik.android.client.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mitavik.android.client.R

class FreeParkingDialog : DialogFragment() {
    private var parkingDuration: String = ""

    companion object {
        const val ARG_PARKING_DURATION = "duration"

        /**
         * Use this factory instead of the constructor. The duration only reaches the dialog
         * through the arguments Bundle, which the fragment keeps when it is recreated. The value
         * stored here is a String, which getString reads back under the same key.
         */
        fun newInstance(duration: String): FreeParkingDialog {
            val args = Bundle()
            args.putSerializable(ARG_PARKING_DURATION, duration)
            return FreeParkingDialog().apply { arguments = args }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        parkingDuration = arguments?.getString(ARG_PARKING_DURATION).toString()
        val alertDialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(
                resources.getString(
                    R.string.free_parking_title,
                    parkingDuration
                )
            )
                .setMessage(
                    resources.getString(
                        R.string.free_parking_dialog_message,
                        parkingDuration
                    )
                )
                .setPositiveButton(R.string.text_got_it) { _, _ -> dismiss() }
            // Create the AlertDialog object and return it
            builder.create()
        }
        // The builder only runs while the fragment is attached to an activity. When it is not,
        // dialog creation fails with this exception.
        return alertDialog ?: throw IllegalStateException("Activity cannot be null")
    }
}
