package unnamed

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.quarotro.android.flags.Country
import rx.subjects.PublishSubject

/**
 * Country list of the legacy flag picker: one action_flag_picker_item_mobile row per country (flag
 * and name); a tapped row's country goes out on [selectionSubject], which the presenter subscribes
 * under "ui-onclick".
 */
class FlagPickerAdapter(
    private val resources: Resources,
    countries: List<*>,
    initialized: Boolean,
) : RecyclerView.Adapter<FlagPickerAdapter.RowHolder>() {
    val countries: List<Country> = countries.filterIsInstance<Country>()

    val selectionSubject: PublishSubject<Country> = PublishSubject.create()

    class RowHolder(val binding: CountryViewHolder2) : RecyclerView.ViewHolder(binding.root)

    /** Marks the country with this ISO code as selected (the row shows the checkmark), all others not. */
    fun highlightMatches(iso: String?) {
        countries.forEach { it.isSelected = it.iso.equals(iso, true) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(
            DataBindingUtil.inflate<CountryViewHolder2>(
                LayoutInflater.from(parent.context), R.layout.action_flag_picker_item_mobile, parent, false,
            )
        )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val country = countries[position]
        holder.binding.bindCountry(country)
        holder.binding.label.text = resources.getString(country.nameResId)
        holder.binding.trailingIcon.setImageResource(country.maxDigits)
        holder.binding.root.setOnClickListener { selectionSubject.onNext(country) }
    }
}
