/*
 * Renders favorite zones as list rows with a header and a description line, both built from the
 * same FavoriteZone. The header prefers the entry's own description and falls back to a formatted
 * signage code. The description picks one of two format strings depending on whether a space
 * number is stored.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.api.rest.data.FavoriteZone;

public class FavoriteZoneArrayAdapter extends ArrayAdapter<FavoriteZone> {

    //----------------------------------------------------------
    // member variables
    //----------------------------------------------------------
	private ArrayList<FavoriteZone> 	zones	= null;
	private Context 					context	= null;
	
	//----------------------------------------------------------
    // constructor
    //----------------------------------------------------------
	public FavoriteZoneArrayAdapter(Context context, ArrayList<FavoriteZone> zones) {
		super(context, R.layout.settings_favorite_zones_entry, zones);
		
		this.zones = zones;
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//inflate listview item for favorite zone entry
		ViewGroup entryView = null;
		// A recycled LinearLayout is refilled in place; anything else triggers a fresh inflate.
		if(convertView != null && convertView instanceof LinearLayout) {
			entryView = (ViewGroup) convertView;
		} else {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			entryView = (ViewGroup)inflater.inflate(R.layout.settings_favorite_zones_entry, parent, false);
		}

		//map entry data
		TextView headerTextView = (TextView)entryView.findViewById(R.id.settings_favorite_zones_entry_header_textview);
		TextView descriptionTextView = (TextView)entryView.findViewById(R.id.settings_favorite_zones_entry_description_textview);
		
		// Every formatting path below calls getZone(), so each entry must carry a non-null zone.
		FavoriteZone favoriteZone = zones.get(position);
		
		// Null and empty descriptions both fall back to the signage-code header.
		if(favoriteZone.getDescription() != null && favoriteZone.getDescription().length() > 0) {
			headerTextView.setText(favoriteZone.getDescription());
		} else {
			String header = String.format(getContext().getString(R.string.favorite_zone_array_adapter_header_text), favoriteZone.getZone().getSignageCode());
			headerTextView.setText(header);
		}
		
		String description;
		// With a space number the format gets three arguments (signage code, space number,
		// location name); without one it gets two. Each string resource must have placeholders
		// that match its argument count and order.
		if(favoriteZone.getSpaceNumber() != null && favoriteZone.getSpaceNumber().length() > 0) {
			description = String.format(getContext().getString(R.string.favorite_zone_array_adapter_description_space_number_text), favoriteZone.getZone().getSignageCode(), favoriteZone.getSpaceNumber(), favoriteZone.getZone().getLocationName());
		} else {
			description = String.format(getContext().getString(R.string.favorite_zone_array_adapter_description_no_space_number_text), favoriteZone.getZone().getSignageCode(), favoriteZone.getZone().getLocationName());
		}
		
		descriptionTextView.setText(description);

		return entryView;
	}
}
