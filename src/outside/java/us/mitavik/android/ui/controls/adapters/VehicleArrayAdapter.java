/*
 * Adapts a list of vehicles to rows of a settings list, each row showing a default-vehicle marker,
 * a title and a subtitle. getView reuses a recycled row when it passes a layout check and
 * otherwise inflates a fresh one, then fills the three child views from the vehicle at that
 * position. The base adapter holds the list and supplies the count and getItem.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.api.rest.data.Vehicle;

public class VehicleArrayAdapter extends ArrayAdapter<Vehicle> {


    private List<Vehicle> vehicles = null;
    private Context context = null;

    /**
     * Hands the row layout and the list to the base adapter, which getView reads through getItem.
     */
    public VehicleArrayAdapter(Context context, List<Vehicle> objects) {
        super(context, R.layout.vehicle_settings_vehicle_entry, objects);
        this.vehicles = objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup entryView;

        // A recycled view is reused only if it is a LinearLayout whose id equals the row layout's
        // resource id; a null or other view leads to a new inflation.
        if (convertView != null
                && convertView instanceof LinearLayout
                && convertView.getId() == R.layout.vehicle_settings_vehicle_entry) {
            entryView = (ViewGroup) convertView;
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated against the parent for its layout parameters but not attached, since the
            // list adds the returned row itself.
            entryView = (ViewGroup) inflater.inflate(R.layout.vehicle_settings_vehicle_entry, parent, false);
        }

        TextView title = (TextView) entryView.findViewById(R.id.vehicle_settings_vehicle_entry_title);
        TextView subtitle = (TextView) entryView.findViewById(R.id.vehicle_settings_vehicle_entry_subtitle);
        ImageView defaultVehicleImageView = (ImageView) entryView.findViewById(R.id.vehicle_settings_vehicle_entry_default_vehicle_imageview);

        Vehicle vehicle = this.getItem(position);

        // INVISIBLE rather than GONE keeps the marker's space, so text lines up the same way
        // whether or not the vehicle is the default.
        if(vehicle.isDefault()) {
            defaultVehicleImageView.setVisibility(View.VISIBLE);
        } else {
            defaultVehicleImageView.setVisibility(View.INVISIBLE);
        }

        // E.g. vrn "ABC123" and state "GA" give "ABC123 - GA".
        String vrnState = vehicle.getVrn() + " - " + vehicle.getState();

        // A non-empty description becomes the title and the plate line moves to the subtitle;
        // otherwise the plate line is the title and the subtitle is cleared, which also removes
        // text left in a recycled row.
        if(vehicle.getDescription() != null && vehicle.getDescription().length() > 0) {
            title.setText(vehicle.getDescription());
            subtitle.setText(vrnState);
        } else {
            title.setText(vrnState);
            subtitle.setText("");
        }

        return entryView;
    }
}
