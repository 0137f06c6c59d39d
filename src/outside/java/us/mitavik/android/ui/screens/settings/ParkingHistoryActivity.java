package us.mitavik.android.ui.screens.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.adapters.ParkingSessionArrayAdapter;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.history.GetParkingActionHistoryConversation;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class ParkingHistoryActivity extends BaseSettingsActivity {

	private static final int SCROLL_LOAD_TRIGGER_THRESHOLD = 9;		// trigger next page loading when getting close to the end
	private static final int MENU_VIEW_DETAILS = 0;					// menu item id.
	private static final int MENU_COPY_DETAILS = 1;					// menu item id.
	
	public static class ParkingHistoryData extends BaseActivity.InstanceState {
		
		public int currentPage = 1;				// index of the current page of results.
		public boolean allPagesLoaded = false;	// set to true when all the entries have already been downloaded.
		public ArrayList<ParkingAction> actions = new ArrayList<ParkingAction>();	// the total collection of parking actions, per the API data model.

		public ParkingHistoryData() {
			super();
		}
	}

	private ListView listView = null;
	private LoadingView loadingView = null;
	private TextView emptyTextView = null;						// view in the footer of the list if there are no parking history entries.
	private TextView loadedTextView = null;						// view in the footer that indicates when there are no more items to load.
	private ParkingSessionArrayAdapter adapter = null;			// the adapter for the active list view items.

	private boolean loading = false;							// true while a page request is in progress.
	private ParkingHistoryData data = null;						// the data for the instance state.
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		instanceState = new ParkingHistoryData();
		
		disableScrollView();

		setContentView(R.layout.settings_parking_history);
		setHeaderTitle(getString(R.string.parking_history_header_text));	
		setHeaderIcon(R.drawable.icon_clock_white);
		
		listView = (ListView)findViewById(R.id.settings_parking_history_listview);
		listView.setDivider(null);		// hide the dividers between entries.
		listView.setDividerHeight(0);
		
		// set a custom scroll listener so that we can automagically load the next page of data.
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// load the next page once scrolling stops near the end of the list.
				if (scrollState == SCROLL_STATE_IDLE) {
					// With a threshold of 9 and 40 rows, a page is requested once the last visible
					// position reaches 31; the footer row counts in getCount().
					if (listView.getLastVisiblePosition() >= listView.getCount() - SCROLL_LOAD_TRIGGER_THRESHOLD) {
						loadHistorySessions();
					}
				}
			}
			
			// nothing to do here.
			@Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
		});
		
		// handle click events on the list.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// launch the details activity.
				Intent intent = new Intent(ParkingHistoryActivity.this, ParkingHistoryDetailsActivity.class);
				String json = Pancake.make(JsonSerializer.class).serialize(parent.getItemAtPosition(position));
				intent.putExtra("TAG_PARKINGACTION", json);
				startActivity(intent);
			}
		});
			
		listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {			
			@Override
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				menu.add(0, MENU_VIEW_DETAILS, 0, "View Details");
				menu.add(0, MENU_COPY_DETAILS, 1, "Copy Details to Clipboard");
			}
		});
		
		addListViewFooter();

		// create a new adapter so that we have something to show while the rows are loading.
		adapter = new ParkingSessionArrayAdapter(this, new ArrayList<>());
		listView.setAdapter(adapter);
		
		loadingView.setRetryRunnable(new Runnable() {
			@Override
			public void run() {
				loadHistorySessions();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		
		this.data = (ParkingHistoryData)instanceState;
		
		updateViews();
		
		// automatically load only the first pages.
		if ((data.currentPage < 3)) {
			loadHistorySessions();
		}
	}

	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
		
		if (item.getItemId() == MENU_VIEW_DETAILS) {
			// launch the details activity.					
			Intent intent = new Intent(this, ParkingHistoryDetailsActivity.class);
			String json = Pancake.make(JsonSerializer.class).serialize(data.actions.get(info.position));
			intent.putExtra("TAG_PARKINGACTION", json);
			startActivity(intent);
		}
		else if (item.getItemId() == MENU_COPY_DETAILS) {
			ParkingHistoryDetailsActivity.copyToClipboard(this, data.actions.get(info.position));
		}
		
		return true;
	}
	
	/**
	 * Loads the next page of history sessions and appends them to the list view.  If we have already downloaded 
	 * all the data, no call is sent to the server.  If we already have a request in progress, no call is sent.
	 */
	private void loadHistorySessions() {
		// see if we've already downloaded all the data.  if so, don't load another page.
		if (!data.allPagesLoaded && !loading) {
			loading = true;
			AndroidRestHandler<GetParkingActionHistoryConversation> callback = new AndroidRestHandler<GetParkingActionHistoryConversation>() {
				
				@Override
				public void onSuccess() {
					// currentPage becomes the next page to request; once it passes the server's
					// total page count, no further calls are made.
					data.currentPage ++;
					
					// append the new data to the old data.
					data.actions.addAll(getConversation().getParkingActions());
					// Cleared before the chained call below, which would be skipped by the guard
					// otherwise.
					loading = false;			
					
	            	if (data.currentPage > getConversation().getTotalPages()) {
		            	data.allPagesLoaded = true;
	            	}
	            	else if (data.currentPage < 3) {
	            		// Chains straight into the next request until page 2 is in, so the first
	            		// screen is filled without scrolling.
	            		loadHistorySessions();	// keep loading until the first pages are in.
	            	}
					
					updateViews();
				}

				@Override
				public void onFailure() {
					// clear the list and show the error with its retry option.
					ParkingSessionArrayAdapter emptyAdapter = new ParkingSessionArrayAdapter(ParkingHistoryActivity.this, new ArrayList<>());
					listView.setAdapter(emptyAdapter);
					adapter = emptyAdapter;
					loadingView.showError();
					loading = false;
					super.onFailure();
				}
			};
			
			loadingView.show();		// show the indicator that we are downloading the next page.
			hide(loadedTextView);
			hide(emptyTextView);
			
			GetParkingActionHistoryConversation conversation = new GetParkingActionHistoryConversation();
			// The same page is requested again after any failure, because currentPage only moves
			// forward on success.
			conversation.setTotalPages(10);
			conversation.setRequestedPage(data.currentPage);
			
			apiCall(conversation, callback, AndroidRestCommunicator.LoadingModes.NeverShow);
		}
	}

	/**
	 * Removes parking actions with duplicate ids from the collected data, keeping one of each.
	 */
	private void removeDuplicates() {
		ArrayList<ParkingAction> actions = new ArrayList<>(data.actions);
		
		// First, sort by id.
		Comparator<ParkingAction> comparator = new Comparator<ParkingAction>() {
			@Override
			public int compare(ParkingAction lhs, ParkingAction rhs) {
				// Subtracting ids gives the ordering sign only while the difference fits in an
				// int.
				return lhs.getId() - rhs.getId();
			}
		};		
				
		Collections.sort(actions, comparator);
		
		// Next, scan through the list and remove all but one duplicate item.
		for (int i = 1; i < actions.size(); i++) {
			if (actions.get(i - 1).getId() == actions.get(i).getId()) {
				L.spam("Removed a duplicate: " + actions.get(i).getId());
				// Removes by object equality from the unsorted list, keeping the first copy in
				// sorted order and the original order of the rest.
				data.actions.remove(actions.get(i));
				actions.remove(i);
				// Steps back so the item that moved into slot i is compared too; three equal ids
				// in a row all collapse to one.
				i--;
			}
		}
	}
	
	/**
	 * Update the list view's adapter to include the items in the actions array and show/hide/etc. 
	 * the various view elements as necessary.
	 */
	private void updateViews() {
		// Pages can overlap when the server's history shifts between requests, so duplicates are
		// removed before the rows are rebuilt.
		removeDuplicates();
		
		adapter.clear();
		adapter.addAll(data.actions);
		adapter.notifyDataSetChanged();
		
		// if we have no data, show the no data message
 		if (data.actions.size() == 0) {
			loadingView.hide();
			hide(loadedTextView);
			show(emptyTextView);
		}		
		// if we have all the data, show the "you've loaded everything" message.
    	else if (data.allPagesLoaded) {
			loadingView.hide();
			show(loadedTextView);
			hide(emptyTextView);
    	}
    	// otherwise, hide all footer indicators.
    	else {	
    		hide(emptyTextView);
			loadingView.hide();
			hide(loadedTextView);
    	}
	}
	
 	/**
 	 * Adds a view to the footer of the list view.
 	 */
	private void addListViewFooter() {
		// defines the view that will be used below the list view items. We can make the visibility
		// of components inside the view change when we run out of stuff to load in the list view.
		LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		View view = inflater.inflate(R.layout.settings_parking_history_entry_footer);
		// The footer is not selectable, so taps on it are not delivered as item clicks.
		listView.addFooterView(view, null, false);
		
		// loadingView lives inside the footer, so this must run before onCreate sets its retry
		// runnable.
		loadingView = ((LoadingView)view.findViewById(R.id.settings_parking_history_entry_footer_loadingview));
		emptyTextView = (TextView)view.findViewById(R.id.settings_parking_history_entry_footer_empty_view);
		loadedTextView = (TextView)view.findViewById(R.id.settings_parking_history_entry_footer_loaded_view);

		loadingView.hide();
		hide(emptyTextView);
		hide(loadedTextView);
	}
}
