package us.mitavik.android.ui.screens.registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.tools.AsyncValidationContext;
import us.mitavik.android.tools.AsyncValidator;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.controls.SelectStateSpinner;
import us.mitavik.android.ui.controls.ValidationErrorView;
import us.mitavik.android.ui.controls.watchers.SystemConfigurationPhoneNumberWatcher;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseRegistrationActivity;
import us.mitavik.android.ui.screens.settings.AddPromotionActivity;
import us.mitavik.android.ui.screens.settings.CreditCardSettingsActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.RegistrationSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.registration.paymentoptions.GetRegistrationPaymentOptionsConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.registration.validate.PutRegistrationValidateConversation;

/** <p>Registration screen that gathers user entered information: cell phone #, email, login password, license plate and vehicle state/country.</p> */
public class RegistrationInfoActivity extends BaseRegistrationActivity
{
	/** The confirm password LinearLayout control */
	private LinearLayout										confirmPasswordLinearLayout;

	/** The registration info LinearLayout control */
	private LinearLayout										registrationInfoLinearLayout;

	/** The registration ScrollView control */
	private ScrollView											registrationScrollView;

	/** The phone EditText control */
	private EditText											phoneEditText = null;

	/** The email EditText control */
	private EditText											emailEditText = null;

	/** The license plate EditText control */
	private EditText											licensePlateEditText = null;

	/** The vehicle state SelectStateSpinner */
	private SelectStateSpinner							stateSpinner = null;

	/** The login password EditText control */
	private EditText											passwordEditText = null;

	/** The confirm password EditText control */
	private EditText											passwordConfirmEditText = null;

	/** The promo code Button control */
	private Button												promoCodeButton = null;

	/** The continue Button control */
	private Button												continueButton = null;

	/** The remove promo code Button control */
	private Button												promoCodeRemoveButton = null;

	/** The promo code details Button control */
	private Button												promoCodeDetailsButton = null;

	/** The promo code applied section TextView control */
	private TextView											promoCodeTextView = null;

	/** The promo code section LinearLayout control */
	private LinearLayout										promoCodeSectionLinearLayout = null;

	/** The phone ValidationErrorView control */
	private ValidationErrorView							phoneErrorView = null;

	/** The email ValidationErrorView control */
	private ValidationErrorView							emailErrorView = null;

	/** The license plate ValidationErrorView control */
	private ValidationErrorView							licensePlateErrorView = null;

	/** The login password ValidationErrorView control */
	private ValidationErrorView							passwordErrorView = null;

	/** The confirm password ValidationErrorView control */
	private ValidationErrorView							passwordConfirmErrorView = null;

	/** The vehicle state ValidationErrorView control */
	private ValidationErrorView							stateErrorView = null;

	/** The context used for validation.  All validators must succeed before proceeding. */
	private AsyncValidationContext						context = null;

	/** The AsyncValidator for phone */
	private AsyncValidator									phoneValidator = null;

	/** The AsyncValidator for email */
	private AsyncValidator									emailValidator = null;

	/** The AsyncValidator for login password */
	private AsyncValidator									passwordValidator = null;

	/** The AsyncValidator for confirm password */
	private AsyncValidator									passwordConfirmValidator = null;

	/** The AsyncValidator for license plate */
	private AsyncValidator									licensePlateValidator = null;

	/** The AsyncValidator for vehicle state/country */
	private AsyncValidator									stateValidator = null;

	/** The privately saved instance state data. */
	private RegistrationInfoActivityInstanceState	data = null;

	/** The userdata item related to privately saved instance state */
	public static class RegistrationInfoActivityInstanceState extends BaseActivity.InstanceState
	{
		/** Set to true if the payment options still need to be checked */
		public boolean needsPaymentOptionsCheck = true;

		/** Set to true if paypal integration is supported */
		public boolean paypalAllowed = false;
	}

