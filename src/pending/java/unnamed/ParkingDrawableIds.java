package unnamed;

/**
 * Each field holds an Android drawable resource id in the packed 0xPPTTEEEE form: package byte,
 * type byte, then a 16-bit entry index. For example, 2131230898 is 0x7F0800B2, which is package
 * 0x7F, type 0x08 and entry 0xB2 (178). Every id in this class shares the 0x7F08 prefix. Ids are
 * only meaningful to the resource table they were generated with, so never persist them or send
 * them elsewhere. Store the field name instead.
 */
public final class ParkingDrawableIds {

  /**
   * The fields are static but not final. Java therefore does not inline them as compile-time
   * constants, and callers read the current value when they run. Any assignment to one of these
   * fields changes every lookup that happens after it.
   */
  public static int add = 2131230898;

  public static int add_car = 2131230899;

  public static int add_credit_card = 2131230900;

  public static int add_user = 2131230901;

  /**
   * Names are in alphabetical order and values rise with them, but there are gaps. For example,
   * 2131230902 and 2131230903 fall between add_user and this field and are not listed here. Never
   * derive a neighbouring drawable by adding or subtracting 1 from an id.
   */
  public static int airport_717_parking_dark = 2131230904;

  /**
   * Themed assets come in _dark and _light pairs, and so far the light value is one more than the
   * dark value. Choose between them by name, not by offset, because the pairing breaks wherever a
   * suffix sorts in between. Compare airport_dark (2131230906) with airport_light (2131230911).
   */
  public static int airport_717_parking_light = 2131230905;

  /**
   * The generic airport_dark/airport_light pair sits apart from its branded variants, which carry
   * an infix such as _park_detroit_. Code that builds a name from a brand key needs the unbranded
   * form as a fallback for when no variant exists.
   */
  public static int airport_dark = 2131230906;

  public static int airport_fw_park_dark = 2131230907;

  public static int airport_fw_park_light = 2131230908;

  public static int airport_go_mobile_pgh_dark = 2131230909;

  public static int airport_go_mobile_pgh_light = 2131230910;

  public static int airport_light = 2131230911;

  public static int airport_meter_up_dark = 2131230912;

  public static int airport_meter_up_light = 2131230913;

  public static int airport_mke_park_dark = 2131230914;

  public static int airport_mke_park_light = 2131230915;

  public static int airport_park_915_dark = 2131230916;

  public static int airport_park_915_light = 2131230917;

  public static int airport_park_columbus_dark = 2131230918;

  public static int airport_park_columbus_light = 2131230919;

  public static int airport_park_detroit_dark = 2131230920;

  public static int airport_park_detroit_light = 2131230921;

  public static int airport_park_dsm_dark = 2131230922;

  public static int airport_park_dsm_light = 2131230923;

  public static int airport_park_houston_dark = 2131230924;

  public static int airport_park_houston_light = 2131230925;

  public static int airport_park_louie_dark = 2131230926;

  public static int airport_park_louie_light = 2131230927;

  public static int airport_park_maui_dark = 2131230928;

  public static int airport_park_maui_light = 2131230929;

  public static int airport_park_mobile_dark = 2131230930;

  public static int airport_park_mobile_light = 2131230931;

  /**
   * Directional icons are separate entries with no dark or light theme variant. The same asset is
   * used under both themes.
   */
  public static int arrow_down = 2131230934;

  public static int arrow_left = 2131230935;

  public static int arrow_right = 2131230936;

  public static int arrow_up = 2131230937;

  /**
   * b_2_b has no theme suffix, while each b_2_b_offer_* entry does. Splitting the name on "_" does
   * not give a clean prefix, because "2" and "b" are separate tokens.
   */
  public static int b_2_b = 2131230941;

  public static int b_2_b_offer_717_parking_dark = 2131230942;

  public static int b_2_b_offer_717_parking_light = 2131230943;

  public static int b_2_b_offer_dark = 2131230944;

  public static int b_2_b_offer_fw_park_dark = 2131230945;

  public static int b_2_b_offer_fw_park_light = 2131230946;

  public static int b_2_b_offer_go_mobile_pgh_dark = 2131230947;

  public static int b_2_b_offer_go_mobile_pgh_light = 2131230948;

  public static int b_2_b_offer_light = 2131230949;

  public static int b_2_b_offer_meter_up_dark = 2131230950;

  public static int b_2_b_offer_meter_up_light = 2131230951;

