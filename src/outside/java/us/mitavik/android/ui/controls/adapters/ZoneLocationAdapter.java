/*
 * Adapts a list of zones to rows of a location selection dialog that show each zone's location
 * name. getView reuses any recycled LinearLayout row or inflates a new one, then sets the title
 * from the zone at that position.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.api.rest.data.Zone;

public class ZoneLocationAdapter extends ArrayAdapter<Zone> {

    private ArrayList<Zone> zones = null;
    private Context context = null;

    /**
     * Keeps its own reference to the list handed to the base adapter; getView reads names through
     * it, so positions match the base adapter's count only while both refer to the same list.
     */
    public ZoneLocationAdapter(Context context, ArrayList<Zone> data) {
        super(context, R.layout.dialog_select_location_entry, data);
        this.context = context;
        this.zones = data;
    }


    @Override
    public View getView(int position, View item, ViewGroup parent) {
        ViewGroup itemView;

        // Any recycled LinearLayout is taken as a row of this layout; a null or other view leads
        // to a fresh inflation, unattached to the parent.
        if (item != null && item instanceof LinearLayout) {
            itemView = (ViewGroup) item;
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = (ViewGroup) inflater.inflate(R.layout.dialog_select_location_entry, parent, false);
        }

        TextView titleTextView = (TextView) itemView.findViewById(R.id.dialog_select_location_entry_title_textview);
        ImageView iconImageView = (ImageView) itemView.findViewById(R.id.dialog_select_location_entry_icon_imageview);

        // Only the title is filled; the row shows the zone's location name.
        titleTextView.setText(zones.get(position).getLocationName());

        return itemView;
    }
}
