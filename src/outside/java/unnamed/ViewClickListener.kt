/*
 * Click listener that serves two adapters, with the branch chosen by id and the target and payload
 * cast to match. Id 0 tells the address lookup option holder that its item was clicked. Any other
 * id emits the payload country on the flag picker's selection subject, and a mismatched id throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import net.quarotro.android.flags.Country

class ViewClickListener(
    val id: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val optionViewHolder = target as AddressLookupOptionsAdapter.OptionViewHolder
                val lookupOption = payload as LookupOption
                optionViewHolder.onItemClicked(null)
            }

            else -> {
                (target as FlagPickerAdapter)
                    .selectionSubject
                    .onNext(payload as Country)
            }
        }
    }
}
