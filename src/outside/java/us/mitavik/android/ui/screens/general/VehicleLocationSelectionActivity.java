/*
 * Lets the user choose a parking zone, an optional space number and a vehicle, then starts parking
 * by one of several routes. onCreate wires the zone view, space field and vehicle spinner to two
 * async validators held in one validation context, and fetches the user's active parking actions.
 * onResume fills the controls from the shared ParkingSession or loads the zone and vehicle list
 * from the server. Continue checks for a duplicate session, then onContinue runs quick checks
 * before validateAll starts the validators; the context is built with proceedWithParking as its
 * runnable. Controls are disabled while work is pending, and the error dialog listeners re-enable
 * them.
 */
package us.mitavik.android.ui.screens.general;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.Configuration;
import us.mitavik.android.config.UserSettings;
import us.mitavik.android.logging.L;
import us.mitavik.android.tools.AsyncValidationContext;
import us.mitavik.android.tools.AsyncValidator;
import us.mitavik.android.tools.RestTools;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.SelectVehicleSpinner;
import us.mitavik.android.ui.controls.ValidationErrorView;
import us.mitavik.android.ui.controls.ZoneSelectionView;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.dialogs.StartStopConfirmDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;
import us.mitavik.android.ui.screens.tabs.MainTabContainer;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.core.Session;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.android.ui.systems.sharedflows.EvalFlow;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicles.GetVehicleListConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.GetParkingActionListConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.PostParkingActiveConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.parking.zone.GetParkingZoneConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.spaces.GetSpaceValidationConversation;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.api.rest.data.Vehicle;
import us.mitavik.api.rest.data.Zone;

/**
 * The parking session's zone, vehicle and spaceNumber fields are the state shared by every step
 * here. Listeners and callbacks read them back through getSession(ParkingSession.class) rather
 * than keeping their own copies.
 */
@SessionReceiver(sessions = {ParkingSession.class, UserSession.class})
public class VehicleLocationSelectionActivity extends BaseHeaderActivity {

    private static final int RESULT_CODE_SCANNER = 42;

    // Subclass of the base instance state that carries the EvalFlow. ensureDataRestored re-binds
    // it to the current activity whenever the instanceState object is replaced.
    public static class VehicleLocationSelectionActivityInstanceState extends BaseActivity.InstanceState {
        public EvalFlow eval = new EvalFlow();
    }

    private ZoneSelectionView zoneSelectionView = null;

    private EditText spaceNumberEditText = null;
    private ValidationErrorView spaceNumberErrorView = null;

    private SelectVehicleSpinner vehicleSpinner = null;
    private ValidationErrorView vehicleErrorView = null;

    private LinearLayout spaceNumberContainerLinearLayout = null;

    private LinearLayout vehicleLoadingViewContainerLinearLayout = null;
    private LoadingView vehicleLoadingView = null;
    private Button continueButton = null;

    // Groups the space and vehicle validators so that onContinue can start both with one
    // validateAll call.
    private AsyncValidationContext validationContext = null;
    private AsyncValidator spaceNumberValidator = null;
    private AsyncValidator vehicleValidator = null;

    // Typed alias of instanceState. ensureDataRestored compares the two by identity to tell when
    // the state object has changed and the EvalFlow needs binding again.
    private VehicleLocationSelectionActivityInstanceState data = null;

    // The user's active parking actions. The Continue handler searches them for a session that
    // matches the selected zone and vehicle.
    private ArrayList<ParkingAction> activeSessions = null;

    // Handles the duplicate-session confirmation; the tag matches the one passed to
    // ConfirmDialog.show in the Continue handler. Continue goes on to onContinue, and any other
    // button only dismisses. Controls were not disabled before this dialog was shown, so nothing
    // is re-enabled here.
    private BaseDialog.OnButtonListener duplicateDialogListener = new BaseDialog.OnButtonListener(this, "duplicate_dialog") {
        @Override
        public void onButton(Enum button) {
            if(button == ConfirmDialog.ConfirmDialogButtons.Continue) {
                onContinue();
            }
            getDialog().dismiss();
        }
    };

