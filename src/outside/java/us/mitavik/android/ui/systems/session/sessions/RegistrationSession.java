/*
 * Session that gathers registration input across an info screen and a payment screen: contact and
 * vehicle details, password and confirmation, promo code, and one of several payment methods.
 * getNeededFieldScreens picks the first screen that still lacks required input, and isModified
 * reports whether anything was entered. dumpRecord serializes a copy with secret fields masked and
 * passes the JSON to L.spam. Timeout is always allowed; the warning is an OKDialog on the owning
 * activity, and timeout finishes that activity.
 */
package us.mitavik.android.ui.systems.session.sessions;

import us.mitavik.android.logging.L;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.systems.session.core.Session;
import us.mitavik.api.rest.data.Country;
import us.mitavik.api.rest.data.PaypalRecord;
import us.mitavik.api.rest.data.PromotionCode;
import us.mitavik.api.rest.data.State;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/****************************************************************************
 *
 * RegistrationSession
 * -------------------
 *
 ***************************************************************************/
public class RegistrationSession extends Session {

    //*** SCREEN CONSTANT ***
    public static final transient int SCREEN_NONE = 0;
    /**
     * Return values of getNeededFieldScreens; SCREEN_NONE means no screen still needs input.
     */
    public static final transient int SCREEN_INFO = 1;
    public static final transient int SCREEN_PAYMENT = 2;

    //*** PAYMENT METHOD CONSTANTS ***
    public static final transient int PAYMENT_METHOD_NONE = 0;
    /**
     * Values for paymentMethodType. While the type is PAYMENT_METHOD_NONE, getNeededFieldScreens
     * returns SCREEN_PAYMENT even if a payment object is already set.
     */
    public static final transient int PAYMENT_METHOD_CREDITCARD = 1;
    public static final transient int PAYMENT_METHOD_PAYPAL = 2;
    public static final transient int PAYMENT_METHOD_VISA = 3;

    //*** SESSION INFORMATION ***
    public String licensePlate = null;
    public String phoneNumber = null;
    public String emailAddress = null;
    public String password = null;
    public String passwordConfirm = null;
    public String promoCode = null;
    public PromotionCode promoCodeDetails = null;
    public State vehicleState = null;
    public Country vehicleCountry = null;

    //*** PAYMENT INFORMATION ***
    public int paymentMethodType = PAYMENT_METHOD_NONE;
    public CreditCardPaymentMethod creditCard = null;
    public PaypalRecord paypal = null;

    public VisaPaymentMethod visaCard = null;

    public long lastInteractionTime = 0;
    public boolean ended = false;
    /**
     * This is separate from the private warned field in Session that wasWarned and setWarned use;
     * dumpRecord copies both.
     */
    public boolean warned = false;

    /*****************************************************************************
     *
     * RegistrationSession
     * -------------------
     * Default Constructor
     *
     ****************************************************************************/
    public RegistrationSession() {

        //SET THE WARNING AND TIMEOUT SECONDS
        setWarnSeconds(120);
        // Defaults of 120 for warn and 150 for timeout; dumpRecord overwrites them on its copy
        // with this session's current values.
        setTimeoutSeconds(150);
    }

    /*****************************************************************************
     *
     * isModified
     * ----------
     *
     ****************************************************************************/
    public boolean isModified() {

        //*** EXAMINE EACH TO SEE IF THE SESSION WAS MODIFIED ***
        return (!isNull(licensePlate))
        ||     (!isNull(phoneNumber))
        ||     (!isNull(emailAddress))
        ||     (!isNull(password))
        ||     (!isNull(passwordConfirm))
        ||     (!isNull(promoCode))
        ||     (promoCodeDetails != null)
        ||     (vehicleCountry != null)
        ||     (vehicleState != null)
        ||     (creditCard != null)
        ||     (paypal != null);
    }

    /*****************************************************************************
     *
     * isNull
     * ------
     *
     ****************************************************************************/
    private boolean isNull(String buffer) {
        // Treats null and the empty string alike, so isModified ignores a text field set to an
        // empty string, while text made only of spaces still counts as input.
        return (null == buffer) || (0 == buffer.length());
    }

    /*****************************************************************************
     *
     * getNeededFieldScreens
     * ---------------------
     *
     ****************************************************************************/
    public int getNeededFieldScreens() {

        //*** INFO SCREEN ***
        if  (
               (null == licensePlate || 0 == licensePlate.length())
            ||  (null == phoneNumber || 0 == phoneNumber.length())
            ||  (null == emailAddress || 0 == emailAddress.length())
            ||  (null == password || 0 == password.length())
            ||  (vehicleCountry == null)
            ||  (vehicleState == null)
            ) {

            //*** INFO SCREEN ***
            return SCREEN_INFO;
        }

        //*** PAYMENT SCREEN ***
        else if (
                    (PAYMENT_METHOD_NONE == paymentMethodType)
                ||  (paypal == null && creditCard == null && visaCard == null)
                ) {
            // Example: with every info field filled, paymentMethodType PAYMENT_METHOD_CREDITCARD
            // and creditCard set, the result is SCREEN_NONE. The same session with
            // paymentMethodType still PAYMENT_METHOD_NONE gives SCREEN_PAYMENT. The info check
            // runs first, so an empty emailAddress returns SCREEN_INFO even when payment is
            // complete.
            return SCREEN_PAYMENT;
        }

        //*** OTHERWISE, MOVE THE NEXT STAGE ***
        else return SCREEN_NONE;
    }

