/*
 * Lists reminder options, each row with a title and separate email and push toggle icons. Taps go
 * to an optional OnToggleListener, and then updateIcons redraws both icons for that row from the
 * option's current user options. The same redraw runs when the row is first bound. Icon state
 * follows the data rather than the tap, so an icon flips only if the option's data has changed.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.api.rest.data.ReminderOption;
import us.mitavik.api.rest.data.UserOption;

public class NotificationArrayAdapter extends ArrayAdapter<ReminderOption> {

	/**
	 * Null until setOnToggleListener is called; taps still refresh the icons without a listener.
	 */
	private OnToggleListener listener = null;
	
	/**
	 * Receives the tapped row's ReminderOption and is called before that row's icons are redrawn.
	 */
	public static interface OnToggleListener {
		public void onEmailPressed(ReminderOption reminderOption);
		public void onPushPressed(ReminderOption reminderOption);
	}
	//----------------------------------------------------------
    // member variables
    //----------------------------------------------------------
	private BaseActivity activity = null;
	private ArrayList<ReminderOption> data = null;
	
	//----------------------------------------------------------
    // constructor
    //----------------------------------------------------------
	public NotificationArrayAdapter(BaseActivity activity, ArrayList<ReminderOption> data) {
		super(activity, R.layout.settings_notifications_entry, data);
		
		this.data = data;
		this.activity = activity;
	}
	
	public void setOnToggleListener(OnToggleListener listener) {
		this.listener = listener;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewGroup		entryView				= null;
		TextView		titleTextView			= null;
		ImageView        emailNotificationButton	= null;
		ImageView        pushNotificationButton			= null;
		
		
		//inflate listview item entry
		if(convertView != null && convertView instanceof RelativeLayout) {
			// A recycled RelativeLayout is refilled in place; its click listeners are replaced
			// below, so it does not keep an older row's position.
			entryView = (ViewGroup)convertView;
		} else {
			LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			entryView = (ViewGroup)inflater.inflate(R.layout.settings_notifications_entry, parent, false);
		}
		
		//map data
		emailNotificationButton = (ImageView) entryView.findViewById(R.id.settings_notifications_entry_email_button_imageview);
		pushNotificationButton = (ImageView) entryView.findViewById(R.id.settings_notifications_entry_push_button_imageview);
		titleTextView = (TextView) entryView.findViewById(R.id.settings_notifications_entry_title_textview);
		
		//assign data
		titleTextView.setText(data.get(position).getName());
		
		//setOnClick
		final ViewGroup thisView = entryView; 
		
		emailNotificationButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The listener field is read at tap time, so a listener set after the row was
				// bound still receives the tap.
				if(listener != null) 
					listener.onEmailPressed(data.get(position));
				
				// The redraw comes after the callback, so it shows any change the listener made to
				// the option.
				updateIcons(position, thisView);
			
			}
		});
		
		pushNotificationButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(listener != null) 
					listener.onPushPressed(data.get(position));
				
				updateIcons(position, thisView);
			}
		});
		
		// The initial draw makes a fresh or recycled row show this option's current state.
		updateIcons(position, entryView);
	
		return entryView;
	}
	
	
	/**
	 * Finds the email and push entries among the option's user options and sets each icon's
	 * visibility and its on or off image.
	 */
	private void updateIcons(int position, ViewGroup view) {
		ImageView        emailNotificationButton	= null;
		ImageView        pushNotificationButton			= null;
		
		emailNotificationButton = (ImageView) view.findViewById(R.id.settings_notifications_entry_email_button_imageview);
		pushNotificationButton = (ImageView) view.findViewById(R.id.settings_notifications_entry_push_button_imageview);
		
		ReminderOption dataItem = data.get(position);
		
		UserOption emailUserOption = null;
		UserOption pushUserOption = null;
		// Method names match ignoring case, and both "push" and "sms" drive the push icon. If
		// several entries match, the last one in the list wins.
		for (UserOption option : dataItem.getUserOptions()) {
			if (option.getMethod().equalsIgnoreCase("email")) {
				emailUserOption = option;
			}
			
			if (option.getMethod().equalsIgnoreCase("push") || option.getMethod().equalsIgnoreCase("sms")) {
				pushUserOption = option;
			}
		}
		
		//set email icon
		if (emailUserOption != null) {
			emailNotificationButton.setVisibility(View.VISIBLE);
			// isActive picks the lit image or the plain one.
			if (emailUserOption.isActive()) {
				emailNotificationButton.setImageResource(R.drawable.email_icon_on);
			}
			else {
				emailNotificationButton.setImageResource(R.drawable.email_icon);
			}
		}
		else {
			// INVISIBLE keeps the icon's slot, so the icons stay aligned when a method is missing.
			emailNotificationButton.setVisibility(View.INVISIBLE);
		}

		//set push icon
		if (pushUserOption != null) {
			pushNotificationButton.setVisibility(View.VISIBLE);
			if (pushUserOption.isActive()) {
				pushNotificationButton.setImageResource(R.drawable.push_icon_on);
			}
			else {
				pushNotificationButton.setImageResource(R.drawable.push_icon);
			}
		}
		else {
			pushNotificationButton.setVisibility(View.INVISIBLE);
		}
	
	}

}
