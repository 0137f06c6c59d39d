/*
 * Collects a username (an email address or a phone number) and posts a forgot-password request,
 * then reports the result in a dialog. onCreate wires the text watcher and the submit button.
 * onSubmit reduces phone-like input to digits, builds the conversation and passes it to apiCall
 * with a handler whose callbacks show a success or an error dialog. OK on the success dialog
 * closes the screen through listener. The back key goes through a confirmation dialog, and its
 * Continue button leaves through goBack.
 */
package us.mitavik.android.ui.screens.help;

import android.os.Bundle;
import android.view.View;

import java.net.URLDecoder;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.watchers.EmailAndPhoneTextWatcher;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseHeaderActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.message.resetpassword.PostForgotPasswordConversation;

public class ForgotPasswordActivity extends BaseHeaderActivity {


	private EditText usernameEditText = null;
	private Button submitButton = null;



	/**
	 * Created with the same "reset_sent_dialog" tag that onSubmit's success dialog uses. Any
	 * button dismisses that dialog and finishes the activity, so a sent reset returns the user to
	 * the previous screen.
	 */
	BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "reset_sent_dialog") {
		@Override
		public void onButton(Enum button) {
			getDialog().dismiss();
			ForgotPasswordActivity.this.finish();
		}
	};


	/**
	 * Called when the exit confirmation dialog is shown and a button is pressed
	 */
	private BaseDialog.OnButtonListener confirmTermsListener = new BaseDialog.OnButtonListener(this, "confirm_terms_dialog") {
		@Override
		public void onButton(Enum button) {
			// Only Continue leaves the screen; any other button just dismisses the dialog below
			// and keeps the user here.
			if (button == ConfirmDialog.ConfirmDialogButtons.Continue) {
				goBack();
			}
			
			getDialog().dismiss();
		}		
	};


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setHeaderIcon(R.drawable.icon_question_white);
		setHeaderTitle(getString(R.string.help_forgot_password_header_text));
		setContentView(R.layout.help_forgot_password);
		
		usernameEditText = (EditText) findViewById(R.id.help_forgot_password_username_edittext);
		
		usernameEditText.addTextChangedListener(new EmailAndPhoneTextWatcher(this, usernameEditText));
		
		submitButton = (Button) findViewById(R.id.help_forgot_password_submit_button);
		submitButton.setOnClickListener(new View.OnClickListener () {
			@Override
			public void onClick(View v) {
				onSubmit();
			}

		});		
	}


	private void onSubmit() {
		AndroidRestHandler<PostForgotPasswordConversation> handler = new AndroidRestHandler<PostForgotPasswordConversation>() {
			@Override
			public void onSuccess() {

				// The message target from the completed conversation fills the format placeholder
				// in the content string.
				OKDialog.show(ForgotPasswordActivity.this, "reset_sent_dialog", 
						getString(R.string.help_forgot_password_reset_sent_dialog_header_text),
						String.format(getString(R.string.help_forgot_password_reset_sent_dialog_content_text), getConversation().getMessageTarget()));

			}

			@Override
			public void onFailure() {


				// The server's response message is URL-decoded before it is shown.
				OKDialog.show(ForgotPasswordActivity.this, "error_dialog", 
						getString(R.string.dialog_base_error_header_text),
						URLDecoder.decode(getConversation().getResponseMessage()));

			}
		};

		PostForgotPasswordConversation conversation = new PostForgotPasswordConversation();
		
		
		// phone numbers are submitted as digits only
		String submitString = usernameEditText.getText().toString();
		if(usernameEditText.getText().toString().matches("(\\+1|1)?[-() 0-9]+")){
			submitString = submitString.replaceAll("[^0-9]", "");
		}
		conversation.setUsername(submitString);
		


		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
	}	


	@Override
	public void onBackPressed() {
		// Back does not leave directly; the answer comes back to confirmTermsListener, which was
		// created with the same tag.
		ConfirmDialog.show(this, "confirm_terms_dialog", "Are you sure", 
				"Are you sure you want to exit?", 
				ConfirmDialog.ConfirmDialogModes.CancelContinue);
	}


	// Leaves the screen without asking for confirmation
	public void goBack() {
		// Runs the base back handling directly, so the confirmation in onBackPressed is skipped.
		super.onBackPressed();
	}
}