  public static int b_2_b_offer_mke_park_dark = 2131230952;

  public static int b_2_b_offer_mke_park_light = 2131230953;

  public static int b_2_b_offer_park_915_dark = 2131230954;

  public static int b_2_b_offer_park_915_light = 2131230955;

  public static int b_2_b_offer_park_columbus_dark = 2131230956;

  public static int b_2_b_offer_park_columbus_light = 2131230957;

  public static int b_2_b_offer_park_detroit_dark = 2131230958;

  public static int b_2_b_offer_park_detroit_light = 2131230959;

  public static int b_2_b_offer_park_dsm_dark = 2131230960;

  public static int b_2_b_offer_park_dsm_light = 2131230961;

  public static int b_2_b_offer_park_houston_dark = 2131230962;

  public static int b_2_b_offer_park_houston_light = 2131230963;

  public static int b_2_b_offer_park_louie_dark = 2131230964;

  public static int b_2_b_offer_park_louie_light = 2131230965;

  public static int b_2_b_offer_park_maui_dark = 2131230966;

  public static int b_2_b_offer_park_maui_light = 2131230967;

  public static int b_2_b_offer_park_mobile_dark = 2131230968;

  public static int b_2_b_offer_park_mobile_light = 2131230969;

  /**
   * Plain icon names such as barrier are distinct from the emotional_barrier_* illustrations
   * further down. The two families are not interchangeable.
   */
  public static int barrier = 2131230970;

  public static int calendar = 2131230998;

  public static int camera_parking = 2131230999;

  public static int camera_parking_filled = 2131231000;

  public static int car = 2131231001;

  public static int car_filled = 2131231002;

  public static int ccs_2_plug = 2131231003;

  public static int chademo_plug = 2131231004;

  public static int change = 2131231005;

  public static int charging_pin_dark = 2131231006;

  public static int charging_pin_light = 2131231007;

  public static int chatbot = 2131231008;

  public static int check = 2131231009;

  public static int check_circle = 2131231010;

  public static int chevron_down = 2131231011;

  public static int chevron_left = 2131231012;

  public static int chevron_right = 2131231013;

  public static int chevron_up = 2131231014;

  public static int close_circle = 2131231016;

  public static int close_large = 2131231017;

  public static int close_small = 2131231018;

  public static int coins = 2131231019;

  public static int configuration = 2131231061;

  public static int context_menu = 2131231062;

  public static int credit_card = 2131231063;

  public static int direct_debit = 2131231070;

  public static int directions = 2131231071;

  public static int discount = 2131231072;

  public static int discount_filled = 2131231073;

  public static int download = 2131231074;

  public static int electric_1 = 2131231075;

  public static int electric_1_filled = 2131231076;

  public static int electric_2 = 2131231077;

  /**
   * For the emotional_* family the theme comes before the brand suffix (…_dark_park_maui). For the
   * airport_* and b_2_b_offer_* families it comes last (…_park_maui_dark). A name builder must
   * follow the layout of the family it targets.
   */
  public static int emotional_add_car_positive_dark = 2131231078;

  public static int emotional_add_car_positive_dark_717_parking = 2131231079;

  public static int emotional_add_car_positive_dark_fw_park = 2131231080;

  public static int emotional_add_car_positive_dark_go_mobile_pgh = 2131231081;

  public static int emotional_add_car_positive_dark_meter_up = 2131231082;

  public static int emotional_add_car_positive_dark_mke_park = 2131231083;

  public static int emotional_add_car_positive_dark_park_915 = 2131231084;

  public static int emotional_add_car_positive_dark_park_columbus = 2131231085;

  public static int emotional_add_car_positive_dark_park_detroit = 2131231086;

  public static int emotional_add_car_positive_dark_park_dsm = 2131231087;

  public static int emotional_add_car_positive_dark_park_houston = 2131231088;

  public static int emotional_add_car_positive_dark_park_louie = 2131231089;

  public static int emotional_add_car_positive_dark_park_maui = 2131231090;

  public static int emotional_add_car_positive_dark_park_mobile = 2131231091;

  public static int emotional_add_car_positive_light = 2131231092;

  public static int emotional_add_car_positive_light_717_parking = 2131231093;

  public static int emotional_add_car_positive_light_fw_park = 2131231094;

  public static int emotional_add_car_positive_light_go_mobile_pgh = 2131231095;

  public static int emotional_add_car_positive_light_meter_up = 2131231096;

