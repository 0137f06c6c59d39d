package unnamed;

/**
 * Twelve public static int constants prefixed enteremail_, with values that rise by one in
 * declaration order.
 */
public final class EnterEmailStrings {
   public static int enteremail_continue = 2131953913;
   public static int enteremail_description = 2131953914;
   public static int enteremail_description_alt = 2131953915;
   public static int enteremail_description_placeholder = 2131953916;
   public static int enteremail_header = 2131953917;
   public static int enteremail_hint = 2131953918;
   public static int enteremail_invalid_email = 2131953919;
   public static int enteremail_invalid_email_format = 2131953920;
   public static int enteremail_submit = 2131953921;
   public static int enteremail_title_placeholder = 2131953922;
   public static int enteremail_title_sign_in = 2131953923;
   public static int enteremail_title_sign_in_alt = 2131953924;

   /**
    * The fields are static, so this constructor sets nothing and instances hold no state.
    */
   public EnterEmailStrings() {
   }
}
