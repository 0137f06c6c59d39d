/*
 * Shows a list of option strings and puts a selection icon beside the row whose position equals
 * the stored index. getView compares that index, set through setSelectedIndex, with each row's
 * position. Rows are drawn from the same list passed to the superclass.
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

public class DebugArrayAdapter extends ArrayAdapter<String> {

    //----------------------------------------------------------
    // member variables
    //----------------------------------------------------------	
	private ArrayList<String> options = null;
	private Context context = null;
	/**
	 * -1 means no row is marked, since no position matches it.
	 */
	private int selectedIndex = -1;
	
	//----------------------------------------------------------
    // constructor
    //----------------------------------------------------------
	public DebugArrayAdapter(Context context, ArrayList<String> options) {
		super(context, R.layout.debug_entry, options);
		
		this.options = options;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewGroup	entryView 		= null;
		TextView	titleTextView	= null;
		
		//inflate listview item entry
		if (convertView instanceof LinearLayout && convertView.getId() == R.layout.settings_payment_method_creditcard_entry) {
			entryView = (ViewGroup)convertView;
		}
		else {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			entryView = (ViewGroup)inflater.inflate(R.layout.debug_entry, parent, false);
		}
		
		//map data
		titleTextView = (TextView)entryView.findViewById(R.id.debug_entry_title_textview);
		// position must be a valid index into options.
		titleTextView.setText(options.get(position));
	
		// The icon is set INVISIBLE rather than GONE, so it keeps its space and titles stay
		// aligned across rows.
		if (position == this.selectedIndex) {
			((ImageView)entryView.findViewById(R.id.debug_entry_selection_icon_imageview)).setVisibility(View.VISIBLE);
		}
		else {
			((ImageView)entryView.findViewById(R.id.debug_entry_selection_icon_imageview)).setVisibility(View.INVISIBLE);
		}
		
		return entryView;
	}
	
	/**
	 * Only stores the index; rows show it the next time getView runs, for example after
	 * notifyDataSetChanged.
	 */
	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
}
