package us.mitavik.android.ui.screens.general;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.EditText;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.AppSettings;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.android.ui.systems.sharedflows.LoginFlow;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.profile.PutProfileConversation;
import us.mitavik.api.rest.core.UserCredentials;
import us.mitavik.api.rest.data.Profile;

/*
 * This activity asks users to enter an email address for their account. After they do this, it performs the login with the username/password that were passed in.
 * 
 */

public class IVRActivity extends BaseHeaderActivity
{	
	public BaseHeaderActivity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.ivr);

        setHeaderTitle(getString(R.string.login_header_text));
        setHeaderIcon(R.drawable.icon_mitavik_white);
        
        //save reference to current activity for use later (as opposed to getActivity)
        activity = this;
        
        //Wire up button behavior
        Button button = (Button)findViewById(R.id.ivr_update_button);
        //use this get the extras 
        final Bundle extras = getIntent().getExtras();
        
        button.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				//get reference to username and password that was passed in from Login Activity (via Extras)
				final String username = extras.getString("username");
				final String password = extras.getString("password");
                //store username and password in app settings
                AppSettings appSettings = AppSettings.loadSettings(activity);
                appSettings.setUsername(username);
                appSettings.setPassword(password);
                appSettings.saveSettings(activity);
                
                //pass credentials back to to session so it can work 
                UserSession userSession = activity.getSession(UserSession.class);
                if(userSession ==null)
                {
                	userSession = (UserSession) activity.startSession(UserSession.class);
                }
                
                userSession.credentials = new UserCredentials(username, password);
				
                EditText linearlayout = (EditText)findViewById(R.id.ivr_email_edit_text);
                
                String emailtext = linearlayout.getText().toString();
                if((emailtext != null ) &&  !emailtext.isEmpty())
                {
                
	                AndroidRestHandler<PutProfileConversation> handler = new AndroidRestHandler<PutProfileConversation>()
	                {
						@Override
						public void onSuccess() 
						{
		                   
			                String newUsername = extras.getString("username");
			                String newPassword = extras.getString("password");
			                
			                // Update the session credentials
			                UserSession session = getSession(UserSession.class);
			                UserCredentials credentials = new UserCredentials(session.credentials.getUsername(), newPassword);
			               
			                session.credentials = credentials;
			                
			                // Update the password in the app settings
		                    AppSettings appSettings = getAppSettings();
		                    appSettings.setPassword(credentials.getPassword());
			              
			                //perform the login with the passed-in credentials
			                LoginFlow loginFlow = new LoginFlow();
			                loginFlow.setBaseActivity(IVRActivity.this.activity);
		
			                //re-attempt to login
		                	loginFlow.performLogin(newUsername, newPassword);
						}

						@Override
						public void onFailure() 
						{
							OKDialog.show(activity, "", "Invalid Email", "Please enter a valid email address");
						}
               			
	                };
            	
	            	//build a profile to pass to putProfile conversation
		            Profile profile = new Profile();
		            profile.setEmail(linearlayout.getText().toString());
	            	PutProfileConversation conversation = new PutProfileConversation();
		            conversation.setProfile(profile);
		            
		            //pass updated profile to server 
	            	activity.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
                }
                else
                {   
                	OKDialog.show(activity, "", "Invalid Email", "Please enter a valid email address");
                }
			}
        	
        });
    }

}
