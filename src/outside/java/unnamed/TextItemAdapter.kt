/*
 * Adapter for Filterable widgets that shows items from an internal list and recycles row views
 * through a holder kept in each row's tag; its filter is built over that list.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

class TextItemAdapter<T : TextItem>(private val context: Context) : BaseAdapter(), Filterable {
  private val items = ArrayList<T>()
  private val filter = TextItemFilter(items)


  override fun getCount(): Int = items.size

  override fun getItem(position: Int): Any = items[position]

  /**
   * Ids are positions, so an item's id changes whenever its position changes.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    val view: View
    val holder: TextViewHolder
    // A new row is inflated without attaching it to parent, since the adapter view attaches it;
    // the holder goes into the tag, so recycled rows skip inflation.
    if (convertView == null) {
      val binding = TextItemBinding.inflate(LayoutInflater.from(context), parent, false)
      view = binding.root
      holder = TextViewHolder(binding)
      view.tag = holder
    } else {
      view = convertView
      holder = convertView.tag as TextViewHolder
    }

    val item = items[position]
    holder.binding.textView.text = null
    return view
  }

  override fun getFilter(): Filter {
    return filter
  }
}
