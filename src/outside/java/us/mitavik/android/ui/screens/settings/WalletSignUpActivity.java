/*
 * Collects a billing name and address for wallet sign-up, checks each field locally, then asks the
 * server to confirm the zip code before passing the serialized record to WalletEditReloadActivity.
 * onCreate requests the configuration to get a Visa Checkout API key, binds the form views and
 * sets up an AsyncValidationContext whose runnable calls onPostValidate. Pressing continue runs
 * validateFields first, and validateAll starts only if every local check passes; the zip code
 * validator then runs onValidateZipcode. A separate path starts the Visa Checkout SDK with payment
 * info built from the fetched key, and onActivityResult turns the returned payment summary into a
 * WalletVisaRecord for the same edit screen.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelvinex.checkout.VisaMcomLibrary;
import com.pelvinex.checkout.VisaMerchantInfo;
import com.pelvinex.checkout.VisaPaymentInfo;
import com.pelvinex.checkout.VisaPaymentSummary;
import com.pelvinex.checkout.widget.VisaPaymentButton;

import java.util.ArrayList;
import java.util.List;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.tools.AsyncValidationContext;
import us.mitavik.android.tools.AsyncValidator;
import us.mitavik.android.ui.controls.SelectStateSpinner;
import us.mitavik.android.ui.controls.ValidationErrorView;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.api.rest.conversations.root.phonixxapi.config.GetConfigurationConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.registration.validate.PutRegistrationValidateConversation;
import us.mitavik.api.rest.data.VisaCardRecord;
import us.mitavik.api.rest.data.VisaCardRecords;
import us.mitavik.api.rest.data.WalletRecord;
import us.mitavik.api.rest.data.WalletVisaRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class WalletSignUpActivity
	extends
		BaseSettingsActivity
	implements 
		View.OnClickListener
{
	/**
	 * Log tag used when the Visa Checkout result comes back in onActivityResult.
	 */
	private static final String TAG = "VisaCheckoutDebugTag";
	/**
	 * Request codes let onActivityResult tell results apart; only VISA_CHECKOUT_REQUEST_CODE is
	 * matched there, while VISA_WALLET_REQUEST_CODE is passed when the edit screen is started.
	 */
	private static final int VISA_CHECKOUT_REQUEST_CODE = 10105;
	private static final int VISA_WALLET_REQUEST_CODE = 10106;
	
	/**
	 * Hidden in onCreate on devices below API level 11.
	 */
	private VisaPaymentButton checkoutWithVisaButton;

	
	private Button continueButton = null;
	private EditText firstNameEditText = null;
	private EditText lastNameEditText = null;
	private EditText addressLine1EditText = null;
	private EditText addressLine2EditText = null;
	private EditText cityEditText = null;
	private EditText zipcodeEditText = null;
	private TextView zipcodeTextView = null;
	private SelectStateSpinner stateSpinner = null;
	private ValidationErrorView firstNameErrorView = null;
	private ValidationErrorView lastNameErrorView = null;
	private ValidationErrorView addressLine1ErrorView = null;
	private ValidationErrorView addressLine2ErrorView = null;
	private ValidationErrorView cityErrorView = null;
	private ValidationErrorView zipcodeErrorView = null;
	private ValidationErrorView stateErrorView = null;
	private AsyncValidationContext validationContext = null;
	private AsyncValidator zipcodeValidator = null;
	
	/**
	 * Filled in asynchronously by the configuration call in onCreate and stays null until that
	 * call succeeds, in which case getSampleMerchantInfo leaves the merchant key unset.
	 */
	private String visaCheckoutApiKey = null;
	
	/**
	 * Run by zipcodeValidator; every branch ends in validationFinished, either at once when no
	 * country is selected or later from the handler's callbacks.
	 */
	private Runnable onValidateZipcode = new Runnable()
	{
		@Override
		public void run()
		{

			AndroidRestHandler<PutRegistrationValidateConversation> handler = new AndroidRestHandler<PutRegistrationValidateConversation>()
			{
				@Override
				public void onSuccess()
				{
					// A valid zip code marks the validator passed and clears any inline error left
					// from an earlier attempt.
					if(getConversation().getOutput().valid)
					{
						zipcodeValidator.validationFinished(true);
						zipcodeErrorView.hideError();
					}
					else
					{
						// A courteous run only shows the inline error, while any other run also
						// raises a modal dialog with the server's message.
						if(zipcodeValidator.isCourteousValidate())
						{
							zipcodeValidator.validationFinished(false);
							zipcodeErrorView.showError(getConversation().getOutput().errorBillingZipCode);
						}
						else
						{
							zipcodeValidator.validationFinished(false);
							zipcodeErrorView.showError(getConversation().getOutput().errorBillingZipCode);	
							
							OKDialog.show(WalletSignUpActivity.this, "zipcode_validation_error_ok_dialog", "Error", getConversation().getOutput().errorBillingZipCode);
						}
					}
				}
				
				@Override
				public void onFailure()
				{
					// The base failure handling runs only while validateAll is in progress; any
					// other failed run just marks the validator as failed.
					if(validationContext.isValidatingAll())
					{
						super.onFailure();
					}
					
					zipcodeValidator.validationFinished(false);
				}
			};
			
			// The request needs a country code, so with no country selected the validator fails
			// without calling the server.
			if(getSelectedCountryCode() == null)
			{
				zipcodeValidator.validationFinished(false);
			}
			else
			{	
				PutRegistrationValidateConversation conversation = new PutRegistrationValidateConversation();
				conversation.getInput().billingZipCode = new PutRegistrationValidateConversation.ValidateInputZipCode();
				conversation.getInput().billingZipCode.country = getSelectedCountryCode();
				conversation.getInput().billingZipCode.zipCode = zipcodeEditText.getText().toString();
				
				// Runs without a loading indicator so the zip code check does not block the form.
				apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.settings_wallet_sign_up);
		
		setButtonBarView(R.id.settings_wallet_sign_up_continue_button);
		
		setHeaderIcon(R.drawable.icon_mitavik_white);
		setHeaderTitle(getString(R.string.settings_wallet_sign_up_header_text));
		
		// Stores the Visa Checkout key from the system configuration; a failed call leaves
		// visaCheckoutApiKey null.
		AndroidRestHandler<GetConfigurationConversation> handler = new AndroidRestHandler<GetConfigurationConversation>()
		{
			@Override
			public void onSuccess()
			{
				visaCheckoutApiKey = getConversation().getSystemConfiguration().getvisaCheckoutApiKey();
			}
		};
		
		GetConfigurationConversation conversation = new GetConfigurationConversation();
		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
		
		continueButton = (Button)findViewById(R.id.settings_wallet_sign_up_continue_button);
		
		firstNameEditText = (EditText)findViewById(R.id.settings_wallet_sign_up_first_name_edittext);
		lastNameEditText = (EditText)findViewById(R.id.settings_wallet_sign_up_last_name_edittext);
		addressLine1EditText = (EditText)findViewById(R.id.settings_wallet_sign_up_address_line_1_edittext);
		addressLine2EditText = (EditText)findViewById(R.id.settings_wallet_sign_up_address_line_2_edittext);
		cityEditText = (EditText)findViewById(R.id.settings_wallet_sign_up_city_edittext);
		zipcodeEditText = (EditText)findViewById(R.id.settings_wallet_sign_up_zipcode_edittext);
		stateSpinner = (SelectStateSpinner)findViewById(R.id.settings_wallet_sign_up_state_selectstatespinner);
		zipcodeTextView = (TextView)findViewById(R.id.settings_wallet_sign_up_zipcode_textview);
		
		// Each error view is tied to one input so showError and hideError mark that field.
		firstNameErrorView = new ValidationErrorView(this, firstNameEditText);
		lastNameErrorView = new ValidationErrorView(this, lastNameEditText);
		addressLine1ErrorView = new ValidationErrorView(this, addressLine1EditText);
		addressLine2ErrorView = new ValidationErrorView(this, addressLine2EditText);
		cityErrorView = new ValidationErrorView(this, cityEditText);
		zipcodeErrorView = new ValidationErrorView(this, zipcodeEditText);
		stateErrorView = new ValidationErrorView(this, stateSpinner);
		
		continueButton.setOnClickListener(this);
		
		checkoutWithVisaButton = (VisaPaymentButton)findViewById(R.id.settings_payment_method_visacheckout_sign_up_button);
		
		// API level 11 is Android 3.0; below it the Visa Checkout button is removed from the
		// layout with GONE.
		if( Build.VERSION.SDK_INT < 11 )
		{
		  checkoutWithVisaButton.setVisibility(View.GONE );
		}
		
		cityEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() 
		{    
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
		    {
		        // Pressing Next on the city field opens the state picker by simulating a touch at
		        // the spinner's position.
		        if(actionId == EditorInfo.IME_ACTION_NEXT)
		        {
		        	cityEditText.clearFocus();
		        	
		        	// Open the state picker by simulating a touch on it
		        	stateSpinner.onTouch(stateSpinner, MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, stateSpinner.getX(), stateSpinner.getY(), 0)); 
		        }  
		        
		        // Returning false leaves the event unconsumed, so the keyboard's default Next
		        // handling still runs.
		        return false;
		    }
		});
		
		validationContext = new AsyncValidationContext(this, new Runnable()
		{
			@Override
			public void run()
			{
				onPostValidate();
			}
		});
		
		// Keeps a reference to the zip code validator so onValidateZipcode can report its result,
		// and registers it so validateAll runs it.
		validationContext.addValidator(zipcodeValidator = new AsyncValidator(zipcodeEditText, onValidateZipcode));
		
		stateSpinner.setOnSelectionUpdatedListener(new SelectStateSpinner.OnSelectionUpdatedListener()
		{
			@Override
			public void onUpdated(SelectStateSpinner spinner)
			{
				// A null country leaves the label and input type as they were.
				if (spinner.getSelectedCountry() != null)
				{
					// Australia gets the label "Postcode"; every other country gets "Zipcode".
					if (spinner.getSelectedCountry().getAbbr().equalsIgnoreCase("AU"))
					{
						zipcodeTextView.setText("Postcode");
					} else
					{
						zipcodeTextView.setText("Zipcode");
					}

					// Canadian postal codes contain letters, so Canada gets a text keyboard; all
					// other countries get a numeric one.
					if (spinner.getSelectedCountry().getAbbr().equalsIgnoreCase("CA"))
					{
						zipcodeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
					} else
					{
						zipcodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
				}
			}
			
			@Override
			public void onCanceled(SelectStateSpinner spinner)
			{
				
			}
		});
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Only the Visa Checkout result is handled; results for other request codes are ignored
	    // here.
	    if(requestCode == VISA_CHECKOUT_REQUEST_CODE)
		{
		    Log.d(TAG,"Result got back from Visa Checkout SDK");
		    if (data != null) {
	    
			    // A payment summary means checkout succeeded and is turned into a wallet record;
			    // otherwise the validation results string is read.
			    if (data.getParcelableExtra("visaPaymentSummary") != null)
			    {
				    VisaPaymentSummary paymentSummary = data.getParcelableExtra("visaPaymentSummary");
				    if (paymentSummary != null)
				    {
	                    WalletVisaRecord record = new WalletVisaRecord();
	                
	                    new VisaCardRecords();
	                
	                    VisaCardRecord secureData = new VisaCardRecord();
	              
	                    
	                    // Copies the call id, encryption key and encrypted payment data from the
	                    // summary into the card record.
	                    secureData.setCallId(paymentSummary.getCallId());
	                    secureData.setEncKey(paymentSummary.getEncKey());
	                    secureData.setEncPaymentData(paymentSummary.getEncPaymentData());
	                    
	                    // A card added through Visa Checkout is stored with the Primary status.
	                    record.setCardStatus(VisaCardRecord.CardStatus.Primary.toString());

	                    record.setVisaRecords(secureData);
	                
						Intent intent = new Intent(this, WalletEditReloadActivity.class);
						// Sent as JSON under TAG_VISAWALLETRECORD, unlike the TAG_WALLETRECORD key
						// used by onPostValidate, so the edit screen can tell the two paths apart.
						intent.putExtra("TAG_VISAWALLETRECORD", Pancake.make(JsonSerializer.class).serialize(record));
					
						startActivityForResult(intent, VISA_WALLET_REQUEST_CODE);
				    }
			    } 
			    else if (data.getStringExtra("visaValidationResults")!= null) 
			    {
				    data.getStringExtra("visaValidationResults");
			    }
		    }
		}
	}

    @Override
    public void onResume() 
    {
        super.onResume();
       
    }

	/**
	 * Builds the wallet record from the form fields; it expects a non-null country and state,
	 * which validateFields checks before validateAll can start.
	 */
	private void onPostValidate()
	{
		WalletRecord walletRecord = new WalletRecord();
		walletRecord.setFirstname(firstNameEditText.getText().toString());
		walletRecord.setLastname(lastNameEditText.getText().toString());
		
		WalletRecord.WalletAddress walletAddress = new WalletRecord.WalletAddress();
		walletAddress.setAddressLine1(addressLine1EditText.getText().toString());
		walletAddress.setAddressLine2(addressLine2EditText.getText().toString());
		walletAddress.setCity(cityEditText.getText().toString());
		walletAddress.setState(stateSpinner.getSelectedState().getAbbr());
		walletAddress.setCountry(stateSpinner.getSelectedCountry().getAbbr());
		walletAddress.setZipcode(zipcodeEditText.getText().toString());
		walletRecord.setWalletAddress(walletAddress);
		
		Intent intent = new Intent(this, WalletEditReloadActivity.class);
		// The record is passed as JSON, and started without a request code, so no result comes
		// back here.
		intent.putExtra("TAG_WALLETRECORD", Pancake.make(JsonSerializer.class).serialize(walletRecord));
		
		startActivity(intent);
	}

	private String getSelectedCountryCode()
	{
		// Returns the selected country's abbreviation, or null if none is chosen.
		return stateSpinner.getSelectedCountry() != null ? stateSpinner.getSelectedCountry().getAbbr() : null;
	}
	
	/**
	 * Checks every field rather than stopping at the first failure, so all errors show at once,
	 * and returns true only when none failed.
	 */
	private boolean validateFields()
	{
		boolean failed = false;
		
		// Only emptiness is checked here; the zip code format is left to the server check in
		// onValidateZipcode.
		if(zipcodeEditText.getText().toString().equals(""))
		{
			zipcodeErrorView.showError(getString(R.string.settings_wallet_sign_up_zipcode_empty_error));
			failed = true;
		}
		
		if(stateSpinner.getSelectedCountry() == null || stateSpinner.getSelectedState() == null)
		{
			stateErrorView.showError(getString(R.string.settings_wallet_sign_up_state_country_empty_error));
			failed = true;
		}
		
		// A city must start with a letter followed by 1 to 35 letters, spaces, apostrophes,
		// periods or hyphens (2 to 36 characters), so "St. Louis" passes and a single letter
		// fails.
		if(cityEditText.getText().toString().equals(""))
		{
			cityErrorView.showError(getString(R.string.settings_wallet_sign_up_city_empty_error));
			failed = true;
		}
		else if(!cityEditText.getText().toString().matches("[a-zA-Z]([a-zA-Z '.-]){1,35}"))
		{
			cityErrorView.showError(getString(R.string.settings_wallet_sign_up_city_invalid_error));
			failed = true;
		}
		
		if(addressLine1EditText.getText().toString().equals(""))
		{
			addressLine1ErrorView.showError(getString(R.string.settings_wallet_sign_up_address_empty_error));
			failed = true;
		}
		else if(!addressLine1EditText.getText().toString().matches("[0-9a-zA-Z]([0-9a-zA-Z# '.-]){0,24}"))
		{
			addressLine1ErrorView.showError(getString(R.string.settings_wallet_sign_up_address_invalid_error));
			failed = true;
		}
		
		// Names must start with a letter followed by 0 to 24 letters, spaces, apostrophes, periods
		// or hyphens (1 to 25 characters), so "O'Neil" passes and "Anne2" fails on the digit.
		if(lastNameEditText.getText().toString().equals(""))
		{
			lastNameErrorView.showError(getString(R.string.settings_wallet_sign_up_lastname_empty_error));
			failed = true;
		}
		else if(!lastNameEditText.getText().toString().matches("[a-zA-Z]([a-zA-Z '.-]){0,24}"))
		{
			lastNameErrorView.showError(getString(R.string.settings_wallet_sign_up_lastname_invalid_error));
			failed = true;
		}
		
		if(firstNameEditText.getText().toString().equals(""))
		{
			firstNameErrorView.showError(getString(R.string.settings_wallet_sign_up_firstname_empty_error));
			failed = true;
		}
		else if(!firstNameEditText.getText().toString().matches("[a-zA-Z]([a-zA-Z '.-]){0,24}"))
		{
			firstNameErrorView.showError(getString(R.string.settings_wallet_sign_up_firstname_invalid_error));
			failed = true;
		}
		
		return !failed;
	}
	
	@Override
	public void onClick(View view)
	{
		// The local checks run first, so the server zip code check starts only for a form that
		// passed every local check.
		if(validateFields())
		{
			validationContext.validateAll();
		}
	}
	
	/**
	 * Opens the PayPal preapproval screen with the create-payment-method flag and request code 0.
	 */
	private void onPaypalSignUpButton()
	{
		Intent intent = new Intent(this, PaypalPreapprovalActivity.class);
		intent.putExtra("TAG_CREATE_PAYMENT_METHOD", true);
		
		startActivityForResult(intent, 0);
	}
	
	/**
	 * Takes a View so it can be bound as a layout click handler; the result returns to
	 * onActivityResult under VISA_CHECKOUT_REQUEST_CODE.
	 */
	public void checkoutWithVisa(View v) 
	{
        VisaMcomLibrary visaMcomLibrary = VisaMcomLibrary.getLibrary(this);
                visaMcomLibrary.checkoutWithPayment(getPaymentInfo(), VISA_CHECKOUT_REQUEST_CODE);
    }
	

		
	    /**
	     * Asks for a shipping address, sets the review action to CONTINUE and attaches the
	     * merchant info built below.
	     */
	    private VisaPaymentInfo SamplePaymentInfo() {
	        VisaPaymentInfo paymentInfo=new VisaPaymentInfo();
	        paymentInfo.setUsingShippingAddress(true);
	        paymentInfo.setUserReviewAction(VisaPaymentInfo.UserReviewAction.CONTINUE);
	        paymentInfo.setDescription("Sample Order Description");
	        paymentInfo.setVisaMerchantInfo(getSampleMerchantInfo());
	        return paymentInfo;
	    }

		    
		    private VisaMerchantInfo getSampleMerchantInfo() {
        VisaMerchantInfo visaMerchantInfo = new VisaMerchantInfo();
        // Until the configuration call succeeds the key is null and the merchant API key is left
        // unset.
        if (visaCheckoutApiKey != null) {
            visaMerchantInfo.setMerchantApiKey(visaCheckoutApiKey);
        }
        visaMerchantInfo.setDataLevel(VisaMerchantInfo.MerchantDataLevel.FULL);
        visaMerchantInfo.setLogoResourceId(R.drawable.merclogo); 
        visaMerchantInfo.setDisplayName(getString(R.string.payment_method_visacheckout_merchant_description));
        visaMerchantInfo.setMerchantId("212");
        visaMerchantInfo.setAcceptCanadianVisaDebit(false);
        visaMerchantInfo.setAcceptedShippingRegions(getAcceptedShippingRegions());
        visaMerchantInfo.setAcceptedCardBrands(getAcceptedCardBrands());
        return visaMerchantInfo;
		    }

		    /**
		     * Returns a new list on each call listing Visa, Mastercard, American Express and
		     * Discover.
		     */
		    private List<VisaMerchantInfo.AcceptedCardBrands> getAcceptedCardBrands() {
		        List<VisaMerchantInfo.AcceptedCardBrands> acb = new ArrayList<VisaMerchantInfo.AcceptedCardBrands>();
		        acb.add(VisaMerchantInfo.AcceptedCardBrands.VISA);
		        acb.add(VisaMerchantInfo.AcceptedCardBrands.MASTERCARD);
		        acb.add(VisaMerchantInfo.AcceptedCardBrands.AMEX);
		        acb.add(VisaMerchantInfo.AcceptedCardBrands.DISCOVER);
		        return acb;
		    }

		    /**
		     * Returns a new list on each call limiting shipping to the US and Canada.
		     */
		    private List<VisaMerchantInfo.AcceptedShippingRegions> getAcceptedShippingRegions() {
		        List<VisaMerchantInfo.AcceptedShippingRegions> acceptedShippingRegions = new ArrayList<VisaMerchantInfo.AcceptedShippingRegions>();
		        acceptedShippingRegions.add(VisaMerchantInfo.AcceptedShippingRegions.US);
		        acceptedShippingRegions.add(VisaMerchantInfo.AcceptedShippingRegions.CA);
		        return acceptedShippingRegions;
		    }

		    public VisaPaymentInfo getPaymentInfo() {
		        return SamplePaymentInfo();
		    }

		    /**
		     * Builds a payment info with USD currency, a description and the CONTINUE review
		     * action, but no merchant info.
		     */
		    private static VisaPaymentInfo createInitialPaymentInfo() 
		    {
		        final VisaPaymentInfo paymentInfo = new VisaPaymentInfo();
		        paymentInfo.setCurrency("USD");
		        paymentInfo.setDescription("My product description");
		        paymentInfo.setUserReviewAction(VisaPaymentInfo.UserReviewAction.CONTINUE);
		        return paymentInfo;
		    }
	
	
}
