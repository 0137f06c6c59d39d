/*
 * Fills a menu list from MenuItem objects, each giving a label and an optional icon resource.
 * getView reads the item at the position, then takes a recycled row only when it passes every
 * check and otherwise inflates the menu row layout. It then sets the text and either shows the
 * icon or removes it.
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

import us.mitavik.android.ui.screens.base.BaseActivity;

public class MenuItemAdapter extends ArrayAdapter {

    //----------------------------------------------------------
    // inner classes
    //----------------------------------------------------------
    public static class MenuItem {
        public String text = "";
        /**
         * 0 means no icon; getView then removes the icon view from the layout.
         */
        public int iconResourceId = 0;
    }

    //----------------------------------------------------------
    // member variables
    //----------------------------------------------------------
	private BaseActivity activity = null;
	private ArrayList<MenuItem> menuItems = null;
	
	//----------------------------------------------------------
    // constructor
    //----------------------------------------------------------
	public MenuItemAdapter(BaseActivity activity, ArrayList<MenuItem> menuItems) {
		super(activity, R.layout.menu_item, menuItems);
		
		this.activity = activity;
		this.menuItems = menuItems;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
        // The item is fetched before any view work, so a bad position fails before inflation.
        MenuItem menuItem = menuItems.get(position);

        ViewGroup		entryView				= null;
		if(convertView != null && convertView instanceof LinearLayout && convertView.getId() == R.layout.menu_item)
		{
			entryView = (ViewGroup)convertView;
		}
		else
		{
			LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			entryView = (ViewGroup)inflater.inflate(R.layout.menu_item, parent, false);
		}

        TextView text = (TextView) entryView.findViewById(R.id.menu_item_text_textview);
        ImageView icon = (ImageView) entryView.findViewById(R.id.menu_item_icon_imageview);

        text.setText(menuItem.text);

        // Zero is the no-icon marker, and GONE removes the icon's space so the text shifts to fill
        // it. Both branches set visibility, so a recycled row that showed an icon loses it when
        // the new item has none.
        if(menuItem.iconResourceId != 0) {
            icon.setImageResource(menuItem.iconResourceId);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        return entryView;
	}
}