	/** The onValidate runnable for phone */
	private Runnable onValidatePhone = new Runnable()
	{
		@Override
		public void run()
		{
			boolean error = false;

			phoneErrorView.hideError(0);

			// This result is discarded and the text field is not changed; the stripped number is
			// computed again when the request is built.
			stripPhone(phoneEditText.getText().toString());

			// Phone: Empty
			if (phoneEditText.getText().length() == 0)
			{
				// Error!
				error = true;

				// Skip courteous validate
				if (!phoneValidator.isCourteousValidate())
				{
					// Show error
					phoneErrorView.showError(0, getString(R.string.registration_info_validation_phone_empty_error));
				}
			}

			if (error)
			{
				// Failed validation
				phoneValidator.validationFinished(false);
			}
			else
			{
				// The server check runs only after the local empty check passes, so no request is
				// sent for an empty field.
				AndroidRestHandler<PutRegistrationValidateConversation> handler = new AndroidRestHandler<PutRegistrationValidateConversation>()
				{
					@Override
					public void onSuccess()
					{
						if (getConversation().getOutput().valid)
						{
							// Success
							phoneValidator.validationFinished(true);
							phoneErrorView.hideError();
						}
						else
						{
							// Display error
							phoneValidator.validationFinished(false);
							phoneErrorView.showError(getConversation().getOutput().errorMobile);
						}
					}

					@Override
					public void onFailure()
					{
						// The base failure handler, which reports the error to the user, is called
						// only during a full validate-all pass; validation of a single field fails
						// without a message.
						if (context.isValidatingAll())
						{
							// Display failure message
							super.onFailure();
						}
						else
						{
							// Continue quietly
						}

						// validationFinished must be called on every path, including network
						// failure, so the context never waits forever on this validator.
						phoneValidator.validationFinished(false);
					}
				};

				PutRegistrationValidateConversation conversation = new PutRegistrationValidateConversation();
				// The server receives only the digits with a leading "1" removed, e.g. "1 (404)
				// 555-0100" is sent as "4045550100".
				conversation.getInput().mobile = stripPhone(phoneEditText.getText().toString());

				// Submit model
				apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
			}
		}
	};

	/** The onValidate runnable for email */
	private Runnable onValidateEmail = new Runnable()
	{
		@Override
		public void run()
		{
			boolean error = false;

			emailErrorView.hideError(0);

			// Email: Empty
			if (emailEditText.getText().length() == 0)
			{
				// Error!
				error = true;

				// Skip courteous validate
				if (!emailValidator.isCourteousValidate())
				{
					// Show error
					emailErrorView.showError(0, getString(R.string.registration_info_validation_email_empty_error));
				}
			}
			else
			{
				// Check email pattern with regex
				if (!emailEditText.getText().toString().matches("^[\\w!#$%&'*+\\-/=?\\^_`{|}~]+(\\.[\\w!#$%&'*+\\-/=?\\^_`{|}~]+)*@((([\\-\\w]+\\.)+[a-zA-Z]{2,})|(([0-9]{1,3}\\.){3}[0-9]{1,3}))$"))
				{
					// Invalid email
					error = true;

					// Skip courteous validate
					if (!emailValidator.isCourteousValidate())
					{
						// Show error
						emailErrorView.showError(0, "Please enter a valid email address.");
					}
				}
			}

			if (error)
			{
				// Failed validation
				emailValidator.validationFinished(false);
			}
			else
			{
				AndroidRestHandler<PutRegistrationValidateConversation> handler = new AndroidRestHandler<PutRegistrationValidateConversation>()
				{
					@Override
					public void onSuccess()
					{
						if (getConversation().getOutput().valid)
						{
							// Success
							emailValidator.validationFinished(true);
							emailErrorView.hideError();
						}
						else
						{
							// Display error
							emailValidator.validationFinished(false);
							emailErrorView.showError(getConversation().getOutput().errorEmail);
						}
					}

					@Override
					public void onFailure()
					{
						if (context.isValidatingAll())
						{
							// Display failure message
							super.onFailure();
						}
						else
						{
							// Continue quietly
						}

						emailValidator.validationFinished(false);
					}
				};

				PutRegistrationValidateConversation conversation = new PutRegistrationValidateConversation();
				conversation.getInput().email = emailEditText.getText().toString();

				// Submit model
				apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
			}
		}
	};

