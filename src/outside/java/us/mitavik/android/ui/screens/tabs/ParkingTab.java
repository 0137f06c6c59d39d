/*
 * Drives the parking tab, where the user picks a zone by typing its number, choosing a favorite or
 * recent zone, or scanning a code, and then goes on to the vehicle location screen. Views are
 * inflated in onCreateView, and onActivityCreated then wires the scan dialog, restores the mode
 * and loads the zone lists. Every selection path writes into the shared ParkingSession kept by the
 * tab container, and onActivityResult reads it back to refill the keypad. Per-view state (mode,
 * zone lists, eval flow) lives in a ParkingTabInstanceState that is rebuilt each time the view is
 * created.
 */
package us.mitavik.android.ui.screens.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.littlefluffytoys.littlefluffylocationlibrary.LocationInfo;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.ListView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.UserSettings;
import us.mitavik.android.logging.L;
import us.mitavik.android.tools.BarcodeData;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.NumericKeypad;
import us.mitavik.android.ui.controls.TwoButtonToggleBar;
import us.mitavik.android.ui.controls.adapters.FavoriteZoneArrayAdapter;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.dialogs.ScanSelectionDialog;
import us.mitavik.android.ui.screens.base.BaseTab;
import us.mitavik.android.ui.screens.general.AmanoActivity;
import us.mitavik.android.ui.screens.general.VehicleLocationSelectionActivity;
import us.mitavik.android.ui.screens.settings.AddPromotionActivity;
import us.mitavik.android.ui.screens.settings.FavoriteZonesActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.core.Session;
import us.mitavik.android.ui.systems.session.sessions.NfcSession;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.android.ui.systems.sharedflows.EvalFlow;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezones.GetFavoriteZonesConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.promos.PostPromotionCodeConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.zone.qr.GetQRZoneConversation;
import us.mitavik.api.rest.data.FavoriteZone;
import us.mitavik.scanner.CaptureActivity;

public class ParkingTab extends BaseTab {

    /**
     * Request codes for the favorite zones screen and the scanner. The vehicle location screen is
     * started with the literal code 0, so neither constant may be 0.
     */
    private final static int REQUEST_CODE_FAVORITE_ZONES = 1;
    private final static int REQUEST_CODE_QR_SCANNER = 2;
    /**
     * Values stored in data.mode and passed to switchMode. Any other value changes neither
     * container's visibility but still refreshes the lists.
     */
    private final static int MODE_TOGGLEBAR = 0;
    private final static int MODE_KEYPAD = 1;
    private EditText zoneEditText = null;
    private Button scanButton = null;
    private TwoButtonToggleBar favoriteZonesToggleBar = null;
    private LinearLayout keypadContainerLinearLayout = null;
    private LinearLayout toggleBarContainerLinearLayout = null;
    private LinearLayout favoriteZonesContainerLinearLayout = null;
    private LinearLayout recentlyUsedContainerLinearLayout = null;
    private LinearLayout noFavoriteZonesContainerLinearLayout = null;
    private LinearLayout noRecentlyUsedContainerLinearLayout = null;
    private ListView favoriteZonesListView = null;
    private ListView recentlyUsedListView = null;
    private LoadingView favoriteZonesLoadingView = null;
    private NumericKeypad zoneNumberKeypad = null;
    private View favoriteZonesFooterView = null;

    /**
     * Created in onCreateView and stored in instanceState, then cast back in onActivityCreated, so
     * the two must share one type.
     */
    public ParkingTabInstanceState data = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        data = (ParkingTabInstanceState) instanceState;

        data.eval.setBaseActivity(getTabContainer());
        data.eval.registerButtonListeners();

