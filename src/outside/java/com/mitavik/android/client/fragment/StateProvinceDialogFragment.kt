/*
 * Full-screen dialog that lets the user pick a state or province from one of three countries and
 * hands the choice to a registered listener. newInstance stores the starting country in the
 * arguments, and onCreate reads it back and fetches the activity-scoped ParkViewModel, whose
 * config supplies each country's state list. onViewCreated wires a toggle group and a list. The
 * checked toggle sets the current country and reloads the list. Tapping a row sends that country
 * and the tapped State to the listener and dismisses the dialog. Cancelling calls the listener's
 * onCancel instead.
 */
package com.mitavik.android.client.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButtonToggleGroup
import com.mitavik.android.client.ParkViewModel
import com.mitavik.android.client.R

import io.mitavik.api.shared.models.Country.CountryCode
import io.mitavik.api.shared.models.State

class StateProvinceDialogFragment : DialogFragment() {
    /**
     * onSelected receives the country of the toggle that was checked when the row was tapped, plus
     * the tapped State; onCancel is reached only through a cancel, never after a pick.
     */
    interface OnStateProvinceSelectedListener {
        fun onSelected(code: CountryCode?, state: State)
        fun onCancel()
    }

    /**
     * Country whose list is showing; it starts from the argument and is overwritten each time a
     * toggle becomes checked.
     */
    private var mCountryCode: CountryCode? = null
    private var mListener: OnStateProvinceSelectedListener? = null

    lateinit var parkViewModel: ParkViewModel

    inner class StateProvince {
        var name: String? = null
        var code: String? = null
    }

    /**
     * Renders each State by its name in a single-line platform row, reusing convertView when the
     * ListView recycles one.
     */
    inner class StateAdapter(context: Context, resource: Int, objects: List<State>)
        : ArrayAdapter<State>(context, resource, objects) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup) : View {
            val state = getItem(position)
            val v: View = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
            (v.findViewById<View>(android.R.id.text1) as TextView).text = state!!.name
            return v
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // The non-null cast requires the arguments to hold a CountryCode under this key, as
            // newInstance provides.
            mCountryCode = getSerializable(EXTRA_LOCATION) as CountryCode
        }

        activity?.let {
            // Scoped to the activity, so this dialog shares the host's ParkViewModel and its
            // config repository.
            parkViewModel = ViewModelProviders.of(it).get(ParkViewModel::class.java)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Done in onStart because the dialog's window is available by then; the layout fills
            // the whole screen.
            window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside touch lands here; the dismiss after a selection does not.
        mListener?.onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_stateprovince, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val buttonGroup = requireView().findViewById<MaterialButtonToggleGroup>(R.id.dialog_button_group)
        buttonGroup?.addOnButtonCheckedListener(object: MaterialButtonToggleGroup.OnButtonCheckedListener {
            override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {

                // Each branch acts only on the checked event, so switching from toggle1 to toggle2
                // ignores toggle1's unchecked event, and toggle2's checked event sets CANADA and
                // loads caStates.
                when (checkedId) {
                    R.id.stateprovince_toggle1 -> {
                        if (isChecked) {
                            mCountryCode = CountryCode.USA
                            // If the config or this country's list is null, the code still changes
                            // but the previous list stays on screen.
                            parkViewModel.configRepository.getConfig()?.usStates?.let { it -> loadAdapter(it) }
                        }
                    }
                    R.id.stateprovince_toggle2 -> {
                        if (isChecked) {
                            mCountryCode = CountryCode.CANADA
                            parkViewModel.configRepository.getConfig()?.caStates?.let { it -> loadAdapter(it) }
                        }
                    }
                    R.id.stateprovince_toggle3 -> {
                        if (isChecked) {
                            mCountryCode = CountryCode.MEXICO
                            parkViewModel.configRepository.getConfig()?.mxStates?.let { it -> loadAdapter(it) }
                        }
                    }
                }
            }
        })
        val stateList = requireView().findViewById<ListView>(R.id.stateprovince_list)
        stateList?.onItemClickListener = object: AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads the State from whatever adapter is current, so a pick made after a toggle
                // switch comes from the new country's list.
                val lv: ListView? = requireView().findViewById(R.id.stateprovince_list)
                val state = lv?.adapter?.getItem(position) as State
                mListener?.onSelected(mCountryCode, state)
                // dismiss is not a cancel, so the listener's onCancel is not called after a
                // selection.
                dialog?.dismiss()
            }
        }

        // Loads the US list up front; for a Canada or Mexico start, the check below triggers the
        // toggle listener, which replaces it.
        parkViewModel.configRepository.getConfig()?.usStates?.let {
            loadAdapter(it)
        }

        // Checks the toggle matching the code passed in through newInstance, defaulting to
        // toggle1 (USA).
        buttonGroup?.check(when (mCountryCode) {
            CountryCode.CANADA -> R.id.stateprovince_toggle2
            CountryCode.MEXICO -> R.id.stateprovince_toggle3
            else -> R.id.stateprovince_toggle1
        })
    }

    /**
     * With no listener set, both the selection and the cancel go unreported.
     */
    fun setOnStateProvinceSelectedListener(listener: OnStateProvinceSelectedListener) {
        mListener = listener
    }

    private fun loadAdapter(states: List<State>) {
        val stateList = requireView().findViewById<ListView>(R.id.stateprovince_list)

        // If the fragment has no context, the list's adapter is set to null and the list empties.
        stateList?.adapter = context?.let { StateAdapter(it,
            android.R.layout.simple_list_item_1, states) }
    }

    companion object {
        private const val TAG = "StateProvinceDialog"
        /**
         * Argument key under which newInstance stores the starting CountryCode and onCreate reads
         * it.
         */
        private var EXTRA_LOCATION = "extra_location"

        /**
         * The country goes into the arguments so the fragment manager keeps it when it recreates
         * the dialog.
         */
        fun newInstance(countryCode: CountryCode): StateProvinceDialogFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_LOCATION, countryCode)
            val fragment = StateProvinceDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
