/*
 * Table of drawable resource identifiers for payment screens: backgrounds, progress images,
 * general icons and per-provider payment icons. Many entries come in a light and a dark form. The
 * fields are static but not final, so every reader fetches the current value at runtime instead of
 * having it inlined as a compile-time constant.
 */
package unnamed;

public final class DrawableResources2 {
    /**
     * The two background drawables, one for an invoice hint input layout and one for a pay button.
     */
    public static int bg_hint_text_input_layout_afterpay_invoice = 2131230979;
    public static int bg_pay_with_after_pay_button = 2131230985;
    public static int circular_progress_bar = 2131231015;
    /**
     * General icons. Where a dark form exists it is a separate field with a _dark suffix, a
     * pattern used throughout the table.
     */
    public static int ic_change = 2131233559;
    public static int ic_checkmark_circle = 2131233569;
    public static int ic_creditcard = 2131233589;
    public static int ic_creditcard_dark = 2131233590;
    public static int ic_info_hand_leaf = 2131233668;
    public static int ic_method_unknown = 2131233713;
    public static int ic_next_arrow_1 = 2131233744;
    public static int ic_next_arrow_2 = 2131233745;
    /**
     * The ic_payment_ family is mostly light/dark pairs, but several providers have only a light
     * entry. Code that picks an icon by theme therefore cannot assume a _dark field exists for
     * every light one.
     */
    public static int ic_payment_adyen = 2131233772;
    public static int ic_payment_adyen_dark = 2131233773;
    public static int ic_payment_after_pay = 2131233774;
    public static int ic_payment_after_pay_dark = 2131233775;
    public static int ic_payment_amex = 2131233776;
    public static int ic_payment_amex_dark = 2131233777;
    public static int ic_payment_apple_pay = 2131233778;
    public static int ic_payment_apple_pay_dark = 2131233779;
    public static int ic_payment_braintree = 2131233780;
    public static int ic_payment_creditcard = 2131233781;
    public static int ic_payment_creditcard_dark = 2131233782;
    public static int ic_payment_dancard = 2131233783;
    public static int ic_payment_dancard_dark = 2131233784;
    /**
     * ic_payment_default has a dark form, while ic_payment_unknown and ic_method_unknown do not.
     */
    public static int ic_payment_default = 2131233785;
    public static int ic_payment_default_dark = 2131233786;
    public static int ic_payment_dinersclub = 2131233787;
    public static int ic_payment_google_pay = 2131233788;
    public static int ic_payment_google_pay_dark = 2131233789;
    public static int ic_payment_mastercard = 2131233790;
    public static int ic_payment_mastercard_dark = 2131233791;
    /**
     * The ic_payment_method_ family is a separate set of identifiers with no dark forms, even
     * where a provider also appears under ic_payment_.
     */
    public static int ic_payment_method_amex = 2131233793;
    public static int ic_payment_method_apple_pay = 2131233794;
    public static int ic_payment_method_billogram = 2131233795;
    public static int ic_payment_method_dankort = 2131233796;
    public static int ic_payment_method_diners_club = 2131233797;
    public static int ic_payment_method_discover = 2131233798;
    public static int ic_payment_method_google_pay = 2131233799;
    public static int ic_payment_method_jcb = 2131233800;
    public static int ic_payment_method_mastercard = 2131233801;
    public static int ic_payment_method_mobile_pay = 2131233802;
    public static int ic_payment_method_paypal = 2131233803;
    public static int ic_payment_method_riverty = 2131233804;
    public static int ic_payment_method_sepa = 2131233805;
    public static int ic_payment_method_strex = 2131233806;
    public static int ic_payment_method_swish = 2131233807;
    public static int ic_payment_method_vipps = 2131233808;
    public static int ic_payment_method_visa = 2131233809;
    public static int ic_payment_mobilepay = 2131233810;
    public static int ic_payment_mobilepay_dark = 2131233811;
    public static int ic_payment_nets = 2131233812;
    public static int ic_payment_paypal = 2131233813;
    public static int ic_payment_paypal_dark = 2131233814;
    public static int ic_payment_reg_flow = 2131233815;
    public static int ic_payment_riverty_full = 2131233816;
    public static int ic_payment_riverty_full_dark = 2131233817;
    public static int ic_payment_riverty_small = 2131233819;
    public static int ic_payment_riverty_small_dark = 2131233820;
    public static int ic_payment_strex = 2131233821;
    /**
     * ic_payment_strex_1 is a distinct resource from ic_payment_strex and its dark form.
     */
    public static int ic_payment_strex_1 = 2131233822;
    public static int ic_payment_strex_dark = 2131233823;
    public static int ic_payment_swish_small = 2131233824;
    public static int ic_payment_swish_small_dark = 2131233825;
    public static int ic_payment_unknown = 2131233826;
    public static int ic_payment_vipps = 2131233827;
    public static int ic_payment_vipps_dark = 2131233828;
    public static int ic_payment_visa = 2131233829;
    public static int ic_payment_visa_dark = 2131233830;
    /**
     * A progress image, kept apart from circular_progress_bar above.
     */
    public static int progress_bar_png_stage_2 = 2131234456;
}