	/** The onValidate runnable for password */
	private Runnable onValidatePassword = new Runnable()
	{
		@Override
		public void run()
		{
			boolean error = false;

			passwordErrorView.hideError(0);

			// Password: Empty
			if (passwordEditText.getText().length() == 0)
			{
				// Error!
				error = true;

				// Skip courteous validate
				if (!passwordValidator.isCourteousValidate())
				{
					// Show error
					passwordErrorView.showError(0, getString(R.string.registration_info_validation_password_empty_error));
				}
			}

			if (error)
			{
				// Failed validation
				passwordValidator.validationFinished(false);
			}
			else
			{
				AndroidRestHandler<PutRegistrationValidateConversation> handler = new AndroidRestHandler<PutRegistrationValidateConversation>()
				{
					@Override
					public void onSuccess()
					{
						if (getConversation().getOutput().valid)
						{
							// Success
							passwordValidator.validationFinished(true);
							passwordErrorView.hideError();
						}
						else
						{
							// Display error
							passwordValidator.validationFinished(false);
							passwordErrorView.showError(getConversation().getOutput().errorPassword);
						}
					}

					@Override
					public void onFailure()
					{
						if (context.isValidatingAll())
						{
							// Display failure message
							super.onFailure();
						}
						else
						{
							// Continue quietly
						}

						passwordValidator.validationFinished(false);
					}
				};

				PutRegistrationValidateConversation conversation = new PutRegistrationValidateConversation();
				conversation.getInput().password = passwordEditText.getText().toString();

				// Submit model
				apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
			}
		}
	};

	/** The onValidate runnable for password confirmation */
	private Runnable onValidatePasswordConfirm = new Runnable()
	{
		@Override
		public void run()
		{
			boolean error = false;

			passwordConfirmErrorView.hideError(0);

			// Confirm password: Empty
			if (passwordConfirmEditText.getText().length() == 0)
			{
				// Error!
				error = true;

				// Skip courteous validate
				if (!passwordConfirmValidator.isCourteousValidate())
				{
					// Show error
					passwordConfirmErrorView.showError(0, getString(R.string.registration_info_validation_password_confirm_empty_error));
				}
			}
			else
			{
				// Only compare if the first password was entered
				if (passwordEditText.getText().length() > 0)
				{
					// Confirm password: Mismatched
					if (!passwordConfirmEditText.getText().toString().equals(passwordEditText.getText().toString()))
					{
						// Error!
						error = true;
						// The mismatch error is shown even during a courteous validate, unlike the
						// empty error above.
						passwordConfirmErrorView.showError(0, getString(R.string.registration_info_validation_password_confirm_mismatch_error));
					}
				}
			}

			// No server call is made for the confirmation; it is settled locally, and a non-empty
			// confirmation passes while the first password is still empty.
			passwordConfirmValidator.validationFinished(error ? false : true);
		}
	};

	/** The onValidate runnable for license plate */
	private Runnable onValidateLicensePlate = new Runnable()
	{
		@Override
		public void run()
		{
			// The empty check shows its error only outside a courteous validate, but it always
			// reports failure.
			if (licensePlateEditText.getText().length() == 0)
			{
				if (!licensePlateValidator.isCourteousValidate())
				{
					// Show error
					licensePlateErrorView.showError(0, getString(R.string.registration_info_validation_license_plate_empty_error));
				}

				// Failed validation
				licensePlateValidator.validationFinished(false);
			}
            else
            if (!licensePlateEditText.getText().toString().matches("[0-9a-zA-Z]*"))
            {
				if (!licensePlateValidator.isCourteousValidate())
				{
					// Show error
					licensePlateErrorView.showError(0, getString(R.string.registration_info_validation_license_plate_invalid_error));
				}

				// Failed validation
				licensePlateValidator.validationFinished(false);
			}
			else
			{
				// Success
				licensePlateValidator.validationFinished(true);
			}
		}
	};

	/** The onValidate runnable for vehicle state */
	private Runnable onValidateState = new Runnable()
	{
		@Override
		public void run()
		{
			// Both country and state must be chosen; either one missing fails validation.
			if (stateSpinner.getSelectedCountry() == null || stateSpinner.getSelectedState() == null)
			{
				if (!stateValidator.isCourteousValidate())
				{
					// Show error
					stateErrorView.showError(0, getString(R.string.registration_info_validation_state_empty_error));
				}

				// Failed validation
				stateValidator.validationFinished(false);
			}
			else
			{
				// Success
				stateValidator.validationFinished(true);
			}
		}
	};

