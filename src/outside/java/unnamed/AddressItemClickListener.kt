/*
 * Forwards a tap on an address dropdown row to the input's delegate, looking the row up by
 * position in the input's list adapter and casting it to AddressListItem.
 */
package unnamed

import android.view.View
import android.widget.AdapterView

import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput

internal class AddressItemClickListener(private val addressInput: AddressFormInput) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = addressInput.listAdapter.items[position] as AddressListItem
        addressInput.delegate.onItemSelected(selectedItem)
    }
}
