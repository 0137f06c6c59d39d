/*
 * Shows a duration in three labelled two-digit fields, choosing days/hours/minutes or
 * hours/minutes/seconds from its size. Callers only use setTime, which works on the views the init
 * block inflates into this layout. Every call sets all six text views, so a field never keeps a
 * value from an earlier call.
 */
package com.mitavik.android.client.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.mitavik.android.client.R
import com.mitavik.android.client.utils.PMUtil
import java.util.Locale
import java.util.concurrent.TimeUnit

class ActiveSessionTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_on_demand_session_time, this)
    }

    /**
     * Breaks the milliseconds into whole hours, the minutes left in the current hour, and the
     * seconds left in the current minute. Each part is truncated, not rounded.
     */
    fun setTime(milliseconds: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hours)
        // Subtracts the whole minutes, as seconds, from the total seconds, so the result stays
        // between 0 and 59 for non-negative input.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
        //if hours greater than 24 hours
        if (hours > 24) {
            val second = hours % 24
            val first = hours / 24
            findViewById<TextView>(R.id.v_active_session_time_left_label).text = resources.getString(R.string.active_session_days)
            findViewById<TextView>(R.id.v_active_session_time_mid_label).text = resources.getString(R.string.active_session_hours)
            findViewById<TextView>(R.id.v_active_session_time_right_label).text = resources.getString(R.string.active_session_minutes)
            // The %02d pattern only sets a minimum width, so 100 or more days shows three digits.
            findViewById<TextView>(R.id.v_active_session_time_left).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", first))
            // The middle field gets the extra "#444444" argument only when the field to its left
            // is non-zero. The right field follows the same rule against the middle value.
            if (first > 0) {
                findViewById<TextView>(R.id.v_active_session_time_mid).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", second), "#444444")
            } else {
                findViewById<TextView>(R.id.v_active_session_time_mid).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", second))
            }
            if (second > 0) {
                findViewById<TextView>(R.id.v_active_session_time_right).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", minutes), "#444444")
            } else {
                findViewById<TextView>(R.id.v_active_session_time_right).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", minutes))
            }
        } else {
            // An hour count of 24 or less is shown as it is, with seconds in the right-hand field.
            findViewById<TextView>(R.id.v_active_session_time_left_label).text = resources.getString(R.string.active_session_hours)
            findViewById<TextView>(R.id.v_active_session_time_mid_label).text = resources.getString(R.string.active_session_minutes)
            findViewById<TextView>(R.id.v_active_session_time_right_label).text = resources.getString(R.string.active_session_seconds)
            findViewById<TextView>(R.id.v_active_session_time_left).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", hours))
            if (hours > 0) {
                findViewById<TextView>(R.id.v_active_session_time_mid).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", minutes), "#444444")
            } else {
                findViewById<TextView>(R.id.v_active_session_time_mid).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", minutes))
            }
            if (minutes > 0) {
                findViewById<TextView>(R.id.v_active_session_time_right).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", seconds), "#444444")
            } else {
                findViewById<TextView>(R.id.v_active_session_time_right).text = PMUtil.getHtmlFormattedTime(String.format(Locale.getDefault(), "%02d", seconds))
            }
        }
    }
}
