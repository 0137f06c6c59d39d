/*
 * Fills one session row from an ActionInfo: a name and details line, an icon for non-event
 * sessions, the start time split into time, month, day and weekday fields, and a formatted parking
 * price. It also declares a listener interface with click, remove and stop-removal callbacks.
 */
package com.mitavik.android.client.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.utils.PMUtil

import io.mitavik.payments.billing.BillingMethod

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ListActiveSessionHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(actionInfo: ActionInfo) {
        // Event sessions show event and venue; otherwise zone location and signage code, with a
        // null zone giving no details text.
        if (actionInfo.eventName != null) {
            itemView.findViewById<TextView>(R.id.list_event_name).text = actionInfo.eventName
            itemView.findViewById<TextView>(R.id.list_event_details).text = actionInfo.venueName
        } else {
            itemView.findViewById<TextView>(R.id.list_event_name).text = actionInfo.zone?.locationName
            val details = actionInfo.zone?.let { "Zone ${it.signageCode}" }
            itemView.findViewById<TextView>(R.id.list_event_details).text = details

            // Only non-event rows set the icon here.
            val drawablePassed = itemView.context.resources.getDrawable(R.drawable.dynamic_pin_unavailable, null)
            itemView.findViewById<ImageView>(R.id.list_event_icon_type).setImageDrawable(drawablePassed)
        }

        // The milliseconds of startDateLocal go through a Date into a Calendar in the device's
        // default time zone, so every field below is read in that zone.
        val date = Date()
        val calendar = Calendar.getInstance()
        date.time = actionInfo.startDateLocal.time
        calendar.time = date

        // Time and month use Locale.US, so 14:05 shows as "2:05 PM" and the month as, for example,
        // "Jan". The weekday name follows the default locale, and the day of month has no padding.
        val timeString = SimpleDateFormat("h:mm a", Locale.US).format(calendar.time)
        itemView.findViewById<TextView>(R.id.list_event_time).text = timeString
        itemView.findViewById<TextView>(R.id.list_event_month).text = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)
        itemView.findViewById<TextView>(R.id.list_event_date).text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        itemView.findViewById<TextView>(R.id.list_event_day).text = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())

        // A null priceDetail passes null to formatPrice.
        itemView.findViewById<TextView>(R.id.list_event_price).text = PMUtil.formatPrice(actionInfo.priceDetail?.parkingPrice)

    }

    interface ListActiveHolderListener {
        fun onClick(billingMethod: BillingMethod)
        fun onRemove(position: Int)
        fun onStopRemoval(billingMethod: BillingMethod)
    }
}
