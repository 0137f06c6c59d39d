/*
 * Lets a signed-in user change their password. The fields are checked locally, including that the
 * old password equals the one held in the UserSession credentials, and only the new password is
 * sent, in a Profile through PutProfileConversation. On success the session credentials and the
 * saved app settings are updated to the new password, and the user is sent back to
 * MainTabContainer on page 0. On failure submit is re-enabled.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.AppSettings;
import us.mitavik.android.ui.controls.ValidationErrorView;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.screens.tabs.MainTabContainer;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.profile.PutProfileConversation;
import us.mitavik.api.rest.core.UserCredentials;
import us.mitavik.api.rest.data.Profile;

public class ChangePasswordActivity
extends BaseSettingsActivity
{
	private EditText oldPasswordEditText = null;
	private EditText newPasswordEditText = null;
	private EditText confirmPasswordEditText = null;
	private ValidationErrorView oldPasswordErrorView = null;
	private ValidationErrorView newPasswordErrorView = null;
	private ValidationErrorView confirmPasswordErrorView = null;
	private Button submitButton = null;
	
	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		
		setContentView ( R.layout.settings_change_password );
		
		setHeaderTitle ( getString ( R.string.settings_change_password_header_text ) );
		setHeaderIcon ( R.drawable.icon_id_card_white );
		
		setButtonBarView ( R.id.settings_change_password_submit_button );
		
		submitButton = (Button) findViewById ( R.id.settings_change_password_submit_button );
		oldPasswordEditText = (EditText) findViewById ( R.id.settings_change_password_old_password_edittext );
		newPasswordEditText = (EditText) findViewById ( R.id.settings_change_password_new_password_edittext );
		confirmPasswordEditText = (EditText) findViewById ( R.id.settings_change_password_confirm_password_edittext );
		oldPasswordErrorView = new ValidationErrorView ( this, oldPasswordEditText );
		newPasswordErrorView = new ValidationErrorView ( this, newPasswordEditText );
		confirmPasswordErrorView = new ValidationErrorView ( this, confirmPasswordEditText );
		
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
			// Disabled only once validation passes; the failure handler turns it back on.
			disable ( submitButton );
			
			AndroidRestHandler <PutProfileConversation> handler = new AndroidRestHandler <PutProfileConversation> ( )
			{
				@Override
				public void onSuccess ( )
				{
					UserSession session = getSession ( UserSession.class );
					
					// Keeps the current username and takes the new password from the profile that
					// was sent.
					UserCredentials credentials = new UserCredentials (
							session.credentials.getUsername ( ),
							getConversation ( ).getProfile ( ).getNewPassword ( )
					);
					
					// The session must hold the new password, because the old-password check in
					// validateFields compares against it on any later change.
					session.credentials = credentials;
					
					AppSettings settings = getAppSettings ( );
			        
		        	// The persisted settings get the same password and are written out at once.
		        	settings.setPassword ( credentials.getPassword ( ) );
		            
		            settings.saveSettings ( ChangePasswordActivity.this );
		            
					setResult ( RESULT_OK );
					
					Intent intent = new Intent ( ChangePasswordActivity.this, MainTabContainer.class );
					// CLEAR_TOP brings back an existing MainTabContainer by removing the
					// activities above it, and the extra asks for page index 0.
					intent.setFlags ( Intent.FLAG_ACTIVITY_CLEAR_TOP );
					intent.putExtra ( "TAG_REQUESTED_PAGE_INDEX", 0 );
					startActivity ( intent );
					
					finish ( );
				}
				
				@Override
				public void onFailure ( )
				{
					super.onFailure ( );
					
					enable ( submitButton );
				}
			};
			
			// Only the new password is set. The old one is checked locally and never sent.
			Profile profile = new Profile ( );
			
			profile.setNewPassword ( newPasswordEditText.getText ( ).toString ( ) );
			
			PutProfileConversation conversation = new PutProfileConversation ( );
			
			conversation.setProfile ( profile );
			
			apiCall (
					conversation,
					handler,
					AndroidRestCommunicator.LoadingModes.AlwaysShow
			);
		}
	}
	
	private boolean validateFields ( )
	{
		// Every group of checks runs, so each invalid field shows its own error at once.
		boolean retVal = true;
		
		//
		// Hide all error text
		//
		
		oldPasswordErrorView.hideError ( );
		newPasswordErrorView.hideError ( );
		confirmPasswordErrorView.hideError ( );
		
		// Validate the old password
		
		if ( oldPasswordEditText.getText ( ).length ( ) == 0 )
		{
			oldPasswordErrorView.showError ( getString ( R.string.settings_change_password_validation_old_password_empty_error ) );
			
			retVal = false;
		}
		else if ( ! oldPasswordEditText.getText ( ).toString ( ).equals ( getSession ( UserSession.class ).credentials.getPassword ( ) ) )
		{
			oldPasswordErrorView.showError ( getString ( R.string.settings_change_password_validation_old_password_incorrect_error ) );
			
			retVal = false;
		}
		
		if ( newPasswordEditText.getText ( ).length ( ) == 0 )
		{
			newPasswordErrorView.showError ( getString ( R.string.settings_change_password_validation_new_password_empty_error ) );
			
			retVal = false;
		} else
		{
			// The confirm checks run only when a new password was typed; if the new password is
			// empty, only that field shows an error.
			if ( confirmPasswordEditText.getText ( ).length ( ) == 0 )
			{
				confirmPasswordErrorView.showError ( getString ( R.string.settings_change_password_validation_confirm_password_empty_error ) );
				
				retVal = false;
			}
			else if ( ! newPasswordEditText.getText ( ).toString ( ).equals ( confirmPasswordEditText.getText ( ).toString ( ) ) )
			{
				confirmPasswordErrorView.showError ( getString ( R.string.settings_change_password_validation_confirm_password_incorrect_error ) );
				
				retVal = false;
			}
		}

		// The length rule is separate from the empty test. Example: new and confirm both "abc123"
		// pass the match check, but 6 characters is under 8, so the invalid error is shown and
		// false is returned. An empty field skips this rule because it already has the empty
		// error.
		if (newPasswordEditText.getText ( ).length ( ) > 0 &&  newPasswordEditText.getText ( ).length ( ) < 8)
		{
			newPasswordErrorView.showError ( getString ( R.string.settings_change_password_validation_new_password_invalid_error ) );
			
			retVal = false;
		}
		
		return ( retVal );
	}
}
