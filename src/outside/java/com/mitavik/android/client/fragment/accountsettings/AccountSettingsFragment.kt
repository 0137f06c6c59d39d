/*
 * Shows the account settings as a divided vertical list of up to three entries: the phone number,
 * the email address if there is one, and a change-password entry. The entries are built from
 * parkViewModel each time the view is created. A tap is routed to the matching update screen by
 * comparing the entry's title with the current phone number, the current email and the
 * change-password string.
 */
package com.mitavik.android.client.fragment.accountsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitavik.android.client.databinding.FragmentAccountSettingsContainerBinding
import com.mitavik.android.client.fragment.AppBaseFragment
import io.mitavik.utils.extensions.autoCleared
import navigation.navigate
import net.cytenix.parkmobilev2.R

class AccountSettingsFragment : AppBaseFragment() {

    var binding by autoCleared<FragmentAccountSettingsContainerBinding>()

    private var accountSettingsAdapter: AccountSettingsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountSettingsContainerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener reads parkViewModel when the tap happens, not when the list was
        // built.
        accountSettingsAdapter = AccountSettingsAdapter(getItems(),
            object : AccountItemViewHolder.AccountItemClickListener {
                override fun onItemClick(entryItem: AccountItem) {
                    val label = entryItem.title
                    // The checks run in order, so a title equal to both the phone number and the
                    // email opens the phone screen. A title that matches none of the three does
                    // nothing.
                    if (label == parkViewModel.phoneNumber) {
                        navigate(findNavController(), AccountSettingsFragmentDirections
                            .actionAccountSettingsFragmentToUpdatePhoneFragment())
                    } else if (label == parkViewModel.email) {
                        navigate(findNavController(), AccountSettingsFragmentDirections
                            .actionAccountSettingsFragmentToUpdateEmailFragment())
                    } else if (label == getString(R.string.change_password)) {
                        navigate(findNavController(), AccountSettingsFragmentDirections
                            .actionAccountSettingsFragmentToUpdatePasswordFragment())
                    }
                }
            })

        // The divider, the layout manager and the adapter are set each time the view is created,
        // on a freshly inflated binding.
        with(binding) {
            list.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = accountSettingsAdapter
        }
    }

    private fun getItems(): ArrayList<AccountItem> {
        // The capacity of 3 is the largest possible number of entries. Without an email the list
        // has two rows: the phone, then change password.
        val ret = ArrayList<AccountItem>(3)

        // Phone number
        var label = parkViewModel.phoneNumber
        ret.add(AccountItem(label, R.drawable.ic_phone))

        // Email address
        label = parkViewModel.email
        // The email row is left out when there is no email, so a tap can only reach the email
        // screen when an email exists.
        if (label != null) {
            ret.add(AccountItem(label, R.drawable.ic_email))
        }

        // Change password
        label = getString(R.string.change_password)
        ret.add(AccountItem(label, R.drawable.ic_password))

        return ret
    }
}
