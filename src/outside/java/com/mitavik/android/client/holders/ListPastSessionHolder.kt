/*
 * Fills one row of a RecyclerView list of past parking sessions from an ActionInfo. bind first
 * resets the price styling, then chooses name, details, price and icon by whether the zone is a
 * reservation, and clears the texts when there is no zone. It then sends row clicks to the
 * listener and writes the start time, month, day number and weekday from the session's local start
 * date.
 */
package com.mitavik.android.client.holders

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.utils.PMUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ListPastSessionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set on every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pastSessionListener: OnPastSessionListener

    fun bind(parkingSession: ActionInfo?, engagedPastSessionItemListener: OnPastSessionListener) {
        pastSessionListener = engagedPastSessionItemListener
        // Price colour, alpha and size are reset on each bind because the cancelled branch turns
        // the text red at 12.1sp, and a recycled row would otherwise keep that style.
        this.itemView.findViewById<TextView>(R.id.list_event_price_history).setTextColor(Color.parseColor("#000000"))
        itemView.findViewById<TextView>(R.id.list_event_price_history).alpha = 0.54f
        this.itemView.findViewById<TextView>(R.id.list_event_price_history).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // With a null session only this styling runs; texts, icon and click listener keep whatever
        // the view held before.
        if (parkingSession != null) {
            val zone = parkingSession.zone
            // With no zone, name, details and price are cleared so the recycled view shows nothing stale.
            zone?.let {zoneData ->
                if (zoneData.isReservation) {
                    // An event name becomes the title with the location as details; without one,
                    // the location is the title and the street is details, so zoneInfo must be
                    // non-null here or !! throws.
                    if (parkingSession.eventName != null) {
                        itemView.findViewById<TextView>(R.id.list_event_name_history).text = parkingSession.eventName
                        itemView.findViewById<TextView>(R.id.list_event_details_history).text = zoneData.locationName
                    } else {
                        itemView.findViewById<TextView>(R.id.list_event_name_history).text = zoneData.locationName
                        itemView.findViewById<TextView>(R.id.list_event_details_history).text = zoneData.zoneInfo!!.street
                    }
                    // A cancelled reservation shows the cancelled string in place of a price.
                    if(parkingSession.isCancelled){
                        itemView.findViewById<TextView>(R.id.list_event_price_history).text = itemView.context.resources.getText(R.string.cancelled)
                        itemView.findViewById<TextView>(R.id.list_event_price_history).setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                        itemView.findViewById<TextView>(R.id.list_event_price_history).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f)
                    } else {
                        itemView.findViewById<TextView>(R.id.list_event_price_history).text = PMUtil.formatPrice(parkingSession.priceDetail?.totalPrice)
                    }
                } else {
                    // Non-reservation zones are titled by signage code, so signageCode 42 gives
                    // "Zone 42", and they also get the parking-zone icon.
                    val street = "Zone ${zoneData.signageCode}"
                    itemView.findViewById<TextView>(R.id.list_event_name_history).text = street
                    itemView.findViewById<TextView>(R.id.list_event_details_history).text = zoneData.locationName
                    itemView.findViewById<ImageView>(R.id.list_event_icon_type_history).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_parkingzone, null))
                    itemView.findViewById<TextView>(R.id.list_event_price_history).text = PMUtil.formatPrice(parkingSession.priceDetail?.totalPrice)
                }
            }
            if (zone == null) {
                itemView.findViewById<TextView>(R.id.list_event_name_history).text = ""
                itemView.findViewById<TextView>(R.id.list_event_details_history).text = ""
                itemView.findViewById<TextView>(R.id.list_event_price_history).text = ""
            }
            // The lambda captures this bind's session, so a rebind replaces the listener with one
            // for the new item.
            itemView.findViewById<ConstraintLayout>(R.id.list_item_container_history).setOnClickListener { engagedPastSessionItemListener.onViewSessionDetails(parkingSession) }
            val calDate = Date()
            val calendar = Calendar.getInstance()
            // Copying the millis into a Calendar built with the default time zone makes the fields
            // below read in that zone.
            calDate.time = parkingSession.startDateLocal.time
            calendar.time = calDate

            // A start at 14:05 yields "2:05 PM", then a space and the abbreviation PMUtil derives
            // from the session's time zone name.
            val simpleDateformat = SimpleDateFormat("h:mm a", Locale.US)
            var startDate = simpleDateformat.format(calendar.time)
            startDate += " " + PMUtil.getTimeZoneAbbreviation(parkingSession.timeZoneStandardName)

            itemView.findViewById<TextView>(R.id.list_event_time_history).text = startDate
            // The month name is in US English, while the weekday name follows the device locale.
            itemView.findViewById<TextView>(R.id.list_event_month_history).text = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)
            itemView.findViewById<TextView>(R.id.list_event_date_history).text = calendar[Calendar.DAY_OF_MONTH].toString()
            itemView.findViewById<TextView>(R.id.list_event_day_history).text = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
        }
    }

    /**
     * Implemented by the list's owner to open the details of a tapped session; it always receives
     * a non-null ActionInfo.
     */
    interface OnPastSessionListener {
        fun onViewSessionDetails(parkingSession: ActionInfo)
    }
}
