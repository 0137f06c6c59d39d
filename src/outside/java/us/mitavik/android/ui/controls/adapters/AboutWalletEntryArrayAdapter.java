/*
 * Shows an array of wallet location entries as a read-only list, one row per entry holding just
 * its name. getView reuses a recycled LinearLayout row when one is offered, otherwise inflates the
 * entry layout. It then sets the row's title from the entry at that position in the same array
 * passed to the superclass.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.api.rest.data.WalletLocations;

public class AboutWalletEntryArrayAdapter extends ArrayAdapter<WalletLocations.WalletLocationEntry> {

    //----------------------------------------------------------
    // member variables
    //----------------------------------------------------------
    private BaseActivity                    activity    = null;
    /**
     * This is the same array handed to the superclass; getView indexes it directly by position.
     */
    private WalletLocations.WalletLocationEntry[]       data        = null;

    //----------------------------------------------------------
    // constructor
    //----------------------------------------------------------
    public AboutWalletEntryArrayAdapter(BaseActivity activity, WalletLocations.WalletLocationEntry[] data) {
        super(activity, R.layout.about_wallet_location_entry, data);

        this.activity = activity;
        this.data = data;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so no row can be selected or clicked.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup           entryView   = null;
        TextView            nameText    = null;

        //inflate listview item for wallet location entry
        if(convertView != null && convertView instanceof LinearLayout) {
            // A recycled LinearLayout is treated as an earlier row of this layout and refilled in
            // place.
            entryView = (ViewGroup) convertView;
        } else {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            entryView = (ViewGroup)inflater.inflate(R.layout.about_wallet_location_entry, parent, false);
        }

        //map individual views to adapter views
        nameText = (TextView) entryView.findViewById(R.id.about_wallet_location_entry_title_textview);
        // position must be a valid index into data.
        nameText.setText(data[position].getName());

        return entryView;
    }
}
