package unnamed

import android.content.Context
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
 * periods belong to. Shown by PermitDetailsBinding and PermitPurchasePresenter. It is the component's PermitPeriodView
 * (PermitEntryPoint.injectRenewalView): tapping a row selects that period through its presenter.
 */
class SubTicketsDialog : AppCompatDialogFragment() {
    lateinit var bus: IconSet
    lateinit var user: KeyValueStore2
    lateinit var presenterFactory: PermitPeriodPresenter.PresenterFactory
    lateinit var presenter: PermitPeriodPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).provide() as PermitEntryPoint).injectRenewalView(this)
        presenter = presenterFactory.create(this)
    }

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
        binding.listView.setOnItemClickListener { _, _, position, _ -> presenter.selectPeriod(periods[position]) }
        return binding.root
    }
}
