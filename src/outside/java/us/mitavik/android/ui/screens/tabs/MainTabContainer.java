/*
 * Hosts the app's main tabbed screen. It adds five tabs, chooses a starting tab on resume, manages
 * a settings menu list and shows an active-session badge on the Sessions tab. On resume with no
 * current tab, the choice comes from an Intent extra, then from a pending NotificationSession,
 * then defaults to ParkingTab. A notification other than "ActiveSessions" starts a backend fetch
 * of the first page of parking history, with ParkingTab loaded underneath. That fetch then opens
 * either the matching history details screen or the full history list. Every menu method looks up
 * the same ListView by id, and GONE is the only state any of them treats as hidden. The back key
 * returns to ParkingTab before falling through to the base class.
 */
package us.mitavik.android.ui.screens.tabs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.AppSettings;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.adapters.MenuItemAdapter;
import us.mitavik.android.ui.screens.base.BaseTabContainer;
import us.mitavik.android.ui.screens.general.IntroActivity;
import us.mitavik.android.ui.screens.help.AboutActivity;
import us.mitavik.android.ui.screens.help.HelpMenuActivity;
import us.mitavik.android.ui.screens.settings.FavoriteZonesActivity;
import us.mitavik.android.ui.screens.settings.NotificationsActivity;
import us.mitavik.android.ui.screens.settings.ParkingHistoryActivity;
import us.mitavik.android.ui.screens.settings.ParkingHistoryDetailsActivity;
import us.mitavik.android.ui.screens.settings.PaymentMethodSettingsActivity;
import us.mitavik.android.ui.screens.settings.ProfileActivity;
import us.mitavik.android.ui.screens.settings.PromoCodesActivity;
import us.mitavik.android.ui.screens.settings.VehicleSettingsActivity;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.NfcSession;
import us.mitavik.android.ui.systems.session.sessions.NotificationSession;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.GetParkingActionListConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.history.GetParkingActionHistoryConversation;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Lists the session classes for this container; the code below reads UserSession and
 * NotificationSession through getSession and drops NotificationSession through finishSession.
 */
@SessionReceiver(
        sessions = {ParkingSession.class, UserSession.class, NfcSession.class, NotificationSession.class}
)
public class MainTabContainer extends BaseTabContainer {

    // Constants
    public static final String TAG_REQUESTED_PAGE_INDEX = "TAG_REQUESTED_PAGE_INDEX";