  public static int emotional_add_car_positive_light_mke_park = 2131231097;

  public static int emotional_add_car_positive_light_park_915 = 2131231098;

  public static int emotional_add_car_positive_light_park_columbus = 2131231099;

  public static int emotional_add_car_positive_light_park_detroit = 2131231100;

  public static int emotional_add_car_positive_light_park_dsm = 2131231101;

  public static int emotional_add_car_positive_light_park_houston = 2131231102;

  public static int emotional_add_car_positive_light_park_louie = 2131231103;

  public static int emotional_add_car_positive_light_park_maui = 2131231104;

  public static int emotional_add_car_positive_light_park_mobile = 2131231105;

  /**
   * The mop sets follow the same 14-per-theme block as add_car, starting right after it at
   * 2131231106.
   */
  public static int emotional_add_mop_positive_dark = 2131231106;

  public static int emotional_add_mop_positive_dark_717_parking = 2131231107;

  public static int emotional_add_mop_positive_dark_fw_park = 2131231108;

  public static int emotional_add_mop_positive_dark_go_mobile_pgh = 2131231109;

  public static int emotional_add_mop_positive_dark_meter_up = 2131231110;

  public static int emotional_add_mop_positive_dark_mke_park = 2131231111;

  public static int emotional_add_mop_positive_dark_park_915 = 2131231112;

  public static int emotional_add_mop_positive_dark_park_columbus = 2131231113;

  public static int emotional_add_mop_positive_dark_park_detroit = 2131231114;

  public static int emotional_add_mop_positive_dark_park_dsm = 2131231115;

  public static int emotional_add_mop_positive_dark_park_houston = 2131231116;

  public static int emotional_add_mop_positive_dark_park_louie = 2131231117;

  public static int emotional_add_mop_positive_dark_park_maui = 2131231118;

  public static int emotional_add_mop_positive_dark_park_mobile = 2131231119;

  public static int emotional_add_mop_positive_light = 2131231120;

  public static int emotional_add_mop_positive_light_717_parking = 2131231121;

  public static int emotional_add_mop_positive_light_fw_park = 2131231122;

  public static int emotional_add_mop_positive_light_go_mobile_pgh = 2131231123;

  public static int emotional_add_mop_positive_light_meter_up = 2131231124;

  public static int emotional_add_mop_positive_light_mke_park = 2131231125;

  public static int emotional_add_mop_positive_light_park_915 = 2131231126;

  public static int emotional_add_mop_positive_light_park_columbus = 2131231127;

  public static int emotional_add_mop_positive_light_park_detroit = 2131231128;

  public static int emotional_add_mop_positive_light_park_dsm = 2131231129;

  public static int emotional_add_mop_positive_light_park_houston = 2131231130;

  public static int emotional_add_mop_positive_light_park_louie = 2131231131;

  public static int emotional_add_mop_positive_light_park_maui = 2131231132;

  public static int emotional_add_mop_positive_light_park_mobile = 2131231133;

  public static int emotional_add_user_dark = 2131231134;

  public static int emotional_add_user_dark_717_parking = 2131231135;

  public static int emotional_add_user_dark_fw_park = 2131231136;

  public static int emotional_add_user_dark_go_mobile_pgh = 2131231137;

  public static int emotional_add_user_dark_meter_up = 2131231138;

  public static int emotional_add_user_dark_mke_park = 2131231139;

  public static int emotional_add_user_dark_park_915 = 2131231140;

  public static int emotional_add_user_dark_park_columbus = 2131231141;

  public static int emotional_add_user_dark_park_detroit = 2131231142;

  public static int emotional_add_user_dark_park_dsm = 2131231143;

  public static int emotional_add_user_dark_park_houston = 2131231144;

  public static int emotional_add_user_dark_park_louie = 2131231145;

  public static int emotional_add_user_dark_park_maui = 2131231146;

  public static int emotional_add_user_dark_park_mobile = 2131231147;

  public static int emotional_add_user_light = 2131231148;

  public static int emotional_add_user_light_717_parking = 2131231149;

  public static int emotional_add_user_light_fw_park = 2131231150;

  public static int emotional_add_user_light_go_mobile_pgh = 2131231151;

  public static int emotional_add_user_light_meter_up = 2131231152;

  public static int emotional_add_user_light_mke_park = 2131231153;

  public static int emotional_add_user_light_park_915 = 2131231154;

  public static int emotional_add_user_light_park_columbus = 2131231155;

