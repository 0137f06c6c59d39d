/*
 * Lets the user pick a parking duration for a zone, prices it, confirms it, and then starts a new
 * parking action or extends an existing one. The ParkingSession is the shared state. onCreate, or
 * the zone lookup for an extension, fills its zone, vehicle and space number.
 * checkPriceAndShowConfirmation stores the chosen minutes and the price response, and the start or
 * extend call reads them back. A tapped time block goes either through SelectDurationDialog or
 * straight to a unit conversion, then to a price request whose result picks one of three dialogs.
 * Both confirmation paths end at the "confirm_dialog" listener, which picks the POST or PUT call
 * by whether an extend action was passed in.
 */
package us.mitavik.android.ui.screens.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.Configuration;
import us.mitavik.android.config.UserSettings;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.adapters.TimeBlockAdapter;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.dialogs.SelectDurationConfirmDialog;
import us.mitavik.android.ui.dialogs.SelectDurationDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;
import us.mitavik.android.ui.screens.tabs.MainTabContainer;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.PostParkingActiveConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.PutParkingActiveConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.price.GetParkingZonePriceConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.zone.GetParkingZoneConversation;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.api.rest.data.TimeBlock;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

@SessionReceiver(sessions={ParkingSession.class, UserSession.class})
public class StartDurationActivity extends BaseHeaderActivity {


	/* Object/View Refs */
	private ListView listView = null;
	private LoadingView loadingView = null;
	// Rebuilt by updateControls; the list click handler also asks it for the max-time row, so it
	// must exist before any click.
	private TimeBlockAdapter listViewAdapter = null;
	// Non-null only when the screen was opened with TAG_EXTEND. It switches onResume, the price
	// request, the confirmation dialog and the final API call into extension mode.
	private ParkingAction extendParkingAction = null;

	/* Instance Vars */
	private StartDurationActivityInstanceState data = null;

	/* Extra Tags */
	public static final String TAG_EXTEND = "TAG_EXTEND";

