/*
 * Settings screen that lists the account's vehicles and lets the user add, edit, make primary or
 * delete them. The list is fetched with GetVehicleListConversation and cached in the instance
 * state object, which is shared with the base class. onResume reuses that cache when it is present
 * and fetches otherwise. Taps and the Edit item open EditVehicleActivity, and the plus button
 * opens AddVehicleActivity. When those activities return a result other than cancel, the list is
 * fetched again. The make-primary and delete calls call refreshActivity when they succeed.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.ListView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.tools.ProfileTools;
import us.mitavik.android.ui.controls.adapters.VehicleArrayAdapter;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicle.DeleteVehicleConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicle.PutVehicleConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicles.GetVehicleListConversation;
import us.mitavik.api.rest.data.Vehicle;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Handles the header plus button through onClick, and list taps and context menus through
 * anonymous listeners set up in onCreate.
 */
public class VehicleSettingsActivity extends BaseSettingsActivity implements View.OnClickListener
{
	// Fields
	private VehicleSettingsActivityInstanceState instanceState;
	private ImageView plusButton = null;
	private ListView vehiclesListView = null;
	private VehicleArrayAdapter vehicleAdapter = null;

	// Constants
	private static final int MENU_EDIT = 0;
	/**
	 * Each id is also passed as the item order in onCreateContextMenu, so the items appear as
	 * edit, make primary, delete.
	 */
	private static final int MENU_MAKE_PRIMARY = 1;
	private static final int MENU_DELETE = 2;

	/************************/
	/* Activity Overrides */
	/************************/
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Create instance state
		this.instanceState = new VehicleSettingsActivityInstanceState();
		// The base class keeps this reference, and onResume reads it back from there.
		super.instanceState = this.instanceState;
		this.disableScrollView();

		//Set the content view
		this.setContentView(R.layout.settings_vehicle);
		this.setHeaderTitle(this.getString(R.string.settings_vehicle_header_text));
		this.setHeaderIcon(R.drawable.icon_cars_white);

		//Add the plus button
		this.plusButton = this.addHeaderButton(R.drawable.icon_plus_white);
		// onClick tells this button apart from other views by reference equality.
		this.plusButton.setOnClickListener(this);

		//Grab the views
		this.vehiclesListView = (ListView)this.findViewById(R.id.settings_vehicle_vehicles_listview);

		//Hook in the vehicles list on click listener
		this.vehiclesListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				//Fetch the desired vehicle
				Vehicle vehicle = (Vehicle)VehicleSettingsActivity.this.vehiclesListView.getItemAtPosition(position);