  public static int emotional_add_user_light_park_detroit = 2131231156;

  public static int emotional_add_user_light_park_dsm = 2131231157;

  public static int emotional_add_user_light_park_houston = 2131231158;

  public static int emotional_add_user_light_park_louie = 2131231159;

  public static int emotional_add_user_light_park_maui = 2131231160;

  public static int emotional_add_user_light_park_mobile = 2131231161;

  public static int emotional_airport_dark = 2131231162;

  public static int emotional_airport_dark_717_parking = 2131231163;

  public static int emotional_airport_dark_fw_park = 2131231164;

  public static int emotional_airport_dark_go_mobile_pgh = 2131231165;

  public static int emotional_airport_dark_meter_up = 2131231166;

  public static int emotional_airport_dark_mke_park = 2131231167;

  public static int emotional_airport_dark_park_915 = 2131231168;

  public static int emotional_airport_dark_park_columbus = 2131231169;

  public static int emotional_airport_dark_park_detroit = 2131231170;

  public static int emotional_airport_dark_park_dsm = 2131231171;

  public static int emotional_airport_dark_park_houston = 2131231172;

  public static int emotional_airport_dark_park_louie = 2131231173;

  public static int emotional_airport_dark_park_maui = 2131231174;

  public static int emotional_airport_dark_park_mobile = 2131231175;

  public static int emotional_airport_light = 2131231176;

  public static int emotional_airport_light_717_parking = 2131231177;

  public static int emotional_airport_light_fw_park = 2131231178;

  public static int emotional_airport_light_go_mobile_pgh = 2131231179;

  public static int emotional_airport_light_meter_up = 2131231180;

  public static int emotional_airport_light_mke_park = 2131231181;

  public static int emotional_airport_light_park_915 = 2131231182;

  public static int emotional_airport_light_park_columbus = 2131231183;

  public static int emotional_airport_light_park_detroit = 2131231184;

  public static int emotional_airport_light_park_dsm = 2131231185;

  public static int emotional_airport_light_park_houston = 2131231186;

  public static int emotional_airport_light_park_louie = 2131231187;

  public static int emotional_airport_light_park_maui = 2131231188;

  public static int emotional_airport_light_park_mobile = 2131231189;

  public static int emotional_b_2_b_dark = 2131231190;

  public static int emotional_b_2_b_dark_717_parking = 2131231191;

  public static int emotional_b_2_b_dark_fw_park = 2131231192;

  public static int emotional_b_2_b_dark_go_mobile_pgh = 2131231193;

  public static int emotional_b_2_b_dark_meter_up = 2131231194;

  public static int emotional_b_2_b_dark_mke_park = 2131231195;

  public static int emotional_b_2_b_dark_park_915 = 2131231196;

  public static int emotional_b_2_b_dark_park_columbus = 2131231197;

  public static int emotional_b_2_b_dark_park_detroit = 2131231198;

  public static int emotional_b_2_b_dark_park_dsm = 2131231199;

  public static int emotional_b_2_b_dark_park_houston = 2131231200;

  public static int emotional_b_2_b_dark_park_louie = 2131231201;

  public static int emotional_b_2_b_dark_park_maui = 2131231202;

  public static int emotional_b_2_b_dark_park_mobile = 2131231203;

  public static int emotional_b_2_b_light = 2131231204;

  public static int emotional_b_2_b_light_717_parking = 2131231205;

  public static int emotional_b_2_b_light_fw_park = 2131231206;

  public static int emotional_b_2_b_light_go_mobile_pgh = 2131231207;

  public static int emotional_b_2_b_light_meter_up = 2131231208;

  public static int emotional_b_2_b_light_mke_park = 2131231209;

  public static int emotional_b_2_b_light_park_915 = 2131231210;

  public static int emotional_b_2_b_light_park_columbus = 2131231211;

  public static int emotional_b_2_b_light_park_detroit = 2131231212;

  public static int emotional_b_2_b_light_park_dsm = 2131231213;

  public static int emotional_b_2_b_light_park_houston = 2131231214;

  public static int emotional_b_2_b_light_park_louie = 2131231215;

  public static int emotional_b_2_b_light_park_maui = 2131231216;

  public static int emotional_b_2_b_light_park_mobile = 2131231217;

  /**
   * The personalized, premium and pro variants of emotional_b_2_b each repeat the full 28-entry
   * block. The tier name sits before the theme, as in emotional_b_2_b_pro_light_park_dsm.
   */
  public static int emotional_b_2_b_personalized_dark = 2131231218;

