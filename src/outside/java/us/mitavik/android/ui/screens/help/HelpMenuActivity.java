/*
 * Builds the help menu: a list of support entries plus a version line, with each choice leading
 * through dialogs to a support email, a web knowledge base or the phone dialer. A tap goes from
 * the list's click listener to a handler that shows a dialog. Each dialog's answer returns through
 * the OnButtonListener field created with the same tag string. All five help topics reuse the
 * email confirmation tag, so Continue on any of them ends in sendEmail. sendEmail fills the body
 * from the user session when one exists and from the device's line number otherwise.
 */
package us.mitavik.android.ui.screens.help;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.config.Configuration;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.adapters.SingleColumnIconArrayAdapter;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.HelpTopicsDialog;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.UserSession;

@SessionReceiver(sessions = { UserSession.class }) 
public class HelpMenuActivity extends BaseHeaderActivity {
	
	// Dialled when the roadside assistance dialog is confirmed with OK.
	private static final String ROADSIDE_ASSISTANCE_PHONE_NUMBER = "8555972595";

	private ListView listView = null;
	private TextView versionTextView = null;
	private SingleColumnIconArrayAdapter adapter = null;
	
	// Receives the choice from the help topics dialog opened by onEmailMemberServices, and each
	// topic opens its own confirmation dialog. The topics dialog is dismissed whatever was
	// pressed, including a button not matched here.
	private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "help_topics_dialog") {
		@Override
		public void onButton(Enum button) {
			if (button == HelpTopicsDialog.HelpTopicsDialogButtons.AccountManagement) {
				onAccountManagement();
			} else if (button == HelpTopicsDialog.HelpTopicsDialogButtons.PenaltyProcess) {
				onPenaltyProcess();
			} else if (button == HelpTopicsDialog.HelpTopicsDialogButtons.TechnicalAssistance) {
				onTechnicalAssistance();
			} else if (button == HelpTopicsDialog.HelpTopicsDialogButtons.ZoneLocationInfo) {
				onZoneLocationInfo();
			} else if (button == HelpTopicsDialog.HelpTopicsDialogButtons.LoginHelp) {
				onLoginHelp();
			}
			
			getDialog().dismiss();
		}		
	};
	
	
	/**
	 * Called when the roadside assistance dialog is shown and a button is pressed
	 */
	private BaseDialog.OnButtonListener roadsideAssistanceListener = new BaseDialog.OnButtonListener(this, "roadside_assistance_confirm_dialog") {
		@Override
		public void onButton(Enum button) {
			// ACTION_DIAL only opens the dialer with the number filled in; the user still places
			// the call.
			if (button == ConfirmDialog.ConfirmDialogButtons.OK) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ROADSIDE_ASSISTANCE_PHONE_NUMBER));
				startActivityPure(intent);				
			}
			
			getDialog().dismiss();
		}		
	};
	
	
	/**
	 * Called when the email member services dialog is shown and a button is pressed
	 */
	private BaseDialog.OnButtonListener emailMemberServicesListener = new BaseDialog.OnButtonListener(this, "email_member_services_confirm_dialog") {
		@Override
		public void onButton(Enum button) {
			// Answers the login help confirmation and all four topic confirmations, since they use
			// this tag; only Continue composes the email.
			if (button == ConfirmDialog.ConfirmDialogButtons.Continue) {
				sendEmail();
			}
			
			getDialog().dismiss();
		}		
	};
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// inflate the menu's content view
		disableScrollView();
		setHeaderIcon(R.drawable.icon_question_white);
		setHeaderTitle(getString(R.string.help_menu_header_text));
		setContentView(R.layout.help_menu);
		
		// grab the list view
		listView = (ListView) findViewById(R.id.help_menu_listview);
		versionTextView = (TextView) findViewById(R.id.help_menu_version_textview);
		
		String versionString = getVersionString();
		// Production builds show only the label and the version. Other targets append the build
		// target and build name, e.g. version "3.2" gives label + "3.2(" + target + "), " + build
		// name.
		if (Configuration.getInstance().getBuildTarget() == Configuration.BuildTarget.Production) {
			versionTextView.setText(getString(R.string.help_menu_app_version_text) + versionString);
		} else {
			versionTextView.setText(getString(R.string.help_menu_app_version_text) + versionString + "(" + Configuration.getInstance().getBuildTarget() + "), " + Configuration.getInstance().getBuildName());
		}
		
		// hook the adapter
		ArrayList<SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData> data = new ArrayList<SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData>();
		
		// The order of adds fixes the positions used by the click switch below: email at 0,
		// knowledge base at 1, roadside at 2. Adding or reordering entries means changing the
		// switch too.
		SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData datum = new SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData();
		datum.iconResourceId = R.drawable.icon_envelope_gray;
		datum.title = getString(R.string.help_menu_email_member_services_entry_text);
		data.add(datum);
		
		datum = new SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData();
		datum.iconResourceId = R.drawable.icon_info_black;
		datum.title = getString(R.string.help_menu_view_knowledge_base_entry_text);
		data.add(datum);
		
		// Roadside assistance is offered only when a system configuration is loaded and its id is
		// 1. Otherwise the list has two entries and position 2 never occurs.
		if (getAppSettings().getSystemConfiguration() != null && getAppSettings().getSystemConfiguration().getSystemId() == 1) {
			datum = new SingleColumnIconArrayAdapter.SingleColumnIconArrayAdapterData();
			datum.iconResourceId = R.drawable.icon_wrench_gray;
			datum.title = getString(R.string.help_menu_roadside_assistance_entry_text);
			data.add(datum);
		}
		
		adapter = new SingleColumnIconArrayAdapter(this, data);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
				case 0:
					onEmailMemberServices();
					break;
				case 1:
					onKnowledgeBase();
					break;
				case 2:
					onRoadsideAssistance();
					break;
				// Reached only if the adapter holds more entries than the three handled cases.
				default:
					L.warn("Warning: stange menu button pressed.  Ignoring.."); 
				}
			}
		});
	}
	
	
	/**
	 * Grab the app's version string
	 * 
	 * @return the version string for the app, or "3.x" if it can't be read
	 */
	private String getVersionString() {
		// Returned when the package info lookup throws; the error is logged and the screen still
		// shows a version.
		String versionString = "3.x";
		try {
			String name = getPackageName();
			versionString = getPackageManager().getPackageInfo(name, 0).versionName;
		} catch (Exception ex) {
			L.err("Failed to get app's version string: " + ex.getMessage());
		}
		return versionString;
	}
	
	
	/**
	 * Send an email to Mitavik's support staff including diagnostic info
	 */
	private void sendEmail() {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		
		emailIntent.setType("text/plain");				
				
		String generatedBodyContent;
		// A non-null UserSession means a user is logged in, so the body template gets the version
		// and the account's username.
		if (getSession(UserSession.class) != null) {
			String username = getSession(UserSession.class).credentials.getUsername();
			generatedBodyContent = String.format(getString(R.string.help_email_body_template_logged_in), getVersionString(), username);
		} else {
			// Without a session the device's own line number is used instead, formatted for
			// display. A null or empty number becomes an empty string, so the template still
			// formats.
			TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); 
			String phoneNumber = telephonyManager.getLine1Number();
			if (phoneNumber != null && phoneNumber.length() > 0) {
				phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber);
			} else {
				phoneNumber = "";
			}
			generatedBodyContent = String.format(getString(R.string.help_email_body_template_not_logged_in), getVersionString(), phoneNumber);
		}

		emailIntent.putExtra(Intent.EXTRA_TEXT, generatedBodyContent);
		
		// The recipient is set only when a system configuration exists; the body and subject are
		// always set.
		if (getAppSettings().getSystemConfiguration() != null) {
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { getAppSettings().getSystemConfiguration().getHelpdeskEmailAddress() });
		}
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.customer_support_question_from_android_user));
		
		// A chooser lets the user pick which app sends the plain-text intent.
		startActivityPure(Intent.createChooser(emailIntent, "Send Email"));		
	}
	
	
	/**
	 * Called when the user touches the email member services button
	 */
	private void onEmailMemberServices() {		
		// The selected topic comes back through listener.
		HelpTopicsDialog.show(this, "help_topics_dialog");
	}
	
	
	/**
	 * Called when the user touches the knowledge base button
	 */
	private void onKnowledgeBase() {
		// No URL extra is passed, so the knowledge base screen loads the URL from the system
		// configuration.
		startActivity(new Intent(this, KnowledgeBaseActivity.class));
	}	
	
	
	/**
	 * Called when the user taps the roadside assistance button
	 */
	private void onRoadsideAssistance() {
		String content = getString(R.string.help_menu_roadside_assistance_dialog_content_text);
		
		// CancelOk mode supplies the OK button that roadsideAssistanceListener dials on.
		ConfirmDialog.show(this, 
						"roadside_assistance_confirm_dialog",
						getString(R.string.help_menu_roadside_assistance_dialog_header_text),
						content,
						ConfirmDialog.ConfirmDialogModes.CancelOk);
	}
	
	
	/**
	 * Call when the user selects login help
	 */
	private void onLoginHelp() {
		String message = getString(R.string.help_menu_login_help_dialog_content_text);
		
		// Uses the email confirmation tag, so Continue here sends the support email after the
		// login help text is read.
		ConfirmDialog.show(this, 
						"email_member_services_confirm_dialog", 
						getString(R.string.help_menu_login_help_dialog_header_text), 
						message, 
						ConfirmDialog.ConfirmDialogModes.CancelContinue);
	}
	
	
	/**
	 * Call when the user selects account management
	 */
	private void onAccountManagement() {
		String message = getString(R.string.help_menu_account_management_dialog_content_text);
		
		// Same routing as login help: the topic text is shown first, and Continue goes to
		// sendEmail.
		ConfirmDialog.show(this, 
						"email_member_services_confirm_dialog", 
						getString(R.string.help_menu_account_management_dialog_header_text), 
						message, 
						ConfirmDialog.ConfirmDialogModes.CancelContinue);
	}
	
	
	/**
	 * Call when the user selects technical assistance
	 */
	private void onTechnicalAssistance() {
		String message = getString(R.string.help_menu_technical_assistance_dialog_content_text);
		
		ConfirmDialog.show(this, 
						"email_member_services_confirm_dialog", 
						getString(R.string.help_menu_technical_assistance_dialog_header_text), 
						message, 
						ConfirmDialog.ConfirmDialogModes.CancelContinue);
	}
	
	
	/**
	 * Call when the user selects zone/location info
	 */
	private void onZoneLocationInfo() {
		String message = getString(R.string.help_menu_zone_location_info_dialog_content_text);
		
		ConfirmDialog.show(this, 
						"email_member_services_confirm_dialog", 
						getString(R.string.help_menu_zone_location_info_dialog_header_text), 
						message, 
						ConfirmDialog.ConfirmDialogModes.CancelContinue);
	}
	
	
	/**
	 * Call when the user selects penalty process
	 */
	private void onPenaltyProcess() {
		String message = getString(R.string.help_menu_penalty_process_dialog_content_text);
		
		// Like the other topics, Cancel only dismisses, and the topic itself does not change the
		// email body.
		ConfirmDialog.show(this, 
						"email_member_services_confirm_dialog", 
						getString(R.string.help_menu_penalty_process_dialog_header_text), 
						message, 
						ConfirmDialog.ConfirmDialogModes.CancelContinue);
	}	
}
