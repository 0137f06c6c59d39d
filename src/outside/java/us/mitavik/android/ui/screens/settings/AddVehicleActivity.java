/*
 * Collects a vehicle's nickname, plate, state or province and default flag, checks them locally,
 * and posts them as a Vehicle through PostVehicleConversation. The plate field is forced to upper
 * case while the user types, and pressing Next on it moves on to the state spinner. Submit is
 * disabled while the request runs. The shared handler sets RESULT_OK and finishes on success, or
 * re-enables submit on failure.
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
import android.widget.TextView;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.CheckBox;
import org.holoeverywhere.widget.EditText;

import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.SelectStateSpinner;
import us.mitavik.android.ui.controls.ValidationErrorView;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicles.PostVehicleConversation;
import us.mitavik.api.rest.data.Vehicle;

public class AddVehicleActivity
extends BaseSettingsActivity
{
	private SelectStateSpinner stateSpinner = null;
	private EditText nicknameEditText = null;
	private EditText plateEditText = null;
	private CheckBox makeDefaultCheckBox = null;
	private Button submitButton = null;
	private ValidationErrorView nicknameErrorView = null;
	private ValidationErrorView plateErrorView = null;
	private ValidationErrorView stateErrorView = null;
	
	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		
		setContentView ( R.layout.settings_vehicle_add );
		
		setHeaderIcon ( R.drawable.icon_cars_white );
		setHeaderTitle ( getString ( R.string.add_vehicle_header_text ) );
		
		setButtonBarView ( R.id.settings_vehicle_add_submit_button );
		
		stateSpinner = (SelectStateSpinner) findViewById ( R.id.settings_vehicle_add_state_spinner );
		nicknameEditText = (EditText) findViewById ( R.id.settings_vehicle_add_nickname_edittext );
		plateEditText = (EditText) findViewById ( R.id.settings_vehicle_add_license_plate_edittext );
		makeDefaultCheckBox = (CheckBox) findViewById ( R.id.settings_vehicle_add_make_default_checkbox );
		submitButton = (Button) findViewById ( R.id.settings_vehicle_add_submit_button );
		
		nicknameErrorView = new ValidationErrorView ( this, nicknameEditText );
		plateErrorView = new ValidationErrorView ( this, plateEditText );
		stateErrorView = new ValidationErrorView ( this, stateSpinner );

		// Set capital letters if we detect non-caps as input
		
		plateEditText.addTextChangedListener(new TextWatcher() {
	        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
	        public void afterTextChanged(Editable s) { }
	
	        // Setting the text inside onTextChanged fires this watcher again, but the second pass
	        // finds the text already upper case and stops, so there is no loop. Example: typing
	        // "b" after "A1" gives "A1b", which is replaced by "A1B".
	        public void onTextChanged(CharSequence s, int start, int before, int count)
	        {
	            String sText=s.toString().toUpperCase(java.util.Locale.US);
	            // Read before setText, which would otherwise move the cursor; restoring it keeps
	            // the caret where the user was typing.
	            int selectionStart = plateEditText.getSelectionStart();
	            if(!s.toString().equals(sText)){
	                plateEditText.setText(sText);
	                plateEditText.setSelection(selectionStart);
	            }
	        }
	    });
		
		// Acknowledge the enter button as "next"
		
		plateEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					plateEditText.clearFocus();
					// Feeds a made-up ACTION_UP touch, timed now and placed at the spinner's own x
					// and y, into the spinner's onTouch, moving the user on to the state choice.
					stateSpinner.onTouch (stateSpinner, MotionEvent.obtain ( SystemClock.uptimeMillis ( ), SystemClock.uptimeMillis ( ), MotionEvent.ACTION_UP, stateSpinner.getX ( ), stateSpinner.getY ( ), 0));
				}
				// Returning false leaves the action unconsumed, so the default editor handling
				// still runs as well.
				return false;
			}
		});
		
		submitButton.setOnClickListener ( new View.OnClickListener ( )
		{
			@Override
			public void onClick ( View v )
			{
				onSubmit ( );
			}
		} );
		
	}
	
	private void onSubmit ( )
	{
		if ( validateFields ( ) )
		{
			// Disabled only after validation passes; invalid input leaves the button usable so the
			// user can correct it and retry.
			submitButton.setEnabled ( false );
			
			Vehicle vehicle = new Vehicle ( );
			
			// validateFields has already made sure a country and a state are selected, so these
			// getters are not null here. The abbreviations are sent in upper case.
			vehicle.setCountry ( stateSpinner.getSelectedCountry ( ).getAbbr ( ).toUpperCase ( ) );
			vehicle.setState ( stateSpinner.getSelectedState ( ).getAbbr ( ).toUpperCase ( ) );
			vehicle.setDescription ( nicknameEditText.getText ( ).toString ( ) );
			vehicle.setVrn ( plateEditText.getText ( ).toString ( ) );
			vehicle.setDefault ( makeDefaultCheckBox.isChecked ( ) );
			
			PostVehicleConversation conversation = new PostVehicleConversation ( );
			
			conversation.setVehicle ( vehicle );
			
			apiCall (
					conversation,
					handler
			);
		}
	}
	
	/**
	 * Shared by every submit. The failure branch re-enables the button before the base failure
	 * handling runs.
	 */
	private AndroidRestHandler <PostVehicleConversation> handler = new AndroidRestHandler <PostVehicleConversation> ( )
	{
		@Override
		public void onSuccess ( )
		{
			setResult ( RESULT_OK );
			
			finish ( );
		}
		
		@Override
		public void onFailure ( )
		{
			submitButton.setEnabled ( true );
			
			super.onFailure ( );
		}
	};
	
	private boolean validateFields ( )
	{
		// Every check runs with no early return, so all invalid fields show their errors at once.
		// The result is false if any check set hasError.
		boolean retVal = true;
		
		//
		// Hide all error text
		//
		
		plateErrorView.hideError ( );
		nicknameErrorView.hideError ( );
		stateErrorView.hideError ( );

		boolean hasError = false;

		String plate = plateEditText.getText ( ).toString ( );
		
		String nick = nicknameEditText.getText ( ).toString ( );
		
		// Check if the plate is too long
		
		if (plate.length() > 10)
		{
			plateErrorView.showError ( getString ( R.string.add_vehicle_validation_license_plate_too_long_error ) );
			
			hasError = true;
		}
		
		// Example: an empty plate fails only this check, because the pattern below also matches
		// zero characters. "AB-12345678" has 11 characters and a hyphen, so it fails both the
		// length check and the character check.
		if ( plate.length() < 1 )
		{
			plateErrorView.showError ( getString ( R.string.add_vehicle_validation_license_plate_empty_error ) );
			
			hasError = true;
		}
		
		// Check if the plate has alphanumeric characters only
		
		if ( ! plate.matches ( "[0-9a-zA-Z]*" ) )
		{
			plateErrorView.showError ( getString ( R.string.add_vehicle_validation_license_plate_invalid_characters_error ) );
			
			hasError = true;
		}
		
		// The nickname may be empty; only more than 15 characters is rejected.
		if ( nick.length ( ) > 15 )
		{
			nicknameErrorView.showError ( getString ( R.string.add_vehicle_validation_nickname_too_long_error ) );
			
			hasError = true;
		}
		
		// A missing country or a missing state gives one error on the spinner.
		if ( stateSpinner.getSelectedCountry ( ) == null || stateSpinner.getSelectedState ( ) == null )
		{
			stateErrorView.showError ( getString ( R.string.add_vehicle_validation_state_empty_error ) );
			
			hasError = true;
		}
		
		if ( hasError )
		{
			retVal = false;
		}
		
		return ( retVal );
	}
}
