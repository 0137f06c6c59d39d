/*
 * Fills the rows of a parking history list from a list of ParkingAction objects. The constructor
 * passes the same list to the base ArrayAdapter, which supplies the row count, and keeps its own
 * reference, which getView reads by position. For each row, getView reuses or inflates an entry
 * layout. It then writes the zone code, the location name and the formatted start and stop times,
 * and sets an alternating background.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.List;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.api.rest.data.ParkingAction;

public
class ParkingSessionArrayAdapter
    extends ArrayAdapter<ParkingAction>
{
    /**
     * This is the same list that was given to the base class, so any position within the base
     * count is a valid index here.
     */
    private List<ParkingAction> actions  =  null;
    private Context             context  =  null;

    public
    ParkingSessionArrayAdapter(Context context, List<ParkingAction> actions)
    {
        super(context, R.layout.settings_parking_history_entry, actions);

        this.context  =  context;
        this.actions  =  actions;
    }

    public
    View getView(int position, View convertView, ViewGroup parent)
    {
        LinearLayout contentView  =  null;

        // A recycled view is reused only when it is a LinearLayout. For null or any other view, a
        // fresh row is inflated against parent without attaching it, because the list attaches the
        // returned row itself.
        if (convertView == null  ||  !(convertView instanceof LinearLayout))
        {
            LayoutInflater inflater  =  (LayoutInflater)context.getSystemService(
                                            Context.LAYOUT_INFLATER_SERVICE
                                        );

            contentView  =  (LinearLayout)inflater.inflate(R.layout.settings_parking_history_entry,
                                                           parent,
                                                           false);
        }
        else
            contentView  =  (LinearLayout)convertView;

        /*
         *  Update the 'contentView' to contain the parking action data at
         *  position 'position'.
         */
        LinearLayout contentContainerLinearLayout  =  (LinearLayout)contentView.findViewById
                                                      (R.id.settings_parking_history_entry_content_container_linearlayout);
        TextView     zoneAssetCodeTextView         =  (TextView)contentView.findViewById
                                                      (R.id.settings_parking_history_entry_title_textview);
        TextView     zoneLocationNameTextView      =  (TextView)contentView.findViewById
                                                      (R.id.settings_parking_history_entry_location_textview);
        TextView     zoneStartTimeTextView         =  (TextView)contentView.findViewById
                                                      (R.id.settings_parking_history_entry_started_textview);
        TextView     zoneStopTimeTextView          =  (TextView)contentView.findViewById
                                                      (R.id.settings_parking_history_entry_ended_textview);
        // The zone, the location and both local dates are read without null checks, so every
        // action in the list needs a zone, a start date and a stop date.
        ParkingAction parkingAction                =  actions.get(position);
        String       date;
        String       time;

        zoneAssetCodeTextView.setText
        (
            getContext().getString(R.string.settings_parking_history_entry_zone_prefix_text)  +
            parkingAction.getZone().getSignageCode()
        );

        zoneLocationNameTextView.setText
        (
            getContext().getString(R.string.settings_parking_history_entry_in_text)  +
            parkingAction.getZone().getLocationName()
        );

        // The date and time are formatted separately. The date uses an abbreviated month, an
        // unpadded day and a four-digit year. The time uses a padded 12-hour clock with seconds
        // and an AM/PM marker, so 14:05:09 shows as 02:05:09 PM.
        date  =  new SimpleDateFormat("MMM d, yyyy").format(parkingAction.getStartLocalDate());
        time  =  new SimpleDateFormat("hh:mm:ss a").format(parkingAction.getStartLocalDate());

        zoneStartTimeTextView.setText
        (
            date  +
            getContext().getString(R.string.settings_parking_history_entry_at_text)  +
            time
        );

        // The stop time is formatted with the same two patterns and joined with the same localized
        // "at" text as the start.
        date  =  new SimpleDateFormat("MMM d, yyyy").format(parkingAction.getStopLocalDate());
        time  =  new SimpleDateFormat("hh:mm:ss a").format(parkingAction.getStopLocalDate());

        zoneStopTimeTextView.setText
        (
            date  +
            getContext().getString(R.string.settings_parking_history_entry_at_text)  +
            time
        );

        // Odd positions get the grey stripe and even positions are transparent, so rows 0, 1 and 2
        // come out clear, grey, clear. Both branches set a colour, so a recycled row never keeps
        // the stripe from its old position.
        if (position % 2 == 1)
            contentView.setBackgroundResource(R.color.mitavik_sixteenth_grey);
        else
            contentView.setBackgroundResource(R.color.mitavik_transparent);

        return(contentView);
    }
}
