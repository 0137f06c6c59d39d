/*
 * Sign-in screen that reads a username and password, checks them, strips formatting from
 * phone-number usernames and hands the pair to a LoginFlow. The screen's state is the autofill
 * flag and that LoginFlow. It lives in a LoginActivityInstanceState that onCreate stores in the
 * inherited instanceState field. onResume reads it back and links the flow to this activity before
 * anything is submitted. On the first resume with a stored username, the fields are filled from
 * AppSettings, and if a password is stored too, sign-in starts at once with a placeholder in the
 * password field. The screen also opens the forgot-password and help screens, and starts a
 * NotificationSession when launched with notification extras.
 */
package us.mitavik.android.ui.screens.general;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.config.AppSettings;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.watchers.EmailAndPhoneTextWatcher;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;
import us.mitavik.android.ui.screens.help.ForgotPasswordActivity;
import us.mitavik.android.ui.screens.help.HelpMenuActivity;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.NfcSession;
import us.mitavik.android.ui.systems.session.sessions.NotificationSession;
import us.mitavik.android.ui.systems.sharedflows.LoginFlow;

@SessionReceiver(sessions = {NotificationSession.class, NfcSession.class})
public class LoginActivity extends BaseHeaderActivity {

    // Same object as the inherited instanceState; onResume reassigns it from that field, so the
    // copy read there is the one used afterwards.
    private LoginActivityInstanceState data;
    private TextView forgotPasswordTextView = null;
    private TextView needHelpTextView = null;
    private Button signInButton = null;
    private EditText usernameEditText = null;
    private EditText passwordEditText = null;
    // Set when the placeholder is written; getPassword combines it with the field's current text
    // to decide whether the stored password is sent.
    private boolean passwordAutofilled = false;
    private boolean suspendedByPaymentMethod = false;
    private PhoneNumberFormattingTextWatcher phoneWatcher = new PhoneNumberFormattingTextWatcher();
    private boolean phoneWatcherInstalled = false;

    // Holds the state kept in instanceState: whether autofill has already run, so it happens only
    // once, and the LoginFlow that performs the login.
    public static class LoginActivityInstanceState extends BaseActivity.InstanceState {
        boolean autofillOccurred = false;
        LoginFlow loginFlow = new LoginFlow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeaderTitle(getString(R.string.login_header_text));
        setHeaderIcon(R.drawable.icon_mitavik_white);
        setContentView(R.layout.login);   
        setButtonBarView(R.id.login_login_button);

        //Create instance data
        data = new LoginActivityInstanceState();
        // Published through the inherited field so that onResume can read the same object back.
        instanceState = data;

        //Set up view links
        forgotPasswordTextView = (TextView)findViewById(R.id.login_forgot_password_textview);
        needHelpTextView = (TextView)findViewById(R.id.login_need_help_textview);
        usernameEditText = (EditText)findViewById(R.id.login_username_edittext);
        passwordEditText = (EditText)findViewById(R.id.login_password_edittext);
        signInButton = (Button)findViewById(R.id.login_login_button);

        //Monitor the username watcher
        usernameEditText.addTextChangedListener(new EmailAndPhoneTextWatcher(this, usernameEditText));