    // Tab constant indexes. These indexes directly correspond to the order in which the tabs were added in onCreate()
    public static final int TAB_PARKING = 0;
    // The indexes run 0 through 4; reordering the addTab calls in onCreate without changing these
    // makes switchTab(int) and getTabView(TAB_SESSIONS) point at a different tab.
    public static final int TAB_SESSIONS = 1;
    public static final int TAB_ZONEMAP = 2;
    public static final int TAB_FINDMYCAR = 3;
    public static final int TAB_SETTINGS = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these five addTab calls fixes which tab each TAB_ index selects.
        addTab(ParkingTab.class, R.drawable.meter, "Parking");
        addTab(SessionsTab.class, R.drawable.sessions, "Sessions");
        addTab(ZoneMapTab.class, R.drawable.maps, "Zone Map");
        addTab(FindMyCarTab.class, R.drawable.fmc, "Find My Car");
        addTab(SettingsTab.class, R.drawable.icon_gears_white, "Settings");
        // Listeners are registered by tab class but switch by index constant, so each class and
        // constant pair here must name the same tab.
        setTabOnClickListener(ParkingTab.class, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(TAB_PARKING);
            }
        });
        setTabOnClickListener(SessionsTab.class, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(TAB_SESSIONS);
            }
        });
        setTabOnClickListener(ZoneMapTab.class, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(TAB_ZONEMAP);
            }
        });
        setTabOnClickListener(FindMyCarTab.class, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(TAB_FINDMYCAR);
            }
        });
        setTabOnClickListener(SettingsTab.class, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(TAB_SETTINGS);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden every time the screen returns to the foreground, not only
        // on first creation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Only pick a tab if there is no current one:
        // switch to either ParkingTab or whatever tab was passed in with the Intent.
        if (getCurrentTab() == null) {
            // This whole selection runs only while no tab is current, so the extra is honoured on
            // the first resume and ignored on later resumes once a tab exists.
            if (getIntent().hasExtra(TAG_REQUESTED_PAGE_INDEX)) {
                // Because hasExtra was checked, the TAB_PARKING default applies only when the
                // extra is present but not an int.
                int targetTabIndex = getIntent().getIntExtra(TAG_REQUESTED_PAGE_INDEX, TAB_PARKING);
                switchTab(targetTabIndex);
            }
            // If they don't have a current tab, but they do have a saved NotificationSession,
            // let's make them go to the ParkingHistory details screen for the session in question.
            else if (getSession(NotificationSession.class) != null) {
                // Gather pending information from notification session
                final NotificationSession session = getSession(NotificationSession.class);

                // Handle case where parkingAction triggered was "ActiveSessions".
                if (session.action.equals("ActiveSessions")) {
                    // "ActiveSessions" is the one notification action compared against; any other
                    // action value goes to the history lookup below.
                    L.spam("Because notification action was ActiveSessions, switching to SessionsTab.");
                    switchTab(SessionsTab.class);
                }
                // Assume that anything but that is a ParkingAction that needs to be shown.
                else {
                    // Ask backend web service for the parking history.  If the requested action is found in it,
                    // push a new instance of ParkingHistoryDetailsActivity for it.
                    // Otherwise show the parking history list.
                    L.spam("Getting user's ParkingAction list...");
                    // The id is copied into a final local before the session is finished, so the
                    // anonymous handler can still use it after the session is dropped.
                    final int parkingActionId = session.parkingActionId;

                    // Burn the saved pending notification, since we are done with it
                    finishSession(NotificationSession.class);

                    // onSuccess scans only the list returned for the requested page; a notified
                    // action that is not on page 1 is not found, and the user lands on the full
                    // history list instead.
                    AndroidRestHandler<GetParkingActionHistoryConversation> handler =
                            new AndroidRestHandler<GetParkingActionHistoryConversation>() {
                                @Override
                                public void onSuccess() {
                                    // Search for a parkingAction with an id matching that sent in the notification's payload
                                    ParkingAction selectedAction = null;
                                    List<ParkingAction> parkingActions = getConversation().getParkingActions();
                                    for (ParkingAction action : parkingActions) {
                                        // The first action with a matching id wins, and the break
                                        // stops the scan there.
                                        if (action.getId() == parkingActionId) {
                                            selectedAction = action;
                                            break;
                                        }
                                    }

                                    // Send the user to the appropriate screen
                                    if (selectedAction != null) {
                                        L.spam("Sending user to ParkingHistory page with parkingaction of id=" + parkingActionId);
                                        Intent intent = new Intent(MainTabContainer.this, ParkingHistoryDetailsActivity.class);
                                        // The matching action reaches the details screen as JSON
                                        // in the "TAG_PARKINGACTION" extra, serialized by the
                                        // JsonSerializer obtained from Pancake.make.
                                        String parkingActionJson = Pancake.make(JsonSerializer.class).serialize(selectedAction);
                                        intent.putExtra("TAG_PARKINGACTION", parkingActionJson);
                                        startActivity(intent);
                                    }
                                    else {
                                        L.err("Could not find a ParkingHistory session with parking action ID of " +
                                                parkingActionId + ".  Taking the user to the full history list.");
                                        Intent intent = new Intent(MainTabContainer.this, ParkingHistoryActivity.class);
                                        startActivity(intent);
                                    }
                                }

                                // ParkingTab was already selected before the call was made, so a
                                // failed fetch leaves the user on the parking screen.
                                @Override
                                public void onFailure() {
                                    // Take the user to their current parking screen
                                    switchTab(ParkingTab.class);
                                }
                            };

                    // Just load the ParkingTab as a base, under the page that we are presently displaying
                    switchTab(ParkingTab.class);

                    // Load the first page of parking history from our backend
                    GetParkingActionHistoryConversation conversation = new GetParkingActionHistoryConversation();
                    conversation.setRequestedPage(1);
                    // Uses the two-argument apiCall, unlike showActiveSessionCount, which passes
                    // an explicit loading mode.
                    apiCall(conversation, handler);
                }

            }
            else
                // Switch to ParkingTab by default
                switchTab(ParkingTab.class);
        }
        // Ensure any menu that might have been shown before is hidden
        hideMenu();
    }

    //
    // Public methods
    //

    public void showMenu()
    {
        // The item list is rebuilt on every call, so the two conditional entries reflect the
        // UserSession record at the moment the menu opens.
        ListView lv = (ListView) findViewById(R.id.tab_container_menu_container_listview);

        // Create settings menu items
        final ArrayList<MenuItemAdapter.MenuItem> items = new ArrayList<MenuItemAdapter.MenuItem>();

        MenuItemAdapter.MenuItem item = new MenuItemAdapter.MenuItem();
        item.text = "Favorite Zones";
        items.add(item);

        item = new MenuItemAdapter.MenuItem();
        item.text = "Vehicles";
        items.add(item);

        // Payment Methods appears only when the user record allows payment method updates; the
        // UserSession result is dereferenced without a null check, so a user session must exist
        // when the menu opens.
        if(getSession(UserSession.class).record.getPaymentMethods().isAllowsUpdates())
        {
            item = new MenuItemAdapter.MenuItem();
            item.text = "Payment Methods";
            items.add(item);
        }

        item = new MenuItemAdapter.MenuItem();
        item.text = "User Profile";
        items.add(item);

        item = new MenuItemAdapter.MenuItem();
        item.text = "Notifications";
        items.add(item);

        // Promotion Codes follows the same rule. Because two entries are optional, row positions
        // shift: with both hidden, position 2 is User Profile rather than Payment Methods.
        if(getSession(UserSession.class).record.getPromotions().isAllowsUpdates())
        {
            item = new MenuItemAdapter.MenuItem();
            item.text = "Promotion Codes";
            items.add(item);
        }

        item = new MenuItemAdapter.MenuItem();
        item.text = "Parking History";
        items.add(item);

        item = new MenuItemAdapter.MenuItem();
        item.text = "About";
        items.add(item);

        item = new MenuItemAdapter.MenuItem();
        item.text = "Help";
        items.add(item);

        item = new MenuItemAdapter.MenuItem();
        item.text = "Sign Out";
        items.add(item);

        // The adapter and the click handler share the same items list, so a row position maps
        // directly to its MenuItem.
        lv.setAdapter(new MenuItemAdapter(this, items));
        lv.setDividerHeight(0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are dispatched by their label text rather than by position, which keeps the
                // dispatch correct when optional rows are missing. A label changed above must also
                // be changed here, or its row does nothing.
                MenuItemAdapter.MenuItem item = items.get(position);
                if (item.text.equals("Favorite Zones")) {
                    startActivity(new Intent(MainTabContainer.this, FavoriteZonesActivity.class));
                } else if (item.text.equals("Vehicles")) {
                    startActivity(new Intent(MainTabContainer.this, VehicleSettingsActivity.class));
                } else if (item.text.equals("Payment Methods")) {
                    startActivity(new Intent(MainTabContainer.this, PaymentMethodSettingsActivity.class));
                } else if (item.text.equals("User Profile")) {
                    startActivity(new Intent(MainTabContainer.this, ProfileActivity.class));
                } else if (item.text.equals("Notifications")) {
                    startActivity(new Intent(MainTabContainer.this, NotificationsActivity.class));
                } else if (item.text.equals("Promotion Codes")) {
                    startActivity(new Intent(MainTabContainer.this, PromoCodesActivity.class));
                } else if (item.text.equals("Parking History")) {
                    startActivity(new Intent(MainTabContainer.this, ParkingHistoryActivity.class));
                } else if (item.text.equals("About")) {
                    startActivity(new Intent(MainTabContainer.this, AboutActivity.class));
                } else if (item.text.equals("Help")) {
                    startActivity(new Intent(MainTabContainer.this, HelpMenuActivity.class));
                } else if (item.text.equals("Sign Out")) {
                    // Sign Out clears only the saved password and persists the settings. It then
                    // starts the intro screen with FLAG_ACTIVITY_CLEAR_TOP and finishes this
                    // container.
                    Intent intent = new Intent(MainTabContainer.this, IntroActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    AppSettings settings = getAppSettings();
                    settings.setPassword(null);
                    settings.saveSettings(MainTabContainer.this);

                    startActivity(intent);
                    finish();
                }
            }
        });
        // The list is made visible only after the adapter and listener are in place.
        lv.setVisibility(View.VISIBLE);
    }

    public void showActiveSessionCount()
    {
        // On success, updates a count badge on the Sessions tab button from the number of active
        // parking actions returned.
        AndroidRestHandler<GetParkingActionListConversation> handler = new AndroidRestHandler<GetParkingActionListConversation>() {
            @Override
            public void onSuccess() {
                // Get the ViewGroup associated with the 'Sessions' tab button
                ViewGroup tabView = (ViewGroup) getTabView(TAB_SESSIONS);

                // Get the main 'Active session overlay' ViewGroup, though use it as a flag to check if it has already been
                // created yet.  If it has not yet been created, create it.
                ViewGroup overlayRoot =
                        (ViewGroup) tabView.findViewById(R.id.active_session_tab_overlay_container_linearlayout);
                // The overlay's own id doubles as an already-created flag: the first successful
                // call inflates and adds it, and later calls find it and reuse it, so the tab view
                // gets at most one overlay.
                if(overlayRoot == null)
                {
                    // Pull 'active session overlay' View root element into existence
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // The inflated view is not attached here; the addView below puts it on the tab
                    // button's ViewGroup.
                    overlayRoot = (ViewGroup) inflater.inflate(R.layout.active_session_tab_overlay);

                    // Configure the main 'Active session overlay' ViewGroup, and add to the Sessions tab ViewGroup
                    ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    overlayRoot.setLayoutParams(mlp);

                    tabView.addView(overlayRoot);

                    // The overlay starts hidden, and the count check below decides whether it is
                    // shown.
                    overlayRoot.setVisibility(View.GONE);
                }

                // Get the 'Active session overlay' TextView, which is used to display active session count
                TextView counterTextView = (TextView) overlayRoot.findViewById(R.id.active_session_tab_overlay_counter_textview);

                // Get the reported count, and display it accordingly
                int numSessions = getConversation().getParkingActions().size();
                // For example, 3 active actions shows the badge reading "3", 12 shows "..", and 0
                // hides it. Any count above 9 shows "..".
                if(numSessions > 0)
                {
                    // Show overlay
                    overlayRoot.setVisibility(View.VISIBLE);

                    // Set its counter accordingly
                    if(numSessions > 9)
                        counterTextView.setText("..");
                    else
                        counterTextView.setText(numSessions + "");
                }
                else
                {
                    // On zero, the text is still set to "0" before hiding, so the counter never
                    // keeps a stale number.
                    counterTextView.setText(numSessions + "");
                    overlayRoot.setVisibility(View.GONE);
                }
            }
            // A failed call leaves the badge exactly as the previous call left it.
            @Override
            public void onFailure() {}
        };

        // Make call to service
        GetParkingActionListConversation conversation = new GetParkingActionListConversation();
        // Passes LoadingModes.NeverShow for this badge refresh.
        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
    }

    public void hideMenu()
    {
        ListView lvContainer = (ListView) findViewById(R.id.tab_container_menu_container_listview);
        // Hiding uses GONE rather than INVISIBLE because toggleMenu and isMenuVisible test for
        // GONE specifically.
        lvContainer.setVisibility(View.GONE);
    }

    public void toggleMenu()
    {
        ListView lvContainer = (ListView) findViewById(R.id.tab_container_menu_container_listview);

        // Only GONE counts as hidden; an INVISIBLE list would be treated as shown, so the toggle
        // would call hideMenu.
        if(lvContainer.getVisibility() == View.GONE)
            showMenu();
        else
            hideMenu();
    }

    public void reparentMenu()
    {
        ListView lvContainer = (ListView) findViewById(R.id.tab_container_menu_container_listview);
        // Hands the menu list to the base class's reparentToRoot, using the same id as the other
        // menu methods.
        reparentToRoot(lvContainer);
    }

    public boolean isMenuVisible()
    {
        ListView lvContainer = (ListView) findViewById(R.id.tab_container_menu_container_listview);
        // Both VISIBLE and INVISIBLE report true; only GONE reports false.
        return lvContainer.getVisibility() != View.GONE;
    }

    //
    // Key presses
    //

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back on any tab other than ParkingTab switches to ParkingTab and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Go to the ParkingTab
            if(getCurrentTab().getClass() != ParkingTab.class)
            {
                switchTab(ParkingTab.class);
                handled = true;
            }
        }
        // Back pressed on ParkingTab, and every other key, fall through to the base class, whose
        // return value becomes the result.
        if(!handled)
            handled =  super.onKeyDown(keyCode, event);
        return handled;
    }
}
