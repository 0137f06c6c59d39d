/*
 * Lets a user type or scan a promotion code and then either attach it to the signed-in account or
 * record it in the registration session; which one depends on whether getSession() returns a
 * session. On the account path the code is first looked up with GetPromotionCodeInfoConversation.
 * The result is kept in the instance state, an optional No/Yes confirmation may be shown, and then
 * PostPromotionCodeConversation adds the code. On the registration path the looked-up code is
 * written onto the session and the activity returns RESULT_OK. Submit is disabled when a submit
 * starts and is re-enabled by the failure handlers and the empty-code and confirm listeners, while
 * the success paths finish the screen.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.tools.BarcodeData;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseRegistrationActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.RegistrationSession;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.promo.GetPromotionCodeInfoConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.promos.PostPromotionCodeConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.registration.promo.GetRegistrationPromotionCodeInfoConversation;
import us.mitavik.api.rest.data.PromotionCode;
import us.mitavik.scanner.CaptureActivity;

/**
 * Activity class for the <code>Add Promotion</code> item in the
 * Account Settings section of the application.
 */
@SessionReceiver ( sessions = { RegistrationSession.class, UserSession.class } )
public class AddPromotionActivity
extends BaseRegistrationActivity
{
	private Button submitButton = null;
	private Button scanQRButton = null;
	private EditText promoCodeEditText = null;
	private TextView titleTextView = null;
	// Same object as instanceState, cast to the subclass and assigned in onResume; it carries the
	// looked-up code from the info request to onAddPromotionCode.
	private AddPromotionActivityInstanceState data = null;
	
	public static class AddPromotionActivityInstanceState extends BaseActivity.InstanceState
	{
		/**
		 * Holds the server's answer for the typed code. Its getPromoCode value, not the raw text
		 * field, is what onAddPromotionCode posts.
		 */
		public PromotionCode candidateCode = null;
	}
	
	//Lifecycle methods
	
	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );

		// Replaces the base instance state with the subclass so that the cast in onResume and the
		// candidateCode field work.
		instanceState = new AddPromotionActivityInstanceState ( );
		
		setContentView ( R.layout.settings_add_promotion );
		
		setHeaderTitle ( getString ( R.string.settings_add_promotion_header_text ) );
		setHeaderIcon ( R.drawable.icon_coupon_white );
		
		setButtonBarView ( R.id.settings_add_promotion_submit_button );
		
		submitButton = (Button) findViewById ( R.id.settings_add_promotion_submit_button );
		scanQRButton = (Button) findViewById ( R.id.settings_add_promotion_scan_button );
		promoCodeEditText = (EditText) findViewById ( R.id.settings_add_promotion_promotion_edittext );
		titleTextView = (TextView) findViewById ( R.id.settings_add_promotion_title_textview );
		
		// A non-null session here means the screen runs inside registration. onSubmitButtonPressed
		// makes the same test to choose the registration request.
		if ( getSession ( ) != null )
		{	// This is part of registration - show the registration title string
			titleTextView.setText ( getString ( R.string.settings_add_promotion_registration_title_textview_text ) );
		}
		
		// If we received a promo code from the intent then set the text
		
		if ( getIntent ( ).getStringExtra ( "PromoCode" ) != null )
		{
			promoCodeEditText.setText ( getIntent ( ).getStringExtra ( "PromoCode" ) );
		}

		// Button assignments
		
		scanQRButton.setOnClickListener ( new View.OnClickListener ( )
		{
			@Override
			public void onClick ( View v )
			{
				onScanButtonPressed ( );
			}
		} );
		
		submitButton.setOnClickListener ( new View.OnClickListener ( )
		{
			@Override
			public void onClick ( View v )
			{
				onSubmitButtonPressed ( );
			}
		} );
	}

	@Override
	public void onResume ( )
	{
		super.onResume ( );
		
		// If the user session's promotions do not allow updates, the error dialog is shown
		// instead, and its listener, subaccountErrorListener, dismisses it and finishes the
		// activity.
		if ( getSession ( UserSession.class ) != null && ! getSession ( UserSession.class ).record.getPromotions ( ).isAllowsUpdates ( ) )
		{	// We think we're in a user session but in fact this is a limited access company subaccount
			OKDialog.show (
					this,
					"company_subaccount_access_error_dialog",
					getString ( R.string.settings_add_promotion_company_subaccount_access_error_dialog_content_text )
			);
		}
		else
		{
			data = (AddPromotionActivityInstanceState) instanceState;
		}
	}

	private void onScanButtonPressed ( )
	{
		// Starts the bundled scanner with the standard scan action, limited to QR codes. Request
		// code 0 is never checked in onActivityResult, so any OK result is parsed as a scan.
		Intent intent = new Intent ( this, CaptureActivity.class );
		intent.setAction ( "com.google.zxing.client.android.SCAN" );
		intent.putExtra ( "SCAN_FORMATS", "QR_CODE" );
		startActivityForResult ( intent, 0 );
	}
	
	@Override
	public void onActivityResult ( int requestCode, int resultCode, Intent intent )
	{
		super.onActivityResult ( requestCode, resultCode, intent );
		if ( resultCode == RESULT_OK )
		{
			// This local data hides the field of the same name and holds the parsed scan. A null
			// result or one of the excluded types leaves the text field as it was.
			BarcodeData data = BarcodeData.buildFrom ( intent );
			
			// Only barcode types other than 1 to 4 carry a promo code
			if (
					data != null &&
					data.getDataType ( ) != 3 &&
					data.getDataType ( ) != 2 &&
					data.getDataType ( ) != 1 &&
					data.getDataType ( ) != 4
			)
			{
				promoCodeEditText.setText ( data.getPromoCode ( ) );
			}
		}
	}
	
	private void onSubmitButtonPressed ( )
	{
		// Disabled first so a second tap cannot start a second request. The empty-code listener,
		// the confirm listener and each failure handler turn it back on, and the success paths
		// finish the screen.
		disable ( submitButton );
		
		UITools.hideKeyboard ( this );
		
		// length() counts characters as typed, so a code made only of spaces passes this test and
		// is sent.
		if ( promoCodeEditText.length ( ) == 0 )
		{
			OKDialog.show (
					this,
					"promo_code_empty_dialog",
					getString ( R.string.settings_add_promotion_promo_code_empty_dialog_title ),
					getString ( R.string.settings_add_promotion_promo_code_empty_dialog_body )
			);
		}
		else
		{
			if ( getSession ( ) != null )
			{	// This is part of the registration
				onRegistrationSubmit ( );
			}
			else
			{	// This is from the account tab in the normal app context
				// Account path, step one: this only looks the code up; nothing is added until
				// onAddPromotionCode runs.
				AndroidRestHandler <GetPromotionCodeInfoConversation> handler = new AndroidRestHandler <GetPromotionCodeInfoConversation> ( )
				{
					@Override
					public void onSuccess ( )
					{
						PromotionCode code = getConversation ( ).getPromoCodeInfo ( );
						
						data.candidateCode = code;
						
						// Example: info with getShowValidationConfirm true shows the server's
						// message with No and Yes buttons and leaves the choice to
						// addConfirmListener; false posts the code at once.
						if ( code.getShowValidationConfirm ( ) )
						{	// We should put up a confirmation dialog first
							ConfirmDialog.show (
									AddPromotionActivity.this,
									"promo_code_add_confirm",
									getString ( R.string.settings_add_promotion_promo_code_add_confirm_header_text ),
									code.getValidationConfirmMessage ( ),
									ConfirmDialog.ConfirmDialogModes.NoYes
							);
						}
						else
						{	// No confirmation dialog is required - just call the API
							onAddPromotionCode ( );
						}
					}
					
					@Override
					public void onFailure ( )
					{
						enable ( submitButton );
						
						super.onFailure ( );
					}
				};
				
				GetPromotionCodeInfoConversation conversation = new GetPromotionCodeInfoConversation ( );
				
				conversation.setPromoCode ( promoCodeEditText.getText ( ).toString ( ) );
				
				// Called without a loading mode, unlike the two later requests, which pass
				// AlwaysShow.
				apiCall (
						conversation,
						handler
				);
			}
		}
	}
	
	// Linked by the tag promo_code_add_confirm to the confirmation shown after the lookup. Yes
	// posts the stored candidate; any other button only re-enables submit so the user can edit the
	// code.
	private BaseDialog.OnButtonListener addConfirmListener = new BaseDialog.OnButtonListener ( AddPromotionActivity.this, "promo_code_add_confirm" )
	{
		@Override
		public void onButton ( Enum button )
		{
			if ( button == ConfirmDialog.ConfirmDialogButtons.Yes )
			{	// User wants to go ahead
				onAddPromotionCode ( );
			}
			
			enable ( submitButton );
			
			getDialog ( ).dismiss ( );
		}
	};
	
	private void onAddPromotionCode ( )
	{
		PostPromotionCodeConversation conversation = new PostPromotionCodeConversation ( );
		
		// Depends on data.candidateCode having been set by the lookup handler, so this must run
		// only after that lookup succeeds.
		conversation.setPromoCode ( data.candidateCode.getPromoCode ( ) );
		
		AndroidRestHandler <PostPromotionCodeConversation> handler = new AndroidRestHandler <PostPromotionCodeConversation> ( )
		{
			@Override
			public void onSuccess ( )
			{
				// Success closes the screen without setting a result.
				finish ( );
			}
			
			@Override
			public void onFailure ( )
			{
				super.onFailure ( );
				
				enable ( submitButton );
			}
		};
		
		apiCall (
				conversation,
				handler,
				AndroidRestCommunicator.LoadingModes.AlwaysShow
		);
	}
	
	// Linked by tag to the subaccount error dialog from onResume. Whatever button is pressed, the
	// screen closes.
	BaseDialog.OnButtonListener subaccountErrorListener = new BaseDialog.OnButtonListener ( AddPromotionActivity.this, "company_subaccount_access_error_dialog" )
	{
		@Override
		public void onButton ( Enum button )
		{
			getDialog ( ).dismiss ( );
			finish ( );
		}
	};
	
	// Linked by tag to the empty-code dialog; it only re-enables submit so the user can type a
	// code.
	private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener ( AddPromotionActivity.this, "promo_code_empty_dialog" )
	{
		@Override
		public void onButton ( Enum button )
		{
			enable ( submitButton );
			
			getDialog ( ).dismiss ( );
		}
	};
	
	// Registration path: the code is only looked up, and the result is stored on the registration
	// session instead of being posted to an account.
	private void onRegistrationSubmit ( )
	{
		AndroidRestHandler <GetRegistrationPromotionCodeInfoConversation> handler = new AndroidRestHandler <GetRegistrationPromotionCodeInfoConversation> ( )
		{
			@Override
			public void onSuccess ( )
			{
				// Both the code string as returned and its details are copied onto the session
				// before setResultWithSessions is called.
				getSession ( ).promoCode = getConversation ( ).getPromoCode ( );
				getSession ( ).promoCodeDetails = getConversation ( ).getPromoCodeInfo ( );
				
				setResultWithSessions ( RESULT_OK );
				
				finish ( );
			}
			
			@Override
			public void onFailure ( )
			{
				super.onFailure ( );
				
				enable ( submitButton );
			}
		};
		
		GetRegistrationPromotionCodeInfoConversation conversation = new GetRegistrationPromotionCodeInfoConversation ( );
		
		conversation.setPromoCode ( promoCodeEditText.getText ( ).toString ( ) );
		
		apiCall (
				conversation,
				handler,
				AndroidRestCommunicator.LoadingModes.AlwaysShow
		);
	}
}