	            //Forward to the EditVehicleActivity
    			Intent i = new Intent(VehicleSettingsActivity.this, EditVehicleActivity.class);
    			// The vehicle travels as a JSON string under the "vehicle" extra. Request code 0
    			// is used for every child launch, and onActivityResult never checks it.
    			i.putExtra("vehicle", Pancake.make(JsonSerializer.class).serialize(vehicle));
    			VehicleSettingsActivity.this.startActivityForResult(i, 0);
			}
		});
		this.vehiclesListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener()
		{
			public void onCreateContextMenu(ContextMenu contextMenu, View v, ContextMenu.ContextMenuInfo contextMenuInfo)
			{
				AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)contextMenuInfo;
				contextMenu.add(Menu.NONE, VehicleSettingsActivity.MENU_EDIT, VehicleSettingsActivity.MENU_EDIT, VehicleSettingsActivity.this.getString(R.string.settings_vehicle_context_menu_edit_button_text));
				// Make primary is offered only for a vehicle that is not already the default.
				// info.position indexes the cached list directly, which is valid because the
				// adapter is built from that same list.
				if (!VehicleSettingsActivity.this.instanceState.vehicles.get(info.position).isDefault()) contextMenu.add(Menu.NONE, VehicleSettingsActivity.MENU_MAKE_PRIMARY, VehicleSettingsActivity.MENU_MAKE_PRIMARY, VehicleSettingsActivity.this.getString(R.string.settings_vehicle_context_menu_set_default_button_text));
				contextMenu.add(Menu.NONE, VehicleSettingsActivity.MENU_DELETE, VehicleSettingsActivity.MENU_DELETE, VehicleSettingsActivity.this.getString(R.string.settings_vehicle_context_menu_delete_button_text));
			}
		});
	}

	@Override
	public void onResume()
	{
		//Resume like normal
		super.onResume();
		// The typed field is re-read from the base class before use. A non-null list means the
		// vehicles were already loaded, so only the adapter is rebuilt and no new request is made.
		this.instanceState = (VehicleSettingsActivityInstanceState)super.instanceState;

		//Populate the vehicle list
		if (instanceState.vehicles != null)
			this.updateVehicleList();
		else
			this.loadVehicles();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
		// The same position-to-list mapping as in onCreateContextMenu.
		Vehicle vehicle = this.instanceState.vehicles.get(info.position);
		if (item.getItemId() == VehicleSettingsActivity.MENU_EDIT)
		{
			Intent i = new Intent(this, EditVehicleActivity.class);
			i.putExtra("vehicle", Pancake.make(JsonSerializer.class).serialize(vehicle));
			this.startActivityForResult(i, 0);
		}
		else if (item.getItemId() == VehicleSettingsActivity.MENU_MAKE_PRIMARY)
		{
			// A fresh Vehicle is built with the listed fields copied and default set to true, so
			// the cached list entry is left unchanged until the refresh.
			Vehicle newVehicle = new Vehicle();
			newVehicle.setCountry(vehicle.getCountry());
			newVehicle.setDescription(vehicle.getDescription());
			newVehicle.setVrn(vehicle.getVrn());
			newVehicle.setState(vehicle.getState());
			newVehicle.setVehicleId(vehicle.getVehicleId());
			newVehicle.setDefault(true);

			PutVehicleConversation pvc = new PutVehicleConversation();
			pvc.setVehicle(newVehicle);

			AndroidRestHandler<PutVehicleConversation> pvch = new AndroidRestHandler<PutVehicleConversation>()
			{
				@Override
				public void onSuccess()
				{
					VehicleSettingsActivity.this.refreshActivity();
				}
			};

			// Unlike loadVehicles, this call passes an explicit loading mode.
			this.apiCall(pvc, pvch, AndroidRestCommunicator.LoadingModes.AlwaysShow);
		}
		else if (item.getItemId() == VehicleSettingsActivity.MENU_DELETE)
			this.deleteVehicle(this.instanceState.vehicles.get(info.position));

		// Returns true for every item id, so every selection counts as handled.
		return true;
	}

	/**********************/
	/* Utility Functions */
	/**********************/
	private void loadVehicles()
	{
		// Create the AndroidRestHandler
		AndroidRestHandler<GetVehicleListConversation> vehiclesHandler = new AndroidRestHandler<GetVehicleListConversation>()
		{
			@Override
			public void onSuccess()
			{
				// Replaces the cached list with the server's list and then rebuilds the adapter
				// from it.
				VehicleSettingsActivity.this.instanceState.vehicles = ((GetVehicleListConversation)this.getConversation()).getVehicles();
				VehicleSettingsActivity.this.updateVehicleList();
			}
		};

		// Create the conversation
		GetVehicleListConversation vehiclesConversation = new GetVehicleListConversation();

		//Make the calls
		this.apiCall(vehiclesConversation, vehiclesHandler);
	}

	private void updateVehicleList()
	{
		// A new adapter is created on each update rather than changing the old one in place.
		this.vehicleAdapter = new VehicleArrayAdapter(this, this.instanceState.vehicles);
		this.vehiclesListView.setAdapter(this.vehicleAdapter);
	}

	@Override
	public void	onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Any result except RESULT_CANCELED triggers a full reload, whether it came from the add
		// or the edit screen.
		if (resultCode != RESULT_CANCELED)
			this.loadVehicles();
	}

	private void deleteVehicle(Vehicle vehicle)
	{
		// The default vehicle cannot be deleted. An OK dialog explains this and no request is
		// sent.
		if (vehicle.isDefault())
			OKDialog.show(this, "cant_delete_dialog", this.getString(R.string.edit_vehicle_cant_delete_dialog_message));
		else
		{
			// The conversation and handler are final so the button listener below can capture
			// them.
			final DeleteVehicleConversation dvc = new DeleteVehicleConversation();
			dvc.setVehicleId(vehicle.getVehicleId());
			final AndroidRestHandler<DeleteVehicleConversation> dvch = new AndroidRestHandler<DeleteVehicleConversation>()
			{
				@Override
				public void onSuccess()
				{
					VehicleSettingsActivity.this.refreshActivity();
				}
			};

			// The confirm dialog is shown first. The listener below is then tied to it by the same
			// tag, "delete_confirm_dialog".
			ConfirmDialog.show(this, "delete_confirm_dialog", this.getString(R.string.edit_vehicle_delete_vehicle_dialog_message), ConfirmDialog.ConfirmDialogModes.NoYes);
			new BaseDialog.OnButtonListener(this, "delete_confirm_dialog")
			{
				@Override
				public void onButton(Enum button)
				{
					// Only Yes sends the delete request. The dialog is dismissed whichever button
					// is pressed.
					if (button == ConfirmDialog.ConfirmDialogButtons.Yes)
						VehicleSettingsActivity.this.apiCall(dvc, dvch, AndroidRestCommunicator.LoadingModes.AlwaysShow);
					this.getDialog().dismiss();
				}
			};
		}
	}

	/*********************/
	/* Event Listeners */
	/*********************/
    @Override
    public void onClick(View v)
    {
    	if (v == this.plusButton)
    	{
    		// Before loadVehicles succeeds, vehicles is null and the count is unknown, so the tap
    		// is ignored.
    		if (this.instanceState.vehicles == null)
    			return;
    		// At or above the profile's limit the add screen is blocked. For example, with a limit
    		// of 3 and 3 cached vehicles, the dialog is shown instead.
    		if (this.instanceState.vehicles.size() >= ProfileTools.getMaximumAllowableVehicles())
    			OKDialog.show(this, "maximum_vehicles_reached_dialog", this.getString(R.string.settings_vehicle_maximum_vehicles_reached_dialog_message));
    		else
    		{
				//Forward to the AddVehicleActivity
				Intent i = new Intent(this, AddVehicleActivity.class);
				// The add screen reports back through onActivityResult, which reloads the list.
				this.startActivityForResult(i, 0);
    		}
    	}
    }

	/**
	 * Holds the fetched vehicle list. Null means it has not loaded yet, and onResume and onClick
	 * both check for that.
	 */
	public static class VehicleSettingsActivityInstanceState extends BaseActivity.InstanceState
	{
		public ArrayList<Vehicle> vehicles = null;
	}
}
