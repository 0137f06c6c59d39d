/*
 * Inflates the zone header layout into this view and fills its zone, location and optional space
 * labels from either raw strings or an ActionInfo session. The host registers click callbacks
 * through the setters. The fill method points the change-zone and session-detail buttons at the
 * stored callbacks, and those are read only when a tap happens, so callbacks may be set before or
 * after filling. Until the first fill the buttons have no listener from this class. Each fill
 * resets the text and visibility, so it can be called again whenever the session changes.
 */
package com.mitavik.android.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.mitavik.android.client.R
import com.mitavik.android.client.api.ActionInfo

/**
 * Header showing the zone, space and location of a parking session
 */
class SessionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {


    /**
     * Callback the host implements to react to a tap on the change-zone button; it is invoked from
     * the listener attached in fillSessionHeader.
     */
    interface OnZoneEditLaunchClick {
        fun onClick()
    }

    interface OnZoneMapLaunchClick {
        fun onClick()
    }

    interface OnSessionDetailClick {
        fun onClick()
    }

    /**
     * These start as null, and the button listeners read them with a safe call at tap time, so a
     * tap with no callback registered does nothing.
     */
    private var onZoneEditLaunchClick: OnZoneEditLaunchClick? = null
    private var onZoneMapLaunchClick: OnZoneMapLaunchClick? = null
    private var onSessionDetailClick: OnSessionDetailClick? = null

    init {
        // Inflating with this view as the parent puts the layout's views among its children, and
        // every findViewById lookup below depends on that.
        inflate(context, R.layout.zone_header, this)
    }

    fun setOnZoneMapLaunchClick(onZoneMapLaunchClick: OnZoneMapLaunchClick) {
        this.onZoneMapLaunchClick = onZoneMapLaunchClick
    }

    fun setOnZoneEditLaunchClick(onZoneEditLaunchClick: OnZoneEditLaunchClick) {
        this.onZoneEditLaunchClick = onZoneEditLaunchClick
    }

    /**
     * Call [fillSessionHeader] on the valid [ActionInfo]
     */
    fun fillSessionHeader(parkingSession: ActionInfo) {
        // Leaves the header untouched when the session has no zone; a zone whose locationName or
        // signageCode is null throws NullPointerException at the !! operators.
        parkingSession.zone?.let { zone ->
            fillSessionHeader(
                zone.locationName!!,
                zone.signageCode!!,
                parkingSession.spaceNumber
            )
        }
    }

    /**
     * Fill the fields for the header
     */
    fun fillSessionHeader(
        locationIdentifier: String,
        zoneIdentifier: String,
        spaceIdentifier: String?,
    ) {
        findViewById<TextView>(R.id.zone_number)?.let { view ->
            view.text = zoneIdentifier
        }
        findViewById<TextView>(R.id.zone_number)?.visibility = VISIBLE
        // Hiding the whole space group keeps an empty space label from showing; a later call with
        // a space number turns the group back on.
        if (spaceIdentifier == null || spaceIdentifier.isEmpty()) {
            findViewById<Group>(R.id.space_group).visibility = GONE
        } else {
            findViewById<Group>(R.id.space_group).visibility = VISIBLE
            findViewById<TextView>(R.id.view_session_header_space).let { view ->
                view.text = spaceIdentifier
            }
            findViewById<TextView>(R.id.view_session_header_space).visibility = VISIBLE
        }
        (findViewById<TextView>(R.id.view_session_header_location) as TextView).let { view ->
            view.text = locationIdentifier
        }

        // Each fill replaces the previous listener rather than adding one, so repeated fills still
        // leave exactly one handler per button.
        findViewById<ImageButton>(R.id.change_zone).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                onZoneEditLaunchClick?.onClick()
            }

        })

        findViewById<ImageButton>(R.id.view_active_session_detail)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    onSessionDetailClick?.onClick()
                }
            })

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In the layout editor preview isInEditMode is true and the detail button stays visible;
        // in the running app it starts hidden.
        if (!isInEditMode) {
            val viewActiveSessionDetail = findViewById<ImageButton>(R.id.view_active_session_detail)

            viewActiveSessionDetail.visibility = GONE

        }
    }
}
