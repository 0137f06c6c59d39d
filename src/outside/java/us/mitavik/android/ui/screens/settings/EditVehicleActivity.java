/*
 * Lets the user edit or delete one vehicle that arrives as JSON in the intent extra under
 * TAG_VEHICLE. onCreate turns that JSON into the vehicle field, fills the nickname, plate, state
 * spinner and default checkbox from it, and wires the listeners. onSubmit runs validateFields,
 * copies the form back into the same vehicle object and sends a put conversation. onDelete asks
 * for confirmation, then sends a delete conversation by vehicle id. Either path sets RESULT_OK and
 * finishes only when its request succeeds.
 */
package us.mitavik.android.ui.screens.settings;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.CheckBox;
import org.holoeverywhere.widget.EditText;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.SelectStateSpinner;
import us.mitavik.android.ui.controls.ValidationErrorView;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicle.DeleteVehicleConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicle.PutVehicleConversation;
import us.mitavik.api.rest.data.Country;
import us.mitavik.api.rest.data.State;
import us.mitavik.api.rest.data.Vehicle;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class EditVehicleActivity extends BaseSettingsActivity
{
    private SelectStateSpinner stateSpinner = null;
    private EditText nicknameEditText = null;
    private EditText plateEditText = null;
    private Button submitButton = null;
    private Button deleteButton = null;
    private CheckBox defaultCheckBox = null;

    private ValidationErrorView nicknameErrorView = null;
    private ValidationErrorView plateErrorView = null;
    private ValidationErrorView stateErrorView = null;

    /**
     * Filled in onCreate and read by the checkbox listener and onDelete, so isDefault there
     * reflects the loaded vehicle. onSubmit overwrites its fields before the request is sent, so
     * after a failed request the object holds the form values.
     */
    private Vehicle vehicle = null;

    /**
     * Intent extra key for the vehicle JSON; onCreate reads it with no fallback, so every caller
     * must supply it.
     */
    public static final String TAG_VEHICLE = "vehicle";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_vehicle);
        setHeaderIcon(R.drawable.icon_cars_white);
        setHeaderTitle(getString(R.string.edit_vehicle_header_text));
        setButtonBarView(R.id.edit_vehicle_buttonbar_linearlayout);

        stateSpinner = (SelectStateSpinner) findViewById(R.id.edit_vehicle_state_spinner);
        nicknameEditText = (EditText) findViewById(R.id.edit_vehicle_nickname_edittext);
        plateEditText = (EditText) findViewById(R.id.edit_vehicle_license_plate_edittext);
        submitButton = (Button) findViewById(R.id.edit_vehicle_submit_button);
        deleteButton = (Button) findViewById(R.id.edit_vehicle_delete_button);
        defaultCheckBox = (CheckBox) findViewById(R.id.edit_vehicle_make_default_checkbox);

        nicknameErrorView = new ValidationErrorView(this, nicknameEditText);
        plateErrorView = new ValidationErrorView(this, plateEditText);
        stateErrorView = new ValidationErrorView(this, stateSpinner);

        String vehicleJson = getIntent().getStringExtra(TAG_VEHICLE);
        vehicle = Pancake.make(JsonSerializer.class).deserialize(vehicleJson, new Vehicle());

        // The spinner receives Country and State objects that carry only the abbreviations stored
        // on the vehicle, which is enough to preselect them.
        Country country = new Country();
        State state = new State();

        country.setAbbr(vehicle.getCountry());
        state.setAbbr(vehicle.getState());

        stateSpinner.setSelectedCountry(country);
        stateSpinner.setSelectedState(state);

        nicknameEditText.setText(vehicle.getDescription());
        plateEditText.setText(vehicle.getVrn());

        // The checkbox listener is attached further down, so setting the initial state here does
        // not trigger the default-vehicle warning.
        if(vehicle.isDefault())
        {
            defaultCheckBox.setChecked(true);
        }
        else
        {
            defaultCheckBox.setChecked(false);
        }

        plateEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Locale.US keeps the upper-casing the same on every device locale. Example:
                // typing "a" after "AB" gives "ABa", which differs from "ABA", so setText("ABA")
                // runs. That call fires onTextChanged again, but the text now equals its upper
                // case and the loop stops there.
                String asUpper = s.toString().toUpperCase(java.util.Locale.US);
                int selectionStart = plateEditText.getSelectionStart();

                if (!s.toString().equals(asUpper))
                {
                    plateEditText.setText(asUpper);
                    // setText moves the cursor, so it is put back at the position read before the
                    // replacement.
                    plateEditText.setSelection(selectionStart);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        plateEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // On Next, the plate field gives up focus and a synthetic ACTION_UP at the
                // spinner's own x/y is fed to its onTouch, so the spinner reacts as if tapped.
                // Returning false leaves the action to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_NEXT)
                {
                    plateEditText.clearFocus();

                    stateSpinner.onTouch(stateSpinner, MotionEvent.obtain(
                            SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_UP,
                            stateSpinner.getX(), stateSpinner.getY(),
                            0 // meta state
                    ));
                }
                return false;
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onSubmit();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onDelete();
            }
        });

        defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                // Only unchecking is handled. For the vehicle loaded as default, the box is forced
                // back on and a dialog explains why. That setChecked(true) re-enters this listener
                // with b true, which does nothing.
                if (!b)
                {
                    if (vehicle.isDefault())
                    {
                        defaultCheckBox.setChecked(true);

                        OKDialog.show(
                                EditVehicleActivity.this,
                                "default_change_warn_dialog",
                                getString(R.string.edit_vehicle_change_default_vehicle_dialog_message));
                    }
                }
            }
        });
    }

    private void onSubmit()
    {
        // A failed check leaves the error views showing and sends nothing.
        if (!validateFields()) return;

        vehicle.setDefault(defaultCheckBox.isChecked());
        vehicle.setDescription(nicknameEditText.getText().toString());
        vehicle.setVrn(plateEditText.getText().toString());
        // validateFields has already rejected a null country or state, so these getAbbr calls have
        // non-null receivers.
        vehicle.setCountry(stateSpinner.getSelectedCountry().getAbbr());
        vehicle.setState(stateSpinner.getSelectedState().getAbbr());

        PutVehicleConversation conversation = new PutVehicleConversation();
        conversation.setVehicle(vehicle);

        AndroidRestHandler<PutVehicleConversation> handler = new AndroidRestHandler<PutVehicleConversation>()
        {
            @Override
            public void onSuccess()
            {
                setResult(RESULT_OK);
                finish();
            }
        };

        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }

    /**
     * A vehicle loaded as default cannot be deleted; only an explanatory dialog is shown and no
     * request is built.
     */
    private void onDelete()
    {
        if(vehicle.isDefault())
        {
            OKDialog.show(
                    this,
                    "cant_delete_dialog",
                    getString(R.string.edit_vehicle_cant_delete_dialog_message));
        }
        else
        {
            // The conversation and handler are built before the dialog opens and are final so the
            // button listener below can capture them.
            final DeleteVehicleConversation conversation = new DeleteVehicleConversation();
            conversation.setVehicleId(vehicle.getVehicleId());
            final AndroidRestHandler<DeleteVehicleConversation> handler;

            handler = new AndroidRestHandler<DeleteVehicleConversation>()
            {
                @Override
                public void onSuccess()
                {
                    setResult(RESULT_OK);
                    finish();
                }
            };

            ConfirmDialog.show(
                    this,
                    "delete_confirm_dialog",
                    getString(R.string.edit_vehicle_delete_vehicle_dialog_message),
                    ConfirmDialog.ConfirmDialogModes.NoYes);

            // The listener is tied to the dialog by the same tag string passed to
            // ConfirmDialog.show. Only Yes sends the delete, but every button dismisses the
            // dialog.
            new BaseDialog.OnButtonListener(this, "delete_confirm_dialog")
            {
                @Override
                public void onButton(Enum button)
                {
                    if (button == ConfirmDialog.ConfirmDialogButtons.Yes)
                    {
                        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
                    }

                    getDialog().dismiss();
                }
            };
        }


    }

    /**
     * All error views are cleared first so errors from a previous attempt disappear. Every rule is
     * then checked without stopping early, so several fields can show errors at once.
     */
    private boolean validateFields()
    {
        boolean isValid = true;

        plateErrorView.hideError();
        nicknameErrorView.hideError();
        stateErrorView.hideError();

        String plate = plateEditText.getText().toString();
        String nick = nicknameEditText.getText().toString();

        // The plate can fail more than one rule, and then its error view receives several
        // showError calls, the character check being the last. Examples: "ABC 123" (7 chars,
        // letters, digits, space) passes; "AB-1" fails only the character rule; "" fails only the
        // empty rule, because an empty string matches the pattern.
        if(plate.length() > 10)
        {
            plateErrorView.showError(getString(R.string.edit_vehicle_validation_license_plate_too_long_error));
            isValid = false;
        }

        if(plate.length() < 1)
        {
            plateErrorView.showError(getString(R.string.edit_vehicle_validation_license_plate_empty_error));
            isValid = false;
        }

        if(!plate.matches("[0-9a-zA-Z ]*"))
        {
            plateErrorView.showError(getString(R.string.edit_vehicle_validation_license_plate_invalid_characters_error));
            isValid = false;
        }

        // The nickname only has an upper bound of 15 characters; an empty nickname is accepted.
        if(nick.length() > 15)
        {
            nicknameErrorView.showError(getString(R.string.edit_vehicle_validation_nickname_too_long_error));
            isValid = false;
        }

        if((stateSpinner.getSelectedCountry() == null) || (stateSpinner.getSelectedState() == null))
        {
            stateErrorView.showError(getString(R.string.edit_vehicle_validation_state_empty_error));
            isValid = false;
        }

        return isValid;
    }
}
