/*
 * Fetches wallet locations from the server with GetWalletLocationsConversation and shows them in a
 * list. The fetched WalletLocations are kept in an instance-state object that the base class holds
 * as instanceState. Each resume reuses them when present. Otherwise it starts a fetch, whose
 * success handler stores the result and builds the list adapter. While a fetch runs, the page's
 * own LoadingView covers the list.
 */
package us.mitavik.android.ui.screens.settings;

import android.os.Bundle;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.ListView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.adapters.AboutWalletEntryArrayAdapter;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.api.rest.conversations.root.phonixxapi.content.walletlocations.GetWalletLocationsConversation;
import us.mitavik.api.rest.data.WalletLocations;

public class AboutWalletActivity extends BaseSettingsActivity
{
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// START INSTANCE STATE
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	public static class AboutWalletActivityInstanceState extends BaseActivity.InstanceState
	{
		/**
		 * Null until the first fetch succeeds; onResume takes null as the signal to fetch again.
		 */
		public WalletLocations locations = null;
	}

	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// END INSTANCE STATE
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //


	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// START VARIABLES
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	private LoadingView loadingView = null;
	private ListView listView = null;
	/**
	 * Same object as instanceState after onCreate; the fetch's success handler writes the
	 * locations through it.
	 */
	private AboutWalletActivityInstanceState data = null;

	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// END VARIABLES
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //


	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// START ACTIVITY LIFECYCLE
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The new state object is handed to the base class as instanceState, so the locations
		// stored later through data belong to the state it manages.
		data = new AboutWalletActivityInstanceState();
		instanceState = data;

		disableScrollView();

		setHeaderIcon(R.drawable.icon_mitavik_white);
		setContentView(R.layout.about_wallet);
		setHeaderTitle(getString(R.string.about_wallet_header_text));

		// get controls
		loadingView = (LoadingView) findViewById(R.id.about_wallet_locations_loadingview);
		listView = (ListView) findViewById(R.id.about_wallet_location_listview);

		// disable the divider on this list
		listView.setDivider(null);
		listView.setDividerHeight(0);
	}


	@Override
	public void onResume()
	{
		super.onResume();
		// instanceState is read back rather than relying on data, so if the base class has put a
		// restored object there, its cached locations are the ones used.
		data = (AboutWalletActivityInstanceState) instanceState;
		if (data != null && data.locations != null)
		{
			// Locations are already cached, so only the adapter is rebuilt and no request is made.
			updateControls();
		}
		else
		{
			retrieveLocations();
		}
	}

	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// END ACTIVITY LIFECYCLE
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //


	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// START HELPER METHODS
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

	private void retrieveLocations()
	{
		// Shown before the request; only the success handler below hides it, since no onFailure is
		// overridden here.
		loadingView.show();

		AndroidRestHandler<GetWalletLocationsConversation> handler = new AndroidRestHandler<GetWalletLocationsConversation>()
		{
			@Override
			public void onSuccess()
			{
				loadingView.hide();

				// Stored in the instance state so that a later resume skips the request and
				// redraws from this copy.
				data.locations = getConversation().getWalletLocations();

				updateControls();
			}
		};

		GetWalletLocationsConversation conversation = new GetWalletLocationsConversation();

		// NeverShow is passed as the communicator's loading mode; progress on this screen is
		// signalled by loadingView instead.
		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
	}

	private void updateControls()
	{
		// A new adapter is built on each call from the cached list; both callers reach here only
		// after data.locations has been set.
		AboutWalletEntryArrayAdapter adapter = new AboutWalletEntryArrayAdapter(this, data.locations.getLocations());
		listView.setAdapter(adapter);
	}

	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //
	// END HELPER METHODS
	// ----------------------------------------------------------------------- //
	// ----------------------------------------------------------------------- //

}
