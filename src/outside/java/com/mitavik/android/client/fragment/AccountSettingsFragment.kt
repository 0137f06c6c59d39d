/*
 * Lists the user's account entries and opens the matching update screen through navigation when a
 * row is tapped. The rows are phone, email and password, and the email row appears only when a
 * user name exists. The rows come from the view model each time items is read. The click handler
 * relies on that same order to pick the destination.
 */
package com.mitavik.android.client.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.navigation.fragment.findNavController
import com.mitavik.android.client.R
import com.mitavik.android.client.adapter.AccountSettingsAdapter
import io.mitavik.ui.extensions.safelyNavigate

class AccountSettingsFragment : BaseListFragment() {
    /**
     * One list row, holding the text to display and a drawable resource id for its icon.
     */
    inner class EntryItem(val title: String, val icon: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Rebuilt from parkViewModel on every read, so it reflects the current mobile and userName. It
     * holds three entries, or two when userName is null.
     */
    private val items: ArrayList<EntryItem>
        get() {
            val items: ArrayList<EntryItem> = ArrayList(3)
            items.add(EntryItem(parkViewModel.mobile, R.drawable.ic_phone))
            parkViewModel.userName?.let {
                items.add(EntryItem(it, R.drawable.ic_email))
            }
            items.add(EntryItem("Change Password", R.drawable.ic_password))
            return items
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_settings_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entries are read from items once, here. Later changes to the view model do not reach
        // the list until the view is created again.
        listAdapter = AccountSettingsAdapter(
            activity,
            R.layout.item_payment_add_method, items
        )
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        super.onListItemClick(l, v, position, id)
        // Only the position is used to choose the destination; the row data is not consulted.
        showUpdateAccountSettings(position)
    }

    /**
     * Positions map to the order built in items: phone, email, password. When userName is null the
     * email row is absent, so position 1 opens the password row.
     */
    private fun showUpdateAccountSettings(item: Int) {
        when (item) {
            0 -> showUpdatePhone()
            1 -> if (parkViewModel.userName != null) showUpdateEmail() else showUpdatePassword()
            2 -> showUpdatePassword()
        }
    }

    private fun showUpdatePassword() {
        findNavController().safelyNavigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToUpdatePasswordFragment()
        )
    }

    private fun showUpdateEmail() {
        findNavController().safelyNavigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToUpdateEmailFragment()
        )
    }

    private fun showUpdatePhone() {
        findNavController().safelyNavigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToUpdatePhoneFragment()
        )
    }
}
