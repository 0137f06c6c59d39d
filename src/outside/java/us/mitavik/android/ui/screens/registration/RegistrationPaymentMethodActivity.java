/*
 * Registration screen where the user picks a payment method: credit card, PayPal or Visa Checkout,
 * or reuses the method already held in the registration session. onCreate requests the system
 * configuration to get the Visa Checkout API key, wires the buttons and hides the Visa button
 * below API level 11, and onResume calls refreshControls to show the stored method. Each choice
 * launches another activity for a result, and onActivityResult writes the outcome into the shared
 * session (paymentMethodType, creditCard, paypal, visaCard) before starting
 * RegistrationReviewActivity with request code 1. The Visa flow reads the API key that the
 * configuration handler stores, so the key reaches the merchant info only after that call has
 * succeeded.
 */
package us.mitavik.android.ui.screens.registration;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.pelvinex.checkout.VisaMcomLibrary;
import com.pelvinex.checkout.VisaMerchantInfo;
import com.pelvinex.checkout.VisaPaymentInfo;
import com.pelvinex.checkout.VisaPaymentSummary;
import com.pelvinex.checkout.widget.VisaPaymentButton;

import java.util.ArrayList;
import java.util.List;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.tools.CreditCardTools;
import us.mitavik.android.ui.screens.base.BaseRegistrationActivity;
import us.mitavik.android.ui.screens.settings.CreditCardSettingsActivity;
import us.mitavik.android.ui.screens.settings.PaypalPreapprovalActivity;
import us.mitavik.android.ui.systems.session.sessions.RegistrationSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.config.GetConfigurationConversation;
import us.mitavik.api.rest.data.PaypalRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class RegistrationPaymentMethodActivity extends BaseRegistrationActivity
{

  /**
   * Log tag used only for the Visa Checkout result message written in onActivityResult.
   */
  private static final String TAG = "VisaCheckoutDebugTag";

  /**
   * Passed to checkoutWithPayment and matched in onActivityResult; it must stay distinct from the
   * codes 0 (credit card), 1 (review) and 2 (PayPal) used by the other launches.
   */
  private static final int VISA_CHECKOUT_REQUEST_CODE = 10102;
  private VisaPaymentButton checkoutWithVisaButton;

  private ImageView paypalButton = null;
  private Button creditCardButton = null;
  private LinearLayout reusePaymentContainerLinearLayout = null;
  private LinearLayout creditCardViewsLinearLayout = null;
  private TextView paymentMethodTypeTextView = null;
  private TextView cardTypeTextView = null;
  private TextView cardNumberTextView = null;
  private Button reusePaymentButton = null;
  
  /**
   * Set by the configuration handler's onSuccess; while it is still null, getSampleMerchantInfo
   * leaves the merchant API key unset.
   */
  private String visaCheckoutApiKey = null;
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.registration_payment_method);
    
    this.setHeaderTitle(getString(R.string.registration_payment_method_header_text));
    this.setHeaderIcon(R.drawable.icon_mitavik_white);

    // Only onSuccess is overridden, so a failed configuration call gets the base handler's failure
    // behaviour and leaves visaCheckoutApiKey null.
    AndroidRestHandler<GetConfigurationConversation> handler = new AndroidRestHandler<GetConfigurationConversation>()
    {
      @Override
      public void onSuccess()
      {
        visaCheckoutApiKey = this.getConversation().getSystemConfiguration().getvisaCheckoutApiKey();
      }
    };

    GetConfigurationConversation conversation = new GetConfigurationConversation();
    this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);

    checkoutWithVisaButton = (VisaPaymentButton) this.findViewById(R.id.visaCheckoutButton);

    // Below API level 11 the Visa Checkout button is removed from the layout, leaving the credit
    // card, PayPal and reuse choices.
    if (Build.VERSION.SDK_INT < 11)
    {
      checkoutWithVisaButton.setVisibility(View.GONE);
    }

    paypalButton = (ImageView) this.findViewById(R.id.registration_payment_method_paypal_imageview);
    creditCardButton = (Button) this.findViewById(R.id.registration_payment_method_credit_card_button);
    reusePaymentContainerLinearLayout = (LinearLayout) this.findViewById(R.id.registration_payment_method_reuse_payment_container_linearlayout);
    reusePaymentButton = (Button) this.findViewById(R.id.registration_payment_method_reuse_payment_button);
    creditCardViewsLinearLayout = (LinearLayout) this.findViewById(R.id.registration_payment_method_creditcard_views_linearlayout);
    paymentMethodTypeTextView = (TextView) this.findViewById(R.id.registration_payment_method_payment_method_textview);
    cardTypeTextView = (TextView) this.findViewById(R.id.registration_payment_method_card_type_textview);
    cardNumberTextView = (TextView) this.findViewById(R.id.registration_payment_method_card_number_textview);
    
    // Each listener delegates to a public handler method, and each of those handlers launches the
    // matching screen for a result.
    paypalButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        onPayPal(); 
      }
    });
    creditCardButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        onCreditCard(); 
      }
    });
    reusePaymentButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        onReusePayment(); 
      }
    });
    
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Runs on every resume, so returning from a child screen that changed the session redraws the
    // reuse panel with the new method.
    this.refreshControls();
  }
  
  // ------------------------------------------------------------------------
  // Visa checkout

  public void checkoutWithVisa(View target) 
  {
    // Starts Visa Checkout with freshly built payment info; the result comes back to
    // onActivityResult under VISA_CHECKOUT_REQUEST_CODE.
    VisaMcomLibrary visaMcomLibrary = VisaMcomLibrary.getLibrary(this);
    visaMcomLibrary.checkoutWithPayment(getPaymentInfo(), VISA_CHECKOUT_REQUEST_CODE);
  }
  
  /**
   * Builds the Visa payment request with no shipping address, the CONTINUE review action and the
   * merchant settings from getSampleMerchantInfo.
   */
  private VisaPaymentInfo SamplePaymentInfo() {

    VisaPaymentInfo visaPaymentInfo = new VisaPaymentInfo();
    visaPaymentInfo.setUsingShippingAddress(false);
    visaPaymentInfo.setUserReviewAction(VisaPaymentInfo.UserReviewAction.CONTINUE);
    visaPaymentInfo.setVisaMerchantInfo(getSampleMerchantInfo());

    return visaPaymentInfo;
  }

  /**
   * Merchant settings for Visa Checkout: the API key when it is known, full data level, logo,
   * display text, no Canadian Visa debit, US and CA shipping regions, and four accepted card
   * brands.
   */
  private VisaMerchantInfo getSampleMerchantInfo() {

    VisaMerchantInfo merchantInfo = new VisaMerchantInfo();

    // Skipping the setter when the key is null keeps the merchant info valid before the
    // configuration call has returned.
    if( visaCheckoutApiKey != null )
    {
      merchantInfo.setMerchantApiKey(visaCheckoutApiKey);
    }


    merchantInfo.setDataLevel(VisaMerchantInfo.MerchantDataLevel.FULL);
    merchantInfo.setLogoResourceId(R.drawable.merclogo);

    merchantInfo.setDisplayName("Continue to Streetmeter to complete your purchase");

    //We are not accepting Visa debit cards from Canada
    merchantInfo.setAcceptCanadianVisaDebit(false);

    merchantInfo.setAcceptedShippingRegions(getAcceptedShippingRegions());
    merchantInfo.setAcceptedCardBrands(getAcceptedCardBrands());

    return merchantInfo;
  }

  /**
   * Returns a new list on each call, in the order VISA, MASTERCARD, AMEX, DISCOVER.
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
   * Returns a new list holding only the US and CA regions.
   */
  private List<VisaMerchantInfo.AcceptedShippingRegions> getAcceptedShippingRegions() {
    List<VisaMerchantInfo.AcceptedShippingRegions> acceptedShippingRegions = new ArrayList<VisaMerchantInfo.AcceptedShippingRegions>();
    acceptedShippingRegions.add(VisaMerchantInfo.AcceptedShippingRegions.US);
    acceptedShippingRegions.add(VisaMerchantInfo.AcceptedShippingRegions.CA);
    return acceptedShippingRegions;
  }

  /**
   * Public entry used by checkoutWithVisa; each call builds a new object, so it picks up the API
   * key as it stands at checkout time.
   */
  public VisaPaymentInfo getPaymentInfo() {
    return SamplePaymentInfo();
  }

  /**
   * Builds a USD payment info with a fixed description and the CONTINUE review action; unlike
   * SamplePaymentInfo, it sets no merchant info.
   */
  private static VisaPaymentInfo createInitialPaymentInfo() {
    VisaPaymentInfo initialPaymentInfo = new VisaPaymentInfo();
    initialPaymentInfo.setCurrency("USD");
    initialPaymentInfo.setDescription("My product description");
    initialPaymentInfo.setUserReviewAction(VisaPaymentInfo.UserReviewAction.CONTINUE);
    return initialPaymentInfo;
  }

  /**
   * Shows or hides the reuse panel from the session's paymentMethodType, filling in the method
   * label and, for card types, the card rows.
   */
  public void refreshControls()
  {
    // payment method types: 0 none, 1 credit card, 2 paypal, 3 visa checkout
    if (this.getSession().paymentMethodType != 0)
    {
      // For any nonzero type the card rows are hidden first and shown again only by the credit
      // card and Visa branches, so PayPal and unknown types show just the method label.
      this.show(reusePaymentContainerLinearLayout);
      this.hide(creditCardViewsLinearLayout);
      // Type 1 with a null creditCard fails this test and also the type 2 and type 3 tests below,
      // so it ends in the unknown-method label.
      if (this.getSession().paymentMethodType == 1 && this.getSession().creditCard != null)
      {
        paymentMethodTypeTextView.setText(this.getString(R.string.registration_payment_method_payment_method_credit_card_text));
        this.show(creditCardViewsLinearLayout);
        cardTypeTextView.setText(CreditCardTools.getDisplayCardType(this, this.getSession().creditCard.cardType));
        cardNumberTextView.setText(CreditCardTools.formatCreditCard(this.getSession().creditCard.cardType, this.getSession().creditCard.cardNumber, true));
      }
      else if (this.getSession().paymentMethodType == 2)
      {
        paymentMethodTypeTextView.setText(this.getString(R.string.registration_payment_method_payment_method_paypal_text));
      }
      else if (this.getSession().paymentMethodType == 3)
      {
        paymentMethodTypeTextView.setText(this.getString(R.string.registration_payment_method_payment_method_visa_text));
        this.show(creditCardViewsLinearLayout);
        // The Visa rows show the brand and the last four digits, which onActivityResult copied
        // from the VisaPaymentSummary.
        cardTypeTextView.setText(this.getSession().visaCard.cardBrand);
        cardNumberTextView.setText(this.getSession().visaCard.visaCardNumber);
      }
      else
      {
        paymentMethodTypeTextView.setText(this.getString(R.string.registration_payment_method_payment_method_unknown_text)); 
      }
    }
    else
    {
      // Type 0 means no method has been chosen yet, so the whole reuse panel is hidden.
      this.hide(reusePaymentContainerLinearLayout);
    }
  }
  
  public void onPayPal()
  {
    Intent intent = new Intent(this, PaypalPreapprovalActivity.class);
    // The result comes back under request code 2, with the PayPal record as JSON in the
    // TAG_PAYPAL_RECORD extra.
    intent.putExtra("TAG_CREATE_PAYMENT_METHOD", false);
    startActivityForResult(intent, 2);
  }
  
  public void onCreditCard()
  {
    Intent intent = new Intent(this, CreditCardSettingsActivity.class);
    // Request code 0: on RESULT_OK, onActivityResult moves straight on to the review screen.
    startActivityForResult(intent, 0);
  }
  
  public void onReusePayment()
  {
    // Goes to review with the session as it stands; the review screen reads the stored method
    // itself.
    Intent intent = new Intent(this, RegistrationReviewActivity.class);
    startActivityForResult(intent, 1);
  }

  /**
   * Dispatches on request code: 0 (credit card) and 2 (PayPal) act only on RESULT_OK, the Visa
   * code is handled whatever the result code, and results from review (code 1) are ignored here.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    
    // if credit card activity completes, launch review
    if (requestCode == 0 && resultCode == RESULT_OK)
    {
      Intent intent = new Intent(this, RegistrationReviewActivity.class);
      startActivityForResult(intent, 1);
    }
    if (requestCode == 2 && resultCode == RESULT_OK)
    {
      // retrieve data
      String json = data.getStringExtra("TAG_PAYPAL_RECORD");
      // Rebuilds the PaypalRecord from the JSON extra with the JsonSerializer obtained from
      // Pancake, then stores it in the session.
      PaypalRecord paypal = Pancake.make(JsonSerializer.class).deserialize(json, new PaypalRecord());
      this.getSession().paypal = paypal;
      
      // Type 2 makes refreshControls and the review screen treat PayPal as the chosen method.
      this.getSession().paymentMethodType = 2;
      // prevent accidental submission of last-used-method
      this.getSession().creditCard = null;
      this.getSession().visaCard = null;
      
      Intent intent = new Intent(this, RegistrationReviewActivity.class);
      startActivityForResult(intent, 1); // if paypal activity completes, launch review
    }
    // For Visa, the outcome is decided by the extras in data rather than by resultCode.
    if (requestCode == VISA_CHECKOUT_REQUEST_CODE)
    {

      // Stays "Failed" unless a payment summary arrives or validation text is returned; it is used
      // only for the debug log.
      String message = "Failed";

      if (data != null) {
        // Any non-null result replaces the session's Visa details with an empty VisaPaymentMethod,
        // even when no summary follows; paymentMethodType changes only on success.
        getSession().visaCard = new RegistrationSession.VisaPaymentMethod();
        if (data.getParcelableExtra("visaPaymentSummary") != null) {
          VisaPaymentSummary paymentSummary = (VisaPaymentSummary)
              data.getParcelableExtra("visaPaymentSummary");
          if (paymentSummary != null) {
            message = "Success";
            // The other methods are cleared so that the review screen builds a request carrying
            // only the Visa data.
            this.getSession().paypal = null;
            this.getSession().creditCard = null;
            // visaCardNumber holds only the last four digits, which is what refreshControls and
            // the review screen display.
            getSession().visaCard.visaCardNumber = paymentSummary.getLastFourDigits();
            getSession().visaCard.cardType = paymentSummary.getCardType();
            getSession().visaCard.encKey = paymentSummary.getEncKey();
            getSession().visaCard.zipCode = paymentSummary.getPostalCode();
            getSession().visaCard.encPaymentData = paymentSummary.getEncPaymentData();
            getSession().visaCard.callId = paymentSummary.getCallId();
            getSession().visaCard.cardBrand = paymentSummary.getCardBrand();
            // Type 3 is set only after every Visa field has been copied, and then review is
            // launched the same way as in the other branches.
            getSession().paymentMethodType = 3;
            Intent intent = new Intent(this, RegistrationReviewActivity.class);
            startActivityForResult(intent, 1);
          }
        } else if(data.getStringExtra("visaValidationResults") != null){
          message = data.getStringExtra("visaValidationResults");
        }
      }
      // Log the result
      if (requestCode == VISA_CHECKOUT_REQUEST_CODE) {
        // For example, a success is logged as "purchase result Success".
        message = "purchase result " + message;
        Log.d(TAG, message);
      }
    }

  }
  
}
