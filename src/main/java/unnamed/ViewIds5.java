/*
 * Public static integer view identifiers for an address form with country and state pickers,
 * manual entry fields, a payment-in-progress screen, and related buttons, images and labels; other
 * code reads them to look up views.
 */
package unnamed;

public final class ViewIds5 {
    /**
     * The fields are static but not final, so they are not compile-time constants: each use reads
     * the field, and any assignment elsewhere changes the value every reader sees.
     */
    public static int addressFormInput = 2131361867;
    public static int autoCompleteTextView_country = 2131361898;
    public static int autoCompleteTextView_state = 2131361899;
    public static int button_manualEntry = 2131361953;
    public static int button_paymentInProgress_cancel = 2131361955;
    public static int button_submitAddress = 2131361959;
    public static int divider = 2131362158;
    /**
     * Manual address inputs for apartment, city, house number, postal code, province or territory
     * and street; each has a text input layout field further down with the same suffix.
     */
    public static int editText_apartmentSuite = 2131362187;
    public static int editText_city = 2131362188;
    public static int editText_houseNumber = 2131362189;
    public static int editText_postalCode = 2131362190;
    public static int editText_provinceTerritory = 2131362191;
    public static int editText_street = 2131362192;
    public static int frameLayout_buttonContainer = 2131362274;
    public static int frameLayout_componentContainer = 2131362275;
    public static int imageView_brandLogo = 2131362326;
    public static int imageView_logo = 2131362329;
    public static int linearLayout_formContainer = 2131362391;
    public static int payButton = 2131362557;
    public static int progressBar = 2131362585;
    public static int progressBar_paymentInProgress = 2131362586;
    /**
     * The lookup options list sits beside the lookup query layout below, which has no matching
     * edit text field in this class.
     */
    public static int recyclerView_addressLookupOptions = 2131362596;
    /**
     * Country and state have layouts here, but their inputs are the autocomplete fields above, not
     * edit text fields.
     */
    public static int textInputLayout_addressLookupQuerySearch = 2131362746;
    public static int textInputLayout_apartmentSuite = 2131362747;
    public static int textInputLayout_city = 2131362748;
    public static int textInputLayout_country = 2131362749;
    public static int textInputLayout_houseNumber = 2131362750;
    public static int textInputLayout_postalCode = 2131362751;
    public static int textInputLayout_provinceTerritory = 2131362752;
    public static int textInputLayout_state = 2131362753;
    public static int textInputLayout_street = 2131362754;
    public static int textView = 2131362759;
    public static int textView_addressDescription = 2131362760;
    public static int textView_addressHeader = 2131362761;
    public static int textView_country = 2131362763;
    public static int textView_countryCode = 2131362764;
    public static int textView_error = 2131362767;
    public static int textView_header = 2131362768;
    public static int textView_initialDisclaimer = 2131362775;
    public static int textView_manualEntryError = 2131362777;
    public static int textView_manualEntryInitial = 2131362778;
    /**
     * The payment-in-progress title, description, progress bar and cancel button share one prefix;
     * the plain textView, divider and progressBar ids are separate views.
     */
    public static int textView_paymentInProgress_description = 2131362780;
    public static int textView_paymentInProgress_title = 2131362781;
    public static int textView_title = 2131362786;
}
