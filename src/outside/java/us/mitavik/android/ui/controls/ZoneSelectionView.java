/*
 * Compound form control with a zone-number field and a location field for choosing a parking zone.
 * Tapping the number field opens ZoneSelectionActivity for a result, tapping the location field
 * opens that activity or SelectLocationDialog, and either tap can be replaced by a caller-supplied
 * Runnable. setDisplaySignageCode starts a REST lookup of parking zones that takes a single match
 * or the nearest match, or else falls back to SelectLocationDialog, whose answer comes back
 * through a button listener registered under the same tag. Both fields are disabled when a lookup,
 * the activity or the dialog starts, and the lookup and dialog paths re-enable them when they
 * finish. The chosen zone, signage code and GPS flag are kept across state saves in a Bundle.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.LinearLayout;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.tools.LayoutTools;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.dialogs.SelectLocationDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.general.ZoneSelectionActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.zones.GetParkingZonesConversation;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class ZoneSelectionView extends LinearLayout
{
    /**
     * Request code for both ZoneSelectionActivity launches, so their result can be told apart from
     * the activity's other requests; it is static but not final.
     */
    public static int ZONE_SELECTION_VIEW_RESPONSE_CODE = 0xA7C3;

    private EditText zoneNumberEditText = null;
    private ValidationErrorView zoneNumberErrorView = null;
    private EditText locationEditText = null;
    private ValidationErrorView locationErrorView = null;

    /**
     * A position of exactly 0,0 is treated as unknown: the lookup then sends no coordinates and
     * the nearest-zone choice is skipped.
     */
    private float userLatitude;
    private float userLongitude;

    private ImageView locationArrowImageView = null;
    private boolean performGPSAutoLookup = false;

    /**
     * When set, these run on a tap instead of the default activity or dialog, and the fields are
     * then not disabled.
     */
    private Runnable zoneNumberPressedOverrideRunnable = null;
    private Runnable locationPressedOverrideRunnable = null;

    /**
     * Run after a lookup or the dialog has settled the zone, including when the dialog returned
     * none.
     */
    private Runnable zoneUpdatedRunnable = null;

    /*
        Values
     */

    private Zone zone = null;
    /**
     * True when the zone came from the automatic lookup; it decides whether the location arrow is
     * shown.
     */
    private boolean gpsAcquired = false;
    private String displaySignageCode = null;

    public ZoneSelectionView(Context context)
    {
        super(context);
        inflateControl();
    }

    public ZoneSelectionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateControl();
    }

    public ZoneSelectionView(Context context, AttributeSet attrs, int defStyleRes)
    {
        super(context, attrs, defStyleRes);
        inflateControl();
    }

    /*
        State Save / Restore
     */

    @Override
    public Parcelable onSaveInstanceState()
    {
        // Wraps the superclass state in a Bundle under "instanceState" and stores the zone as
        // JSON; a null zone or null code is left out, so restore keeps the current field value for
        // it.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        if (zone!= null)
        {
            bundle.putString("zone", Pancake.make(JsonSerializer.class).serialize(zone));
        }
        bundle.putBoolean("gpsAcquired", gpsAcquired);
        if (displaySignageCode != null)
        {
            bundle.putString("displaySignageCode", displaySignageCode);
        }
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // Expects the Bundle built by onSaveInstanceState; the arrow's visibility is rebuilt from
        // gpsAcquired before the inner state goes back to the superclass.
        Bundle bundle = (Bundle)state;

        if (bundle.containsKey("zone"))
        {
            zone = Pancake.make(JsonSerializer.class).deserialize(bundle.getString("zone"), new Zone());
        }

        if (bundle.containsKey("displaySignageCode"))
        {
            displaySignageCode = bundle.getString("displaySignageCode");
        }
        gpsAcquired = bundle.getBoolean("gpsAcquired");
        if (gpsAcquired)
        {
            locationArrowImageView.setVisibility(View.VISIBLE);
        }
        else
        {
            locationArrowImageView.setVisibility(View.GONE);
        }
        super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
    }

    /*
        Public Facing Functions
     */

    public void setZone(Zone zone)
    {
        setZone(zone, false);
    }
    public void setZone(Zone zone, boolean gpsAcquired)
    {
        this.zone = zone;
        this.gpsAcquired = gpsAcquired;
        // The arrow's visibility is set before updateControls because that method reads it to
        // decide how the location name is written.
        if (gpsAcquired)
        {
            locationArrowImageView.setVisibility(View.VISIBLE);
        }
        else
        {
            locationArrowImageView.setVisibility(View.GONE);
        }
        updateControls();
    }
    public Zone getZone()
    {
        return zone;
    }

    public void setZoneNumberPressedOverrideRunnable(Runnable runnable)
    {
        zoneNumberPressedOverrideRunnable = runnable;
    }

    public void setLocationPressedOverrideRunnable(Runnable runnable)
    {
        locationPressedOverrideRunnable = runnable;
    }

    public void setZoneUpdatedRunnable(Runnable zoneUpdatedRunnable)
    {
        this.zoneUpdatedRunnable = zoneUpdatedRunnable;
    }

    public void setDisplaySignageCode(String displaySignageCode)
    {
        this.displaySignageCode = displaySignageCode;

        updateControls();
        makeGPSCall();
    }

    public void setUserLocation(float userLatitude, float userLongitude)
    {
        this.userLongitude = userLongitude;
        this.userLatitude = userLatitude;
    }

    public String getDisplaySignageCode()
    {
        return displaySignageCode;
    }

    public boolean getPerformGPSAutoLookup()
    {
        return performGPSAutoLookup;
    }
    public void setPerformGPSAutoLookup(boolean performGPSAutoLookup)
    {
        this.performGPSAutoLookup = performGPSAutoLookup;
    }

    public ValidationErrorView getZoneNumberErrorView()
    {
        return zoneNumberErrorView;
    }

    public ValidationErrorView getLocationErrorView()
    {
        return locationErrorView;
    }

    public void reenableControl()
    {
        zoneNumberEditText.setEnabled(true);
        locationEditText.setEnabled(true);
    }

    public void disableControl()
    {
        zoneNumberEditText.setEnabled(false);
        locationEditText.setEnabled(false);
    }

    /*
        Internal Functions
     */

    private void updateControls()
    {
        // With no zone, the number field shows a pending signage code, such as one passed to
        // setDisplaySignageCode, or is cleared, and the location field is always cleared.
        if (zone == null)
        {
            if (displaySignageCode != null)
            {
                zoneNumberEditText.setText(displaySignageCode);
            }
            else
            {
                zoneNumberEditText.setText("");
            }
            locationEditText.setText("");
        }
        else
        {
            zoneNumberEditText.setText(zone.getSignageCode());
            // With the arrow shown the location name gets five leading spaces; without it the name
            // is written as is.
            if (locationArrowImageView.getVisibility() == View.VISIBLE)
            {
                locationEditText.setText("     " + zone.getLocationName());
            }
            else
            {
                locationEditText.setText(zone.getLocationName());
            }
        }
    }

    private void makeGPSCall()
    {
        // Exactly one zone is accepted at once, even with no known position; otherwise the nearest
        // zone is used if the position is known and it is close enough; every other case opens
        // SelectLocationDialog and the fields stay disabled until its button listener re-enables
        // them.
        AndroidRestHandler<GetParkingZonesConversation> handler = new AndroidRestHandler<GetParkingZonesConversation>()
        {
            @Override
            public void onSuccess()
            {
                ArrayList<Zone> zones = getConversation().getZones();
                if (zones.size() == 1)
                {
                    reenableControl();
                    setZone(zones.get(0), true);
                    if (zoneUpdatedRunnable != null)
                    {
                        zoneUpdatedRunnable.run();
                    }
                }
                else
                {
                    //CHECK FOR ACCEPTABLE LOCATION
                    if (userLatitude != 0 || userLongitude != 0)
                    {
                        // Strict less-than keeps the first of equally distant zones; zones at 3.2
                        // and 0.8 miles pick the 0.8 one. An empty list leaves the distance at
                        // Float.MAX_VALUE, which fails the check below and falls through to the
                        // dialog.
                        float smallestDistance = Float.MAX_VALUE;
                        Zone smallestDistanceZone = null;
                        for (Zone zone : zones)
                        {
                            if (zone.getDistanceMiles() < smallestDistance)
                            {
                                smallestDistance = zone.getDistanceMiles();
                                smallestDistanceZone = zone;
                            }
                        }
                        if (smallestDistance < 100000) //Accept the nearest zone if it is closer than 100000 miles
                        {
                            reenableControl();
                            setZone(smallestDistanceZone, true);
                            if (zoneUpdatedRunnable != null)
                            {
                                zoneUpdatedRunnable.run();
                            }
                            return;
                        }
                    }

                    //CHOOSE A LOCATION
                    SelectLocationDialog.show((BaseActivity)ZoneSelectionView.this.getContext(), "selection_location_dialog_" + ZoneSelectionView.this.getId(), zoneNumberEditText.getText().toString(), false);
                }
            }

            @Override
            public void onFailure()
            {
                // Re-enabling here keeps the fields usable after a failed request, since no
                // success branch will run.
                super.onFailure();
                reenableControl();
            }
        };

        // The arrow is hidden up front and reappears only when setZone(..., true) accepts a zone
        // from this lookup.
        locationArrowImageView.setVisibility(View.GONE);
        GetParkingZonesConversation conversation = new GetParkingZonesConversation();

        //ONLY INCLUDE THE LOCATION IF IT IS VALID
        if (userLatitude != 0 || userLongitude != 0)
        {
            // Coordinates and radius are only added for a known position, so the search is never
            // centred on 0,0.
            conversation.getParameters().setLat(userLatitude);
            conversation.getParameters().setLon(userLongitude);
            conversation.getParameters().setRadius(100.0f);
        }
        // Uses the signage code just set, since the field may still show the current zone's code.
        conversation.setSignageCode(displaySignageCode != null ? displaySignageCode : zoneNumberEditText.getText().toString());
        // The fields are disabled before the call; the accepting success branches, the dialog
        // listener and onFailure re-enable them.
        disableControl();
        ((BaseActivity)getContext()).apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }

    /*
        Constructor Support
     */

    private void inflateControl()
    {
        // Inflates the layout into this view and looks up its three children; the error views are
        // only created for a BaseActivity context, so their getters return null otherwise.
        ViewGroup rootView = (ViewGroup)LayoutTools.safeInflate(getContext(), R.layout.zone_selection_view, this);
        zoneNumberEditText = (EditText)rootView.findViewById(R.id.zone_selection_view_zone_number_edittext);
        locationEditText = (EditText)rootView.findViewById(R.id.zone_selection_view_location_edittext);
        locationArrowImageView = (ImageView)rootView.findViewById(R.id.zone_selection_view_location_arrow_imageview);
        if (getContext() instanceof BaseActivity)
        {
            zoneNumberErrorView = new ValidationErrorView((BaseActivity)getContext(), zoneNumberEditText);
            locationErrorView = new ValidationErrorView((BaseActivity)getContext(), locationEditText);
        }

        //INITIALIZE LISTENERS

        zoneNumberEditText.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Every touch on the number field counts as user interaction for the activity, not
                // just the release.
                if (getContext() instanceof BaseActivity)
                {
                    ((BaseActivity)getContext()).onUserInteraction();
                }

                // Only the release is consumed: returning true keeps the field's own handling from
                // running for it, while other events return false and reach the field as usual.
                // The default path casts the context to Activity.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (zoneNumberPressedOverrideRunnable == null)
                    {
                        disableControl();
                        Activity activity = (Activity)getContext();
                        activity.startActivityForResult(new Intent(activity, ZoneSelectionActivity.class), ZONE_SELECTION_VIEW_RESPONSE_CODE);
                    }
                    else
                    {
                        zoneNumberPressedOverrideRunnable.run();
                    }

                    return true;
                }
                return false;
            }
        });

        if (getContext() instanceof BaseActivity)
        {
            // The tag is built from the id this view has during construction, while the show()
            // calls build it from getId() later, so they only agree while the id stays the same.
            new BaseDialog.OnButtonListener((BaseActivity)getContext(), "selection_location_dialog_" + getId())
            {
                @Override
                public void onButton(Enum button)
                {
                    if (button == SelectLocationDialog.DialogButtons.OK || button == SelectLocationDialog.DialogButtons.Bypassed)
                    {
                        Zone zone = ((SelectLocationDialog) getDialog()).getZone();
                        // The entered code is read before setZone because setZone with a null zone
                        // rewrites the number field to the pending signage code or to empty.
                        String enteredSignageCode = zoneNumberEditText.getText().toString();
                        setZone(zone, false);
                        if (zone == null)
                        {
                            // With no zone, a message formatted with the entered code is shown,
                            // and zoneUpdatedRunnable still runs below.
                            OKDialog.show((BaseActivity) ZoneSelectionView.this.getContext(), "no_zone_ok_dialog", String.format(ZoneSelectionView.this.getContext().getString(R.string.zone_selection_view_no_zone_text), enteredSignageCode));
                        }
                        if (zoneUpdatedRunnable != null)
                        {
                            zoneUpdatedRunnable.run();
                        }
                    }
                    // Any button, not only OK and Bypassed, dismisses the dialog and re-enables
                    // the fields.
                    getDialog().dismiss();
                    reenableControl();
                }
            };
        }

        locationEditText.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (locationPressedOverrideRunnable == null)
                    {
                        disableControl();
                        // An empty number field leads to ZoneSelectionActivity; otherwise the
                        // dialog opens with the field text and a final argument of true, unlike
                        // the false passed after a lookup.
                        if (zoneNumberEditText.getText().length() == 0)
                        {
                            Activity activity = (Activity) getContext();
                            activity.startActivityForResult(new Intent(activity, ZoneSelectionActivity.class), ZONE_SELECTION_VIEW_RESPONSE_CODE);
                        }
                        else
                        {
                            SelectLocationDialog.show((BaseActivity)getContext(), "selection_location_dialog_" + getId(), zoneNumberEditText.getText().toString(), true);
                        }
                    }
                    else
                    {
                        locationPressedOverrideRunnable.run();
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