    /*****************************************************************************
     *
     * dumpRecord
     * ----------
     *
     ****************************************************************************/
    public void dumpRecord() {

        //*** BUILD A COPY WITH SECRETS MASKED ***
        RegistrationSession tRecord = new RegistrationSession();
        // Copies into a fresh instance so the live session is left unchanged. The copy's
        // constructor defaults are replaced with this session's timing values and both warned
        // flags.
        tRecord.setTimeoutSeconds(getTimeoutSeconds());
        tRecord.setWarnSeconds(getWarnSeconds());
        tRecord.setWarned(wasWarned());
        tRecord.licensePlate = licensePlate;
        tRecord.phoneNumber = phoneNumber;
        tRecord.emailAddress = emailAddress;
        // Only the masked form of the two password fields reaches the copy.
        tRecord.password = mask(password);
        tRecord.passwordConfirm = mask(passwordConfirm);
        tRecord.promoCode = promoCode;
        tRecord.promoCodeDetails = promoCodeDetails;
        tRecord.vehicleState = vehicleState;
        tRecord.vehicleCountry = vehicleCountry;
        tRecord.paymentMethodType = paymentMethodType;
        tRecord.paypal = paypal;
        tRecord.lastInteractionTime = lastInteractionTime;
        tRecord.ended = ended;
        tRecord.warned = warned;

        // A new card object is built instead of assigning creditCard, because masking the shared
        // object would overwrite the live card number and security code. Expiry, type and address
        // fields are copied as they are.
        if(creditCard != null) {
            CreditCardPaymentMethod tCard = new CreditCardPaymentMethod();
            tCard.cardNumber = mask(creditCard.cardNumber);
            tCard.expirationMonth = creditCard.expirationMonth;
            tCard.expirationYear = creditCard.expirationYear;
            tCard.cardType = creditCard.cardType;
            tCard.securityCode = mask(creditCard.securityCode);
            tCard.zipCode = creditCard.zipCode;
            tCard.addressLine1 = creditCard.addressLine1;
            tCard.country = creditCard.country;
            tRecord.creditCard = tCard;
        }

        // The same approach applies to visaCard: visaCardNumber, encKey and encPaymentData are
        // masked on a copy, while cardBrand, cardType, zipCode and callId are copied unchanged.
        if(visaCard != null) {
            VisaPaymentMethod tVisa = new VisaPaymentMethod();
            tVisa.visaCardNumber = mask(visaCard.visaCardNumber);
            tVisa.cardBrand = visaCard.cardBrand;
            tVisa.cardType = visaCard.cardType;
            tVisa.encKey = mask(visaCard.encKey);
            tVisa.zipCode = visaCard.zipCode;
            tVisa.callId = visaCard.callId;
            tVisa.encPaymentData = mask(visaCard.encPaymentData);
            tRecord.visaCard = tVisa;
        }

        //INFO
        L.spam("Record: " + Pancake.make(JsonSerializer.class).serialize(tRecord));
    }

    /*****************************************************************************
     *
     * mask
     * ----
     *
     ****************************************************************************/
    private static String mask(String value) {
        // Null stays null, and any other value, including an empty string, becomes the same fixed
        // placeholder. The serialized record therefore shows only whether a secret was present.
        return (value == null) ? null : "****";
    }

    /*****************************************************************************
     *
     * onWarn
     * ------
     *
     ****************************************************************************/
    @Override
    public void onWarn() {

        // Requires getActivity() to be set. The 30 seconds named in the text equals 150 minus 120,
        // the timeout and warn values set in the constructor, so changing either value puts the
        // message out of step.
        OKDialog.show(
                getActivity(),
                "registration_session_timeout_warn_dialog",
                "Timeout Warning",
                "Your registration session is about to expire.  If you do not press OK within 30 seconds, your personal " +
                "data will be cleared and you will be returned to the app's main screen."
        );
    }

    /*****************************************************************************
     *
     * onTimeout
     * ---------
     *
     ****************************************************************************/
    @Override
    public void onTimeout() {

        //*** FINISH ***
        getActivity().finish();
    }

    /*****************************************************************************
     *
     * allowsTimeout
     * -------------
     *
     ****************************************************************************/
    @Override
    public boolean allowsTimeout() {
        // Unlike ParkingSession, timeout is allowed even when isModified would return false.
        return true;
    }

    /**
     * Wraps a single PaypalRecord; the session's paypal field holds a PaypalRecord directly rather
     * than this wrapper.
     */
    public static class PayPalPaymentMethod{
        public PaypalRecord record = null;
    }

    public static class CreditCardPaymentMethod {

        //Core Information
        public String cardNumber = null;
        /**
         * Both default to -1 until a month or year is entered; dumpRecord copies them unmasked.
         */
        public int expirationMonth = -1;
        public int expirationYear = -1;

        //Meta Information
        public String cardType = null;
        public String securityCode = null;

        //Billing Address
        public String zipCode = null;
        public String addressLine1 = null;
        public String country = null;
    }

    public static class VisaPaymentMethod {
        public String visaCardNumber = null;
        public String cardBrand = null;
        public String cardType = null;
        public String encKey = null;
        public String zipCode = null;
        public String callId = null;
        public String encPaymentData = null;
    }
}
