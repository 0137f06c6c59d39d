/*
 * Lets the user enter a credit card and either save it to the account or store it in a
 * registration session, checking each field before anything is sent. onCreate wires the views and
 * listeners, reads which fields to collect from the system configuration, and asks the server
 * which card types are allowed. onResume redraws the country buttons and card images, then
 * prefills hints from a card passed in the intent or held in the session. Outside a session,
 * Submit posts the card and Delete asks for confirmation before removing it. In a session,
 * Continue runs the local checks and then an async server check of the zipcode, and the entered
 * values are copied into the session only when every check passes.
 */
package us.mitavik.android.ui.screens.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.AppSettings;
import us.mitavik.android.tools.AsyncValidationContext;
import us.mitavik.android.tools.AsyncValidator;
import us.mitavik.android.tools.CreditCardTools;
import us.mitavik.android.ui.controls.CreditCardExpirationView;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.TwoStateButton;
import us.mitavik.android.ui.controls.ValidationErrorView;
import us.mitavik.android.ui.controls.watchers.CreditCardFormatTextWatcher;
import us.mitavik.android.ui.controls.watchers.CreditCardTypeTextWatcher;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseRegistrationActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.RegistrationSession;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.card.DeletePaymentMethodCreditCardConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.card.PostPaymentMethodCreditCardConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.registration.paymentoptions.GetRegistrationPaymentOptionsConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.registration.validate.PutRegistrationValidateConversation;
import us.mitavik.api.rest.data.Country;
import us.mitavik.api.rest.data.CreditCardRecord;
import us.mitavik.api.rest.data.PaymentMethods;
import us.mitavik.api.rest.data.SystemConfiguration;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

@SessionReceiver(sessions = { UserSession.class, RegistrationSession.class })
public class CreditCardSettingsActivity extends BaseRegistrationActivity {
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Static Constants
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static final String TAG_CARD = "TAG_CARD";
	// Intent extra keys read by fillFieldsIfCardGiven: the card count decides the status of a new
	// card and whether deleting is allowed, and the PayPal flag is only read into hasPayPal.
	public static final String TAG_NUMBER_OF_CARDS = "TAG_NUMBER_OF_CARDS";
	public static final String TAG_HAS_PAYPAL = "TAG_HAS_PAYPAL";
	public static final String TAG_REGISTRATION_RECORD = "TAG_REGISTRATION_RECORD";

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Fields
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private EditText cardNumberEditText = null;
	private EditText securityCodeEditText = null;
	private EditText zipcodeEditText = null;
	private EditText addressEditText = null;
	private CreditCardExpirationView expirationView = null;
	private ValidationErrorView cardNumberErrorView = null;
	private ValidationErrorView expirationDateErrorView = null;
	private ValidationErrorView securityCodeErrorView = null;
	private ValidationErrorView zipcodeErrorView = null;
	private ValidationErrorView addressErrorView = null;
	private ImageView visaImageView = null;
	private ImageView mastercardImageView = null;
	private ImageView amexImageView = null;
	private ImageView discoverImageView = null;
	private ImageView jcbImageView = null;
	private Button submitButton = null;
	private Button deleteButton = null;
	private Button continueButton = null;
	private LinearLayout buttonbarLinearLayout = null;
	private LinearLayout zipcodeCountryContainerLinearLayout = null;
	private LinearLayout zipcodeCountryButtonContainerLinearLayout = null;
	private LinearLayout zipcodeContainerLinearLayout = null;
	private LinearLayout cvvContainerLinearLayout = null;
	private LinearLayout addressContainerLinearLayout = null;
	private RelativeLayout loadingAreaRelativeLayout = null;
	private LinearLayout bodyContainerLinearLayout = null;

	private LoadingView loadingView = null;
	private TextView zipcodeTextview = null;

	// Country buttons in the same order as the configured countries, so a button's position is
	// also the country's index in config.getCountries(); rebuilt on each updateControlVisibility
	// call.
	private ArrayList<TwoStateButton> countryButtons = new ArrayList<TwoStateButton>();
	// Card being edited, taken from the TAG_CARD extra or built from the session; null means a new
	// card, which hides Delete and turns off the hints.
	private PaymentMethods.CardInfo card = null;
	private RegistrationSession registrationSession = null;
	// Cards the account already has; 0 makes a newly submitted card Primary, and below 2 deleting
	// is refused.
	private int numberOfCards = 0;
	private boolean hasPayPal = false;
	
	// Defaults only; onCreate replaces all four flags with the system configuration before any
	// view is shown.
	private boolean showZipcode = true;
	private boolean showCvv = true;
	private boolean showAddress = false;
	private boolean showCountrySelection = false;

	// Runs the async validators when Continue is pressed and calls onRegistrationValidationPassed
	// once they all pass.
	private AsyncValidationContext validationContext = null;
	private AsyncValidator zipcodeValidator = null;
	// Per-instance state (selected country, allowed card types); also stored in the base class's
	// instanceState, which onResume reads back.
	private CreditCardSettingsActivityInstanceState data = null;

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Android Lifecycle Overrides
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Android Lifecycle Method
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The state object is created after super.onCreate and handed to the base class, so
		// onResume must cast instanceState back to this type to use it.
		super.onCreate(savedInstanceState);
		data = new CreditCardSettingsActivityInstanceState();
		instanceState = data;

		// FLAG_SECURE keeps the window out of screenshots and off non-secure displays while card
		// data is shown.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		// Load up the layout
		this.setHeaderTitle(getString(R.string.settings_credit_card_header_text));
		this.setHeaderIcon(R.drawable.icon_credit_cards);
		this.setContentView(R.layout.settings_credit_card);
		// The button bar is registered with the base class before the buttons are looked up below.
		this.setButtonBarView(R.id.settings_credit_card_buttonbar_linearlayout);

