/*
 * Presents the wallet details of the selected billing method as a bottom sheet and reports the
 * chosen wallet to the target fragment. setupViews runs once the view exists and builds the list
 * only when wallet details are present. A row tap arrives through CPSHolder.CPSWalletChoice in
 * onClick, which sends the wallet uuid and type to the target fragment under CPS_WALLET_CHOICE and
 * dismisses the sheet. The manage button instead opens the payment graph and dismisses.
 */
package com.mitavik.android.client.fragment.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.android.client.ParkViewModel
import com.mitavik.android.client.R
import com.mitavik.android.client.adapter.CPSDetailAdapter
import com.mitavik.android.client.databinding.BottomSheetCpsWalletsBinding
import com.mitavik.android.client.viewholders.CPSHolder
import io.mitavik.payments.cps.CpsWalletDetail
import io.mitavik.ui.extensions.safelyNavigate

class CPSBottomSheet : BottomSheetDialogFragment(), CPSHolder.CPSWalletChoice {

    private lateinit var parkViewModel: ParkViewModel
    private lateinit var binding: BottomSheetCpsWalletsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        activity?.let { parkViewModel = ViewModelProviders.of(it).get(ParkViewModel::class.java) }
        binding = BottomSheetCpsWalletsBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {

        var adapter: CPSDetailAdapter? = null

        // Any null along selectedBillingMethod, cpsWallet or cpsWalletDetails leaves adapter null,
        // so the recycler below gets no layout manager, divider or adapter.
        parkViewModel.selectedBillingMethod?.cpsWallet?.cpsWalletDetails?.let {
            adapter = CPSDetailAdapter(it,this)
        }

        // the wallet list is only set up when the selected billing method has wallet details
        if (adapter != null) {
            context?.let {
                binding.cpsDetailRecycler.apply {
                    layoutManager = LinearLayoutManager(it)
                    addItemDecoration(DividerItemDecoration(it, DividerItemDecoration.VERTICAL))
                }.run {
                    binding.cpsDetailRecycler.adapter = adapter
                }
            }
        }

        requireView().findViewById<Button>(R.id.manage_button)?.setOnClickListener {
            // The argument bundle carries paymentMode 0 to the destination that navigation to
            // payment_graph reaches.
            val args = bundleOf("paymentMode" to 0)
            findNavController().safelyNavigate(R.id.payment_graph, args)
            dismiss()
        }

    }

    companion object {
        /**
         * Request code the target fragment receives in onActivityResult to recognise a wallet
         * choice coming from this sheet.
         */
        const val CPS_WALLET_CHOICE = 128
    }

    override fun onClick(cpsWalletDetail: CpsWalletDetail) {

        val intent = Intent().putExtra("walletUuid", cpsWalletDetail.walletUuid)
            .putExtra("walletType", cpsWalletDetail.walletType)

        // Without a target fragment the choice is not delivered, yet the sheet is still dismissed.
        val targetFragment = targetFragment
        targetFragment?.let {
            targetFragment.onActivityResult(CPS_WALLET_CHOICE, Activity.RESULT_OK, intent)
        }

        dismiss()
    }


}
