/*
 * Shows a fixed settings menu and opens the screen tied to the tapped entry. Each entry pairs a
 * label, an icon and a target activity class. The one entry with a null target signs the user out:
 * it clears and saves the stored password, starts IntroActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * finishes the container activity. On resume the tab also aborts any ParkingSession still held by
 * the tab container.
 */
package us.mitavik.android.ui.screens.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.ListView;

import us.mitavik.android.config.AppSettings;
import us.mitavik.android.ui.controls.adapters.SettingsMenuArrayAdapter;
import us.mitavik.android.ui.controls.adapters.SettingsMenuArrayAdapter.SettingsMenuArrayAdapterEntry;
import us.mitavik.android.ui.screens.base.BaseTab;
import us.mitavik.android.ui.screens.base.BaseTabContainer;
import us.mitavik.android.ui.screens.general.IntroActivity;
import us.mitavik.android.ui.screens.help.AboutActivity;
import us.mitavik.android.ui.screens.help.HelpMenuActivity;
import us.mitavik.android.ui.screens.settings.FavoriteZonesActivity;
import us.mitavik.android.ui.screens.settings.NotificationsActivity;
import us.mitavik.android.ui.screens.settings.ParkingHistoryActivity;
import us.mitavik.android.ui.screens.settings.PaymentMethodSettingsActivity;
import us.mitavik.android.ui.screens.settings.ProfileActivity;
import us.mitavik.android.ui.screens.settings.PromoCodesActivity;
import us.mitavik.android.ui.screens.settings.VehicleSettingsActivity;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;

public class SettingsTab extends BaseTab
{
	// Controls
	private ListView listView = null;
	
	@Override
	public void onActivityCreated(Bundle bundle)
	{
		super.onActivityCreated(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Double-brace initialization: an anonymous ArrayList subclass fills itself, and each
		// entry is an anonymous subclass that sets its own fields. getString runs here, so the
		// fragment must be attached when the view is created. List order is the order on screen,
		// and onItemClick uses the clicked position as an index into this list.
		ArrayList<SettingsMenuArrayAdapterEntry> entries = new ArrayList<SettingsMenuArrayAdapterEntry>()
		{
			{
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_help_menu_item);
						iconResourceId = R.drawable.icon_question_gray;
						triggeredActivity = HelpMenuActivity.class;
					}
				});
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_sign_out_menu_item);
						iconResourceId = R.drawable.icon_back_arrow_gray;
						// A null target marks the sign-out entry; onItemClick tests for null
						// rather than for a position, so this entry can be moved freely.
						triggeredActivity = null;
					}
				});
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_favorite_zones_menu_item);
						iconResourceId = R.drawable.icon_star_gray;
						triggeredActivity = FavoriteZonesActivity.class;
					}
				});
				
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_vehicles_menu_item);
						iconResourceId = R.drawable.icon_cars_gray;
						triggeredActivity = VehicleSettingsActivity.class;
					}
				});
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_payment_methods_menu_item);
						iconResourceId = R.drawable.icon_pig_gray;
						triggeredActivity = PaymentMethodSettingsActivity.class;
					}
				});
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_user_profile_menu_item);
						iconResourceId = R.drawable.icon_id_card_gray;
						triggeredActivity = ProfileActivity.class;
					}
				});
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_notifications_menu_item);
						iconResourceId = R.drawable.icon_broadcast_gray;
						triggeredActivity = NotificationsActivity.class;
					}
				});
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_promotion_codes_menu_item);
						iconResourceId = R.drawable.icon_coupon_gray;
						triggeredActivity = PromoCodesActivity.class;
					}
				});
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_parking_history_menu_item);
						iconResourceId = R.drawable.icon_clock_gray;
						triggeredActivity = ParkingHistoryActivity.class;
					}
				});
				add(new SettingsMenuArrayAdapterEntry()
				{
					{
						displayText = getString(R.string.tab_settings_about_menu_item);
						iconResourceId = R.drawable.icon_mitavik_gray;
						triggeredActivity = AboutActivity.class;
					}
				});
			}
		};
		
		ViewGroup rootView = (ViewGroup)inflater.inflate(R.layout.tab_settings, container, false);		
		
		// Find views
		this.listView = (ListView)rootView.findViewById(R.id.tab_settings_listview);
		
		// Show list
		listView.setAdapter(new SettingsMenuArrayAdapter(getTabContainer(), entries));
		
		// Wire list view click
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Sign-out: the password is set to null and saved before leaving, so the stored
				// settings no longer hold it; FLAG_ACTIVITY_CLEAR_TOP clears any activities above
				// an IntroActivity already in the task, and finish closes the container.
				if(entries.get(position).triggeredActivity == null)
				{
					
					
					
					Intent intent = new Intent(getTabContainer(), IntroActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					  BaseTabContainer mainTabContainer=getTabContainer();
					  Log.e("container  ",""+mainTabContainer);
					AppSettings settings=getTabContainer().getAppSettings();
					settings.setPassword(null);
					settings.saveSettings(getTabContainer());
					startActivity(intent);
					getTabContainer().finish();
				}
				else
				{
					// Every other entry just starts its activity, leaving the tab open underneath.
					startActivity(new Intent(getTabContainer(), entries.get(position).triggeredActivity));					
				}				
			}
		});
		
		// Done
		return rootView;
	}	

	@Override
	public void onResume()
	{
		super.onResume();
		
		// If for some reason we are told to abort - we dont have to save any data - nothing is being edited
		// thus the ParkingSession is most likely still here - since its used when paying and retrieved here to be deleted
		if (getTabContainer().getSession(ParkingSession.class) != null)
		{
			// Same cleanup as the sessions tab: a ParkingSession still present when this tab
			// resumes is aborted.
			getTabContainer().abortSession(ParkingSession.class);
		}
	}
}