	/** Called when the Activity is first created. */
	@Override
    public void onCreate(Bundle inBundle)
    {
        super.onCreate(inBundle);

        data = new RegistrationInfoActivityInstanceState();
		// The base class keeps the instance state through instanceState; onResume reads it back
		// from there, so that object can replace the one made here.
		instanceState = data;

		// Configure UI
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(R.layout.registration_info);
		setHeaderTitle(getString(R.string.registration_info_validation_header_text));
		setHeaderIcon(R.drawable.icon_mitavik_white);
		setButtonBarView(R.id.registration_info_continue_button);
		// This is the same call twice with the same view id.
		setButtonBarView(R.id.registration_info_continue_button);

		// Install UI controls
		phoneEditText = (EditText) findViewById(R.id.registration_info_mobile_phone_edittext);
		emailEditText = (EditText) findViewById(R.id.registration_info_email_edittext);
		licensePlateEditText = (EditText) findViewById(R.id.registration_info_license_plate_edittext);
		stateSpinner = (SelectStateSpinner) findViewById(R.id.registration_info_selectstatespinner);
		passwordEditText = (EditText) findViewById(R.id.registration_info_password_edittext);
		passwordConfirmEditText = (EditText) findViewById(R.id.registration_info_confirm_password_edittext);

		// Install controls for error fade out
		phoneErrorView = new ValidationErrorView(this, phoneEditText);
		emailErrorView = new ValidationErrorView(this, emailEditText);
		licensePlateErrorView = new ValidationErrorView(this, licensePlateEditText);
		passwordErrorView = new ValidationErrorView(this, passwordEditText);
		passwordConfirmErrorView = new ValidationErrorView(this, passwordConfirmEditText);
		stateErrorView = new ValidationErrorView(this, stateSpinner);

		// Install lowerbar controls
		promoCodeButton = (Button) findViewById(R.id.registration_info_promo_code_button);
		continueButton = (Button) findViewById(R.id.registration_info_continue_button);
		promoCodeDetailsButton = (Button) findViewById(R.id.registration_info_promo_code_details_button);
		promoCodeRemoveButton = (Button) findViewById(R.id.registration_info_remove_promo_code_button);
		promoCodeSectionLinearLayout = (LinearLayout) findViewById(R.id.registration_info_promotions_section_linearlayout);
		registrationInfoLinearLayout = (LinearLayout) findViewById(R.id.registration_info_linearlayout);
		confirmPasswordLinearLayout = (LinearLayout) findViewById(R.id.registration_info_confirm_password_linearLayout);
		promoCodeTextView = (TextView) findViewById(R.id.registration_info_promo_code_textview);

		// Install phone edittext watcher
		phoneEditText.addTextChangedListener(new SystemConfigurationPhoneNumberWatcher(this));

		// Install license plate EditText watcher
		licensePlateEditText.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				String string = s.toString().toUpperCase(java.util.Locale.US);
				int currentCursorPosition = licensePlateEditText.getSelectionStart();
				if (!s.toString().equals(string))
				{
					licensePlateEditText.setText(string);
					licensePlateEditText.setSelection(currentCursorPosition);
				}
			}