		bodyContainerLinearLayout = (LinearLayout) this.findViewById(R.id.settings_credit_card_body_container_linearlayout);
		loadingAreaRelativeLayout = (RelativeLayout) this.findViewById(R.id.settings_credit_card_loading_area_relativelayout);
		loadingView = (LoadingView) this.findViewById(R.id.settings_credit_card_loadingview);

		this.cardNumberEditText = (EditText) this.findViewById(R.id.settings_credit_card_credit_card_number_edittext);
		this.securityCodeEditText = (EditText) this.findViewById(R.id.settings_credit_card_security_code_edittext);
		this.zipcodeEditText = (EditText) this.findViewById(R.id.settings_credit_card_zipcode_edittext);
		this.addressEditText = (EditText) this.findViewById(R.id.settings_credit_card_address_edittext);
		
		this.zipcodeTextview = (TextView) this.findViewById(R.id.settings_credit_card_zipcode_textview);

		this.submitButton = (Button) this.findViewById(R.id.settings_credit_card_submit_button);
		this.deleteButton = (Button) this.findViewById(R.id.settings_credit_card_delete_button);
		this.continueButton = (Button) this.findViewById(R.id.settings_credit_card_continue_button);
		this.expirationView = (CreditCardExpirationView) this.findViewById(R.id.settings_credit_card_credit_card_expiration_view);
		this.buttonbarLinearLayout = (LinearLayout) this.findViewById(R.id.settings_credit_card_buttonbar_linearlayout);
		this.cvvContainerLinearLayout = (LinearLayout) this.findViewById(R.id.settings_credit_card_security_code_container_linearlayout);
		this.zipcodeCountryContainerLinearLayout = (LinearLayout) this.findViewById(R.id.settings_credit_card_zipcode_country_container_linearlayout);
		this.zipcodeCountryButtonContainerLinearLayout = (LinearLayout) this
				.findViewById(R.id.settings_credit_card_zipcode_country_button_container_linearlayout);
		this.zipcodeContainerLinearLayout = (LinearLayout) this.findViewById(R.id.settings_credit_card_zipcode_container_linearlayout);
		this.addressContainerLinearLayout = (LinearLayout) this.findViewById(R.id.settings_credit_card_address_container_linearlayout);
		// Each error view is bound to its input, so showError and hideError act on that one
		// field's message.
		this.cardNumberErrorView = new ValidationErrorView(this, this.cardNumberEditText);
		this.securityCodeErrorView = new ValidationErrorView(this, this.securityCodeEditText);
		this.zipcodeErrorView = new ValidationErrorView(this, this.zipcodeEditText);
		this.expirationDateErrorView = new ValidationErrorView(this, this.expirationView);
		this.addressErrorView = new ValidationErrorView(this, this.addressEditText);

		this.visaImageView = (ImageView) this.findViewById(R.id.settings_credit_card_visa_imageview);
		this.mastercardImageView = (ImageView) this.findViewById(R.id.settings_credit_card_mastercard_imageview);
		this.amexImageView = (ImageView) this.findViewById(R.id.settings_credit_card_amex_imageview);
		this.discoverImageView = (ImageView) this.findViewById(R.id.settings_credit_card_discover_imageview);
		this.jcbImageView = (ImageView) this.findViewById(R.id.settings_credit_card_jcb_imageview);

		// Attach listeners to controls
		this.attachListeners();

		// Apply correct configuration for registration or settings
		if (this.getSession() == null) {
			this.hide(this.continueButton);
		}

		AppSettings settings = this.getAppSettings();
		SystemConfiguration config = settings.getSystemConfiguration();

		showZipcode = config.getCollectZipcodeOnCreditCard();
		showCvv = config.getCollectCvv2CodeOnCreditCard();
		showAddress = config.getCollectAddressOnCreditCard();
		// The configuration stores the negated flag, so the country selector is shown when hiding
		// is off.
		showCountrySelection = !config.getHideCountrySelection();
		
		// Server-side zipcode check run by the async validator; it must call validationFinished on
		// every path, or the validation context would wait forever.
		Runnable onValidateZipcode = new Runnable() {
			@Override
			public void run() {
				AndroidRestHandler<PutRegistrationValidateConversation> handler = new AndroidRestHandler<PutRegistrationValidateConversation>() {
					@Override
					public void onSuccess() {
						// On a valid answer the validator passes and any earlier zipcode error is
						// cleared.
						if (this.getConversation().getOutput().valid) {
							zipcodeValidator.validationFinished(true);
							zipcodeErrorView.hideError();
						} else {
							// A courteous run only shows the inline error; a direct run also pops
							// an OK dialog with the server's message.
							if (zipcodeValidator.isCourteousValidate()) {
								zipcodeValidator.validationFinished(false);
								zipcodeErrorView.showError(this.getConversation().getOutput().errorBillingZipCode);
							} else {
								zipcodeValidator.validationFinished(false);
								zipcodeErrorView.showError(this.getConversation().getOutput().errorBillingZipCode);
								OKDialog.show(CreditCardSettingsActivity.this, "zipcode_validation_error_ok_dialog", "Error",
										this.getConversation().getOutput().errorBillingZipCode);
							}
						}
					}

					@Override
					public void onFailure() {
						// Network errors are only reported through the base handler during a full
						// validation; a single-field run fails quietly but still reports false.
						if (validationContext.isValidatingAll()) {
							super.onFailure();
						}
						zipcodeValidator.validationFinished(false);
					}
				};
				// With no zipcode collected there is nothing to check, so the validator passes at
				// once and no request is sent.
				if (showZipcode == false) {
					zipcodeValidator.validationFinished(true);
				} else {
					PutRegistrationValidateConversation conversation = new PutRegistrationValidateConversation();
					conversation.getInput().billingZipCode = new PutRegistrationValidateConversation.ValidateInputZipCode();
					// The zipcode is sent with the selected country code, since the server checks
					// it per country.
					conversation.getInput().billingZipCode.country = getSelectedCountryCode();
					conversation.getInput().billingZipCode.zipCode = zipcodeEditText.getText().toString();
					apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
				}
			}
		};
		// The callback runs only after every validator added to the context finishes with true.
		this.validationContext = new AsyncValidationContext(this, new Runnable() {
			@Override
			public void run() {
				onRegistrationValidationPassed();
			}
		});
		// The assignment inside the call makes zipcodeValidator non-null before the Runnable above
		// can use it.
		this.validationContext.addValidator(zipcodeValidator = new AsyncValidator(zipcodeEditText, onValidateZipcode));