  public static int emotional_b_2_b_personalized_dark_717_parking = 2131231219;

  public static int emotional_b_2_b_personalized_dark_fw_park = 2131231220;

  public static int emotional_b_2_b_personalized_dark_go_mobile_pgh = 2131231221;

  public static int emotional_b_2_b_personalized_dark_meter_up = 2131231222;

  public static int emotional_b_2_b_personalized_dark_mke_park = 2131231223;

  public static int emotional_b_2_b_personalized_dark_park_915 = 2131231224;

  public static int emotional_b_2_b_personalized_dark_park_columbus = 2131231225;

  public static int emotional_b_2_b_personalized_dark_park_detroit = 2131231226;

  public static int emotional_b_2_b_personalized_dark_park_dsm = 2131231227;

  public static int emotional_b_2_b_personalized_dark_park_houston = 2131231228;

  public static int emotional_b_2_b_personalized_dark_park_louie = 2131231229;

  public static int emotional_b_2_b_personalized_dark_park_maui = 2131231230;

  public static int emotional_b_2_b_personalized_dark_park_mobile = 2131231231;

  public static int emotional_b_2_b_personalized_light = 2131231232;

  public static int emotional_b_2_b_personalized_light_717_parking = 2131231233;

  public static int emotional_b_2_b_personalized_light_fw_park = 2131231234;

  public static int emotional_b_2_b_personalized_light_go_mobile_pgh = 2131231235;

  public static int emotional_b_2_b_personalized_light_meter_up = 2131231236;

  public static int emotional_b_2_b_personalized_light_mke_park = 2131231237;

  public static int emotional_b_2_b_personalized_light_park_915 = 2131231238;

  public static int emotional_b_2_b_personalized_light_park_columbus = 2131231239;

  public static int emotional_b_2_b_personalized_light_park_detroit = 2131231240;

  public static int emotional_b_2_b_personalized_light_park_dsm = 2131231241;

  public static int emotional_b_2_b_personalized_light_park_houston = 2131231242;

  public static int emotional_b_2_b_personalized_light_park_louie = 2131231243;

  public static int emotional_b_2_b_personalized_light_park_maui = 2131231244;

  public static int emotional_b_2_b_personalized_light_park_mobile = 2131231245;

  public static int emotional_b_2_b_premium_dark = 2131231246;

  public static int emotional_b_2_b_premium_dark_717_parking = 2131231247;

  public static int emotional_b_2_b_premium_dark_fw_park = 2131231248;

  public static int emotional_b_2_b_premium_dark_go_mobile_pgh = 2131231249;

  public static int emotional_b_2_b_premium_dark_meter_up = 2131231250;

  public static int emotional_b_2_b_premium_dark_mke_park = 2131231251;

  public static int emotional_b_2_b_premium_dark_park_915 = 2131231252;

  public static int emotional_b_2_b_premium_dark_park_columbus = 2131231253;

  public static int emotional_b_2_b_premium_dark_park_detroit = 2131231254;

  public static int emotional_b_2_b_premium_dark_park_dsm = 2131231255;

  public static int emotional_b_2_b_premium_dark_park_houston = 2131231256;

  public static int emotional_b_2_b_premium_dark_park_louie = 2131231257;

  public static int emotional_b_2_b_premium_dark_park_maui = 2131231258;

  public static int emotional_b_2_b_premium_dark_park_mobile = 2131231259;

  public static int emotional_b_2_b_premium_light = 2131231260;

  public static int emotional_b_2_b_premium_light_717_parking = 2131231261;

  public static int emotional_b_2_b_premium_light_fw_park = 2131231262;

  public static int emotional_b_2_b_premium_light_go_mobile_pgh = 2131231263;

  public static int emotional_b_2_b_premium_light_meter_up = 2131231264;

  public static int emotional_b_2_b_premium_light_mke_park = 2131231265;

  public static int emotional_b_2_b_premium_light_park_915 = 2131231266;

  public static int emotional_b_2_b_premium_light_park_columbus = 2131231267;

  public static int emotional_b_2_b_premium_light_park_detroit = 2131231268;

  public static int emotional_b_2_b_premium_light_park_dsm = 2131231269;

  public static int emotional_b_2_b_premium_light_park_houston = 2131231270;

  public static int emotional_b_2_b_premium_light_park_louie = 2131231271;