        // The listener is bound by the tag "dialog_scan_selection", which must match the tag the
        // scan button passes to ScanSelectionDialog.show, or no button press reaches it.
        new BaseDialog.OnButtonListener(getTabContainer(), "dialog_scan_selection") {
            @Override
            public void onButton(Enum button) {
                if(button == ScanSelectionDialog.ScanSelectionDialogButtons.Scan_Gated_Parking_Ticket)
                {
                    data.eval.startEvalFlow();
                }
                else if(button == ScanSelectionDialog.ScanSelectionDialogButtons.Generate_QR_Code)
                {
                    Intent intent = new Intent(getTabContainer(), AmanoActivity.class);
                    startActivity(intent);
                }
                else if(button == ScanSelectionDialog.ScanSelectionDialogButtons.Scan_QR_Code)
                {
                    Intent intent = new Intent(getTabContainer(), CaptureActivity.class);
                    intent.setAction("com.google.zxing.client.android.SCAN");
                    intent.putExtra("SCAN_FORMATS", "QR_CODE");
                    // The scanner result comes back through onActivityResult under
                    // REQUEST_CODE_QR_SCANNER, where the barcode is parsed.
                    getTabContainer().startActivityForResultPure(intent, REQUEST_CODE_QR_SCANNER);
                }

                // Dismisses the dialog after any button, including one that matches none of the
                // three branches.
                getDialog().dismiss();
            }
        };

        // Switch current mode
        switchMode(data.mode);

        // Zone lists are loaded once per instance state. A later reload only happens on return
        // from the favorite zones screen.
        if (data.loadedFavorites == false)
            loadFavoriteAndRecentlyUsedZones();