		// Request the set of allowed credit cards from the server.
		this.show(loadingAreaRelativeLayout);
		this.hide(bodyContainerLinearLayout);
		loadingView.show();

		AndroidRestHandler<GetRegistrationPaymentOptionsConversation> handler = new AndroidRestHandler<GetRegistrationPaymentOptionsConversation>() {
			@Override
			public void onSuccess() {
				data.allowedCreditCards.clear();
				// The server's list replaces the five defaults in the instance state.
				data.allowedCreditCards.addAll(Arrays.asList(this.getConversation().getPaymentOptions().getCreditCardTypes()));
				for (int i = 0; i < data.allowedCreditCards.size(); ++i) {
					// Names are lowercased so the contains checks, which use lowercase names such
					// as "visa" and "amex", match whatever case the server sends.
					data.allowedCreditCards.set(i, data.allowedCreditCards.get(i).toLowerCase());
				}
				show(bodyContainerLinearLayout);
				hide(loadingAreaRelativeLayout);
				loadingView.hide();
				// The card images are redrawn here because onResume may already have drawn them
				// using the default list.
				updateControlVisibility();
			}

			@Override
			public void onFailure() {
				// On failure the body stays hidden and the loading view shows its error state.
				loadingView.showError();
			}
		};
		GetRegistrationPaymentOptionsConversation conversation = new GetRegistrationPaymentOptionsConversation();
		apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
	}
	
	/**
	 * Android Lifecycle Method
	 */
	@Override
	public void onResume() {
		super.onResume();

		// The base class may have replaced instanceState since onCreate, so data is re-read before
		// it is used.
		data = (CreditCardSettingsActivityInstanceState) instanceState;

		// Visibility is drawn before the fields are filled, so hints and card images reflect the
		// allowed types.
		this.updateControlVisibility();
		this.fillFieldsIfCardGiven();
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// UI Callbacks
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Updates the control visibility based on the system configuration and the allowed cards
	 */
	private void updateControlVisibility() {
		// Redraws the country buttons from scratch on each call; clearing countryButtons and
		// removing the old views prevents duplicate buttons when this runs from both onResume and
		// the payment-options callback.
		if (this.showZipcode) {
			
			this.countryButtons.clear();
			this.show(this.zipcodeContainerLinearLayout);
			AppSettings appSettings = this.getAppSettings();
			SystemConfiguration config = appSettings.getSystemConfiguration();

			this.zipcodeCountryButtonContainerLinearLayout.removeAllViews();

			// Get Default country index
			if (data.selectedCountryButtonIndex < 0) {
				data.selectedCountryButtonIndex = 0;
				int countryIndex = -1;

				outerloop: for (Country country : config.getCountries()) {
					++countryIndex;
					if (country.getId() == config.getSystemDefaultCountryId()) {
						data.selectedCountryButtonIndex = countryIndex;
						break outerloop;
					}
				}
			}

			// Only the first three configured countries get buttons; buttonIndex matches the
			// country's list index, which getSelectedCountryCode relies on.
			int buttonIndex = -1;
			for (final Country country : config.getCountries()) {
				++buttonIndex;

				// Only show first three
				if (buttonIndex == 3) {
					break;
				}

				final TwoStateButton countryButton = new TwoStateButton(this);

				this.countryButtons.add(countryButton);

				ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// Margins are in pixels, 10 on the left and right of each button.
				params.setMargins(10, 0, 10, 0);
				countryButton.setLayoutParams(params);
				this.zipcodeCountryButtonContainerLinearLayout.addView(countryButton);

				countryButton.setText(country.getAbbr());
				final int finalButtonIndex = buttonIndex;
				countryButton.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int iButton = -1;
						for (TwoStateButton button : countryButtons) {
							++iButton;
							if (button != v) {
								button.setChecked(false);
							} else {
								data.selectedCountryButtonIndex = iButton;
								button.setChecked(true);
							}
						}
						// "CA" gets a text keyboard for letter-and-digit postal codes; every other
						// country gets a numeric keyboard.
						if (countryButton.getText().equals("CA")) {
			                zipcodeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			            } else {
			                zipcodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
			            }
						return true;
					}
				});
				countryButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// Only the newly checked button changes the label: "AU" shows Postcode,
						// any other country Zipcode.
						if (isChecked) {
							if (((TwoStateButton) buttonView).getTextOn().toString().equalsIgnoreCase("AU")) {
								zipcodeTextview.setText("Billing Postcode");
							} else {
								zipcodeTextview.setText("Billing Zipcode");
							}
						}
					}
				});
				// Checked state is set after the listener is attached, so the label also updates
				// for the initially selected country.
				countryButton.setChecked(finalButtonIndex == data.selectedCountryButtonIndex);
			}
			// With one country the selector is hidden and that country is forced; get(0) is safe
			// because the loop above added one button.
			if (config.getCountries().size() == 1) {
				data.selectedCountryButtonIndex = 0;
				this.countryButtons.get(0).setChecked(true);
				this.hide(this.zipcodeCountryContainerLinearLayout);
			} else {
				this.show(this.zipcodeCountryContainerLinearLayout);
			}
		} else {
			this.hide(this.zipcodeContainerLinearLayout);
		}

		if (this.showCvv) {
			this.show(this.cvvContainerLinearLayout);
		} else {
			this.hide(this.cvvContainerLinearLayout);
		}

		if (this.showAddress) {
			this.show(this.addressContainerLinearLayout);
		} else {
			this.hide(this.addressContainerLinearLayout);
		}

		// Each brand image is shown only if the server (or the default list) allows it; American
		// Express accepts both names.
		if (this.data.allowedCreditCards.contains("visa")) {
			this.show(this.visaImageView);
		} else {
			this.hide(this.visaImageView);
		}

		if (this.data.allowedCreditCards.contains("mastercard")) {
			this.show(this.mastercardImageView);
		} else {
			this.hide(this.mastercardImageView);
		}

		if (this.data.allowedCreditCards.contains("jcb")) {
			this.show(this.jcbImageView);
		} else {
			this.hide(this.jcbImageView);
		}

		if (this.data.allowedCreditCards.contains("discover")) {
			this.show(this.discoverImageView);
		} else {
			this.hide(this.discoverImageView);
		}

		if (this.data.allowedCreditCards.contains("amex") || this.data.allowedCreditCards.contains("americanexpress")) {
			this.show(this.amexImageView);
		} else {
			this.hide(this.amexImageView);
		}
	}

	/**
	 * Attaches custom listeners to controls
	 */
	private void attachListeners() {
		// Each blur listener validates in lenient mode, so an empty field leaving focus shows no
		// error, and any earlier error is cleared once the field passes.
		this.cardNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if ((hasFocus == false) && CreditCardSettingsActivity.this.validateCardNumber(true)) {
					CreditCardSettingsActivity.this.cardNumberErrorView.hideError();
				}
			}
		});

		this.securityCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if ((hasFocus == false) && CreditCardSettingsActivity.this.validateSecurityCode(true)) {
					CreditCardSettingsActivity.this.securityCodeErrorView.hideError();
				}
			}
		});

		this.zipcodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if ((hasFocus == false) && CreditCardSettingsActivity.this.validateZipcode(true)) {
					CreditCardSettingsActivity.this.zipcodeErrorView.hideError();
				}
			}
		});

		this.addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if ((hasFocus == false) && CreditCardSettingsActivity.this.validateAddress(true)) {
					CreditCardSettingsActivity.this.addressErrorView.hideError();
				}
			}
		});

		// A change in expiration month or year is validated at once, and a selection or cancel
		// re-evaluates whether the stored-card hints should show.
		this.expirationView.setOnSelectionUpdatedListener(new CreditCardExpirationView.OnSelectionUpdatedListener() {
			@Override
			public void onUpdated(CreditCardExpirationView view) {
				if (CreditCardSettingsActivity.this.validateExpirationDate(true)) {
					CreditCardSettingsActivity.this.expirationDateErrorView.hideError();
				}
				handleCardHints();
			}

			@Override
            public void onCanceled(CreditCardExpirationView view) {
                handleCardHints();
            }
		});
		// Typing in zipcode, security code or card number re-checks whether all fields are empty,
		// which switches the stored-card hints on or off; the address field has no such watcher.
		this.zipcodeEditText.addTextChangedListener(hintWatcher);
		this.securityCodeEditText.addTextChangedListener(hintWatcher);
		this.cardNumberEditText.addTextChangedListener(hintWatcher);

		this.submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onSubmit();
			}
		});

		this.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDelete();
			}
		});

		this.continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onContinue();
			}
		});

		// The format watcher is added before the type watcher, so it sees each edit first.
		this.cardNumberEditText.addTextChangedListener(new CreditCardFormatTextWatcher());

		// typeWatcher tracks the brand detected from the digits; validation, the session copy and
		// the submitted record all read its current type.
		this.typeWatcher = new CreditCardTypeTextWatcher();
		this.typeWatcher.setListener(new CreditCardTypeTextWatcher.TypeChangedListener() {
			@Override
			public void onChanged(CreditCardTypeTextWatcher.CreditCardTypes type) {
				CreditCardSettingsActivity.this.updateCardImagesOnTypeChange(type);
			}
		});
		this.cardNumberEditText.addTextChangedListener(this.typeWatcher);
	}

	/**
	 * Fills out fields if the user is editing an existing card
	 */
	private void fillFieldsIfCardGiven() {
		// See if a card record was given
		if (getIntent().hasExtra(TAG_CARD)) {
			// The card is decoded from the JSON in the TAG_CARD extra into a fresh CardInfo.
			this.card = new PaymentMethods.CardInfo();
			this.card = Pancake.make(JsonSerializer.class).deserialize(getIntent().getStringExtra(TAG_CARD), this.card);
		}

		// Get number of cards
		if (getIntent().hasExtra(TAG_NUMBER_OF_CARDS)) {
			this.numberOfCards = getIntent().getIntExtra(TAG_NUMBER_OF_CARDS, 0);
		}

		// Get PayPal existence
		if (getIntent().hasExtra(TAG_HAS_PAYPAL)) {
			this.hasPayPal = getIntent().getBooleanExtra(TAG_HAS_PAYPAL, false);
		}

		// A session's card takes precedence over any intent card and is rebuilt as Primary with
		// only its last digits kept for display.
		if (this.getSession() != null) {
			if (this.getSession().creditCard != null) {

				// Transfer values from the session to the card
				this.card = new PaymentMethods.CardInfo();

				this.card.setCardStatus(PaymentMethods.CardInfo.CardStatus.Primary);
				this.card.setExpiryMonth(this.getSession().creditCard.expirationMonth);
				this.card.setExpiryYear(this.getSession().creditCard.expirationYear);
				String cardNum = this.getSession().creditCard.cardNumber;
				String lastFour = "XXXX";
				// Only the last four digits are kept, e.g. "4111111111111111" gives "1111"; a null
				// number or one of four or fewer digits gives "XXXX".
				if (cardNum != null && cardNum.length() > 4) {
					lastFour = cardNum.substring(cardNum.length() - 4);
				}
				this.card.setLast4Digits(lastFour);
				this.card.setCardBrand(this.getSession().creditCard.cardType);
			}

			// Since the session will track the value of the card, allow them to
			// skip entering fields if they don't want to change their value.
			this.hide(this.deleteButton);
			this.hide(this.submitButton);
			this.show(this.continueButton);
		}

		// With no existing card there is nothing to delete; with one, its masked details are shown
		// as hints until the user types.
		if (this.card == null) {
			this.hide(this.deleteButton);
		} else {
			showCardHints(true);
		}
	}

	/**
	 * Toggles showing card hints
	 */
	private void handleCardHints() {
		// Hints show only while every field checked by allFieldsEmpty is blank; any input clears
		// them so they cannot be mistaken for entered values.
		if (this.allFieldsEmpty()) {
			showCardHints(true);
		} else {
			showCardHints(false);
		}
	}
	
	/**
	 * Checks if all fields are empty and returns the result
	 * @return boolean indicating if fields are all empty
	 */
	private boolean allFieldsEmpty() {
		// A negative month or year from the expiration view means nothing is selected; the address
		// field is not part of this check.
		return this.expirationView.getSelectedYear() < 0 && this.expirationView.getSelectedMonth() < 0 &&
		this.cardNumberEditText.length() == 0 && this.securityCodeEditText.length() == 0 && this.zipcodeEditText.length() == 0;
	}
	
	/**
	 * Shows/Hides card hints
	 */
	private void showCardHints(boolean show) {
		// Does nothing without a stored card, so new-card entry never shows hints.
		if (this.card != null) {
			if (show) {
				expirationView.setMonthHint("" + expirationView.getMonthString(card.getExpiryMonth()));
				expirationView.setYearHint(card.getExpiryYear() + "");
				zipcodeEditText.setHint("XXXXX");
				// Amex cards use a 4-6-5 grouping and a 4-digit code hint; others use 4-4-4-4 with
				// 3 digits, e.g. last four "1234" gives "XXXX-XXXX-XXXX-1234".
				if ("amex".equalsIgnoreCase(card.getCardBrand()) || "americanexpress".equalsIgnoreCase(card.getCardBrand())) {
					cardNumberEditText.setHint("XXXX-XXXXXX-X" + card.getLast4Digits());
					securityCodeEditText.setHint("XXXX");
				} else {
					cardNumberEditText.setHint("XXXX-XXXX-XXXX-" + card.getLast4Digits());
					securityCodeEditText.setHint("XXX");
				}
				addressEditText.setHint("XXXXXXXX");
				// Empty makes the card images highlight the stored card's brand instead of the
				// typed one.
				this.updateCardImagesOnTypeChange(CreditCardTypeTextWatcher.CreditCardTypes.Empty);
			} else {
				expirationView.setMonthHint("");
				expirationView.setYearHint("");
				zipcodeEditText.setHint("");
				cardNumberEditText.setHint("");
				securityCodeEditText.setHint("");
				addressEditText.setHint("");
			}
		}
	}
	
	/**
	 * Called when the card type changes and changes the card images accordingly
	 * @param type
	 */
	private void updateCardImagesOnTypeChange(CreditCardTypeTextWatcher.CreditCardTypes type) {
		// Every brand starts in its off image; the switch below turns on only the matching one.
		visaImageView.setImageResource(R.drawable.creditcard_visa_off);
		mastercardImageView.setImageResource(R.drawable.creditcard_mastercard_off);
		amexImageView.setImageResource(R.drawable.creditcard_amex_off);
		discoverImageView.setImageResource(R.drawable.creditcard_discover_off);
		jcbImageView.setImageResource(R.drawable.creditcard_jcb_off);

		// With no digits typed, the stored card's brand is used instead, so editing a Visa card
		// lights only the Visa image; without a card, or with an unknown brand, Empty lights all
		// five.
		if (type == CreditCardTypeTextWatcher.CreditCardTypes.Empty) {
			if (this.card != null) {
				if ("visa".equalsIgnoreCase(this.card.getCardBrand())) {
					type = CreditCardTypeTextWatcher.CreditCardTypes.Visa;
				} else if ("mastercard".equalsIgnoreCase(this.card.getCardBrand())) {
					type = CreditCardTypeTextWatcher.CreditCardTypes.MasterCard;
				} else if ("amex".equalsIgnoreCase(this.card.getCardBrand()) || "americanexpress".equalsIgnoreCase(this.card.getCardBrand())) {
					type = CreditCardTypeTextWatcher.CreditCardTypes.AmericanExpress;
				} else if ("jcb".equalsIgnoreCase(this.card.getCardBrand())) {
					type = CreditCardTypeTextWatcher.CreditCardTypes.Jcb;
				} else if ("discover".equalsIgnoreCase(this.card.getCardBrand())) {
					type = CreditCardTypeTextWatcher.CreditCardTypes.Discover;
				}
			}
		}

		// Any type with no case here leaves every image off.
		switch (type) {
		case Empty:
			visaImageView.setImageResource(R.drawable.creditcard_visa);
			mastercardImageView.setImageResource(R.drawable.creditcard_mastercard);
			amexImageView.setImageResource(R.drawable.creditcard_amex);
			discoverImageView.setImageResource(R.drawable.creditcard_discover);
			jcbImageView.setImageResource(R.drawable.creditcard_jcb);
			break;

		case Visa:
			visaImageView.setImageResource(R.drawable.creditcard_visa);
			break;

		case MasterCard:
			mastercardImageView.setImageResource(R.drawable.creditcard_mastercard);
			break;

		case AmericanExpress:
			amexImageView.setImageResource(R.drawable.creditcard_amex);
			break;

		case Discover:
			discoverImageView.setImageResource(R.drawable.creditcard_discover);
			break;

		case Jcb:
			jcbImageView.setImageResource(R.drawable.creditcard_jcb);
			break;

		}
	}

	/**
	 * Gets the currently selected country code
	 * 
	 * @return String country code
	 */
	private String getSelectedCountryCode() {
		AppSettings appSettings = this.getAppSettings();
		SystemConfiguration config = appSettings.getSystemConfiguration();

		// The saved button index is used directly as an index into the configured country list, so
		// button order must match that list.
		return config.getCountries().get(data.selectedCountryButtonIndex).getAbbr();
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Event Handlers
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	private void onContinue() {
		// Controls stay disabled until a dialog listener or a result re-enables them.
		this.disableAllControls();

		// Keep the card already stored in the session if nothing new was entered, otherwise validate all.
		if (this.getSession().creditCard != null && this.allFieldsEmpty()) {
			this.setResultWithSessions(RESULT_OK);
			this.finish();
		} else {
			// Local checks run first; only if they pass does validateAll start the server zipcode
			// check, which on success calls onRegistrationValidationPassed.
			if (this.validateFields()) {
				this.validationContext.validateAll();
			} else {
				// The dialog's tag matches validationFailedListener, which re-enables the controls
				// when it is dismissed.
				OKDialog.show(this, "validation_failed_dialog", getString(R.string.settings_credit_card_validation_failed_dialog_text));
			}
		}
	}

	private void onRegistrationValidationPassed() {
		// A session card object is created on first use; later runs overwrite its fields in place.
		if (this.getSession().creditCard == null)
			this.getSession().creditCard = new RegistrationSession.CreditCardPaymentMethod();

		// Separators are stripped so only digits are stored, e.g. "4111 1111-1111 1111" becomes
		// "4111111111111111".
		this.getSession().creditCard.cardNumber = this.cardNumberEditText.getText().toString().replaceAll("[^0-9]", "");
		this.getSession().creditCard.expirationMonth = this.expirationView.getSelectedMonth();
		this.getSession().creditCard.expirationYear = this.expirationView.getSelectedYear();
		this.getSession().creditCard.cardType = mapCardTypeToEnumString(this.typeWatcher.getCurrentType());
		// Fields that are not collected are left unchanged in the session card.
		if (this.showCvv) {
			this.getSession().creditCard.securityCode = this.securityCodeEditText.getText().toString();
		}
		if (this.showZipcode) {
			// The country is stored together with the zipcode, where it is selected.
			this.getSession().creditCard.country = this.getSelectedCountryCode().toString();
			this.getSession().creditCard.zipCode = this.zipcodeEditText.getText().toString();
		}
		if (this.showAddress) {
			this.getSession().creditCard.addressLine1 = this.addressEditText.getText().toString();
		}
		this.getSession().paymentMethodType = 1;
		// PayPal is cleared from the session so only the card remains as the payment method.
		this.getSession().paypal = null;

		// The result carries the updated sessions back to the caller.
		this.setResultWithSessions(RESULT_OK);
		this.finish();
	}

	private void onSubmit() {
		this.disableAllControls();
		// Setup the conversation
		AndroidRestHandler<PostPaymentMethodCreditCardConversation> handler = new AndroidRestHandler<PostPaymentMethodCreditCardConversation>() {
			@Override
			public void onSuccess() {
				setResult(RESULT_OK);
				finish();
			}

			@Override
			public void onFailure() {
				enableAllControls();
				super.onFailure();
			}
		};

		CreditCardRecord record = new CreditCardRecord();
		record.setCardBrand(mapCardTypeToEnumString(this.typeWatcher.getCurrentType()));

		// A new card is Primary only when the account has no cards yet; an edited card keeps its
		// current Primary or Secondary status.
		if (this.card == null) {
			if (this.numberOfCards == 0) {
				record.setCardStatus(CreditCardRecord.CardStatus.Primary);
			} else {
				record.setCardStatus(CreditCardRecord.CardStatus.Secondary);
			}
		} else {
			if (this.card.getCardStatus() == PaymentMethods.CardInfo.CardStatus.Primary) {
				record.setCardStatus(CreditCardRecord.CardStatus.Primary);
			} else {
				record.setCardStatus(CreditCardRecord.CardStatus.Secondary);
			}
		}

		record.setCardNumber(this.cardNumberEditText.getText().toString().replaceAll("[^0-9]", ""));
		// Month and year are sent as decimal strings, e.g. month 3 becomes "3".
		record.setExpiryMonth(this.expirationView.getSelectedMonth() + "");
		record.setExpiryYear(this.expirationView.getSelectedYear() + "");

		// The country is sent only when the selector is shown and a zipcode is collected.
		if (this.showCountrySelection && this.showZipcode) {
			record.setCountry(this.getSelectedCountryCode());
		}

		if (this.showZipcode) {
			record.setZipCode(this.zipcodeEditText.getText().toString());
		}

		if (this.showCvv) {
			record.setSecurityCode(this.securityCodeEditText.getText().toString());
		}

		if (this.showAddress) {
			record.setAddressLine1(this.addressEditText.getText().toString());
		}

		// The record is built first but sent only if every local check passes; on failure the OK
		// dialog's listener re-enables the buttons.
		if (this.validateFields()) {
			PostPaymentMethodCreditCardConversation conversation = new PostPaymentMethodCreditCardConversation();
			conversation.setRecord(record);
			apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
		} else {
			OKDialog.show(this, "validation_failed_dialog", getString(R.string.settings_credit_card_validation_failed_dialog_text));
		}
	}

	// Maps the detected type to the brand name sent to the server; American Express is sent as
	// "americanexpress", and a type with no case here, such as Empty, gives null.
	private String mapCardTypeToEnumString(CreditCardTypeTextWatcher.CreditCardTypes type) {
		String cardType = null;
		switch (type) {
		case Visa:
			cardType = "visa";
			break;

		case MasterCard:
			cardType = "mastercard";
			break;

		case AmericanExpress:
			cardType = "americanexpress";
			break;

		case Discover:
			cardType = "discover";
			break;

		case Jcb:
			cardType = "jcb";
			break;
		}
		return cardType;
	}

	private void onDelete() {
		this.disableAllControls();

		// With fewer than two cards, e.g. one, deletion is refused; the dialog's listener
		// re-enables the buttons.
		if (this.numberOfCards < 2) {
			OKDialog.show(this, "cannot_delete_dialog", getString(R.string.settings_credit_card_cannot_delete_last_card_error));
			return;
		}

		// The Yes or No answer is handled by the listener registered for the
		// "delete_confirm_dialog" tag.
		ConfirmDialog.show(this, "delete_confirm_dialog", getString(R.string.settings_credit_card_confirm_delete_message),
				ConfirmDialog.ConfirmDialogModes.NoYes);
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Other Methods
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private void disableAllControls() {
		// Only Delete and Submit are toggled; Continue stays enabled while a request or dialog is
		// pending.
		this.disable(this.deleteButton);
		this.disable(this.submitButton);
	}

	private void enableAllControls() {
		this.enable(this.deleteButton);
		this.enable(this.submitButton);
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Validation Methods
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private boolean validateCardNumber(boolean ignoreEmptyField) {
		// With ignoreEmptyField true, as on blur, an empty field is accepted silently; with false,
		// as on submit, empty is an error.
		boolean valid = true;
		if (!ignoreEmptyField || this.cardNumberEditText.length() != 0) {
			if (this.cardNumberEditText.length() == 0) {
				if (this.card != null) {
					this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_credit_card_empty_error));
				} else {
					this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_credit_card_empty_error));
				}
				valid = false;
			} else {
				// Spaces and dashes from formatting are removed before length and checksum tests.
				String strippedNumber = this.cardNumberEditText.getText().toString().replaceAll("[^0-9]", "");

				// This all-zero sixteen-digit number is rejected before the type and length
				// checks.
				if (strippedNumber.equals("0000000000000000")) {
					this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_invalid_credit_card_number));
					valid = false;
				} else {
					// Check card type and length
					int length = strippedNumber.length();
					CreditCardTypeTextWatcher.CreditCardTypes type = this.typeWatcher.getCurrentType();

					// Length rules by detected type: JCB 14 to 16 digits, American Express exactly
					// 15, all other types 16. E.g. an Amex number of 16 digits fails with the Amex
					// length message. Each brand is also checked against the allowed list.
					if (type == CreditCardTypeTextWatcher.CreditCardTypes.Jcb) {
						if (!this.data.allowedCreditCards.contains("jcb")) {
							this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_card_unsupported_error));
							return false;
						}

						if (length > 16 || length < 14) {
							this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_jcb_length_error));
							return false;
						}
					} else if (type == CreditCardTypeTextWatcher.CreditCardTypes.AmericanExpress) {
						if (!this.data.allowedCreditCards.contains("amex") && !this.data.allowedCreditCards.contains("americanexpress")) {
							this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_card_unsupported_error));
							return false;
						}

						if (length != 15) {
							this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_amex_length_error));
							return false;
						}
					} else {
						if (type == CreditCardTypeTextWatcher.CreditCardTypes.Discover) {
							if (!this.data.allowedCreditCards.contains("discover")) {
								this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_card_unsupported_error));
								return false;
							}
						}

						// Types other than Discover, Visa and MasterCard skip the allowed-list
						// check and only need 16 digits and a passing mod-10 check.
						if (type == CreditCardTypeTextWatcher.CreditCardTypes.Visa) {
							if (!this.data.allowedCreditCards.contains("visa")) {
								this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_card_unsupported_error));
								return false;
							}
						}

						if (type == CreditCardTypeTextWatcher.CreditCardTypes.MasterCard) {
							if (!this.data.allowedCreditCards.contains("mastercard")) {
								this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_card_unsupported_error));
								return false;
							}
						}

						if (length != 16) {
							this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_generic_card_length_error));
							return false;
						}
					}

					// The mod-10 checksum runs last, only after the type and length checks pass.
					if (CreditCardTools.cardMod10Check(strippedNumber) == false) {
						this.cardNumberErrorView.showError(getString(R.string.settings_credit_card_validation_invalid_credit_card_error));
						valid = false;
					}
				}
			}
		}
		return valid;
	}

	/**
	 * Checks that the address is filled in when it is collected
	 * @param ignoreEmptyField
	 * @return boolean indicating if the address is valid
	 */
	private boolean validateAddress(boolean ignoreEmptyField) {
		boolean valid = true;
		// The address is checked only for being non-empty, and only when it is collected.
		if (this.showAddress) {
			if (!ignoreEmptyField || this.addressEditText.length() != 0) {
				if (this.addressEditText.length() == 0) {
					this.addressErrorView.showError(getString(R.string.settings_credit_card_validation_address_empty_error));
					valid = false;
				}
			}
		}
		return valid;
	}

	private boolean validateExpirationDate(boolean ignoreEmptyField) {
		boolean valid = true;
		// In lenient mode the date is checked only once both month and year are chosen, so picking
		// just one shows no error.
		if (!ignoreEmptyField || expirationView.getSelectedMonth() >= 0 && expirationView.getSelectedYear() >= 0) {
			if (expirationView.getSelectedMonth() >= 0 && expirationView.getSelectedYear() >= 0) {
				// A full selection still fails if CreditCardTools judges the date expired.
				if (!CreditCardTools.checkValidCardExpireDate(expirationView.getSelectedMonth(), expirationView.getSelectedYear())) {
					expirationDateErrorView.showError(getString(R.string.settings_credit_card_validation_credit_card_expired_error));
					valid = false;
				}
			} else {
				expirationDateErrorView.showError(getString(R.string.settings_credit_card_validation_expiration_date_empty_error));
				valid = false;
			}
		}
		return valid;
	}

	private boolean validateSecurityCode(boolean ignoreEmptyField) {
		boolean valid = true;
		// The required length follows the brand detected from the card number: 4 digits for
		// American Express, 3 for every other type.
		if (this.showCvv) {
			if (!ignoreEmptyField || this.securityCodeEditText.length() != 0) {
				if (this.securityCodeEditText.length() == 0) {
					this.securityCodeErrorView.showError(getString(R.string.settings_credit_card_validation_security_code_empty_error));
					valid = false;
				} else {
					CreditCardTypeTextWatcher.CreditCardTypes type = this.typeWatcher.getCurrentType();

					// Check length
					if (type == CreditCardTypeTextWatcher.CreditCardTypes.AmericanExpress) {
						if (this.securityCodeEditText.length() != 4) {
							this.securityCodeErrorView.showError(getString(R.string.settings_credit_card_validation_amex_security_code_length_error));
							valid = false;
						}
					} else {
						if (this.securityCodeEditText.length() != 3) {
							this.securityCodeErrorView.showError(getString(R.string.settings_credit_card_validation_generic_card_security_code_length_error));
							valid = false;
						}
					}
				}
			}
		}
		return valid;
	}

	private boolean validateZipcode(boolean ignoreEmptyField) {
		boolean valid = true;

		// Only emptiness is checked here; the zipcode's format is checked by the server through
		// zipcodeValidator.
		if (this.showZipcode) {
			if (!ignoreEmptyField || this.zipcodeEditText.length() != 0) {
				if (this.zipcodeEditText.length() == 0) {
					this.zipcodeErrorView.showError(getString(R.string.settings_credit_card_validation_zipcode_empty_error));
					valid = false;
				}
			}
		}

		return valid;
	}

	private boolean validateFields() {
		boolean valid = true;

		// &= rather than && runs every check, so each invalid field shows its own error in a
		// single pass.
		valid &= this.validateCardNumber(false);
		valid &= this.validateExpirationDate(false);
		valid &= this.validateSecurityCode(false);
		valid &= this.validateZipcode(false);
		valid &= this.validateAddress(false);
		
		return valid;
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////
	// Private Fields
	// //////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////

	private TextWatcher hintWatcher = new TextWatcher() {
        // Only afterTextChanged acts; it re-runs handleCardHints after each edit to one of the
        // three watched fields.
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        public void afterTextChanged(Editable s) {
            //Toggle hints
            handleCardHints();
        }
    };

	// Assigned in attachListeners, which onCreate calls before any validator can read it.
	private CreditCardTypeTextWatcher typeWatcher = null;

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Public Classes
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static class CreditCardSettingsActivityInstanceState extends BaseActivity.InstanceState {

		/**
		 * -1 means no country chosen yet, which makes updateControlVisibility pick the system
		 * default country.
		 */
		private int selectedCountryButtonIndex = -1;
		/**
		 * Default allowed types, used until the payment-options reply replaces them with the
		 * server's lowercased list.
		 */
		private ArrayList<String> allowedCreditCards = new ArrayList<String>() {
			{
				add("visa");
				add("mastercard");
				add("discover");
				add("amex");
				add("jcb");
			}
		};
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Private Handlers
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private BaseDialog.OnButtonListener validationFailedListener = new BaseDialog.OnButtonListener(this, "validation_failed_dialog") {
		@Override
		public void onButton(Enum button) {
			enableAllControls();
			this.getDialog().dismiss();
		}
	};

	// Handles the delete confirmation: Yes deletes the card by its Primary or Secondary slot,
	// while any other button just re-enables the controls.
	private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "delete_confirm_dialog") {
		@Override
		public void onButton(Enum button) {
			this.getDialog().dismiss();

			if (button == ConfirmDialog.ConfirmDialogButtons.Yes) {
				AndroidRestHandler<DeletePaymentMethodCreditCardConversation> handler = new AndroidRestHandler<DeletePaymentMethodCreditCardConversation>() {
					@Override
					public void onSuccess() {
						setResult(RESULT_OK);
						finish();
					}

					@Override
					public void onFailure() {
						enableAllControls();
						super.onFailure();
					}
				};
				DeletePaymentMethodCreditCardConversation conversation = new DeletePaymentMethodCreditCardConversation();
				// The delete request names the card's slot, not its number; card is set here
				// because the delete button is hidden when card is null.
				if (card.getCardStatus() == PaymentMethods.CardInfo.CardStatus.Primary) {
					conversation.setType(DeletePaymentMethodCreditCardConversation.CreditCardType.Primary);
				} else {
					conversation.setType(DeletePaymentMethodCreditCardConversation.CreditCardType.Secondary);
				}
				apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
			} else {
				enableAllControls();
			}
		}
	};

	// Bound to the refusal dialog shown when fewer than two cards exist; it re-enables the buttons
	// that onDelete disabled.
	private BaseDialog.OnButtonListener cannotDeleteListener = new BaseDialog.OnButtonListener(this, "cannot_delete_dialog") {
		@Override
		public void onButton(Enum button) {
			enableAllControls();
			this.getDialog().dismiss();
		}
	};
}