  public static int emotional_b_2_b_premium_light_park_maui = 2131231272;

  public static int emotional_b_2_b_premium_light_park_mobile = 2131231273;

  public static int emotional_b_2_b_pro_dark = 2131231274;

  public static int emotional_b_2_b_pro_dark_717_parking = 2131231275;

  public static int emotional_b_2_b_pro_dark_fw_park = 2131231276;

  public static int emotional_b_2_b_pro_dark_go_mobile_pgh = 2131231277;

  public static int emotional_b_2_b_pro_dark_meter_up = 2131231278;

  public static int emotional_b_2_b_pro_dark_mke_park = 2131231279;

  public static int emotional_b_2_b_pro_dark_park_915 = 2131231280;

  public static int emotional_b_2_b_pro_dark_park_columbus = 2131231281;

  public static int emotional_b_2_b_pro_dark_park_detroit = 2131231282;

  public static int emotional_b_2_b_pro_dark_park_dsm = 2131231283;

  public static int emotional_b_2_b_pro_dark_park_houston = 2131231284;

  public static int emotional_b_2_b_pro_dark_park_louie = 2131231285;

  public static int emotional_b_2_b_pro_dark_park_maui = 2131231286;

  public static int emotional_b_2_b_pro_dark_park_mobile = 2131231287;

  public static int emotional_b_2_b_pro_light = 2131231288;

  public static int emotional_b_2_b_pro_light_717_parking = 2131231289;

  public static int emotional_b_2_b_pro_light_fw_park = 2131231290;

  public static int emotional_b_2_b_pro_light_go_mobile_pgh = 2131231291;

  public static int emotional_b_2_b_pro_light_meter_up = 2131231292;

  public static int emotional_b_2_b_pro_light_mke_park = 2131231293;

  public static int emotional_b_2_b_pro_light_park_915 = 2131231294;

  public static int emotional_b_2_b_pro_light_park_columbus = 2131231295;

  public static int emotional_b_2_b_pro_light_park_detroit = 2131231296;

  public static int emotional_b_2_b_pro_light_park_dsm = 2131231297;

  public static int emotional_b_2_b_pro_light_park_houston = 2131231298;

  public static int emotional_b_2_b_pro_light_park_louie = 2131231299;

  public static int emotional_b_2_b_pro_light_park_maui = 2131231300;

  public static int emotional_b_2_b_pro_light_park_mobile = 2131231301;

  public static int emotional_barrier_dark = 2131231302;

  public static int emotional_barrier_dark_717_parking = 2131231303;

  public static int emotional_barrier_dark_fw_park = 2131231304;

  public static int emotional_barrier_dark_go_mobile_pgh = 2131231305;

  public static int emotional_barrier_dark_meter_up = 2131231306;

  public static int emotional_barrier_dark_mke_park = 2131231307;

  public static int emotional_barrier_dark_park_915 = 2131231308;

  public static int emotional_barrier_dark_park_columbus = 2131231309;

  public static int emotional_barrier_dark_park_detroit = 2131231310;

  public static int emotional_barrier_dark_park_dsm = 2131231311;

  public static int emotional_barrier_dark_park_houston = 2131231312;

  public static int emotional_barrier_dark_park_louie = 2131231313;

  public static int emotional_barrier_dark_park_maui = 2131231314;

  public static int emotional_barrier_dark_park_mobile = 2131231315;

  /**
   * The emotional_barrier_light block ends at park_houston, so park_louie, park_maui and
   * park_mobile have no light barrier entry. Lookups for those names will find no field and must
   * fall back.
   */
  public static int emotional_barrier_light = 2131231316;

  public static int emotional_barrier_light_717_parking = 2131231317;

  public static int emotional_barrier_light_fw_park = 2131231318;

  public static int emotional_barrier_light_go_mobile_pgh = 2131231319;

  public static int emotional_barrier_light_meter_up = 2131231320;

  public static int emotional_barrier_light_mke_park = 2131231321;

  public static int emotional_barrier_light_park_915 = 2131231322;

  public static int emotional_barrier_light_park_columbus = 2131231323;

  public static int emotional_barrier_light_park_detroit = 2131231324;

  public static int emotional_barrier_light_park_dsm = 2131231325;

  /**
   * This is the last field, with the highest id (2131231326). Nothing after it continues the
   * emotional_barrier_light brand list.
   */
  public static int emotional_barrier_light_park_houston = 2131231326;

}