	/* Dialog Listener */
	private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "select_duration_dialog") {
		// Reads the chosen minutes before the dismiss below, which runs for every button; any
		// button other than OK only closes the dialog.
		@Override
		public void onButton(Enum button) {
			// ok?
			if (button == SelectDurationDialog.SelectDurationDialogButtons.OK) {
				// check price and show start confirmation
				checkPriceAndShowConfirmation(
						((SelectDurationDialog) getDialog()).getSelectedMinutes()
				);
			}
			getDialog().dismiss();
		}
	};

	/* Price Zero Listener */
	private BaseDialog.OnButtonListener priceZeroListener = new BaseDialog.OnButtonListener(this, "parking_cost_zero_confirm_dialog") {
		@Override
		public void onButton(Enum button) {
			// ok?
			if (button == ConfirmDialog.ConfirmDialogButtons.Yes) {
				// Reached only after the user accepts a zero parking price, so the same
				// confirmation dialog follows as for a paid price.
				SelectDurationConfirmDialog.show(
						StartDurationActivity.this,
						"confirm_dialog",
						getSession(ParkingSession.class),
						extendParkingAction != null
				);
			}
			getDialog().dismiss();
		}
	};

	/* Confirm Dialog Listener */
	public BaseDialog.OnButtonListener confirmDialogListener = new BaseDialog.OnButtonListener(this, "confirm_dialog") {
		// The zero-price and paid-price paths both show the dialog tagged "confirm_dialog", so
		// this is the one place where parking is started or extended.
		@Override
		public void onButton(Enum button) {
			// start?
			if (button == SelectDurationConfirmDialog.SelectDurationConfirmDialogButtons.StartParking) {
				// we are extending
				if (extendParkingAction != null) {
					// extend
					extendParkingSession();
				}
				// we are starting new
				else {
					// start
					startParkingSession();
				}
			}
			getDialog().dismiss();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// base call
		super.onCreate(savedInstanceState);
		// set header
		setHeaderTitle(getString(R.string.start_duration_header_text));
		setHeaderIcon(R.drawable.icon_clock_white);
		// setup instance state
		data = new StartDurationActivityInstanceState();
		// The base class works through instanceState; data keeps a typed reference to the same
		// object.
		instanceState = data;
		// check for extend action - get attribute from intent, start session and, if found, set it and update header
		if (getIntent().hasExtra(StartDurationActivity.TAG_EXTEND)) {
			// The extra holds a JSON-serialized ParkingAction. Its zone, car and space number seed
			// a fresh ParkingSession, so the rest of the screen reads the same session fields as
			// for a new start.
			extendParkingAction = Pancake.make(JsonSerializer.class).deserialize(
					getIntent().getStringExtra(StartDurationActivity.TAG_EXTEND),
					new ParkingAction()
			);
			// new session
			startSession(ParkingSession.class);
			ParkingSession session = getSession(ParkingSession.class);
			session.zone = extendParkingAction.getZone();
			session.vehicle = extendParkingAction.getCar();
			session.spaceNumber = extendParkingAction.getSpaceNumber();
			// update header
			setHeaderTitle(getString(R.string.start_duration_extend_header_text));
		}
		// disable scroll view
		disableScrollView();
		// set content
		setContentView(R.layout.start_duration);
		// initialize text	(lame hack - get current text and add signage code to it to show number of signage code + ":"
		TextView titleTextView = (TextView)findViewById(R.id.start_duration_title_textview);
		// Requires the ParkingSession to already hold a zone: for a new start it must be set
		// before this screen opens, and for an extension it was copied above. The layout's title
		// text gets the zone's signage code and a colon appended, e.g. signage code 1234 adds
		// "1234:".
		titleTextView.setText(titleTextView.getText().toString() + getSession(ParkingSession.class).zone.getSignageCode() + ":");
		// initialize members from views
		listView = (ListView)findViewById(R.id.start_duration_duration_entry_listview);
		loadingView = (LoadingView)findViewById(R.id.start_duration_duration_entry_loadingview);
		// setup listeners
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter shows one row past the zone's time blocks. Positions below the block
				// count map to a time block; any later position is the max-time row, whose total
				// minutes go straight to pricing.
				ParkingSession session = getSession(ParkingSession.class);
				// normal block?
				if (position < session.zone.getParkInfo().getTimeBlocks().size()) {
					// clicked
					TimeBlock timeBlock = session.zone.getParkInfo().getTimeBlocks().get(position);
					onDurationEntryClicked(timeBlock);
				} else {
					// max time block
					checkPriceAndShowConfirmation(listViewAdapter.getMaxTimeAvailableTimeBlock().getTotalMinutes());
				}
			}
		});
	}

	// Rebuilds the list on each resume. A new start uses the zone already in the session, while an
	// extension first refetches the zone from the server.
	@Override
	public void onResume() {
		// base call
		super.onResume();
		// set data
		data = (StartDurationActivityInstanceState)instanceState;
		// new start?
		if (extendParkingAction == null) {
			// update controls
			updateControls();
			// check for auto-click
			ParkingSession session = getSession(ParkingSession.class);
			ArrayList<TimeBlock> timeBlocks = session.zone.getParkInfo().getTimeBlocks();
			// With exactly one time block the choice is made for the user. This may still open the
			// duration dialog or go straight to pricing.
			if (timeBlocks.size() == 1) {
				onDurationEntryClicked(timeBlocks.get(0));
			}
		}
		// extension
		else {
			// load extension data
			loadExtendDurationEntries();
		}
	}

	// Fetches the zone for the extended parking action, passing its zone code, vehicle id and
	// action id. On success it swaps that zone into the session before building the list.
	private void loadExtendDurationEntries() {
		// need to load zone info?
		if (extendParkingAction == null) {
			// update controls immediately
			updateControls();
		} else {
			// abstract call success
			AndroidRestHandler<GetParkingZoneConversation> success = new AndroidRestHandler<GetParkingZoneConversation>() {
				@Override
				public void onSuccess() {
					// get parking session and set zone
					ParkingSession session = getSession(ParkingSession.class);
					// Only the first zone returned is used; it replaces the zone copied from the
					// extend action in onCreate.
					session.zone = getConversation().getZones().get(0);
					// update controls
					updateControls();
					// check for auto-click
					ArrayList<TimeBlock> timeBlocks = session.zone.getParkInfo().getTimeBlocks();
					if (timeBlocks.size() == 1) {
						onDurationEntryClicked(timeBlocks.get(0));
					}
				}
			};
			// do extension call
			GetParkingZoneConversation conversation = new GetParkingZoneConversation();
			conversation.setInternalZoneCode(extendParkingAction.getZone().getInternalZoneCode());
			// The zone code is set on both the conversation and its parameters; the parameter copy
			// is read back from the value just set on the conversation.
			conversation.getParameters().setInternalZoneCode(conversation.getInternalZoneCode());
			conversation.getParameters().setVehicleId(extendParkingAction.getCar().getVehicleId());
			conversation.getParameters().setParkingActionId(extendParkingAction.getId());
			apiCall(conversation, success, AndroidRestCommunicator.LoadingModes.AlwaysShow);
		}
	}

	private void updateControls() {
		// initialize
		listViewAdapter= new TimeBlockAdapter(this, getSession(ParkingSession.class).zone.getParkInfo().getTimeBlocks());
		listView.setAdapter(listViewAdapter);
	}

	// Blocks that are not fixed and are consecutive let the user choose an amount in
	// SelectDurationDialog. All others have one set duration, converted to minutes here: quantity
	// 2 with unit code 1 gives 120 minutes, and quantity 1 with unit code 2 gives 1440.
	private void onDurationEntryClicked(TimeBlock timeBlock) {
		// numeric?
        if (!timeBlock.isFixed() && timeBlock.isConsecutive()) {
			// show dialog
			SelectDurationDialog.show(this, "select_duration_dialog", timeBlock);
		} else {
            // calculate total minutes
            int totalMinutes = timeBlock.getQuantity();
            // time block code
            switch (timeBlock.getTimeBlockUnitCode()) {
                case 0: break;    // minutes
                case 1: totalMinutes *= 60; break;    // hours
                case 2: totalMinutes *= 1440; break;// days
                // An unknown unit yields 0 minutes, which checkPriceAndShowConfirmation rejects
                // with an error dialog instead of a price request.
                default: totalMinutes = 0; break;
            }

            // return confirmation
			checkPriceAndShowConfirmation(totalMinutes);
		}
	}

    /**
     * Checks the price and then displays the price confirmation
     * dialog to the user
     * @param totalMinutes requested parking duration in minutes
     */
    private void checkPriceAndShowConfirmation(int totalMinutes) {

		// abstract call success
		AndroidRestHandler<GetParkingZonePriceConversation> success = new AndroidRestHandler<GetParkingZonePriceConversation>() {
			// Stores the price response in the session for the confirmation dialog, then branches.
			// Parking not allowed shows the server's reason. A parking price of exactly 0 asks the
			// user to accept only the service fee, shown with two decimals (e.g. 0.5 as 0.50). Any
			// other price goes straight to confirmation.
			@Override
			public void onSuccess() {
				// set price response
				ParkingSession session = getSession(ParkingSession.class);
				session.priceResponse = getConversation().getPriceResponse();
				// parking allowed?
				if (!session.priceResponse.isParkingAllowed()) {
					// warn about no parking allowed
					OKDialog.show(
							StartDurationActivity.this,
							"parking_not_allowed_error_dialog",
							getString(R.string.start_duration_parking_not_allowed_error_dialog_title),
							getConversation().getPriceResponse().getParkingNotAllowedReason()
					);
				} else if (session.priceResponse.getPrice().getParkingPrice() == 0D) {
					// configure price zero dialog message
					String priceZeroDialogMessage =
						getString(R.string.start_duration_parking_cost_zero_confirm_dialog_message_prefix) +
						String.format("%.2f", session.priceResponse.getPrice().getServiceFee()) +
						getString(R.string.start_duration_parking_cost_zero_confirm_dialog_message_suffix);
					// show price zero dialog
					ConfirmDialog.show(
							StartDurationActivity.this,
							"parking_cost_zero_confirm_dialog",
							getString(R.string.start_duration_parking_cost_zero_confirm_dialog_title),
							priceZeroDialogMessage,
							ConfirmDialog.ConfirmDialogModes.NoYes
					);
				} else {
					// show confirmation
					SelectDurationConfirmDialog.show(
							StartDurationActivity.this,
							"confirm_dialog",
							getSession(ParkingSession.class),
							extendParkingAction == null ? false : true
					);
				}
			}
		};
		// set minutes
		ParkingSession session = getSession(ParkingSession.class);
		// The minutes are stored before the check below, so a rejected zero or negative value
		// still replaces session.totalMinutes. The start and extend calls read this field later.
		session.totalMinutes = totalMinutes;
		// check price
		GetParkingZonePriceConversation conversation = new GetParkingZonePriceConversation();
		conversation.getParameters().setVehicleId(session.vehicle.getVehicleId());
		conversation.getParameters().setInternalZonecode(session.zone.getInternalZoneCode());
		// The duration is always sent in minutes, whatever unit the time block used, with the
		// converted total as the quantity.
		conversation.getParameters().setTimeBlockUnit("Minutes");
		conversation.getParameters().setTimeBlockQuantity(totalMinutes);
		if (extendParkingAction != null) {
			conversation.getParameters().setParkingActionId(extendParkingAction.getId());
		}
        // A non-positive duration never reaches the server; the user gets a generic error dialog
        // and the flow stops here.
        if (totalMinutes <= 0) {
            OKDialog.show(this,
                "error_dialog",
                getString(R.string.start_duration_parking_error_dialog_title),
                getString(R.string.start_duration_parking_error_dialog_message));
        } else
            apiCall(conversation, success, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	}

	// Starts a new parking action from the session's vehicle, duration and zone code. The push
	// token and device are sent only when the registration id is non-empty, and the space number
	// only when it is non-empty.
	private void startParkingSession() {
		// abstract call success
		AndroidRestHandler<PostParkingActiveConversation> success = new AndroidRestHandler<PostParkingActiveConversation>() {
			@Override
			public void onSuccess() {
				// get session
				ParkingSession session = getSession(ParkingSession.class);
				// update user settings
				UserSettings settings = getUserSettings();
				// The recent-zone entry is built from the session, so it must be recorded before
				// finishSession removes the ParkingSession.
				settings.addRecentlyParkedZone(session);
				saveUserSettings(settings);
				settings = getUserSettings();	// need to reload
				// remove sessions
				finishSession(ParkingSession.class);

				// switch over to active parking view	(this is a hack)
				Intent intent = new Intent(StartDurationActivity.this, MainTabContainer.class);
				// Clears the stack back to the tab container and requests page index 1 through the
				// extra.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("TAG_REQUESTED_PAGE_INDEX", 1);
				startActivity(intent);
			}
		};
		// set conversation
		PostParkingActiveConversation conversation = new PostParkingActiveConversation();
		ParkingSession session = getSession(ParkingSession.class);
		conversation.getParameters().setVehicleId(session.vehicle.getVehicleId());
		conversation.getParameters().setDurationInMinutes(session.totalMinutes);
		conversation.getParameters().setInternalZoneCode(session.zone.getInternalZoneCode());
		if (getAppSettings().getGcmRegistrationId() != null && getAppSettings().getGcmRegistrationId().length() > 0) {
			conversation.getParameters().setPushToken(getAppSettings().getGcmRegistrationId());
			conversation.getParameters().setDevice(Configuration.getInstance().getPushTokenDevice());
		}
		if (session.spaceNumber != null && session.spaceNumber.length() > 0) {
			conversation.getParameters().setSpaceNumber(session.spaceNumber);
		}
		// make call
		apiCall(conversation, success, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	}

	// Sends the same fields as startParkingSession through a PUT, plus the extended action's id.
	// On success it closes the session and finishes back to the previous activity instead of
	// opening the tab container.
	private void extendParkingSession() {
		// abstract call success
		AndroidRestHandler<PutParkingActiveConversation> success = new AndroidRestHandler<PutParkingActiveConversation>() {
			@Override
			public void onSuccess() {
				// remove sessions
				finishSession(ParkingSession.class);

				// finish this activity
				finish();
			}
		};
		// set conversation
		PutParkingActiveConversation conversation = new PutParkingActiveConversation();
		ParkingSession session = getSession(ParkingSession.class);
		conversation.getParameters().setVehicleId(session.vehicle.getVehicleId());
		conversation.getParameters().setDurationInMinutes(session.totalMinutes);
		conversation.getParameters().setInternalZoneCode(session.zone.getInternalZoneCode());
		if (getAppSettings().getGcmRegistrationId() != null && getAppSettings().getGcmRegistrationId().length() > 0) {
			conversation.getParameters().setPushToken(getAppSettings().getGcmRegistrationId());
			conversation.getParameters().setDevice(Configuration.getInstance().getPushTokenDevice());
		}
		if (session.spaceNumber != null && session.spaceNumber.length() > 0) {
			conversation.getParameters().setSpaceNumber(session.spaceNumber);
		}
		conversation.setParkingActionIdParameter(extendParkingAction.getId());
		// make call
		apiCall(conversation, success, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	}

	/* Instance State Class */
	public static class StartDurationActivityInstanceState extends BaseActivity.InstanceState {
	}

}
