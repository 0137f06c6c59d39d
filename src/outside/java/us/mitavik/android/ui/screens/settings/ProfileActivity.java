package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.AppSettings;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.ValidationErrorView;
import us.mitavik.android.ui.controls.watchers.SystemConfigurationPhoneNumberWatcher;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.screens.tabs.MainTabContainer;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.profile.GetProfileConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.profile.PutProfileConversation;
import us.mitavik.api.rest.core.UserCredentials;
import us.mitavik.api.rest.data.Profile;

/**
 * Settings screen that shows the current profile's mobile number and email as hints and submits
 * only the fields the user filled in. A submit needs the current password to match the session
 * credentials.
 */
public class ProfileActivity extends BaseSettingsActivity
{
	private ProfileActivityInstanceState data;
	
	private EditText mobileNumberEditText = null;
	private EditText emailAddressEditText = null;
	private EditText passwordEditText = null;
	private Button changePasswordButton = null;
	private Button submitButton = null;
	
	private ValidationErrorView mobileNumberErrorView = null;
	private ValidationErrorView emailAddressErrorView = null;
	private ValidationErrorView passwordErrorView = null;
	
	private LoadingView loadingView = null;
	private LinearLayout containerLinearLayout = null;
	
	@Override
    public void onCreate (Bundle savedInstanceState)
    {
		// Call to super
        super.onCreate(savedInstanceState);
        
        // Create new instance state for this activity
        data = new ProfileActivityInstanceState();
        // The base class keeps this object across recreation, and onResume reads it back from
        // there. Without this assignment, every resume would refetch the profile.
        instanceState = data;
        
        // Set the content view
        setContentView(R.layout.settings_profile);
        
        // Set the header
		this.setHeaderTitle(getString(R.string.settings_profile_header_text));
		this.setHeaderIcon(R.drawable.icon_id_card_white);		
		this.setButtonBarView(R.id.settings_profile_submit_button);
		
		// Find the views and create the validation error views
		this.mobileNumberEditText 		= (EditText) this.findViewById(R.id.settings_profile_mobile_number_edittext);
		this.emailAddressEditText 		= (EditText) this.findViewById(R.id.settings_profile_email_address_edittext);
		this.passwordEditText 			= (EditText) this.findViewById(R.id.settings_profile_password_edittext);
		this.changePasswordButton 		= (Button) this.findViewById(R.id.settings_profile_change_password_button);
		this.submitButton 				= (Button) this.findViewById(R.id.settings_profile_submit_button);
		this.containerLinearLayout		= (LinearLayout) this.findViewById(R.id.settings_profile_content_container_linearlayout);
		this.loadingView 				= (LoadingView) this.findViewById(R.id.settings_profile_loadingview);
		this.mobileNumberErrorView 		= new ValidationErrorView(this, mobileNumberEditText);
		this.emailAddressErrorView 		= new ValidationErrorView(this, emailAddressEditText);
		this.passwordErrorView 			= new ValidationErrorView(this, passwordEditText);
		
		// Format the phone number as it is typed
		this.mobileNumberEditText.addTextChangedListener(new SystemConfigurationPhoneNumberWatcher(this));

        // Setup the change password button
		this.changePasswordButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{		
				onChangePassword();
			}
		});
		
        // Setup the submit button
		this.submitButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{		
				onSubmit();
			}
		});
		
		// Retry loading the profile from the loading view
		this.loadingView.setRetryRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				retrieveProfile();
			}
		});
    }
    
	@Override
    public void onResume()
    {
    	// Call to super
		super.onResume();
		
        // Set the data object from instance state in the parent class
        this.data = (ProfileActivityInstanceState) this.instanceState;
        
        // Load the profile if we have one, otherwise go get it
        if (this.data != null && this.data.profile != null) {        
            this.updateControls();
        } else {        	
        	this.retrieveProfile();
        }
    }
    
    private void updateControls()
    {
    	// The current values go in as hints rather than text, so an untouched field stays empty
    	// and is left out of the submitted profile.
    	this.mobileNumberEditText.setHint(UITools.formatPhoneNumber(this, data.profile.getMobile()));
    	this.emailAddressEditText.setHint(data.profile.getEmail());
    	this.enable(this.submitButton);
    	this.loadingView.hide();
    	this.show(this.containerLinearLayout);
    }
	
    /**
     * Hides the form and disables submit until the profile arrives. On failure the loading view
     * shows its error, and its retry runnable calls this method again.
     */
    private void retrieveProfile()
    {
    	// Disable the controls
    	this.disable(this.submitButton);
    	
    	// Show the loading view
		this.loadingView.show();
		this.hide(containerLinearLayout);
    	
    	// Create an anonymous class for the result handler
    	AndroidRestHandler<GetProfileConversation> handler = new AndroidRestHandler<GetProfileConversation>()
    	{    			
    		@Override
    		public void onSuccess()
    		{	    			    			
    			// Keep the retrieved profile
    			ProfileActivity.this.data.profile = this.getConversation().getProfile();
    			    			
    			ProfileActivity.this.updateControls();
    		}		
    		
    		@Override
    		public void onFailure()
    		{
    			super.onFailure();
    			
    			ProfileActivity.this.loadingView.showError();
    		}    			
    	};
    	
        // Create the get profile conversation
        GetProfileConversation conversation = new GetProfileConversation();
        
        // Make the api call
        this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);    
    }
    
	/**
	 * Toggles the submit and change password buttons together.
	 */
	private void enableControls(boolean enable)
	{
		if (enable)
		{
			this.enable(this.submitButton);
			this.enable(this.changePasswordButton);
		}
		else
		{
			this.disable(this.submitButton);
			this.disable(this.changePasswordButton);
		}
	}
	
    /**
     * Submits only non-empty fields, so an empty field leaves that value unchanged on the server.
     * The password check runs after validation and before any network call.
     */
    private void onSubmit()
    {
		// Validate
		if (this.validateFields())
		{    	
	    	// Create the new profile object
	    	final Profile profile = new Profile();
	    	
	    	// Create an anonymous class for the result handler
	    	AndroidRestHandler<PutProfileConversation> handler = new AndroidRestHandler<PutProfileConversation>()
	    	{	    			    			
	    		@Override
	    		public void onSuccess()
	    		{	 	
	    			// Get the user session
	    			UserSession user = ProfileActivity.this.getSession(UserSession.class);
	    			
	    			// Get the password and new email
	    			String pass = user.credentials.getPassword();
	    			// This is null when the email field was empty, because setEmail only runs for
	    			// non-empty input.
	    			String email = profile.getEmail();
	    			
	    			// If the email address is null, it hasn't been changed so just re-use the existing one
	    			if (email == null && user.record != null && user.record.getUserProfile() != null)
	    				email = user.record.getUserProfile().getEmail();
	    			
	    			// Save the new username to the app settings
	    			AppSettings settings = ProfileActivity.this.getAppSettings();
	    			// The saved username must follow the email, since the credentials below are
	    			// rebuilt from the same value.
	    			settings.setUsername(email);
	    			settings.saveSettings(ProfileActivity.this);
	    			
	    			// Create the new user credentials
	    			user.credentials = new UserCredentials(email, pass);

	    			// Set the result code
	    			ProfileActivity.this.setResult(RESULT_OK);
	        	
					// Setup the intent
					Intent intent = new Intent(ProfileActivity.this, MainTabContainer.class);
					intent.putExtra("TAG_REQUESTED_PAGE_INDEX", 0);
					// CLEAR_TOP removes this screen and the others above the main tab container,
					// then opens page index 0.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    						
					// Start the activity
					ProfileActivity.this.startActivity(intent);
	    			
	    			// Finish this activity
	    			ProfileActivity.this.finish();
	    		}
	    	};
	    	
	        // Create the put profile conversation
	        PutProfileConversation conversation = new PutProfileConversation();
	        
	        // Create the profile
	        if (this.emailAddressEditText.getText().length() > 0)
	        	profile.setEmail(this.emailAddressEditText.getText().toString());

	        // The formatted text from the phone watcher is sent as typed.
	        if (this.mobileNumberEditText.getText().length() > 0)
	        	profile.setMobile(this.mobileNumberEditText.getText().toString());
	        
	        // Add the profile to the conversation
	        conversation.setProfile(profile);
	        
	        // Check if the password matches
	        if (!this.passwordEditText.getText().toString().equals(this.getSession(UserSession.class).credentials.getPassword()))
	        {
	            OKDialog.show(this, "invalid_password_dialog", this.getString(R.string.settings_profile_password_mismatch_error));	        	
	        }
	        else
	        {
		        // Make the api call
		        this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	        }
		}
    }
    
    /**
     * Opens the password change screen. No result is read back here.
     */
    private void onChangePassword()
    {
    	// Start the change password activity
    	startActivity(new Intent(this, ChangePasswordActivity.class));
    }
    
	/**
	 * Clears earlier errors first so only the current failures are shown. An empty email is
	 * allowed, but an empty password is always an error. The mobile number is not checked here.
	 */
	private boolean validateFields()
	{
		boolean retVal = true;
		
		// Hide the error views
		this.emailAddressErrorView.hideError();
		this.mobileNumberErrorView.hideError();
		this.passwordErrorView.hideError();
		
		// If the email address is invalid
		if (this.emailAddressEditText.getText().length() != 0 && 
			!this.emailAddressEditText.getText().toString().matches("^[\\w!#$%&'*+\\-/=?\\^_`{|}~]+(\\.[\\w!#$%&'*+\\-/=?\\^_`{|}~]+)*@((([\\-\\w]+\\.)+[a-zA-Z]{2,})|(([0-9]{1,3}\\.){3}[0-9]{1,3}))$"))
		{
			// There is a failure
			retVal = false;
			
			// Show the error
			this.emailAddressErrorView.showError(this.getString(R.string.settings_profile_validation_email_address_invalid_error));
		}
		
		// If the password is empty
		if (this.passwordEditText.getText().length() == 0)
		{
			// There is a failure
			retVal = false;
			
			// Show the error from resource
			this.passwordErrorView.showError(this.getString(R.string.settings_profile_validation_password_empty_error));
		}

		// Return the success flag
		return retVal;
	}
	
	/**
	 * Holds the fetched profile so it survives recreation through the base class. A null profile
	 * triggers a fetch on resume.
	 */
	public static class ProfileActivityInstanceState extends BaseActivity.InstanceState
	{
		public Profile profile = null;
	}
}
