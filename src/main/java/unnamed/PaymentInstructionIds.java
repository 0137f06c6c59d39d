/*
 * Integer view identifiers for a payment-instruction screen (buttons, separators, spacers, a
 * recycler view, an image and text views), read by field name.
 */
package unnamed;

public final class PaymentInstructionIds {
    /**
     * These fields are not final, so they are not compile-time constants: each reader loads the
     * current field value instead of a copy inlined when it was compiled.
     */
    public static int button_copyCode = 2131361951;
    public static int button_downloadPdf = 2131361952;
    public static int button_saveImage = 2131361958;
    public static int imageView_logo = 2131362329;
    public static int informationSeparator = 2131362341;
    public static int layout_buttons = 2131362373;
    public static int paymentReferenceSeparator = 2131362561;
    public static int paymentReferenceSeparator2 = 2131362562;
    public static int recyclerView_informationFields = 2131362597;
    public static int space_buttons = 2131362673;
    public static int space_informationFields = 2131362674;
    public static int textView_amount = 2131362762;
    public static int textView_description = 2131362765;
    public static int textView_download = 2131362766;
    public static int textView_informationLabel = 2131362773;
    public static int textView_informationValue = 2131362774;
    public static int textView_introduction = 2131362776;
    public static int textView_paymentReference = 2131362782;
    public static int textView_readInstructions = 2131362783;
    public static int textView_reference_code = 2131362784;
}
