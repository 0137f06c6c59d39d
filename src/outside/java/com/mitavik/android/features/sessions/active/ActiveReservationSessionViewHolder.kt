/*
 * Binds one active reservation to a recycled list row, filling the zone name, address, QR code,
 * total time, entrance image, redemption steps and remaining time, and wiring the support,
 * navigation and details buttons. All of this happens in bind, and only when the session has a
 * zone. The details click is passed to the listener stored on the holder. A countdown timer field
 * outlives each bind, so every bind cancels the previous timer before starting a new one that
 * updates the remaining-time view each second.
 */
package com.mitavik.android.features.sessions.active

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.mitavik.android.client.R
import com.mitavik.android.client.adapter.RedeemInstructionsListAdapter
import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.utils.PMUtil
import com.mitavik.android.client.views.ActiveSessionTime
import com.squareup.picasso.Picasso
import io.mitavik.api.shared.models.ZoneRedemptionInstructions
import io.mitavik.api.shared.models.ZoneServices
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Each bind call replaces the listener and the timer, so one holder can be rebound to different
 * sessions as the list scrolls.
 */
class ActiveReservationSessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set on every bind before any click handler is attached, so the details handler always reads
     * an initialized value.
     */
    private lateinit var onReservationSessionListener: OnActiveReservationSessionListener
    /**
     * Kept between binds so a timer started for an earlier session can be cancelled when the row
     * is reused.
     */
    private var countDownTimer: CountDownTimer? = null

    fun bind(reservationSession: ActionInfo, onActiveReservationSessionListener: OnActiveReservationSessionListener) {
        // Locale.US fixes English month and AM/PM text whatever the device language is; the time
        // zone is still the device default.
        val mdyFormat = SimpleDateFormat("MMM dd h:mm a", Locale.US)
        this.onReservationSessionListener = onActiveReservationSessionListener

        /**
         * Zone
         */
        val zone = reservationSession.zone
        // When the session has no zone, no view is touched and no timer is started.
        if (zone != null) {
            val locationName: String?
            var locationAddress: String?
            val zoneEntranceImageUrl: String?
            val zoneRedemptionInstructions: ArrayList<ZoneRedemptionInstructions>?
            val zoneServices: ArrayList<ZoneServices.ZoneServicesCode?> = ArrayList()

            locationName = zone.locationName

            // City, state and zip are appended only after a non-empty street. For example, street
            // "Main St" and city "Springfield" give "Main St, Springfield". When the street is
            // non-empty, zoneInfo, city, state and zipCode must be non-null or the `!!` assertions
            // throw.
            locationAddress = zone.zoneInfo!!.street
            if (locationAddress != null && locationAddress.isNotEmpty()) {
                if (zone.zoneInfo!!.city!!.isNotEmpty()) {
                    locationAddress += ", " + zone.zoneInfo!!.city
                }
                if (zone.zoneInfo!!.state!!.isNotEmpty()) {
                    locationAddress += ", " + zone.zoneInfo!!.state
                }
                if (zone.zoneInfo!!.zipCode!!.isNotEmpty()) {
                    locationAddress += ", " + zone.zoneInfo!!.zipCode
                }
            }
            if (reservationSession.zone?.zoneServices != null) {
                // Only the service codes are copied, so the must-print checks below test a plain
                // list; null codes are copied too.
                for (i in reservationSession.zone!!.zoneServices!!.indices) {
                    zoneServices.add(zone.zoneServices!![i].code)
                }
            }
            zoneEntranceImageUrl = zone.zoneInfo!!.zoneEntranceImageUrl
            zoneRedemptionInstructions = zone.zoneRedemptionInstructions

            (itemView.findViewById(R.id.reservation_location_name) as TextView).text = locationName
            (itemView.findViewById(R.id.reservation_location_address) as TextView).text = locationAddress

            // The banner and the QR code are exclusive: a zone that needs a printed permit shows
            // the banner and never the QR code.
            if (zoneServices.contains(ZoneServices.ZoneServicesCode.MUST_PRINT_PERMIT)) {
                (itemView.findViewById(R.id.must_print_banner) as ConstraintLayout).visibility = View.VISIBLE
            } else {
                (itemView.findViewById(R.id.must_print_banner) as ConstraintLayout).visibility = View.GONE
            }

            // The QR code appears only when an identifier exists and no printed permit is needed.
            // In every other case the image and the text field are hidden.
            if (reservationSession.identifier != null && !zoneServices.contains(ZoneServices.ZoneServicesCode.MUST_PRINT_PERMIT)) {
                // An identifier whose number is null hides the QR views, just as a missing
                // identifier does.
                val qrCodeValue: String? = reservationSession.identifier!!.number
                if (qrCodeValue != null) {
                    val mQrCode = (itemView.findViewById(R.id.qrCode_value) as TextView)
                    mQrCode.visibility = View.VISIBLE
                    val qrcodeImageView = (itemView.findViewById(R.id.reservation_zone_qrcode) as ImageView)
                    qrcodeImageView.visibility = View.VISIBLE

                    val barcodeEncoder = BarcodeEncoder()
                    try {
                        val bitmap: Bitmap
                        // The value is encoded as a 400 by 400 pixel QR bitmap.
                        bitmap = barcodeEncoder.encodeBitmap(qrCodeValue, BarcodeFormat.QR_CODE, 400, 400)
                        (itemView.findViewById(R.id.reservation_zone_qrcode) as ImageView).setImageBitmap(bitmap)
                    } catch (e: WriterException) {
                        // Only the encoding error is caught; the text value below is still set.
                        e.printStackTrace()
                    }
                    (itemView.findViewById(R.id.qrCode_value) as TextView).text = qrCodeValue.toString()
                } else {
                    val mQrCode = (itemView.findViewById(R.id.qrCode_value) as TextView)
                    mQrCode.visibility = View.GONE

                    val qrcodeImageView = (itemView.findViewById(R.id.reservation_zone_qrcode) as ImageView)
                    qrcodeImageView.visibility = View.GONE
                }
            } else {
                (itemView.findViewById(R.id.qrCode_value) as TextView).visibility = View.GONE
                val qrcodeImageView = (itemView.findViewById(R.id.reservation_zone_qrcode) as ImageView)
                qrcodeImageView.visibility = View.GONE
            }

            // Total length counts from the UTC start to the UTC stop. Division truncates, so 90
            // minutes 59 seconds gives 90.
            val totalTimeMinutes: Int = ((reservationSession.stopDateUtc.time - reservationSession.startDateUtc.time) / 1000 / 60).toInt()
            // Minutes are truncated before formatting, so any seconds are dropped.
            val totalTimeString: String = PMUtil.getFormattedTimeString(totalTimeMinutes)
            // The range shown uses the same UTC start that the total above was computed from.
            // Both dates are formatted in the device's default time zone, e.g. "Mar
            // 05 3:00 PM".
            var totalTimeMsg: String = totalTimeString + " | " + mdyFormat.format(reservationSession.startDateUtc) + " - " + mdyFormat.format(reservationSession.stopDateUtc)
            (itemView.findViewById(R.id.reservation_total_time) as TextView).text = totalTimeMsg

            // With no image URL, the image view is cleared.
            if (zoneEntranceImageUrl != null) {
                // The placeholder colour shows while loading, and the image is scaled to fill the
                // view, cropping whatever overflows.
                Picasso.get().load(zoneEntranceImageUrl).placeholder(io.mitavik.ui.R.color.colorPrimary).fit().centerCrop().into(itemView.findViewById<ImageView>(R.id.reservation_zone_image))
            } else {
                val zoneImageView = itemView.findViewById<ImageView>(R.id.reservation_zone_image)
                // Cancelling the pending request stops an image load started for an earlier
                // session from landing in this reused view after it has been cleared.
                Picasso.get().cancelRequest(zoneImageView)
                zoneImageView.setImageDrawable(null)
            }

            if (zoneRedemptionInstructions != null && zoneRedemptionInstructions.size > 0) {
                itemView.findViewById<LinearLayout>(R.id.how_to_redeem_layout).visibility = View.VISIBLE

                // A new adapter is built on every bind from the zone's own instruction list.
                val redeemInstructionsListViewListAdapter: RedeemInstructionsListAdapter = RedeemInstructionsListAdapter(itemView.context, net.cytenix.parkmobilev2.R.layout.redeem_instructions_list_row_item, zoneRedemptionInstructions)
                itemView.findViewById<ListView>(R.id.redeem_instructions_listview).adapter = redeemInstructionsListViewListAdapter

                PMUtil.setListViewHeightBasedOnItems(itemView.findViewById(R.id.redeem_instructions_listview))
            } else {
                itemView.findViewById<LinearLayout>(R.id.how_to_redeem_layout).visibility = View.GONE
            }

            // The remaining time uses the session's own "now" rather than the device clock. For
            // example, a stop at 10:30 and a now of 10:00 give 1,800,000 ms. The value is negative
            // once the stop has passed. nowDateUtc must be non-null.
            var timeLeft: Long = reservationSession.stopDateUtc.time - reservationSession.nowDateUtc!!.time
            (itemView.findViewById<ActiveSessionTime>(R.id.active_session_time)).setTime(timeLeft)

            /**
             * ############### BUTTONS ###############
             */

            /**
             * Call support
             */
            (itemView.findViewById<Button>(R.id.call_mitavik)).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call
                    // itself.
                    val callPM = Intent(Intent.ACTION_DIAL)
                    callPM.data = Uri.parse("tel:" + itemView.context.getString(net.cytenix.parkmobilev2.R.string.help_phone_number))
                    itemView.context.startActivity(callPM)
                }
            }
            )

            /**
             * Email support
             */
            (itemView.findViewById<Button>(R.id.email_mitavik)).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val emailPM = itemView.context
                    // The support string is parsed as a URI and handed to whatever app handles
                    // ACTION_VIEW for it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(emailPM.resources.getString(net.cytenix.parkmobilev2.R.string.help_email)))
                    itemView.context.startActivity(intent)
                }
            }
            )

            /**
             * Navigate to Parking Zone
             */
            (itemView.findViewById<LinearLayout>(R.id.nav_container)).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Only the zone's first GPS point is used as the maps destination. The handler
                    // throws if gpsPoints is null or empty when tapped.
                    val geoUri = "http://maps.google.com/maps?daddr=" + zone.gpsPoints!![0].latitude.toString() + "," + zone.gpsPoints!![0].longitude
                    val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                    itemView.context.startActivity(mapIntent)
                }
            }
            )

            /**
             * Details Button
             */
            (itemView.findViewById<ImageView>(R.id.view_active_session_detail)).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Passes the session captured when this bind ran, not whatever the row shows
                    // later.
                    onReservationSessionListener.onReservationViewSessionDetails(reservationSession)
                }
            }
            )

            /**
             * Set timer for the time left
             */

            countDownTimer?.cancel()
            // Ticks come every 1000 ms. If timeLeft is already zero or negative, the timer goes
            // straight to onFinish and the view shows zero.
            countDownTimer = object : CountDownTimer(timeLeft, 1000) {
                override fun onTick(l: Long) {
                    // Each tick recomputes from the device clock instead of the tick argument, so
                    // the shown value follows the real stop time even if ticks are delayed.
                    val timeLeft = reservationSession.stopDateUtc.time - Calendar.getInstance().timeInMillis
                    // Non-positive values are skipped here; the view is set to zero by onFinish.
                    if (timeLeft > 0) {
                        (itemView.findViewById<ActiveSessionTime>(R.id.active_session_time)).setTime(timeLeft)
                    }
                }

                // Runs once the countdown ends and leaves the view showing zero.
                override fun onFinish() {
                    (itemView.findViewById<ActiveSessionTime>(R.id.active_session_time)).setTime(0)
                }
            }.start()
        }
    }

    /**
     * Implemented by the list's host to open the details of a tapped session.
     */
    interface OnActiveReservationSessionListener {
        fun onReservationViewSessionDetails(parkingSession: ActionInfo)
    }
}