    // This and the next three listeners pair by tag with the early checks in onContinue.
    // onContinue disables all controls before showing these dialogs, so each listener must call
    // enableAll after dismissing or the screen stays locked.
    private BaseDialog.OnButtonListener noZoneErrorDialogListener = new BaseDialog.OnButtonListener(this, "no_zone_error_dialog") {
        @Override
        public void onButton(Enum button) {
            getDialog().dismiss();
            enableAll();
        }
    };

    private BaseDialog.OnButtonListener noParkingErrorDialogListener = new BaseDialog.OnButtonListener(this, "no_parking_error_dialog") {
        @Override
        public void onButton(Enum button) {
            getDialog().dismiss();
            enableAll();
        }
    };

    private BaseDialog.OnButtonListener noVehicleErrorDialogListener = new BaseDialog.OnButtonListener(this, "no_vehicle_error_dialog") {
        @Override
        public void onButton(Enum button) {
            getDialog().dismiss();
            enableAll();
        }
    };

    private BaseDialog.OnButtonListener noSpaceErrorDialogListener = new BaseDialog.OnButtonListener(this, "no_space_error_dialog") {
        @Override
        public void onButton(Enum button) {
            getDialog().dismiss();
            enableAll();
        }
    };

    // Only StartParking posts the session. Every button dismisses and re-enables controls, because
    // proceedWithParking reaches this dialog while the controls are still disabled from
    // onContinue.
    public BaseDialog.OnButtonListener startStopConfirmationDialogOnButtonListener = new BaseDialog.OnButtonListener(this, "start_stop_confirmation_dialog") {
        @Override
        public void onButton(Enum button) {
            if (button == StartStopConfirmDialog.StartStopConfirmDialogButtons.StartParking) {
                startStartStopParkingSession();
            }

            getDialog().dismiss();
            enableAll();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Swaps in this screen's own state type. ensureDataRestored later casts instanceState to
        // it, so the cast depends on this assignment.
        instanceState = new VehicleLocationSelectionActivityInstanceState();

        setContentView(R.layout.vehicle_location_selection);
        this.setHeaderTitle(getString(R.string.vehicle_location_selection_header_text));
        this.setHeaderIcon(R.drawable.icon_meter_white);

        this.setButtonBarView(R.id.vehicle_location_selection_continue_button);

        // Get references to our controls
        zoneSelectionView = (ZoneSelectionView) this.findViewById(R.id.vehicle_location_selection_zoneselectionview);

        spaceNumberEditText = (EditText) this.findViewById(R.id.vehicle_location_selection_space_number_edittext);
        vehicleSpinner = (SelectVehicleSpinner) this.findViewById(R.id.vehicle_location_selection_vehicle_selectvehiclespinner);

        spaceNumberContainerLinearLayout = (LinearLayout) this.findViewById(R.id.vehicle_location_selection_space_number_container_linearlayout);
        continueButton = (Button) this.findViewById(R.id.vehicle_location_selection_continue_button);
        vehicleLoadingView = (LoadingView) this.findViewById(R.id.vehicle_location_selection_vehicle_loadingview);
        vehicleLoadingViewContainerLinearLayout = (LinearLayout) this.findViewById(R.id.vehicle_location_selection_vehicle_loadingview_container_linearlayout);

        // Inline error views bound to the space field and the vehicle spinner. The validation
        // methods show and hide messages on them.
        spaceNumberErrorView = new ValidationErrorView(this, spaceNumberEditText);
        vehicleErrorView = new ValidationErrorView(this, vehicleSpinner);

        // Tapping the zone number does not edit in place. It ends this screen with RESULT_CANCELED
        // through setResultWithSessions.
        zoneSelectionView.setZoneNumberPressedOverrideRunnable(new Runnable() {
            @Override
            public void run() {
                setResultWithSessions(RESULT_CANCELED);
                finish();
            }
        });

        // Each zone change is written straight into the parking session. updateControls and the
        // duplicate check in the Continue handler then see the new zone.
        zoneSelectionView.setZoneUpdatedRunnable(new Runnable() {
            @Override
            public void run() {
                getSession(ParkingSession.class).zone = zoneSelectionView.getZone();
                updateControls();
            }
        });

        // Fetched once, in the background, before the Continue listener is attached; its result
        // feeds the duplicate check below.
        obtainParkingActions();

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Continue does nothing until the active parking list has loaded; activeSessions
                 // stays null until obtainParkingActions completes, and it becomes an empty list if
                 // that call fails.
                 if (activeSessions != null) {
                     // Finds the first active action with the same zone id and the same vehicle
                     // registration as the current choice. For example, with the session zone id 5
                     // and an active action in zone 5 for the selected registration, the dialog is
                     // shown instead of calling onContinue. If the zone or the vehicle is null,
                     // nothing matches and onContinue reports what is missing.
                     ParkingAction actionObj = null;
                     boolean flag = false;
                     for (ParkingAction action : activeSessions) {
                         if (getSession(ParkingSession.class).zone != null && vehicleSpinner.getSelectedVehicle() != null
                                 && getSession(ParkingSession.class).zone.getZoneId() == action.getZone().getZoneId()
                                 && vehicleSpinner.getSelectedVehicle().getVrn().equals(action.getCar().getVrn())) {
                             flag = true;
                             actionObj = action;
                             break;
                         }
                     }
                     if (flag) {
                         // Replaces the T between date and time in the stop time with " at " so it
                         // reads naturally inside the message.
                         String time = actionObj.getStopLocal().replaceAll("T", " at ");
                         String message = "You already have an active parking session in this zone which will end " +
                                         " " + time + ". Do you want to continue starting another parking session in this zone?";
                         ConfirmDialog.show(VehicleLocationSelectionActivity.this, "duplicate_dialog",
                                 "Duplicate parking session detected", message,
                                 ConfirmDialog.ConfirmDialogModes.CancelContinue);
                         // Stops here; if the user picks Continue, duplicateDialogListener calls
                         // onContinue.
                         return;
                     }
                     onContinue();
                } else {
                    return;
                }
            }
        });

        // Parking does not start straight from the click. It follows the validation chain that
        // onContinue starts with validateAll, and the context's runnable then calls
        // proceedWithParking.
        validationContext = new AsyncValidationContext(this, new Runnable() {
            @Override
            public void run() {
                proceedWithParking();
            }
        });

        // Each validator pairs one control with a runnable that starts its check. The check
        // reports back through validationFinished(true or false).
        spaceNumberValidator = new AsyncValidator(spaceNumberEditText, new Runnable() {
            @Override
            public void run() {
                performSpaceValidation();
            }
        });

        // Create and store the vehicle validator
        vehicleValidator = new AsyncValidator(vehicleSpinner, new Runnable() {
            @Override
            public void run() {
                performVehicleParkedCheck();
            }
        });

        // Changing the vehicle writes it into the session at once and starts a vehicle check
        // without waiting for Continue.
        vehicleSpinner.setOnSelectedVehicleChangedListener(new SelectVehicleSpinner.OnSelectedVehicleChangedListener() {
            @Override
            public void onSelectedVehicleChanged(Vehicle newVehicle) {
                // Keep the session up to date
                getSession(ParkingSession.class).vehicle = newVehicle;

                // Validate the selected vehicle
                vehicleValidator.validate(true);
            }
        });

        // Add the two async validators to the validation context
        validationContext.addValidator(spaceNumberValidator);
        validationContext.addValidator(vehicleValidator);

        // The space number area and the vehicle loader start hidden. updateControls shows the
        // space area only for pay-by-space zones, and onResume shows the loader only while it
        // fetches vehicles.
        hide(spaceNumberContainerLinearLayout);
        vehicleLoadingView.hide();
        hide(vehicleLoadingViewContainerLinearLayout);
    }


    /**
     * Ensure our activity-specific fragment has been restored properly, and if not, restore it.
     */
    private void ensureDataRestored() {
        // Runs on the first call and whenever the base class has put in a different state object.
        // It re-binds the EvalFlow to this activity and registers its button listeners again;
        // otherwise it does nothing.
        if (data != instanceState) {
            data = (VehicleLocationSelectionActivityInstanceState) instanceState;
            data.eval.setBaseActivity(this);
            data.eval.registerButtonListeners();
        }
    }

    // Restores the zone and vehicle each time the screen comes to the front. Data already in the
    // session is reused, so a network request is made only for what is missing.
    @Override
    public void onResume() {
        super.onResume();

        // If we've been stopped, we probably need to deal with a re-created instance state
        ensureDataRestored();

        // Initialize any empty parking session info from the internal state
        if(zoneSelectionView.getZone() == null) {
            // The zone comes from, in order: a session zone, a favorite zone, then a scanned
            // signage code. With none of these, the zone view stays empty.
            if(getSession(ParkingSession.class) != null) {
                Location location;
                ParkingSession ps = getSession(ParkingSession.class);

                if (ps.zone == null)
                {
                    if (ps.favoriteZone != null)
                    {
                        // Get the full zone information
                        loadZoneFromInternalZoneCode(ps.favoriteZone.getInternalZoneCode());
                    }
                    else if (ps.signageCode != null)
                    {
                        // Scanned a signage code
                        location = UITools.getLastKnownLocation(this);
                        // The last known location may be null. The signage code is displayed
                        // either way, and the user position is set only when one exists.
                        if(location != null) {
                            zoneSelectionView.setUserLocation((float) location.getLatitude(), (float) location.getLongitude());
                        }
                        zoneSelectionView.setDisplaySignageCode(ps.signageCode);
                    }
                }
                else
                {
                    // A zone with park info is complete and is used as it is. Without park info,
                    // only its internal code is used and the full zone is fetched again.
                    if(ps.zone.getParkInfo() != null) {
                        // All good.
                        zoneSelectionView.setZone(ps.zone);
                        updateControls();
                    } else {
                        // Just the zone code
                        loadZoneFromInternalZoneCode(ps.zone.getInternalZoneCode());
                    }
                }
            }
        } else {
            // The view already holds a zone, for example when returning from another screen, so
            // only the controls are refreshed.
            updateControls();
        }

        // A session vehicle is used before the spinner's own value. The vehicle list is fetched
        // only when both are empty, with all controls disabled until updateControls re-enables
        // them.
        if(getSession(ParkingSession.class).vehicle != null) {
            // Use the vehicle from the parking session (so it doesn't need to query again)
            vehicleSpinner.setSelectedVehicle(getSession(ParkingSession.class).vehicle);
        } else if(vehicleSpinner.getSelectedVehicle() == null) {
            // No vehicle at all. Query for the user's vehicle list
            disableAll();

            // Picks the vehicle flagged as default, otherwise the first in the list. For example,
            // [A, B] with B as default gives B, and [A, B] with no default gives A. An empty list
            // leaves the value null, so updateControls does not enable the controls.
            AndroidRestHandler<GetVehicleListConversation> handler = new AndroidRestHandler<GetVehicleListConversation>() {
                @Override
                public void onSuccess() {
                    Vehicle defaultVehicle = null;

                    // Find the default vehicle
                    for(Vehicle vehicle : getConversation().getVehicles()) {
                        if(vehicle.isDefault()) {
                            defaultVehicle = vehicle;
                            break;
                        }
                    }

                    if(defaultVehicle == null && getConversation().getVehicles().size() > 0) {
                        // Just use the first one in the list
                        defaultVehicle = getConversation().getVehicles().get(0);
                    }

                    vehicleSpinner.setSelectedVehicle(defaultVehicle);

                    show(vehicleSpinner);
                    vehicleLoadingView.hide();
                    hide(vehicleLoadingViewContainerLinearLayout);

                    updateControls();
                }

                @Override
                public void onFailure() {
                    // The loader switches to its error state and the spinner stays hidden.
                    // Controls stay disabled because updateControls is not reached.
                    super.onFailure();
                    vehicleLoadingView.showError();
                }
            };

            GetVehicleListConversation conversation = new GetVehicleListConversation();

            // NeverShow keeps the shared loading indicator off, since this screen shows its own
            // LoadingView in place of the spinner.
            this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);

            show(vehicleLoadingViewContainerLinearLayout);
            hide(vehicleSpinner);
            vehicleLoadingView.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the space number from both the session and the field, so it is not prefilled
        // from the session next time.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            getSession(ParkingSession.class).spaceNumber = null;
            spaceNumberEditText.setText("");
        }
        return super.onKeyDown(keyCode, event);
    }

    // Copies the current control values into the session. The space number is kept only while the
    // edit text reports VISIBLE; otherwise null is stored.
    @Override
    public void onUpdateSession(Session session) {
        if(session instanceof ParkingSession) {
            ParkingSession ps = (ParkingSession) session;

            // Update the parking session from the controls
            ps.zone = zoneSelectionView.getZone();
            ps.vehicle = vehicleSpinner.getSelectedVehicle();

            if(spaceNumberEditText.getVisibility() == View.VISIBLE) {
                ps.spaceNumber = spaceNumberEditText.getText().toString();
            } else {
                ps.spaceNumber = null;
            }
        }
    }

    /**
     * Load the zone information from the given internal zone code, and update the interface with it upon success.
     * @param internalZoneCode the internal zone code to load
     */
    public void loadZoneFromInternalZoneCode(String internalZoneCode) {
        // Uses the first zone in the response. The zone view is disabled for the request and
        // re-enabled on both success and failure, and only success refreshes the controls.
        AndroidRestHandler<GetParkingZoneConversation> handler = new AndroidRestHandler<GetParkingZoneConversation>() {
            @Override
            public void onSuccess() {
                zoneSelectionView.setZone(getConversation().getZones().get(0));
                zoneSelectionView.reenableControl();
                updateControls();
            }

            @Override
            public void onFailure() {
                super.onFailure();
                zoneSelectionView.reenableControl();
            }
        };

        GetParkingZoneConversation conversation = new GetParkingZoneConversation();

        conversation.setInternalZoneCode(internalZoneCode);

        zoneSelectionView.disableControl();
        this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }

    // Shows or hides the space field and enables the controls to match the current zone and
    // vehicle. It is called after zone, vehicle and parking list changes. It never disables
    // anything: it enables everything only when parking is allowed and both a zone and a vehicle
    // exist.
    public void updateControls() {
        Zone z = zoneSelectionView.getZone();
        Vehicle v = vehicleSpinner.getSelectedVehicle();
        ParkingSession ps = getSession(ParkingSession.class);

        if (z != null) {
            // When the zone forbids parking, the reason is shown and the enabled state is left as
            // it was.
            if (z.getParkInfo() != null && !z.getParkInfo().isParkingAllowed()) {
                zoneSelectionView.getLocationErrorView().showError(z.getParkInfo().getParkingNotAllowedReason());
            } else {
                zoneSelectionView.getLocationErrorView().hideError();
                // Type 1 zones take the garage route in proceedWithParking and use no space
                // number, so the field is cleared and hidden.
                if (z.getTypeId() == 1) {
                    spaceNumberEditText.setText("");
                    hide(spaceNumberContainerLinearLayout);
                } else {
                    L.spam("<-------------------->");
                    // See if we're paying by space
                    if (z.getParkInfo() != null && z.getParkInfo().isPayBySpace()) {
                        // Prefill order is the session's space number, then the favorite zone's
                        // default, then blank. For example, session "12" with favorite "7" gives
                        // "12". The cursor is put at the end of the text and the keyboard is
                        // opened.
                        if (ps.spaceNumber != null && ps.spaceNumber.length() > 0) {
                            // Use the space number we already know
                            spaceNumberEditText.setText(ps.spaceNumber);
                        } else if (ps.favoriteZone != null && ps.favoriteZone.getSpaceNumber() != null && ps.favoriteZone.getSpaceNumber().length() > 0) {
                            // Use the default space number
                            spaceNumberEditText.setText(ps.favoriteZone.getSpaceNumber());
                        } else {
                            // Make the space number blank
                            spaceNumberEditText.setText("");
                        }

                        L.spam("Requesting focus and showing keyboard");

                        spaceNumberEditText.requestFocus();
                        spaceNumberEditText.setSelection(spaceNumberEditText.getText().length());

                        UITools.showKeyboard(this);

                        show(spaceNumberContainerLinearLayout);
                    } else {
                        hide(spaceNumberContainerLinearLayout);
                    }
                }

                // z is already known to be non-null here, so this enables the controls only once a
                // vehicle is also selected.
                if (z != null && v != null) {
                    enableAll();
                }
            }
        }
    }

    // Disables the controls first. Each failed check opens an OK dialog whose listener re-enables
    // them, and validateAll runs only when every check passes. The zone's presence is checked
    // before its park info is read. For example, a pay-by-space zone with an empty space field
    // stops at the last check.
    public void onContinue() {
        disableAll();

        // Update the session with any new info
        onUpdateSession(getSession(ParkingSession.class));

        ParkingSession session = (ParkingSession) getSession(ParkingSession.class);

        // Validate the session before starting the async validations
        if(session.zone == null) {
            OKDialog.show(this, "no_zone_error_dialog",
                    getString(R.string.vehicle_location_selection_no_zone_error_dialog_title),
                    getString(R.string.vehicle_location_selection_no_zone_error_dialog_message));
        } else if(session.zone.getParkInfo() != null && !session.zone.getParkInfo().isParkingAllowed()) {
            OKDialog.show(this, "no_parking_error_dialog",
                    getString(R.string.vehicle_location_selection_no_parking_error_dialog_title),
                    getString(R.string.vehicle_location_selection_no_parking_error_dialog_message));
        } else if(session.vehicle == null) {
            OKDialog.show(this, "no_vehicle_error_dialog",
                    getString(R.string.vehicle_location_selection_no_vehicle_error_dialog_title),
                    getString(R.string.vehicle_location_selection_no_vehicle_error_dialog_message));
        } else if(session.zone.getParkInfo() != null && session.zone.getParkInfo().isPayBySpace() && (session.spaceNumber == null || session.spaceNumber.length() == 0)) {
            OKDialog.show(this, "no_space_error_dialog",
                    getString(R.string.vehicle_location_selection_no_space_error_dialog_title),
                    getString(R.string.vehicle_location_selection_no_space_error_dialog_message));
        } else {
            // Kick off chain of validations
            validationContext.validateAll();
        }
    }

    // Runs as the space validator's check. Only zones that are pay-by-space and require space
    // validation query the server; all others pass at once. A failed request also reports success,
    // so only an explicit invalid answer blocks parking.
    public void performSpaceValidation() {
        // Update the session with the new space number from the view
        onUpdateSession(getSession(ParkingSession.class));

        // Reset the error message before attempting validation
        spaceNumberErrorView.hideError();

        // Define our space validation handler for the REST API call's completion.
        AndroidRestHandler<GetSpaceValidationConversation> handler = new AndroidRestHandler<GetSpaceValidationConversation>() {
            @Override
            public void onSuccess() {
                if(getConversation().isSpaceValid()) {
                    // Continue following the purchase flow
                    spaceNumberValidator.validationFinished(true);
                } else {
                    // In courteous mode only the inline error is shown; otherwise a dialog is
                    // shown as well. Both paths re-enable the controls before reporting failure,
                    // so the screen is usable again.
                    if(spaceNumberValidator.isCourteousValidate()) {
                        spaceNumberErrorView.showError(getString(R.string.vehicle_location_selection_validation_space_invalid_message));
                    } else {
                        spaceNumberErrorView.showError(getString(R.string.vehicle_location_selection_validation_space_invalid_message));
                        OKDialog.show(VehicleLocationSelectionActivity.this,
                                "space_invalid_error_dialog",
                                getString(R.string.vehicle_location_selection_space_invalid_error_dialog_title),
                                getString(R.string.vehicle_location_selection_space_invalid_error_dialog_message));
                    }

                    enableAll();
                    spaceNumberValidator.validationFinished(false);
                }
            }

            @Override
            public void onFailure() {
                spaceNumberValidator.validationFinished(true);
            }
        };

        // Create a space validation conversation based on the parameters in the session
        ParkingSession session = (ParkingSession) getSession(ParkingSession.class);

        if (session.zone.getParkInfo() != null && session.zone.getParkInfo().isPayBySpace() && session.zone.getParkInfo().isRequireSpaceValidation()) {
            GetSpaceValidationConversation conversation = new GetSpaceValidationConversation();

            conversation.setInternalZoneCode(session.zone.getInternalZoneCode());
            conversation.setSpaceNumber(session.spaceNumber);

            // Make the API call; the handler reports the result to the validator.
            if(spaceNumberValidator.isCourteousValidate()) {
                this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
            } else {
                this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
            }

        } else {
            spaceNumberValidator.validationFinished(true);
        }
    }

    // Posts a start-stop session with a duration of 0 for the session's zone and vehicle. On
    // success it records the zone as recently parked, saves the settings and finishes the parking
    // session. It then opens the main tab container at page index 1 with FLAG_ACTIVITY_CLEAR_TOP.
    private void startStartStopParkingSession() {
        AndroidRestHandler<PostParkingActiveConversation> handler = new AndroidRestHandler<PostParkingActiveConversation>() {
            @Override
            public void onSuccess() {
                ParkingSession ps = getSession(ParkingSession.class);
                UserSettings us = getUserSettings();

                us.addRecentlyParkedZone(ps);
                saveUserSettings(us);

                finishSession(ParkingSession.class);

                Intent i = new Intent(VehicleLocationSelectionActivity.this, MainTabContainer.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("TAG_REQUESTED_PAGE_INDEX", 1);

                startActivity(i);
            }
        };

        ParkingSession session = (ParkingSession) getSession(ParkingSession.class);

        PostParkingActiveConversation conversation = new PostParkingActiveConversation();

        // Set up the parameters for the start-stop session
        conversation.getParameters().setInternalZoneCode(session.zone.getInternalZoneCode());
        conversation.getParameters().setDurationInMinutes(0);
        conversation.getParameters().setVehicleId(session.vehicle.getVehicleId());

        // The push registration id and the device type are sent together, and only when the id is
        // non-empty.
        if (this.getAppSettings().getGcmRegistrationId() != null && this.getAppSettings().getGcmRegistrationId().length() > 0) {
            conversation.getParameters().setPushToken(this.getAppSettings().getGcmRegistrationId());
            conversation.getParameters().setDevice(Configuration.getInstance().getPushTokenDevice());
        }

        // An empty or null space number is left out of the request entirely.
        if (session.spaceNumber != null && session.spaceNumber.length() > 0) {
            conversation.getParameters().setSpaceNumber(session.spaceNumber);
        }

        this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }

    // Loads the active parking actions without the shared loading indicator, for the duplicate
    // check on Continue.
    private void obtainParkingActions() {

        AndroidRestHandler<GetParkingActionListConversation> handler = new AndroidRestHandler<GetParkingActionListConversation>() {
            @Override
            public void onSuccess() {
                activeSessions = getConversation().getParkingActions();
                updateControls();
            }

            @Override
            public void onFailure() {
                super.onFailure();
                // An empty list rather than null lets Continue run after a failed request; the
                // duplicate check then finds no match.
                activeSessions = new ArrayList<ParkingAction>();
            }
        };

        GetParkingActionListConversation conversation = new GetParkingActionListConversation();
        this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
    }

    // Runs as the vehicle validator's check. A missing vehicle fails at once, with a dialog unless
    // the check is courteous. Otherwise RestTools asks whether the vehicle may park, and the
    // handler reports the answer. Every failure path calls enableAll before
    // validationFinished(false).
    private void performVehicleParkedCheck() {
        // Update the session with the current values from the views
        onUpdateSession(getSession(ParkingSession.class));

        // Reset the error message before attempting validation
        vehicleErrorView.hideError();

        RestTools.VehicleAbleToParkHandler handler = new RestTools.VehicleAbleToParkHandler() {
            @Override
            public void onVehicleAbleToPark() {
                vehicleValidator.validationFinished(true);
            }

            @Override
            public void onVehicleAlreadyParkedInStartStop() {
                // Courteous checks show only the inline message. A full check also shows a dialog
                // before the same inline message.
                if (vehicleValidator.isCourteousValidate()) {
                    vehicleErrorView.showError(getString(R.string.vehicle_location_selection_validation_vehicle_already_parked_message));
                } else {
                    OKDialog.show(VehicleLocationSelectionActivity.this,
                            "vehicle_parked_error_dialog",
                            getString(R.string.vehicle_location_selection_vehicle_parked_error_dialog_title),
                            getString(R.string.vehicle_location_selection_vehicle_parked_error_dialog_message));
                    vehicleErrorView.showError(getString(R.string.vehicle_location_selection_validation_vehicle_already_parked_message));
                }

                enableAll();
                vehicleValidator.validationFinished(false);
            }
        };

        ParkingSession session = (ParkingSession) getSession(ParkingSession.class);

        // Check to make sure a vehicle is actually selected
        if(session.vehicle == null) {
            // Only show if not courteous validating
            if(!vehicleValidator.isCourteousValidate()) {
                vehicleErrorView.showError(getString(R.string.vehicle_location_selection_validation_no_vehicle_selected_message));
                OKDialog.show(VehicleLocationSelectionActivity.this,
                        "no_vehicle_error_dialog",
                        getString(R.string.vehicle_location_selection_no_vehicle_error_dialog_title),
                        getString(R.string.vehicle_location_selection_no_vehicle_error_dialog_message));
            }

            enableAll();
            vehicleValidator.validationFinished(false);
        } else {
            // The courteous flag is passed on so the shared check can follow the same mode.
            RestTools.performVehicleAbleToParkCheck(this, handler, session.vehicle, vehicleValidator.isCourteousValidate());
        }
    }

    // Reached through the validation context's runnable. Type 1 zones need exactly one garage
    // implementation string, matched ignoring case. Start-duration zones open
    // StartDurationActivity for a result, and every other zone asks for start-stop confirmation.
    private void proceedWithParking() {
        L.spam("Proceeding with parking!");

        ParkingSession session = (ParkingSession) getSession(ParkingSession.class);

        if(session.zone.getTypeId() == 1) {

            // Zero or several implementations give the same dialog. For example, ["EVAL"] goes to
            // the eval flow, while ["x", "y"] shows the dialog and re-enables the controls.
            if (session.zone.getGarageImplementations().length != 1) {

                OKDialog.show(this, "more_than_one_garage_implementation_dialog",
                        getString(R.string.vehicle_location_selection_more_than_one_garage_implementation_dialog_message));
                enableAll();

            } else if (session.zone.getGarageImplementations()[0].equalsIgnoreCase("eval")) {
                // Garage view
                data.eval.startEvalFlow();
            } else if (session.zone.getGarageImplementations()[0].equalsIgnoreCase("amano")) {
                // Amano view
                startActivity(new Intent(this, AmanoActivity.class));
            } else {

                // An unrecognised implementation string shows a dialog and re-enables the
                // controls. The recognised routes leave the controls disabled when they move on.
                OKDialog.show(this, "unknown_garage_implementation_dialog",
                        getString(R.string.vehicle_location_selection_unknown_garage_implementation_dialog_message));
                enableAll();

            }

        } else if(session.zone.getParkInfo() != null && session.zone.getParkInfo().isStartDuration()) {
            // Request code 0. onActivityResult passes every result, whatever its code, on to the
            // EvalFlow.
            Intent startDurationIntent = new Intent(this, StartDurationActivity.class);
            startActivityForResult(startDurationIntent, 0);
        } else {
            StartStopConfirmDialog.show(this, "start_stop_confirmation_dialog", getSession(ParkingSession.class));
        }
    }

    // On return, Android calls onActivityResult before onResume, so data may not be bound yet;
    // ensureDataRestored binds it before the result is forwarded.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)  {
        super.onActivityResult(requestCode, resultCode, data);

        ensureDataRestored();

        this.data.eval.onActivityResult(requestCode, resultCode, data);
    }

}