        //Set up listeners
        signInButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onSignInPressed();
            }
        } );
        forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                forgotPasswordPressed();
            }
        } );
        needHelpTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                needHelpPressed();
            }
        });

        //When launched with an Action and ParkingActionId, create a notification session for them.
        if (getIntent().hasExtra("Action") && getIntent().hasExtra("ParkingActionId")) {
            NotificationSession session = (NotificationSession)startSession(NotificationSession.class);
            session.action = getIntent().getStringExtra("Action");
            session.parkingActionId = getIntent().getIntExtra("ParkingActionId", 0);
            L.spam("Action and ParkingActionId received... NotificationSession has been created.");
        }

        //Make sure all controls are enabled
        enableAll();
    }

    /** This activity can preload settings and instantly log users in */
    @Override
    public void onResume() {
        super.onResume();

        enableAll();

        // Refreshed from the inherited field before use, so the code below works on whatever
        // object instanceState holds at resume time.
        data = (LoginActivityInstanceState)instanceState;

        //Link the instance state's login flow to this activity
        data.loginFlow.setBaseActivity(this);
        // Must come before the autofill block below, because auto sign-in calls performLogin on
        // this flow.
        data.loginFlow.registerButtonListeners();

        AppSettings settings = getAppSettings();

        // Runs only while autofill has not happened and the stored username is neither null nor
        // empty.
        if (!data.autofillOccurred && settings.getUsername() != null && settings.getUsername().length() > 0) {
            //(The username is set again on a later pass of the message loop so the
            //autofilled value is applied after the screen transition.)

            usernameEditText.setText(settings.getUsername());
            new Handler().post(new Runnable() {
                public void run() {
                    usernameEditText.setText(settings.getUsername());
                }
            });
            // Set before the password check, so a stored username without a password is also
            // filled only once.
            data.autofillOccurred = true;

            if (settings.getPassword() != null && settings.getPassword().length() > 0) {
                // The placeholder is exactly 8 characters, so it passes the minimum-length check
                // in onSignInPressed; getPassword later swaps in the real stored value.
                passwordEditText.setText("********");
                passwordAutofilled = true;

                //Immediately sign in if we have an existing user/password pair
                onSignInPressed();
            }
        }
    }

    private void onSignInPressed() {
        // Each failing check calls enableAll again; the branch that logs in leaves the controls
        // disabled here.
        disableAll();

        //Ensure criteria were met
        if (usernameEditText.getText().toString().equals("")) {
            OKDialog.show(this, "username_empty_ok_dialog",
                    getString(R.string.login_username_empty_ok_dialog_header_text),
                    getString(R.string.login_username_empty_ok_dialog_content_text));

            enableAll();

        } else if (passwordEditText.getText().toString().equals("")) {
            OKDialog.show(this, "password_empty_ok_dialog",
                    getString(R.string.login_password_empty_ok_dialog_header_text),
                    getString(R.string.login_password_empty_ok_dialog_content_text));

            enableAll();

        } else if (passwordEditText.getText().length() < 8) {  //Minimum password length
            OKDialog.show(this, "password_too_short_ok_dialog",
                    getString(R.string.login_password_too_short_ok_dialog_header_text),
                    getString(R.string.login_password_too_short_ok_dialog_content_text));

            enableAll();

        } else {
            //Perform login

            //An autofilled password is taken from the stored settings
            String password = getPassword();
            String username = usernameEditText.getText().toString();

            // Strip formatting from the phone number if it's a phone number
            //
            // Example matches: +1 (555)555-5555
            //                  555 555-5555 etc.
            if (username.matches("(\\+1|1)?[-() 0-9]+")) {
                // "+1 (555)555-5555" becomes "15555555555" here.
                username = username.replaceAll("[^0-9]", "");

                // Strip the leading country code 1
                if (username.startsWith("1")) {
                    // Any leading 1 is removed, so "15555555555" becomes "5555555555"; "555
                    // 555-5555" gives "5555555555" with nothing removed.
                    username = username.substring(1);
                }
            }

            data.loginFlow.performLogin(username, password);
        }
    }

    // Returns the password to send, choosing between the stored and the typed value.
    private String getPassword() {
        String password;

        // While the autofill flag is set and the placeholder is still in the password field, the
        // stored password is sent; otherwise the typed password is sent.
        if (passwordAutofilled && passwordEditText.getText().toString().equals("********")) {
            password = getAppSettings().getPassword();
            // A missing stored password is sent as an empty string rather than null.
            if (password == null) password = "";
        } else {
            password = passwordEditText.getText().toString();
        }

        return password;
    }

    private void forgotPasswordPressed() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
    }
    private void needHelpPressed() {
        Intent intent = new Intent(this, HelpMenuActivity.class);
        startActivity(intent);
    }
}