			public void afterTextChanged(Editable e)
			{
			}
		});

		// Install license plate EditText keyboard "next" action
		licensePlateEditText.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener()
		{
	        @Override
	        public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event)
	        {
	        	// Advance to select state spinner
	            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)
	            {
	            	licensePlateEditText.clearFocus();
	            	UITools.hideKeyboard(RegistrationInfoActivity.this);
	            	// A synthetic ACTION_UP is fed to the spinner's own touch handler so it opens
	            	// as if tapped, carrying keyboard flow from the plate field straight into
	            	// state selection.
	            	stateSpinner.onTouch(stateSpinner, MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, stateSpinner.getX(), stateSpinner.getY(), 0));
	            }
	            // Returning false leaves the action unconsumed, so the default IME handling still
	            // runs after the spinner is opened.
	            return false;
	        }
	    });

		// Handle buttons
		promoCodeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onPromoCode();
			}
		});
		continueButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onContinue();
			}
		});
		promoCodeRemoveButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onRemovePromoCode();
			}
		});
		promoCodeDetailsButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onPromoCodeDetails();
			}
		});

		// Setup validation context + validators
		context = new AsyncValidationContext(this, new Runnable()
		{
			@Override
			public void run()
			{
				onValidationPassed();
			}
		});
		// The validators are added in on-screen field order; the context runs onValidationPassed
		// only when all of them report success.
		context.addValidator(phoneValidator = new AsyncValidator(phoneEditText, onValidatePhone));
		context.addValidator(emailValidator = new AsyncValidator(emailEditText, onValidateEmail));
		context.addValidator(passwordValidator = new AsyncValidator(passwordEditText, onValidatePassword));
		context.addValidator(passwordConfirmValidator = new AsyncValidator(passwordConfirmEditText, onValidatePasswordConfirm));
		context.addValidator(licensePlateValidator = new AsyncValidator(licensePlateEditText, onValidateLicensePlate));
		context.addValidator(stateValidator = new AsyncValidator(stateSpinner, onValidateState));
	}

	/** @see BaseActivity#onUpdateRegistrationSession(RegistrationSession) */
	@Override
	public void onUpdateRegistrationSession(RegistrationSession session)
	{
		// The phone is stored stripped, so the field later shows digits only when onResume
		// restores it.
		session.phoneNumber = stripPhone(phoneEditText.getText().toString());
		session.emailAddress = emailEditText.getText().toString();
		session.licensePlate = licensePlateEditText.getText().toString();
		session.vehicleState = stateSpinner.getSelectedState();
		session.vehicleCountry = stateSpinner.getSelectedCountry();
		session.password = passwordEditText.getText().toString();
		session.passwordConfirm = passwordConfirmEditText.getText().toString();
	}

	/** @see android.app.Activity#onResume() */
	@Override
    public void onResume()
    {
        super.onResume();

        // Start a new session if necessary
        if (getSession() == null)
        {
	        // A session must exist before the controls below are filled from getSession();
	        // otherwise those calls would hit null.
	        startNewRegistration();
        }

        // Reload instance state
        data = (RegistrationInfoActivityInstanceState) instanceState;

        // Check if we need to perform our payment options check
        if (data.needsPaymentOptionsCheck)
        {
        	// Initial check
        	performBackgroundPaymentOptionsCheck();
        }

        // Populate controls
        phoneEditText.setText(getSession().phoneNumber);
        emailEditText.setText(getSession().emailAddress);
        licensePlateEditText.setText(getSession().licensePlate);
        if (getSession().vehicleCountry != null && getSession().vehicleState != null)
        {
	        stateSpinner.setSelectedCountry(getSession().vehicleCountry);
	        stateSpinner.setSelectedState(getSession().vehicleState);
        }
        passwordEditText.setText(getSession().password);
        passwordConfirmEditText.setText(getSession().passwordConfirm);
        updatePromoCodeControls();
	}

	/** @see android.app.Activity#onPause() */
	@Override
    public void onPause()
    {
        super.onPause();
	}

	/** Updates the promo code controls after a promo code is added or removed */
	private void updatePromoCodeControls()
	{
		if (getSession().promoCode != null)
		{
			promoCodeTextView.setText(getSession().promoCode);

			// Show promo code applied section
			show(promoCodeSectionLinearLayout);
			hide(promoCodeButton);
		}
		else
		{
			// Show promo code button
			show(promoCodeButton);
			hide(promoCodeSectionLinearLayout);
		}
	}

	/** Called after all validators have passed */
	private void onValidationPassed()
	{
    	// Advance to payment options/credit card entry screen
        if (data.needsPaymentOptionsCheck)
        {
        	// A foreground check is made only when no background check has succeeded yet, so the
        	// payment screen choice rests on known PayPal support.
        	performForegroundPaymentOptionsCheckAndContinue();
        }
        else
        {
        	continueToPayment();
        }
	}

	/** @see Activity#onActivityResult(int, int, Intent) */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode)
        {
	        // Promo code response
	        case (0):	// REQUEST_PROMO_CODE
	        {
	        	// No response
	        	break;
	        }

	        // Payment screen response
	        case (1):	// REQUEST_PAYMENT_SCREEN
	        {
	        	if (resultCode == RESULT_OK)
	        	{
	        		// Advance
	        		startActivityForResult(new Intent(this, RegistrationReviewActivity.class), 1);
	        	}

	        	break;
	        }
        }
    }

	/** Strips a leading 1 and all non-numeric characters from a phone number */
    private String stripPhone(String phone)
    {
		// Non-numeric characters are stripped first, then a leading "1" is removed; "+1 404" and
		// "1-404" both give "404".
		phone = phone.replaceAll("[^0-9]", "");
		if (phone.startsWith("1"))
		{
			phone = phone.substring(1);
		}

		return phone;
    }

	/** Callback for the continue button */
    private void onContinue()
	{
    	// Clear errors first
    	licensePlateErrorView.hideError(0);
    	passwordErrorView.hideError(0);
    	emailErrorView.hideError(0);
    	passwordConfirmErrorView.hideError(0);
    	phoneErrorView.hideError(0);
    	stateErrorView.hideError(0);

    	// Fade out errors
    	licensePlateErrorView.greyOutError();
    	passwordErrorView.greyOutError();
    	emailErrorView.greyOutError();
    	passwordConfirmErrorView.greyOutError();
    	phoneErrorView.greyOutError();
    	stateErrorView.greyOutError();

    	// Start validation
		context.validateAll();
	}

	/** Callback for promo code button */
    private void onPromoCode()
	{
    	// Start promo code entry operation
		startActivityForResult(new Intent(this, AddPromotionActivity.class), 0); // REQUEST_PROMO_CODE
	}

	/** Callback for promo code remove button */
    private void onRemovePromoCode()
	{
		// Clear promo code
		getSession().promoCode = null;
		getSession().promoCodeDetails = null;
		updatePromoCodeControls();
	}

	/** Callback for promo code details button */
    private void onPromoCodeDetails()
	{
		// This assumes promoCodeDetails is set whenever the details button is visible, which
		// updatePromoCodeControls ties to promoCode being set.
		OKDialog.show(this, "promo_code_details", getString(R.string.registration_info_validation_promo_code_details_title), getSession().promoCodeDetails.getDescription());
	}

    /** Retrieves our current payment options and applies them to our current state */
    private void performBackgroundPaymentOptionsCheck()
    {
    	AndroidRestHandler<GetRegistrationPaymentOptionsConversation> handler = new AndroidRestHandler<GetRegistrationPaymentOptionsConversation>()
    	{
    		@Override
    		public void onSuccess()
    		{
    			// Apply settings
    			data.needsPaymentOptionsCheck = false;
    			// The flag is cleared only on success, so a later resume or continue tries again.
    			data.paypalAllowed = getConversation().getPaymentOptions().isPaypalAccepted();
    		}

    		@Override
    		public void onFailure()
    		{
    			// Not critical; we'll just retry later on if necessary
    		}
    	};

    	GetRegistrationPaymentOptionsConversation conversation = new GetRegistrationPaymentOptionsConversation();

    	apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
    }

    /** Retrieves our current payment options and applies them to our current state.  Proceeds with registration if successful. */
    private void performForegroundPaymentOptionsCheckAndContinue()
    {
    	// No onFailure override, so a failure is handled by the base handler and the user stays on
    	// this screen.
    	AndroidRestHandler<GetRegistrationPaymentOptionsConversation> handler = new AndroidRestHandler<GetRegistrationPaymentOptionsConversation>()
    	{
    		@Override
    		public void onSuccess()
    		{
    			// Apply settings
    			data.needsPaymentOptionsCheck = false;
    			data.paypalAllowed = getConversation().getPaymentOptions().isPaypalAccepted();

    			continueToPayment();
    		}
    	};

    	GetRegistrationPaymentOptionsConversation conversation = new GetRegistrationPaymentOptionsConversation();

    	// The loading indicator is always shown here because the user is waiting after pressing
    	// continue.
    	apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }

	/** Proceeds to the payment method selection or add credit card screen (based on state) */
	private void continueToPayment()
	{
    	Intent intent = null;

    	// If paypal
		if (data.paypalAllowed)
		{
			intent = new Intent(this, RegistrationPaymentMethodActivity.class);
		}
		// Regular path
		else
		{
			intent = new Intent(this, CreditCardSettingsActivity.class);
		}

		// Start
		startActivityForResult(intent, 1); // REQUEST_PAYMENT_SCREEN
	}

    /** @see Activity#onKeyDown(int, KeyEvent) */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		// Update session
		onUpdateRegistrationSession(getSession());

        boolean result;
		// Back button
    	if (keyCode == KeyEvent.KEYCODE_BACK && getSession().isModified())
    	{
    		// Ask for confirmation
    		ConfirmDialog.show(this, "cancel_registration_confirm_dialog", getString(R.string.registration_info_validation_cancel_registration_confirm_dialog_title), getString(R.string.registration_info_validation_cancel_registration_confirm_dialog_body), ConfirmDialog.ConfirmDialogModes.NoYes);
    		// The key is consumed while the dialog is up; the screen closes only through the Yes
    		// button in the listener below.
    		result = true;
    	}
    	else
    	{
    		result = super.onKeyDown(keyCode, event);
    	}
        return result;
    }

    /**
     * Bound to the same dialog tag passed to ConfirmDialog.show in onKeyDown.
     */
    private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "cancel_registration_confirm_dialog")
    {
		@Override
		public void onButton(Enum button)
		{
			// Only Yes cancels registration; any other button just closes the dialog.
			if (button == ConfirmDialog.ConfirmDialogButtons.Yes)
			{
				// Cancel
				setResult(RESULT_CANCELED);
				finish();
			}

			// Dismiss
			getDialog().dismiss();
		}
	};
}
