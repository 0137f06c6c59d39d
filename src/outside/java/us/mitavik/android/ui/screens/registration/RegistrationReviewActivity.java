/*
 * Final registration screen: it shows the contact, vehicle, payment and promo data gathered in the
 * registration session and sends it all as one user registration request. Submit opens a terms
 * confirmation dialog, and accepting it calls onPostSubmit. onPostSubmit either sends the user
 * back to the screen the session reports as incomplete or builds a UserRegistrationRecord and
 * posts it. On success, the LoginFlow kept in the instance state logs in with the session's email
 * and password. The submit button is disabled in onPostSubmit and enabled again only by a failed
 * request or by the back-navigation dialog.
 */
package us.mitavik.android.ui.screens.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.tools.CreditCardTools;
import us.mitavik.android.tools.UITools;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseRegistrationActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.sharedflows.LoginFlow;
import us.mitavik.api.rest.conversations.root.phonixxapi.registration.client.PostUserRegistrationConversation;
import us.mitavik.api.rest.data.CreditCardRecord;
import us.mitavik.api.rest.data.RegistrationPaymentMethods;
import us.mitavik.api.rest.data.UserRegistrationRecord;
import us.mitavik.api.rest.data.Vehicle;
import us.mitavik.api.rest.data.VisaCardRecord;
import us.mitavik.api.rest.data.VisaCardRecords;

public class RegistrationReviewActivity extends BaseRegistrationActivity
{
  
  /**
   * Refers to the same object as the inherited instanceState field; onResume re-reads it from
   * there.
   */
  private RegistrationReviewActivityInstanceState data;
  
  /**
   * Instance state subclass that carries the LoginFlow used for the automatic login after
   * registration.
   */
  public static class RegistrationReviewActivityInstanceState extends BaseActivity.InstanceState
  {
    
    public LoginFlow loginFlow = new LoginFlow(); // for auto login 
    
  }
  
  private TextView mobileNumberTextView = null;
  private TextView emailTextView = null;
  private TextView licensePlateTextView = null;
  private TextView stateTextView = null;
  private TextView paymentMethodTextView = null;
  private TextView cardTypeTextView = null;
  private TextView cardNumberTextView = null;
  private TextView promoTextView = null;
  private LinearLayout cardViewsLinearLayout = null;
  private LinearLayout promoContainerLinearLayout = null;
  private Button termsAndConditionsButton = null;
  private Button submitButton = null;
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    // A new state is created on each onCreate and assigned to the inherited field, so the base
    // class and this class share the one LoginFlow.
    data = new RegistrationReviewActivityInstanceState();
    instanceState = data;

    this.setContentView(R.layout.registration_review);

    this.setHeaderTitle(getString(R.string.registration_review_header_text));
    this.setHeaderIcon(R.drawable.icon_mitavik_white);
    
    this.setButtonBarView(R.id.registration_review_submit_button);

    mobileNumberTextView = ((TextView)this.findViewById(R.id.registration_review_mobile_number_textview));
    emailTextView = ((TextView)this.findViewById(R.id.registration_review_email_textview));
    licensePlateTextView = ((TextView)this.findViewById(R.id.registration_review_vehicle_license_plate_textview));
    stateTextView = ((TextView)this.findViewById(R.id.registration_review_vehicle_state_textview));
    paymentMethodTextView = ((TextView)this.findViewById(R.id.registration_review_payment_method_textview));
    cardTypeTextView = ((TextView)this.findViewById(R.id.registration_review_card_type_textview));
    cardNumberTextView = ((TextView)this.findViewById(R.id.registration_review_card_number_textview));
    promoTextView = ((TextView)this.findViewById(R.id.registration_review_promo_code_textview));
    cardViewsLinearLayout = ((LinearLayout)this.findViewById(R.id.registration_review_creditcard_views_linearlayout));
    promoContainerLinearLayout = ((LinearLayout)this.findViewById(R.id.registration_review_promo_code_container_linearlayout));
    termsAndConditionsButton = ((Button)this.findViewById(R.id.registration_review_terms_and_conditions_button));
    submitButton = ((Button)this.findViewById(R.id.registration_review_submit_button));
    
    termsAndConditionsButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        onTermsAndConditions(); 
      }
    });
    
    submitButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        onSubmit();
      }
    });
    
    // Fields are filled once from the session; vehicleState and vehicleCountry are dereferenced,
    // so the session must have both set before this screen opens.
    mobileNumberTextView.setText(UITools.formatPhoneNumber(this, this.getSession().phoneNumber));
    emailTextView.setText(this.getSession().emailAddress);
    licensePlateTextView.setText(this.getSession().licensePlate);
    // Displays as "<state name>, <country abbreviation>".
    stateTextView.setText(this.getSession().vehicleState.getName() + ", " + this.getSession().vehicleCountry.getAbbr());

    // payment method types: 1 credit card, 2 paypal, 3 visa checkout
    if(this.getSession().paymentMethodType == 1 )
    {
      paymentMethodTextView.setText(this.getString(R.string.registration_review_payment_method_credit_card_text));
    }
    else if (this.getSession().paymentMethodType == 2 )
    {
      paymentMethodTextView.setText(this.getString(R.string.registration_review_payment_method_paypal_text));
    }
    else if (this.getSession().paymentMethodType == 3 )
    {
      paymentMethodTextView.setText(this.getString(R.string.registration_review_payment_method_visa_text));
    }
    else
    {
      // Type 0 and any value other than 1, 2 or 3 show the unknown-method label.
      paymentMethodTextView.setText(this.getString(R.string.registration_review_payment_method_unknown_text));
    }
    
    // Card rows appear only when the type's data is present (type 1 with creditCard, or type 3
    // with visaCard); PayPal, or a card type without data, hides them.
    if (this.getSession().paymentMethodType == 1 && this.getSession().creditCard != null)
    {
      cardTypeTextView.setText(CreditCardTools.getDisplayCardType(this, this.getSession().creditCard.cardType));
      cardNumberTextView.setText(CreditCardTools.formatCreditCard(this.getSession().creditCard.cardType, this.getSession().creditCard.cardNumber, true));
    }
    else if ( this.getSession().paymentMethodType == 3  && this.getSession().visaCard != null)
    {
      cardTypeTextView.setText(this.getSession().visaCard.cardBrand);
      cardNumberTextView.setText(this.getSession().visaCard.visaCardNumber);
    }
    else
    {
      this.hide(cardViewsLinearLayout);
    }
    
    // A null or empty promo code hides the promo container; for example, "" has length 0 and takes
    // the else branch.
    if (this.getSession().promoCode != null && this.getSession().promoCode.length() > 0)
    {
      this.show(promoContainerLinearLayout);
      promoTextView.setText(this.getSession().promoCode);
    }
    else
    {
      this.hide(promoContainerLinearLayout);
    }
   }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Re-casting instanceState on each resume keeps data in step with the inherited field.
    data = (RegistrationReviewActivityInstanceState)instanceState;
    
    // auto login
    data.loginFlow.setBaseActivity(this);
    data.loginFlow.registerButtonListeners();
  }
  
  /**
   * Handles the OK dialog that onPostSubmit shows under this tag when getNeededFieldScreens is
   * nonzero: value 2 returns to the payment method screen, and 1 or any other value returns to the
   * info screen.
   */
  private BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "return_to_previous_ok_dialog")
  {
    @Override
    public void onButton(Enum b)
    {
      Intent intent;
      if (getSession().getNeededFieldScreens() == 1)
      {
        intent = new Intent(RegistrationReviewActivity.this, RegistrationInfoActivity.class);
      }
      else if (getSession().getNeededFieldScreens() == 2)
      {
        intent = new Intent(RegistrationReviewActivity.this, RegistrationPaymentMethodActivity.class);
      }
      else
      {
        intent = new Intent(RegistrationReviewActivity.this, RegistrationInfoActivity.class);
      }
      
      // navigate back up to the screen with missing data by clearing top
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // CLEAR_TOP brings the existing target screen forward, and this activity finishes so the
      // user does not return to an incomplete review.
      RegistrationReviewActivity.this.startActivityForResult(intent, 1);
      RegistrationReviewActivity.this.finish();
      
      // The submit button was disabled in onPostSubmit, so it is enabled again here.
      RegistrationReviewActivity.this.enable(submitButton);
      
      this.getDialog().dismiss();
    }
  };
  
  /**
   * Submission only opens the confirmation dialog; the real work starts in confirmTermsListener
   * when the user accepts.
   */
  private void onSubmit() {
    String confirmMessageText = this.getString(R.string.registration_review_confirm_terms_dialog_content_text);
    String confirmMessageTitle = this.getString(R.string.registration_review_confirm_terms_dialog_header_text);
    //Manage, present and handle the confirm terms dialog
    ConfirmDialog.show(this,"confirm_terms_dialog", confirmMessageTitle, confirmMessageText, ConfirmDialog.ConfirmDialogModes.AcceptCancel);
  }

  private void onPostSubmit()
  {
    // Disabling the button first means a second tap cannot start another request or dialog while
    // this one is pending.
    this.disable(submitButton);
    // proceed to check session for previous screens that should have been hasData
    if (this.getSession().getNeededFieldScreens() != 0)
    {
      String message = this.getString(R.string.registration_review_return_to_previous_ok_dialog_content_text);
      OKDialog.show(this,"return_to_previous_ok_dialog", this.getString(R.string.registration_review_return_to_previous_ok_dialog_header_text), message);
    }
    else
    {

      // Success goes on to the automatic login; failure runs the base failure handling and then
      // enables submit again so the user can retry.
      AndroidRestHandler<PostUserRegistrationConversation> handler = new AndroidRestHandler<PostUserRegistrationConversation>()
      {
        @Override
        public void onSuccess()
        {
          RegistrationReviewActivity.this.onUserRegistered();
        }

        @Override
        public void onFailure()
        {
          super.onFailure();

          RegistrationReviewActivity.this.enable(submitButton);
        }
      };

      PostUserRegistrationConversation conversation = new PostUserRegistrationConversation();
      UserRegistrationRecord record = new UserRegistrationRecord();

      record.setEmail(this.getSession().emailAddress);
      record.setMobileNumber(this.getSession().phoneNumber);
      record.setPassword(this.getSession().password);
      record.setPromocode(this.getSession().promoCode);

      // At most one payment method is set, and only when paymentMethodType matches non-null
      // session data; for example, type 2 with a null paypal sends no method.
      RegistrationPaymentMethods payment = new RegistrationPaymentMethods();
      if (this.getSession().paymentMethodType == 2 && this.getSession().paypal != null)
      {
        payment.setPayPal(this.getSession().paypal);
      }
      else if (this.getSession().paymentMethodType == 1 && this.getSession().creditCard != null)
      {
        payment.setCards(new ArrayList<CreditCardRecord>());
        CreditCardRecord cc = new CreditCardRecord();
        cc.setCardStatus(CreditCardRecord.CardStatus.Primary);
        cc.setCardNumber(this.getSession().creditCard.cardNumber);
        // Expiry values are turned into strings by concatenation with no padding, so month 7 is
        // sent as "7".
        cc.setExpiryMonth("" + this.getSession().creditCard.expirationMonth);
        cc.setExpiryYear("" + this.getSession().creditCard.expirationYear);
        cc.setSecurityCode(this.getSession().creditCard.securityCode);
        cc.setCardBrand(this.getSession().creditCard.cardType);
        cc.setZipCode(this.getSession().creditCard.zipCode);
        cc.setAddressLine1(this.getSession().creditCard.addressLine1);
        cc.setCountry(this.getSession().creditCard.country);
        payment.getCards().add(cc);
      }
      else if (this.getSession().paymentMethodType == 3 && this.getSession().visaCard != null)
      {
        VisaCardRecords cc = new VisaCardRecords();
        VisaCardRecord vcard = new VisaCardRecord();
        if (payment.getCards().size() == 0) {
            payment.setCards(null);
        }
        // Only the call id and the two encrypted fields are sent; the brand, last four digits and
        // postal code stored in the session are not included.
        vcard.setCallId(this.getSession().visaCard.callId);
        vcard.setEncKey(this.getSession().visaCard.encKey);
        vcard.setEncPaymentData(this.getSession().visaCard.encPaymentData);
        cc.setVisaCardRecords(vcard);
        cc.setCardStatus(VisaCardRecords.CardStatus.Primary);
        payment.setVisaCheckout(cc);
      }
      record.setPaymentMethods(payment);

      // Sends one default vehicle, with the state and country abbreviations upper-cased and an
      // empty description.
      record.setVehicles(new ArrayList<Vehicle>());
      Vehicle vehicle = new Vehicle();
      vehicle.setDefault(true);
      vehicle.setState(this.getSession().vehicleState.getAbbr().toUpperCase());
      vehicle.setCountry(this.getSession().vehicleCountry.getAbbr().toUpperCase());
      vehicle.setVrn(this.getSession().licensePlate);
      vehicle.setDescription("");
      record.getVehicles().add(vehicle);

      conversation.setRegistrationRecord(record);
      // The response is handled by the handler above, with the loading indicator always shown.
      apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
    }
  }

  private void onUserRegistered()
  {
    // perform login of recently registered user
    data.loginFlow.performLogin(this.getSession().emailAddress, this.getSession().password);
  }
  
  private void onTermsAndConditions()
  {
    // Opens the terms screen as a plain activity; no result is expected.
    Intent browserIntent = new Intent(this, RegistrationTermsAndConditionsActivity.class);
    this.startActivity(browserIntent);
  }

  /**
   * Handles the "confirm_terms_dialog" shown by onSubmit: only Accept proceeds to onPostSubmit,
   * and the dialog is dismissed for any button.
   */
  private BaseDialog.OnButtonListener confirmTermsListener = new BaseDialog.OnButtonListener(this, "confirm_terms_dialog")
  {
    @Override
    public void onButton(Enum b)
    {
      if (b == ConfirmDialog.ConfirmDialogButtons.Accept)
      {
        onPostSubmit();
      }
      this.getDialog().dismiss();
    }
  };

}
