package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import net.quarotro.android.epclient.web.data.PermitPeriod

/**
 * The permit's sub-tickets (fragment_subtickets): one listitem_subticket row per period of the
 * "permit-periods" argument, its name and its price. "permit-application-id" names the permit the
 * periods belong to. Shown by PermitDetailsBinding and PermitPurchasePresenter.
 */
class SubTicketsDialog : AppCompatDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ElementBindDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_subtickets, container, false)
        val periods = requireArguments().getParcelableArrayList<PermitPeriod>("permit-periods").orEmpty()
        binding.listView.adapter = object : ArrayAdapter<PermitPeriod>(inflater.context, 0, periods) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = convertView
                    ?: DataBindingUtil.inflate<ListitemSubticketBinding>(inflater, R.layout.listitem_subticket, parent, false).root
                val period = getItem(position)!!
                // The row's two texts: the sub-ticket's name, then its price.
                ((row as LinearLayout).getChildAt(0) as TextView).text = period.subPermitName ?: period.name
                (row.getChildAt(1) as TextView).text = period.price
                return row
            }
        }
        return binding.root
    }
}