        L.spam("CHECKED ON THINGS...");
        // Creates the ParkingSession that the keypad, list and result handlers read, since those
        // handlers do not create one themselves.
        if (getTabContainer().getSession(ParkingSession.class) == null)
        {
            L.spam("SESSION WAS EMPTY, CREATING ONE!");
            getTabContainer().startSession(ParkingSession.class);
        }
        ((MainTabContainer)getTabContainer()).showActiveSessionCount();
    }

    /**
     * The instance state is replaced on every inflation. Earlier favorites, mode and eval flow are
     * therefore dropped, and the lists reload in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize instance state. This will be a new one every time this
        // view is instantiated.
        data = new ParkingTabInstanceState();
        instanceState = data;

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.tab_parking, container, false);

        favoriteZonesToggleBar = (TwoButtonToggleBar) rootView.findViewById(R.id.tab_parking_favorite_zones_togglebar);
        keypadContainerLinearLayout = (LinearLayout) rootView.findViewById(R.id.tab_parking_numeric_keypad_container_linearlayout);
        toggleBarContainerLinearLayout = (LinearLayout) rootView.findViewById(R.id.tab_parking_shortcut_container_linearlayout);
        favoriteZonesContainerLinearLayout = (LinearLayout) rootView.findViewById(R.id.tab_parking_favorite_zones_container_linearlayout);
        recentlyUsedContainerLinearLayout = (LinearLayout) rootView.findViewById(R.id.tab_parking_recently_used_container_linearlayout);
        noFavoriteZonesContainerLinearLayout = (LinearLayout) rootView.findViewById(R.id.tab_parking_no_favorite_zones_container_linearlayout);
        noRecentlyUsedContainerLinearLayout = (LinearLayout) rootView.findViewById(R.id.tab_parking_no_recently_used_container_linearlayout);
        favoriteZonesListView = (ListView) rootView.findViewById(R.id.tab_parking_favorite_zones_listview);
        recentlyUsedListView = (ListView) rootView.findViewById(R.id.tab_parking_recently_used_listview);
        // The footer is part of the favorites list, so it also takes part in clicks and is handled
        // separately in the item click listener.
        favoriteZonesFooterView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tab_parking_favorite_zones_listview_footer, null, false);
        favoriteZonesListView.addFooterView(favoriteZonesFooterView);
        zoneNumberKeypad = (NumericKeypad) rootView.findViewById(R.id.tab_parking_numerickeypad);
        zoneEditText = (EditText) rootView.findViewById(R.id.tab_parking_zone_number_edittext);
        scanButton = (Button) rootView.findViewById(R.id.tab_parking_scan_button);

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanSelectionDialog.show(getTabContainer(), "dialog_scan_selection");
            }
        });

        //Disable the keyboard for the zone edittext
        zoneEditText.setInputType(InputType.TYPE_NULL);

        // Switch to keypad mode when the zone field is clicked
        zoneEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the zone field only switches into keypad mode. Typing goes through the
                // keypad, because the field's own keyboard is turned off.
                if(data.mode != ParkingTab.MODE_KEYPAD)
                    switchMode(ParkingTab.MODE_KEYPAD);
            }
        });

        // Listen for changes from the keypad
        zoneNumberKeypad.setNumberChangedListener(new NumericKeypad.NumberChangedListener() {
            @Override
            public void onNumberChanged(String newNumber) {
                zoneEditText.setText(newNumber);

                // Also, update signage code in session state.
                ParkingSession session = getTabContainer().getSession(ParkingSession.class);
                // Keeps a resolved zone only while its signage code still matches the typed
                // number. For example, zone "123" with entry "1234" clears the zone, while any
                // keystroke clears the favorite.
                if(session.zone != null && !session.zone.getSignageCode().equals(newNumber))
                    session.zone = null;
                session.favoriteZone = null;
                // An empty entry is stored as null, so the return handler falls through to a blank
                // field instead of restoring "".
                if(newNumber.equals(""))
                    session.signageCode = null;
                else
                    session.signageCode = newNumber;
            }

            // Done with an empty entry shows an error dialog. Otherwise the vehicle location
            // screen opens with request code 0, whose result refills the keypad from the session.
            @Override
            public void onDonePressed() {
                // Go to the vlocscr.
                if(zoneNumberKeypad.getNumberEntry().length() == 0)
                    OKDialog.show(getTabContainer(), "zone_empty_error_dialog", getStringSafe(R.string.tab_parking_zone_empty_error_dialog_message));
                else
                    startActivityForResult(new Intent(getActivity(), VehicleLocationSelectionActivity.class), 0);
            }
        });

        // Listen for clicks on the favorite zones listview
        favoriteZonesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer's position equals the list size, so it must be caught before
                // favoriteZones.get(position) is called.
                if (view == favoriteZonesFooterView) {
                    startActivityForResult(new Intent(getActivity(), FavoriteZonesActivity.class), REQUEST_CODE_FAVORITE_ZONES);
                }
                else {
                    // The keypad is filled only when the favorite has a resolved zone, but the
                    // favorite is stored in the session either way.
                    FavoriteZone fav = ParkingTab.this.data.favoriteZones.get(position);
                    if (fav.getZone() != null)
                        zoneNumberKeypad.setNumberEntry(fav.getZone().getSignageCode(), true);

                    // Save zone in session as well.
                    ParkingSession session = getTabContainer().getSession(ParkingSession.class);
                    session.favoriteZone = fav;

                    // Go to the vlocscr
                    startActivityForResult(new Intent(getActivity(), VehicleLocationSelectionActivity.class), 0);
                }
            }
        });

        // Listen for clicks on the recently used zones listview
        recentlyUsedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as a favorite click, reading from recentlyUsedZones. This list has no
                // footer, so every position maps to a zone.
                FavoriteZone zone = ParkingTab.this.data.recentlyUsedZones.get(position);
                if (zone.getZone() != null)
                    zoneNumberKeypad.setNumberEntry(zone.getZone().getSignageCode(), true);

                // Save zone in session as well.
                ParkingSession session = getTabContainer().getSession(ParkingSession.class);
                session.favoriteZone = zone;

                // Go to the vlocscr
                startActivityForResult(new Intent(getActivity(), VehicleLocationSelectionActivity.class), 0);
            }
        });

        // Listen for clicks on the empty favorite zones list
        noFavoriteZonesContainerLinearLayout.setOnClickListener(new View.OnClickListener() {
            // The empty-state panel opens the favorite zones screen. Its result triggers a reload
            // of both lists.
            @Override
            public void onClick(View view) {
                // Go to the favorite zones screen
                startActivityForResult(new Intent(getActivity(), FavoriteZonesActivity.class), REQUEST_CODE_FAVORITE_ZONES);
            }
        });

        // Set up favorite zones loadingview
        favoriteZonesLoadingView = (LoadingView) rootView.findViewById(R.id.tab_parking_favorite_zones_loadingview);

        // Listen for toggle bar clicks
        favoriteZonesToggleBar.setListener(new TwoButtonToggleBar.TwoButtonToggleBarListener() {
            // Any toggle change runs updateControls, which also saves the new state to the user
            // settings.
            @Override
            public void onStateChanged(boolean left) {
                updateControls();
            }
        });

        // Set current toggle bar state based on persisted user settings.
        favoriteZonesToggleBar.setCurrentState(getUserSettings().getParkingTabMode() == false);

        return rootView;
    }

    /**
     * When an NFC session exists, its zone is handed to a fresh ParkingSession and the NFC session
     * is aborted. Without the abort, each resume would restart the handoff and reopen the vehicle
     * location screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(getTabContainer().getSession(NfcSession.class) != null)
        {
            ParkingSession pSession = getTabContainer().getSession(ParkingSession.class);
            if(pSession != null)
            {
                //Abort the current session
                getTabContainer().abortSession(ParkingSession.class);
            }

            NfcSession nSession = getTabContainer().getSession(NfcSession.class);
            // Any existing ParkingSession is aborted first, so the new one starts with only the
            // NFC zone and space.
            pSession = (ParkingSession) getTabContainer().startSession(ParkingSession.class);
            pSession.zone = nSession.zone;
            // The space is copied only when it is non-null and non-empty. An empty string leaves
            // spaceNumber as the new session set it.
            if(nSession.zone.getZoneInfo().getSpace() != null && nSession.zone.getZoneInfo().getSpace().length() > 0)
                pSession.spaceNumber = nSession.zone.getZoneInfo().getSpace();

            //Abort the NFC session
            getTabContainer().abortSession(NfcSession.class);

            //Open the zone screen
            Intent intent = new Intent(getTabContainer(), VehicleLocationSelectionActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        L.spam("onActivityResult of ParkingTab was called.");

        // Every result is offered to the eval flow first, whatever its request code, before this
        // tab's own branches run.
        data.eval.onActivityResult(requestCode, resultCode, intent);

        // Come back from the vlocscr
        if (requestCode == 0) {
            ParkingSession session = getTabContainer().getSession(ParkingSession.class);
            // Restores the keypad from the session in order of precedence: the resolved zone's
            // code, then the raw signage code, then an empty entry.
            if (session.zone != null) {
                L.spam("SET TEXT ZONE.SIGNAGECODE! " + session.zone.getSignageCode());
                zoneNumberKeypad.setNumberEntry(session.zone.getSignageCode(), true);
            } else if (session.signageCode != null) {
                L.spam("SET TEXT SIGNAGE CODE! " + session.signageCode);
                zoneNumberKeypad.setNumberEntry(session.signageCode, true);
            } else {
                L.spam("SET TEXT NOTHING!");
                zoneNumberKeypad.setNumberEntry("", true);
            }
        } else if (requestCode == REQUEST_CODE_FAVORITE_ZONES) {
            // Reload zones (previous selection may have influenced this list)
            loadFavoriteAndRecentlyUsedZones();
        } else if (requestCode == REQUEST_CODE_QR_SCANNER) {

            // Don't bother if the user cancelled
            if (resultCode != Activity.RESULT_OK)
                return;

            // A successful lookup stores the zone, plus its space when zone info and space are
            // present, and opens the vehicle location screen. A failure shows a no-such-zone
            // dialog.
            AndroidRestHandler<GetQRZoneConversation> handler = new AndroidRestHandler<GetQRZoneConversation>() {
                @Override
                public void onSuccess() {
                    ParkingSession session = getTabContainer().getSession(ParkingSession.class);
                    session.zone = getConversation().getZone();
                    if(getConversation().getZone().getZoneInfo() != null && getConversation().getZone().getZoneInfo().getSpace() != null)
                        session.spaceNumber = getConversation().getZone().getZoneInfo().getSpace();
                    startActivity(new Intent(getTabContainer(), VehicleLocationSelectionActivity.class));
                }

                @Override
                public void onFailure() {
                    OKDialog.show(getTabContainer(), "no_such_zone_error", getStringSafe(R.string.tab_parking_no_such_zone_error_dialog_title), getStringSafe(R.string.tab_parking_no_such_zone_error_dialog_message));
                }
            };

            AndroidRestHandler<PostPromotionCodeConversation> promoHandler = new AndroidRestHandler<PostPromotionCodeConversation>() {
                @Override
                public void onSuccess() {
                    OKDialog.show(getTabContainer(), "no_such_zone_error", "Promo code detected", "Promo code successfully saved");
                }

                @Override
                public void onFailure() {
                    super.onFailure();
                }
            };

            // Clears every earlier selection before the barcode is parsed. A failed lookup or a
            // promo scan then leaves no stale zone in the session.
            ParkingSession session = getTabContainer().getSession(ParkingSession.class);
            session.zone = null;
            session.favoriteZone = null;
            session.signageCode = null;
            session.spaceNumber = null;

            BarcodeData dat = BarcodeData.buildFrom(intent);
            // Data type 1 goes to the QR zone lookup and data type 0 goes to the promotion screen
            // with the promo code extra. Any other type shows the wrong-code dialog.
            if(dat.getDataType() == 1)
            {
                // Build conversion
                GetQRZoneConversation conv = new GetQRZoneConversation();
                conv.setQrCode(dat.getQrZoneCode());
                apiCall(conv, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
            }
            else if(dat.getDataType() == 0)
            {
                // Start promo activity
                Intent promoIntent = new Intent(getTabContainer(), AddPromotionActivity.class);
                promoIntent.putExtra("PromoCode", dat.getPromoCode());
                startActivity(promoIntent);
            }
            else
            {
                // Unknown barcode data
                OKDialog.show(getTabContainer(), "wrong_qr_dialog", getStringSafe(R.string.tab_parking_wrong_qr_dialog_title), getStringSafe(R.string.tab_parking_wrong_qr_dialog_message));
            }
        }
    }

    /**
     * Stores the last coordinates in the ParkingSession only when any location data has been
     * received. Otherwise the session keeps its earlier values.
     */
    public void onLocationUpdate(LocationInfo info) {
        if (info.anyLocationDataReceived()) {
            L.warn("onLocationUpdate: New GPS update received: " + info.lastLat + ", " + info.lastLong);
            ParkingSession session = getTabContainer().getSession(ParkingSession.class);
            session.lastLatitude = info.lastLat;
            session.lastLongitude = info.lastLong;
        }
    }

    /**
     * Copies the visible zone text into the parking session. Unlike the keypad listener, an empty
     * field is stored here as "" rather than null.
     */
    @Override
    public void onUpdateSession(Session session) {
        if (session instanceof ParkingSession) {
            ParkingSession parkingSession = (ParkingSession) session;
            parkingSession.signageCode = zoneEditText.getText().toString();
        }
    }

    /**
     * Holds the tab state read by the listeners. The mode starts at MODE_TOGGLEBAR, and
     * loadedFavorites stays false until the favorites request succeeds.
     */
    public static class ParkingTabInstanceState extends BaseTab.InstanceState {
        public int mode = MODE_TOGGLEBAR;
        public boolean loadedFavorites = false;
        public ArrayList<FavoriteZone> favoriteZones = new ArrayList<FavoriteZone>();
        public ArrayList<FavoriteZone> recentlyUsedZones = new ArrayList<FavoriteZone>();

        // Make these state-persistent
        public EvalFlow eval = new EvalFlow();
    }

    /**
     * Saves the mode, then shows either the keypad or the shortcut lists. The scan button is made
     * invisible rather than gone in keypad mode, so the layout keeps its space.
     */
    private void switchMode(int mode) {
        data.mode = mode;
        switch (mode) {
            case MODE_TOGGLEBAR:
                hide(keypadContainerLinearLayout);
                show(toggleBarContainerLinearLayout);
                scanButton.setVisibility(View.VISIBLE);
                break;
            case MODE_KEYPAD:
                hide(toggleBarContainerLinearLayout);
                show(keypadContainerLinearLayout);
                scanButton.setVisibility(View.INVISIBLE);
                break;
        }

        updateControls();
    }

    /**
     * Saves the toggle state as the inverse of getCurrentState, and onCreateView applies the same
     * inversion when restoring it. For example, a saved true restores the state as false, which
     * shows favorites.
     */
    private void updateControls() {
        L.spam("updateControls() called!");

        UserSettings settings = getUserSettings();
        settings.setParkingTabMode(favoriteZonesToggleBar.getCurrentState() == false);
        saveUserSettings(settings);

        // A true toggle state shows recently used zones, and false shows favorites. A new adapter
        // is created on every call, so each list reflects the current contents of data.
        if (favoriteZonesToggleBar.getCurrentState()) {
            hide(favoriteZonesContainerLinearLayout);
            show(recentlyUsedContainerLinearLayout);

            if (data.recentlyUsedZones.size() == 0) {
                show(noRecentlyUsedContainerLinearLayout);
                hide(recentlyUsedListView);
            } else {
                hide(noRecentlyUsedContainerLinearLayout);
                show(recentlyUsedListView);

                recentlyUsedListView.setAdapter(new FavoriteZoneArrayAdapter(getActivity(), data.recentlyUsedZones));
            }
        } else {
            hide(recentlyUsedContainerLinearLayout);
            show(favoriteZonesContainerLinearLayout);

            // The empty-favorites panel appears only after a successful load. Before that, the
            // list with only its footer stays visible under the loading view.
            if (data.favoriteZones.size() == 0 && data.loadedFavorites) {
                show(noFavoriteZonesContainerLinearLayout);
                hide(favoriteZonesListView);
            } else {
                hide(noFavoriteZonesContainerLinearLayout);
                show(favoriteZonesListView);

                favoriteZonesListView.setAdapter(new FavoriteZoneArrayAdapter(getActivity(), data.favoriteZones));
            }
        }
    }

    /**
     * In keypad mode, Back returns to the shortcut lists and reports the event as handled. In list
     * mode it returns false.
     */
    @Override
    public boolean onBackButton() {
        if (data.mode == MODE_KEYPAD) {
            switchMode(MODE_TOGGLEBAR);
            return true;
        }
        return false;
    }

    /**
     * Recent zones come from user settings and are shown at once. Favorites arrive later from the
     * server, so updateControls runs once now and again when the request succeeds.
     */
    private void loadFavoriteAndRecentlyUsedZones() {
        // Recently used zones will be provided by user settings
        data.recentlyUsedZones = getUserSettings().getRecentlyParkedZones();
        updateControls();

        // To get favorite zones, make a conversation
        favoriteZonesLoadingView.show();
        AndroidRestHandler<GetFavoriteZonesConversation> handler = new AndroidRestHandler<GetFavoriteZonesConversation>() {
            @Override
            public void onSuccess() {
                favoriteZonesLoadingView.hide();
                // Replaces the list and sets loadedFavorites before updateControls runs, so an
                // empty result shows the empty-state panel.
                data.favoriteZones = getConversation().getFavorites();
                data.loadedFavorites = true;
                updateControls();
            }

            @Override
            public void onFailure() {
                // On failure, loadedFavorites stays false. The favorites list therefore keeps its
                // footer instead of the empty-state panel, and a later reload only happens after a
                // return from the favorite zones screen.
                favoriteZonesLoadingView.showError();
            }
        };

        GetFavoriteZonesConversation conversation = new GetFavoriteZonesConversation();
        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
    }
}
