/*
 * Builds the settings menu screen: after the base settings setup it inflates the menu layout, sets
 * the header title and ties each menu button to the settings screen it opens. Each binding finds
 * the button by id in the inflated layout and attaches a click listener that starts the mapped
 * activity with a plain intent. The content view must be set before any binding, or the button
 * lookups would have no layout to search.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;

import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.screens.registration.RegistrationInfoActivity;

public class SettingsMenuActivity extends BaseSettingsActivity
{
    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        // Call to super
        super.onCreate(savedInstanceState);
        
        //Set the content view
        setContentView(R.layout.settings_menu);
        setHeaderTitle("Settings Menu");
        
        // Bind buttons for menu items
        this.bindMenuItem(R.id.settings_menu_registration, 			RegistrationInfoActivity.class);
        this.bindMenuItem(R.id.settings_menu_favorite_zones, 		FavoriteZonesActivity.class);
        this.bindMenuItem(R.id.settings_menu_vehicles, 				VehicleSettingsActivity.class);
        this.bindMenuItem(R.id.settings_menu_notifications, 		NotificationsActivity.class);
        this.bindMenuItem(R.id.settings_menu_parking_history, 		ParkingHistoryActivity.class);
        this.bindMenuItem(R.id.settings_menu_payment_methods, 		PaymentMethodSettingsActivity.class);
        // These two screens fetch their data over the API on resume when none is stored yet.
        this.bindMenuItem(R.id.settings_menu_profile, 				ProfileActivity.class);
        this.bindMenuItem(R.id.settings_menu_promotions, 			PromoCodesActivity.class);
    }
    
    /**
     * Opens the given activity when the given button is clicked
     */
    @SuppressWarnings("rawtypes")
	private void bindMenuItem(int buttonId, final Class targetActivity)
    {
        // Bind onClick for the menu item
        Button profileSettingsButton = (Button)findViewById(buttonId);
        // The listener captures targetActivity, which is why that parameter is final; an id absent
        // from the layout makes findViewById return null and this call throw.
        profileSettingsButton.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{		
			    // Open the target settings screen
				startActivity(new Intent(SettingsMenuActivity.this, targetActivity));
			}
        });        
    }
}
