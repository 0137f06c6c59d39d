/*
 * Holds a flat table of public static int fields, each binding a name to one fixed integer, with
 * no methods, so callers simply read a field by name. The values strictly increase in declaration
 * order, which follows name order, but the sequence has gaps, so no id can be computed from a
 * neighbouring one in general. Most of the table is one unbroken run of 85 emotional_ concepts of
 * 28 ids each: a dark set and a light set of 14 names, an unsuffixed name then 13 suffixed ones.
 * The smaller families outside that run put the suffix before the dark or light word instead.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed; no constructor is declared, so the compiler supplies
 * the default public one, and because every member is static an instance would carry no state of
 * its own.
 */
public final class ParkingDrawableIds {

  /**
   * None of these fields is final, so each is a plain static variable: a write anywhere changes
   * what every later read sees, and the values are not constant expressions, so they cannot be
   * used as switch case labels or annotation arguments. The table starts here at 2131230898.
   */
  public static int add = 2131230898;

  /**
   * Values are consecutive from here through add_user: 2131230898, 2131230899, 2131230900,
   * 2131230901.
   */
  public static int add_car = 2131230899;

  public static int add_credit_card = 2131230900;

  /**
   * After this value, 2131230901, the next field starts at 2131230904, so two integers in between
   * belong to no field here.
   */
  public static int add_user = 2131230901;

  /**
   * Start of the airport_ family, 28 ids from 2131230904 to 2131230931 with the suffix placed
   * before _dark or _light. Because names sort by character, the unsuffixed airport_dark
   * (2131230906) and airport_light (2131230911) sit between suffixed names and are five apart,
   * while each suffixed name has its light partner at the very next value, as here 2131230904 and
   * 2131230905.
   */
  public static int airport_717_parking_dark = 2131230904;

  public static int airport_717_parking_light = 2131230905;

  /**
   * The unsuffixed dark name is the third id of the family, start + 2: 2131230904 + 2 =
   * 2131230906.
   */
  public static int airport_dark = 2131230906;

  public static int airport_fw_park_dark = 2131230907;

  public static int airport_fw_park_light = 2131230908;

  public static int airport_go_mobile_pgh_dark = 2131230909;

  public static int airport_go_mobile_pgh_light = 2131230910;

  /**
   * The unsuffixed light name lands at start + 7 = 2131230911, after three suffixed dark/light
   * pairs, not right after airport_dark.
   */
  public static int airport_light = 2131230911;

  public static int airport_meter_up_dark = 2131230912;

  public static int airport_meter_up_light = 2131230913;

  public static int airport_mke_park_dark = 2131230914;

  public static int airport_mke_park_light = 2131230915;

  /**
   * From this pair on, every suffixed dark name sits at an even offset from the family start and
   * its light partner at the following odd one, e.g. 2131230916 = start + 12 and 2131230917 =
   * start + 13.
   */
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

  /**
   * Last id of the airport_ family, start + 27 = 2131230931; the next field jumps to 2131230934.
   */
  public static int airport_park_mobile_light = 2131230931;

  /**
   * The four arrow_ names take 2131230934 to 2131230937 in name order, so down precedes left,
   * right and up.
   */
  public static int arrow_down = 2131230934;

  public static int arrow_left = 2131230935;

  public static int arrow_right = 2131230936;

  public static int arrow_up = 2131230937;

  /**
   * b_2_b takes 2131230941, three values after arrow_up at 2131230937, and is a single name with
   * no dark or light variant.
   */
  public static int b_2_b = 2131230941;

  /**
   * Start of the b_2_b_offer_ family, laid out exactly like the airport_ family: 28 ids from
   * 2131230942 to 2131230969, and each member is 38 above its airport_ counterpart, e.g.
   * 2131230904 + 38 = 2131230942.
   */
  public static int b_2_b_offer_717_parking_dark = 2131230942;

  public static int b_2_b_offer_717_parking_light = 2131230943;

  /**
   * Unsuffixed dark offer name at start + 2 = 2131230944, matching the position of airport_dark.
   */
  public static int b_2_b_offer_dark = 2131230944;

  public static int b_2_b_offer_fw_park_dark = 2131230945;

  public static int b_2_b_offer_fw_park_light = 2131230946;

  public static int b_2_b_offer_go_mobile_pgh_dark = 2131230947;

  public static int b_2_b_offer_go_mobile_pgh_light = 2131230948;

  /**
   * Unsuffixed light offer name at start + 7 = 2131230949.
   */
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

  /**
   * Last id of the b_2_b_offer_ family, start + 27 = 2131230969; barrier follows directly at
   * 2131230970 with no gap.
   */
  public static int b_2_b_offer_park_mobile_light = 2131230969;

  public static int barrier = 2131230970;

  /**
   * calendar is 2131230998, 28 above barrier at 2131230970, so the 27 integers between them belong
   * to no field here.
   */
  public static int calendar = 2131230998;

  /**
   * Each plain name here is followed by a _filled name one value higher: 2131230999 and
   * 2131231000, then car 2131231001 and car_filled 2131231002.
   */
  public static int camera_parking = 2131230999;

  public static int camera_parking_filled = 2131231000;

  public static int car = 2131231001;

  public static int car_filled = 2131231002;

  /**
   * The two plug names are consecutive, 2131231003 and 2131231004.
   */
  public static int ccs_2_plug = 2131231003;

  public static int chademo_plug = 2131231004;

  public static int change = 2131231005;

  /**
   * This dark/light pair has no suffix variants, unlike the families above: 2131231006 and
   * 2131231007 only.
   */
  public static int charging_pin_dark = 2131231006;

  public static int charging_pin_light = 2131231007;

  public static int chatbot = 2131231008;

  /**
   * check and check_circle take 2131231009 and 2131231010; the four chevron_ names then run
   * 2131231011 to 2131231014.
   */
  public static int check = 2131231009;

  public static int check_circle = 2131231010;

  public static int chevron_down = 2131231011;

  public static int chevron_left = 2131231012;

  public static int chevron_right = 2131231013;

  public static int chevron_up = 2131231014;

  /**
   * close_circle is 2131231016, so the value 2131231015 after chevron_up is skipped.
   */
  public static int close_circle = 2131231016;

  public static int close_large = 2131231017;

  public static int close_small = 2131231018;

  /**
   * coins is 2131231019; the next field, configuration, is 2131231061, leaving a gap of 41.
   */
  public static int coins = 2131231019;

  public static int configuration = 2131231061;

  public static int context_menu = 2131231062;

  /**
   * credit_card is 2131231063 and direct_debit 2131231070, six skipped values apart.
   */
  public static int credit_card = 2131231063;

  public static int direct_debit = 2131231070;

  public static int directions = 2131231071;

  /**
   * discount and discount_filled follow the plain-then-filled rule: 2131231072 and 2131231073.
   */
  public static int discount = 2131231072;

  public static int discount_filled = 2131231073;

  public static int download = 2131231074;

  /**
   * electric_1, electric_1_filled and electric_2 are 2131231075 to 2131231077; the emotional_ run
   * starts at the very next value.
   */
  public static int electric_1 = 2131231075;

  public static int electric_1_filled = 2131231076;

  public static int electric_2 = 2131231077;

  /**
   * Start of the emotional_ run: 85 concepts of 28 ids each, 2131231078 to 2131233457 with no gap.
   * Concept k starts at 2131231078 + 28 × (k − 1); within it, the unsuffixed dark name is at
   * offset 0, its 13 suffixed dark names at 1 to 13, then the light names repeat that order at 14
   * to 27. Here, unlike airport_, the suffix follows _dark or _light. Concept 1 spans 2131231078
   * to 2131231105.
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

  /**
   * Light set of concept 1 starts at 2131231078 + 14 = 2131231092; a name's light form is always
   * 14 above its dark form inside a concept, e.g. 2131231079 + 14 = 2131231093.
   */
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
   * Concept 2 starts at 2131231078 + 28 = 2131231106; dark ids 2131231106 to 2131231119.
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

  /**
   * Light set of concept 2 at 2131231120; the last suffixed light name is 2131231120 + 13 =
   * 2131231133.
   */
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

  /**
   * Concept 3 starts at 2131231078 + 56 = 2131231134, dark ids through 2131231147.
   */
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

  /**
   * Light set of concept 3 runs 2131231148 to 2131231161.
   */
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

  /**
   * Concept 4 starts at 2131231078 + 84 = 2131231162; despite the shared word, these ids are
   * unrelated to the airport_ family near the top, which starts at 2131230904.
   */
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

  /**
   * Light set of concept 4 runs 2131231176 to 2131231189.
   */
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

  /**
   * Concept 5 starts at 2131231078 + 112 = 2131231190. Names starting with emotional_b_2_b_ also
   * match concepts 6 to 8 below, so a prefix match on that string would span four concepts.
   */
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

  /**
   * Light set of concept 5 runs 2131231204 to 2131231217; the unsuffixed light name 2131231204 is
   * 14 above emotional_b_2_b_dark at 2131231190.
   */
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
   * Concept 6 starts at 2131231078 + 140 = 2131231218, dark ids through 2131231231.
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

  /**
   * Light set of concept 6 runs 2131231232 to 2131231245.
   */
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

  /**
   * Concept 7 starts at 2131231078 + 168 = 2131231246; its last dark name is 2131231259.
   */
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

  /**
   * Light set of concept 7 begins at 2131231260 and ends at 2131231273.
   */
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

  /**
   * Concept 8 starts at 2131231078 + 196 = 2131231274, the last of the four emotional_b_2_b_
   * concepts.
   */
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

  /**
   * Light set of concept 8 runs 2131231288 to 2131231301.
   */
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

  /**
   * Concept 9 starts at 2131231078 + 224 = 2131231302; this is a separate id from the plain
   * barrier name at 2131230970.
   */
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
   * Light set of concept 9 runs 2131231316 to 2131231329; the indentation of the source lines
   * changes inside this set with no effect on the values.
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

  public static int emotional_barrier_light_park_houston = 2131231326;

    public static int emotional_barrier_light_park_louie = 2131231327;

    public static int emotional_barrier_light_park_maui = 2131231328;

    public static int emotional_barrier_light_park_mobile = 2131231329;

    /**
     * Concept 10 starts at 2131231078 + 252 = 2131231330; emotional_camera_ also prefixes concept
     * 11.
     */
    public static int emotional_camera_parking_dark = 2131231330;

    public static int emotional_camera_parking_dark_717_parking = 2131231331;

    public static int emotional_camera_parking_dark_fw_park = 2131231332;

    public static int emotional_camera_parking_dark_go_mobile_pgh = 2131231333;

    public static int emotional_camera_parking_dark_meter_up = 2131231334;

    public static int emotional_camera_parking_dark_mke_park = 2131231335;

    public static int emotional_camera_parking_dark_park_915 = 2131231336;

    public static int emotional_camera_parking_dark_park_columbus = 2131231337;

    public static int emotional_camera_parking_dark_park_detroit = 2131231338;

    public static int emotional_camera_parking_dark_park_dsm = 2131231339;

    public static int emotional_camera_parking_dark_park_houston = 2131231340;

    public static int emotional_camera_parking_dark_park_louie = 2131231341;

    public static int emotional_camera_parking_dark_park_maui = 2131231342;

    public static int emotional_camera_parking_dark_park_mobile = 2131231343;

    /**
     * Light set of concept 10 runs 2131231344 to 2131231357.
     */
    public static int emotional_camera_parking_light = 2131231344;

    public static int emotional_camera_parking_light_717_parking = 2131231345;

    public static int emotional_camera_parking_light_fw_park = 2131231346;

    public static int emotional_camera_parking_light_go_mobile_pgh = 2131231347;

    public static int emotional_camera_parking_light_meter_up = 2131231348;

    public static int emotional_camera_parking_light_mke_park = 2131231349;

    public static int emotional_camera_parking_light_park_915 = 2131231350;

    public static int emotional_camera_parking_light_park_columbus = 2131231351;

    public static int emotional_camera_parking_light_park_detroit = 2131231352;

    public static int emotional_camera_parking_light_park_dsm = 2131231353;

    public static int emotional_camera_parking_light_park_houston = 2131231354;

    public static int emotional_camera_parking_light_park_louie = 2131231355;

    public static int emotional_camera_parking_light_park_maui = 2131231356;

    public static int emotional_camera_parking_light_park_mobile = 2131231357;

    /**
     * Concept 11 starts at 2131231078 + 280 = 2131231358, dark ids through 2131231371.
     */
    public static int emotional_camera_photo_dark = 2131231358;

    public static int emotional_camera_photo_dark_717_parking = 2131231359;

    public static int emotional_camera_photo_dark_fw_park = 2131231360;

    public static int emotional_camera_photo_dark_go_mobile_pgh = 2131231361;

    public static int emotional_camera_photo_dark_meter_up = 2131231362;

    public static int emotional_camera_photo_dark_mke_park = 2131231363;

    public static int emotional_camera_photo_dark_park_915 = 2131231364;

    public static int emotional_camera_photo_dark_park_columbus = 2131231365;

    public static int emotional_camera_photo_dark_park_detroit = 2131231366;

    public static int emotional_camera_photo_dark_park_dsm = 2131231367;

    public static int emotional_camera_photo_dark_park_houston = 2131231368;

    public static int emotional_camera_photo_dark_park_louie = 2131231369;

    public static int emotional_camera_photo_dark_park_maui = 2131231370;

    public static int emotional_camera_photo_dark_park_mobile = 2131231371;

    /**
     * Light set of concept 11 runs 2131231372 to 2131231385.
     */
    public static int emotional_camera_photo_light = 2131231372;

    public static int emotional_camera_photo_light_717_parking = 2131231373;

    public static int emotional_camera_photo_light_fw_park = 2131231374;

    public static int emotional_camera_photo_light_go_mobile_pgh = 2131231375;

    public static int emotional_camera_photo_light_meter_up = 2131231376;

    public static int emotional_camera_photo_light_mke_park = 2131231377;

    public static int emotional_camera_photo_light_park_915 = 2131231378;

    public static int emotional_camera_photo_light_park_columbus = 2131231379;

    public static int emotional_camera_photo_light_park_detroit = 2131231380;

    public static int emotional_camera_photo_light_park_dsm = 2131231381;

    public static int emotional_camera_photo_light_park_houston = 2131231382;

    public static int emotional_camera_photo_light_park_louie = 2131231383;

    public static int emotional_camera_photo_light_park_maui = 2131231384;

    public static int emotional_camera_photo_light_park_mobile = 2131231385;

    /**
     * Concept 12 starts at 2131231078 + 308 = 2131231386.
     */
    public static int emotional_check_box_dark = 2131231386;

    public static int emotional_check_box_dark_717_parking = 2131231387;

    public static int emotional_check_box_dark_fw_park = 2131231388;

    public static int emotional_check_box_dark_go_mobile_pgh = 2131231389;

    public static int emotional_check_box_dark_meter_up = 2131231390;

    public static int emotional_check_box_dark_mke_park = 2131231391;

    public static int emotional_check_box_dark_park_915 = 2131231392;

    public static int emotional_check_box_dark_park_columbus = 2131231393;

    public static int emotional_check_box_dark_park_detroit = 2131231394;

    public static int emotional_check_box_dark_park_dsm = 2131231395;

    public static int emotional_check_box_dark_park_houston = 2131231396;

    public static int emotional_check_box_dark_park_louie = 2131231397;

    public static int emotional_check_box_dark_park_maui = 2131231398;

    public static int emotional_check_box_dark_park_mobile = 2131231399;

    /**
     * Light set of concept 12 runs 2131231400 to 2131231413.
     */
    public static int emotional_check_box_light = 2131231400;

    public static int emotional_check_box_light_717_parking = 2131231401;

    public static int emotional_check_box_light_fw_park = 2131231402;

    public static int emotional_check_box_light_go_mobile_pgh = 2131231403;

    public static int emotional_check_box_light_meter_up = 2131231404;

    public static int emotional_check_box_light_mke_park = 2131231405;

    public static int emotional_check_box_light_park_915 = 2131231406;

    public static int emotional_check_box_light_park_columbus = 2131231407;

    public static int emotional_check_box_light_park_detroit = 2131231408;

    public static int emotional_check_box_light_park_dsm = 2131231409;

    public static int emotional_check_box_light_park_houston = 2131231410;

    public static int emotional_check_box_light_park_louie = 2131231411;

    public static int emotional_check_box_light_park_maui = 2131231412;

    public static int emotional_check_box_light_park_mobile = 2131231413;

    /**
     * Concept 13 starts at 2131231078 + 336 = 2131231414; dark ids end at 2131231427.
     */
    public static int emotional_city_dark = 2131231414;

    public static int emotional_city_dark_717_parking = 2131231415;

    public static int emotional_city_dark_fw_park = 2131231416;

    public static int emotional_city_dark_go_mobile_pgh = 2131231417;

    public static int emotional_city_dark_meter_up = 2131231418;

    public static int emotional_city_dark_mke_park = 2131231419;

    public static int emotional_city_dark_park_915 = 2131231420;

    public static int emotional_city_dark_park_columbus = 2131231421;

    public static int emotional_city_dark_park_detroit = 2131231422;

    public static int emotional_city_dark_park_dsm = 2131231423;

    public static int emotional_city_dark_park_houston = 2131231424;

    public static int emotional_city_dark_park_louie = 2131231425;

    public static int emotional_city_dark_park_maui = 2131231426;

    public static int emotional_city_dark_park_mobile = 2131231427;

    /**
     * Light set of concept 13 runs 2131231428 to 2131231441.
     */
    public static int emotional_city_light = 2131231428;

    public static int emotional_city_light_717_parking = 2131231429;

    public static int emotional_city_light_fw_park = 2131231430;

    public static int emotional_city_light_go_mobile_pgh = 2131231431;

    public static int emotional_city_light_meter_up = 2131231432;

    public static int emotional_city_light_mke_park = 2131231433;

    public static int emotional_city_light_park_915 = 2131231434;

    public static int emotional_city_light_park_columbus = 2131231435;

    public static int emotional_city_light_park_detroit = 2131231436;

    public static int emotional_city_light_park_dsm = 2131231437;

    public static int emotional_city_light_park_houston = 2131231438;

    public static int emotional_city_light_park_louie = 2131231439;

    public static int emotional_city_light_park_maui = 2131231440;

    public static int emotional_city_light_park_mobile = 2131231441;

    /**
     * Concept 14 starts at 2131231078 + 364 = 2131231442.
     */
    public static int emotional_compatibility_dark = 2131231442;

    public static int emotional_compatibility_dark_717_parking = 2131231443;

    public static int emotional_compatibility_dark_fw_park = 2131231444;

    public static int emotional_compatibility_dark_go_mobile_pgh = 2131231445;

    public static int emotional_compatibility_dark_meter_up = 2131231446;

    public static int emotional_compatibility_dark_mke_park = 2131231447;

    public static int emotional_compatibility_dark_park_915 = 2131231448;

    public static int emotional_compatibility_dark_park_columbus = 2131231449;

    public static int emotional_compatibility_dark_park_detroit = 2131231450;

    public static int emotional_compatibility_dark_park_dsm = 2131231451;

    public static int emotional_compatibility_dark_park_houston = 2131231452;

    public static int emotional_compatibility_dark_park_louie = 2131231453;

    public static int emotional_compatibility_dark_park_maui = 2131231454;

    public static int emotional_compatibility_dark_park_mobile = 2131231455;

    /**
     * Light set of concept 14 runs 2131231456 to 2131231469.
     */
    public static int emotional_compatibility_light = 2131231456;

    public static int emotional_compatibility_light_717_parking = 2131231457;

    public static int emotional_compatibility_light_fw_park = 2131231458;

    public static int emotional_compatibility_light_go_mobile_pgh = 2131231459;

    public static int emotional_compatibility_light_meter_up = 2131231460;

    public static int emotional_compatibility_light_mke_park = 2131231461;

    public static int emotional_compatibility_light_park_915 = 2131231462;

    public static int emotional_compatibility_light_park_columbus = 2131231463;

    public static int emotional_compatibility_light_park_detroit = 2131231464;

    public static int emotional_compatibility_light_park_dsm = 2131231465;

    public static int emotional_compatibility_light_park_houston = 2131231466;

    public static int emotional_compatibility_light_park_louie = 2131231467;

    public static int emotional_compatibility_light_park_maui = 2131231468;

    public static int emotional_compatibility_light_park_mobile = 2131231469;

    /**
     * Concept 15 starts at 2131231078 + 392 = 2131231470; the dark name with the seventh suffix,
     * for instance, sits at 2131231470 + 7 = 2131231477.
     */
    public static int emotional_coverage_worldwide_dark = 2131231470;

    public static int emotional_coverage_worldwide_dark_717_parking = 2131231471;

    public static int emotional_coverage_worldwide_dark_fw_park = 2131231472;

    public static int emotional_coverage_worldwide_dark_go_mobile_pgh = 2131231473;

    public static int emotional_coverage_worldwide_dark_meter_up = 2131231474;

    public static int emotional_coverage_worldwide_dark_mke_park = 2131231475;

    public static int emotional_coverage_worldwide_dark_park_915 = 2131231476;

    public static int emotional_coverage_worldwide_dark_park_columbus = 2131231477;

    public static int emotional_coverage_worldwide_dark_park_detroit = 2131231478;

    public static int emotional_coverage_worldwide_dark_park_dsm = 2131231479;

    public static int emotional_coverage_worldwide_dark_park_houston = 2131231480;

    public static int emotional_coverage_worldwide_dark_park_louie = 2131231481;

    public static int emotional_coverage_worldwide_dark_park_maui = 2131231482;

    public static int emotional_coverage_worldwide_dark_park_mobile = 2131231483;

    /**
     * Light set of concept 15 runs 2131231484 to 2131231497.
     */
    public static int emotional_coverage_worldwide_light = 2131231484;

    public static int emotional_coverage_worldwide_light_717_parking = 2131231485;

    public static int emotional_coverage_worldwide_light_fw_park = 2131231486;

    public static int emotional_coverage_worldwide_light_go_mobile_pgh = 2131231487;

    public static int emotional_coverage_worldwide_light_meter_up = 2131231488;

    public static int emotional_coverage_worldwide_light_mke_park = 2131231489;

    public static int emotional_coverage_worldwide_light_park_915 = 2131231490;

    public static int emotional_coverage_worldwide_light_park_columbus = 2131231491;

    public static int emotional_coverage_worldwide_light_park_detroit = 2131231492;

    public static int emotional_coverage_worldwide_light_park_dsm = 2131231493;

    public static int emotional_coverage_worldwide_light_park_houston = 2131231494;

    public static int emotional_coverage_worldwide_light_park_louie = 2131231495;

    public static int emotional_coverage_worldwide_light_park_maui = 2131231496;

    public static int emotional_coverage_worldwide_light_park_mobile = 2131231497;

    /**
     * Concept 16 starts at 2131231078 + 420 = 2131231498; emotional_customer_ prefixes this
     * concept and the next two.
     */
    public static int emotional_customer_base_dark = 2131231498;

    public static int emotional_customer_base_dark_717_parking = 2131231499;

    public static int emotional_customer_base_dark_fw_park = 2131231500;

    public static int emotional_customer_base_dark_go_mobile_pgh = 2131231501;

    public static int emotional_customer_base_dark_meter_up = 2131231502;

    public static int emotional_customer_base_dark_mke_park = 2131231503;

    public static int emotional_customer_base_dark_park_915 = 2131231504;

    public static int emotional_customer_base_dark_park_columbus = 2131231505;

    public static int emotional_customer_base_dark_park_detroit = 2131231506;

    public static int emotional_customer_base_dark_park_dsm = 2131231507;

    public static int emotional_customer_base_dark_park_houston = 2131231508;

    public static int emotional_customer_base_dark_park_louie = 2131231509;

    public static int emotional_customer_base_dark_park_maui = 2131231510;

    public static int emotional_customer_base_dark_park_mobile = 2131231511;

    /**
     * Light set of concept 16 runs 2131231512 to 2131231525.
     */
    public static int emotional_customer_base_light = 2131231512;

    public static int emotional_customer_base_light_717_parking = 2131231513;

    public static int emotional_customer_base_light_fw_park = 2131231514;

    public static int emotional_customer_base_light_go_mobile_pgh = 2131231515;

    public static int emotional_customer_base_light_meter_up = 2131231516;

    public static int emotional_customer_base_light_mke_park = 2131231517;

    public static int emotional_customer_base_light_park_915 = 2131231518;

    public static int emotional_customer_base_light_park_columbus = 2131231519;

    public static int emotional_customer_base_light_park_detroit = 2131231520;

    public static int emotional_customer_base_light_park_dsm = 2131231521;

    public static int emotional_customer_base_light_park_houston = 2131231522;

    public static int emotional_customer_base_light_park_louie = 2131231523;

    public static int emotional_customer_base_light_park_maui = 2131231524;

    public static int emotional_customer_base_light_park_mobile = 2131231525;

    /**
     * Concept 17 starts at 2131231078 + 448 = 2131231526.
     */
    public static int emotional_customer_care_dark = 2131231526;

    public static int emotional_customer_care_dark_717_parking = 2131231527;

    public static int emotional_customer_care_dark_fw_park = 2131231528;

    public static int emotional_customer_care_dark_go_mobile_pgh = 2131231529;

    public static int emotional_customer_care_dark_meter_up = 2131231530;

    public static int emotional_customer_care_dark_mke_park = 2131231531;

    public static int emotional_customer_care_dark_park_915 = 2131231532;

    public static int emotional_customer_care_dark_park_columbus = 2131231533;

    public static int emotional_customer_care_dark_park_detroit = 2131231534;

    public static int emotional_customer_care_dark_park_dsm = 2131231535;

    public static int emotional_customer_care_dark_park_houston = 2131231536;

    public static int emotional_customer_care_dark_park_louie = 2131231537;

    public static int emotional_customer_care_dark_park_maui = 2131231538;

    public static int emotional_customer_care_dark_park_mobile = 2131231539;

    /**
     * Light set of concept 17 runs 2131231540 to 2131231553.
     */
    public static int emotional_customer_care_light = 2131231540;

    public static int emotional_customer_care_light_717_parking = 2131231541;

    public static int emotional_customer_care_light_fw_park = 2131231542;

    public static int emotional_customer_care_light_go_mobile_pgh = 2131231543;

    public static int emotional_customer_care_light_meter_up = 2131231544;

    public static int emotional_customer_care_light_mke_park = 2131231545;

    public static int emotional_customer_care_light_park_915 = 2131231546;

    public static int emotional_customer_care_light_park_columbus = 2131231547;

    public static int emotional_customer_care_light_park_detroit = 2131231548;

    public static int emotional_customer_care_light_park_dsm = 2131231549;

    public static int emotional_customer_care_light_park_houston = 2131231550;

    public static int emotional_customer_care_light_park_louie = 2131231551;

    public static int emotional_customer_care_light_park_maui = 2131231552;

    public static int emotional_customer_care_light_park_mobile = 2131231553;

    /**
     * Concept 18 starts at 2131231078 + 476 = 2131231554, the last emotional_customer_ concept.
     */
    public static int emotional_customer_satisfaction_dark = 2131231554;

    public static int emotional_customer_satisfaction_dark_717_parking = 2131231555;

    public static int emotional_customer_satisfaction_dark_fw_park = 2131231556;

    public static int emotional_customer_satisfaction_dark_go_mobile_pgh = 2131231557;

    public static int emotional_customer_satisfaction_dark_meter_up = 2131231558;

    public static int emotional_customer_satisfaction_dark_mke_park = 2131231559;

    public static int emotional_customer_satisfaction_dark_park_915 = 2131231560;

    public static int emotional_customer_satisfaction_dark_park_columbus = 2131231561;

    public static int emotional_customer_satisfaction_dark_park_detroit = 2131231562;

    public static int emotional_customer_satisfaction_dark_park_dsm = 2131231563;

    public static int emotional_customer_satisfaction_dark_park_houston = 2131231564;

    public static int emotional_customer_satisfaction_dark_park_louie = 2131231565;

    public static int emotional_customer_satisfaction_dark_park_maui = 2131231566;

    public static int emotional_customer_satisfaction_dark_park_mobile = 2131231567;

    /**
     * Light set of concept 18 runs 2131231568 to 2131231581.
     */
    public static int emotional_customer_satisfaction_light = 2131231568;

    public static int emotional_customer_satisfaction_light_717_parking = 2131231569;

    public static int emotional_customer_satisfaction_light_fw_park = 2131231570;

    public static int emotional_customer_satisfaction_light_go_mobile_pgh = 2131231571;

    public static int emotional_customer_satisfaction_light_meter_up = 2131231572;

    public static int emotional_customer_satisfaction_light_mke_park = 2131231573;

    public static int emotional_customer_satisfaction_light_park_915 = 2131231574;

    public static int emotional_customer_satisfaction_light_park_columbus = 2131231575;

    public static int emotional_customer_satisfaction_light_park_detroit = 2131231576;

    public static int emotional_customer_satisfaction_light_park_dsm = 2131231577;

    public static int emotional_customer_satisfaction_light_park_houston = 2131231578;

    public static int emotional_customer_satisfaction_light_park_louie = 2131231579;

    public static int emotional_customer_satisfaction_light_park_maui = 2131231580;

    public static int emotional_customer_satisfaction_light_park_mobile = 2131231581;

    /**
     * Concept 19 starts at 2131231078 + 504 = 2131231582.
     */
    public static int emotional_different_mop_dark = 2131231582;

    public static int emotional_different_mop_dark_717_parking = 2131231583;

    public static int emotional_different_mop_dark_fw_park = 2131231584;

    public static int emotional_different_mop_dark_go_mobile_pgh = 2131231585;

    public static int emotional_different_mop_dark_meter_up = 2131231586;

    public static int emotional_different_mop_dark_mke_park = 2131231587;

    public static int emotional_different_mop_dark_park_915 = 2131231588;

    public static int emotional_different_mop_dark_park_columbus = 2131231589;

    public static int emotional_different_mop_dark_park_detroit = 2131231590;

    public static int emotional_different_mop_dark_park_dsm = 2131231591;

    public static int emotional_different_mop_dark_park_houston = 2131231592;

    public static int emotional_different_mop_dark_park_louie = 2131231593;

    public static int emotional_different_mop_dark_park_maui = 2131231594;

    public static int emotional_different_mop_dark_park_mobile = 2131231595;

    /**
     * Light set of concept 19 runs 2131231596 to 2131231609.
     */
    public static int emotional_different_mop_light = 2131231596;

    public static int emotional_different_mop_light_717_parking = 2131231597;

    public static int emotional_different_mop_light_fw_park = 2131231598;

    public static int emotional_different_mop_light_go_mobile_pgh = 2131231599;

    public static int emotional_different_mop_light_meter_up = 2131231600;

    public static int emotional_different_mop_light_mke_park = 2131231601;

    public static int emotional_different_mop_light_park_915 = 2131231602;

    public static int emotional_different_mop_light_park_columbus = 2131231603;

    public static int emotional_different_mop_light_park_detroit = 2131231604;

    public static int emotional_different_mop_light_park_dsm = 2131231605;

    public static int emotional_different_mop_light_park_houston = 2131231606;

    public static int emotional_different_mop_light_park_louie = 2131231607;

    public static int emotional_different_mop_light_park_maui = 2131231608;

    public static int emotional_different_mop_light_park_mobile = 2131231609;

    /**
     * Concept 20 starts at 2131231078 + 532 = 2131231610; distinct from the plain download name at
     * 2131231074.
     */
    public static int emotional_download_dark = 2131231610;

    public static int emotional_download_dark_717_parking = 2131231611;

    public static int emotional_download_dark_fw_park = 2131231612;

    public static int emotional_download_dark_go_mobile_pgh = 2131231613;

    public static int emotional_download_dark_meter_up = 2131231614;

    public static int emotional_download_dark_mke_park = 2131231615;

    public static int emotional_download_dark_park_915 = 2131231616;

    public static int emotional_download_dark_park_columbus = 2131231617;

    public static int emotional_download_dark_park_detroit = 2131231618;

    public static int emotional_download_dark_park_dsm = 2131231619;

    public static int emotional_download_dark_park_houston = 2131231620;

    public static int emotional_download_dark_park_louie = 2131231621;

    public static int emotional_download_dark_park_maui = 2131231622;

    public static int emotional_download_dark_park_mobile = 2131231623;

    /**
     * Light set of concept 20 runs 2131231624 to 2131231637.
     */
    public static int emotional_download_light = 2131231624;

    public static int emotional_download_light_717_parking = 2131231625;

    public static int emotional_download_light_fw_park = 2131231626;

    public static int emotional_download_light_go_mobile_pgh = 2131231627;

    public static int emotional_download_light_meter_up = 2131231628;

    public static int emotional_download_light_mke_park = 2131231629;

    public static int emotional_download_light_park_915 = 2131231630;

    public static int emotional_download_light_park_columbus = 2131231631;

    public static int emotional_download_light_park_detroit = 2131231632;

    public static int emotional_download_light_park_dsm = 2131231633;

    public static int emotional_download_light_park_houston = 2131231634;

    public static int emotional_download_light_park_louie = 2131231635;

    public static int emotional_download_light_park_maui = 2131231636;

    public static int emotional_download_light_park_mobile = 2131231637;

    /**
     * Concept 21 starts at 2131231078 + 560 = 2131231638, dark ids through 2131231651.
     */
    public static int emotional_errands_dark = 2131231638;

    public static int emotional_errands_dark_717_parking = 2131231639;

    public static int emotional_errands_dark_fw_park = 2131231640;

    public static int emotional_errands_dark_go_mobile_pgh = 2131231641;

    public static int emotional_errands_dark_meter_up = 2131231642;

    public static int emotional_errands_dark_mke_park = 2131231643;

    public static int emotional_errands_dark_park_915 = 2131231644;

    public static int emotional_errands_dark_park_columbus = 2131231645;

    public static int emotional_errands_dark_park_detroit = 2131231646;

    public static int emotional_errands_dark_park_dsm = 2131231647;

    public static int emotional_errands_dark_park_houston = 2131231648;

    public static int emotional_errands_dark_park_louie = 2131231649;

    public static int emotional_errands_dark_park_maui = 2131231650;

    public static int emotional_errands_dark_park_mobile = 2131231651;

    /**
     * Light set of concept 21 runs 2131231652 to 2131231665, the last of which is the field right
     * after the group comment below.
     */
    public static int emotional_errands_light = 2131231652;

    public static int emotional_errands_light_717_parking = 2131231653;

    public static int emotional_errands_light_fw_park = 2131231654;

    public static int emotional_errands_light_go_mobile_pgh = 2131231655;

    public static int emotional_errands_light_meter_up = 2131231656;

    public static int emotional_errands_light_mke_park = 2131231657;

    public static int emotional_errands_light_park_915 = 2131231658;

    public static int emotional_errands_light_park_columbus = 2131231659;

    public static int emotional_errands_light_park_detroit = 2131231660;

    public static int emotional_errands_light_park_dsm = 2131231661;

    public static int emotional_errands_light_park_houston = 2131231662;

    public static int emotional_errands_light_park_louie = 2131231663;

    public static int emotional_errands_light_park_maui = 2131231664;

// Static drawable resource ids from the emotional_ group.
    public static int emotional_errands_light_park_mobile = 2131231665;

    /**
     * Concept 22 starts at 2131231078 + 588 = 2131231666; concepts 22 and 23 differ only in the
     * digit after evc_.
     */
    public static int emotional_evc_1_dark = 2131231666;

    public static int emotional_evc_1_dark_717_parking = 2131231667;

    public static int emotional_evc_1_dark_fw_park = 2131231668;

    public static int emotional_evc_1_dark_go_mobile_pgh = 2131231669;

    public static int emotional_evc_1_dark_meter_up = 2131231670;

    public static int emotional_evc_1_dark_mke_park = 2131231671;

    public static int emotional_evc_1_dark_park_915 = 2131231672;

    public static int emotional_evc_1_dark_park_columbus = 2131231673;

    public static int emotional_evc_1_dark_park_detroit = 2131231674;

    public static int emotional_evc_1_dark_park_dsm = 2131231675;

    public static int emotional_evc_1_dark_park_houston = 2131231676;

    public static int emotional_evc_1_dark_park_louie = 2131231677;

    public static int emotional_evc_1_dark_park_maui = 2131231678;

    public static int emotional_evc_1_dark_park_mobile = 2131231679;

    /**
     * Light set of concept 22 runs 2131231680 to 2131231693.
     */
    public static int emotional_evc_1_light = 2131231680;

    public static int emotional_evc_1_light_717_parking = 2131231681;

    public static int emotional_evc_1_light_fw_park = 2131231682;

    public static int emotional_evc_1_light_go_mobile_pgh = 2131231683;

    public static int emotional_evc_1_light_meter_up = 2131231684;

    public static int emotional_evc_1_light_mke_park = 2131231685;

    public static int emotional_evc_1_light_park_915 = 2131231686;

    public static int emotional_evc_1_light_park_columbus = 2131231687;

    public static int emotional_evc_1_light_park_detroit = 2131231688;

    public static int emotional_evc_1_light_park_dsm = 2131231689;

    public static int emotional_evc_1_light_park_houston = 2131231690;

    public static int emotional_evc_1_light_park_louie = 2131231691;

    public static int emotional_evc_1_light_park_maui = 2131231692;

    public static int emotional_evc_1_light_park_mobile = 2131231693;

    /**
     * Concept 23 starts at 2131231078 + 616 = 2131231694.
     */
    public static int emotional_evc_2_dark = 2131231694;

    public static int emotional_evc_2_dark_717_parking = 2131231695;

    public static int emotional_evc_2_dark_fw_park = 2131231696;

    public static int emotional_evc_2_dark_go_mobile_pgh = 2131231697;

    public static int emotional_evc_2_dark_meter_up = 2131231698;

    public static int emotional_evc_2_dark_mke_park = 2131231699;

    public static int emotional_evc_2_dark_park_915 = 2131231700;

    public static int emotional_evc_2_dark_park_columbus = 2131231701;

    public static int emotional_evc_2_dark_park_detroit = 2131231702;

    public static int emotional_evc_2_dark_park_dsm = 2131231703;

    public static int emotional_evc_2_dark_park_houston = 2131231704;

    public static int emotional_evc_2_dark_park_louie = 2131231705;

    public static int emotional_evc_2_dark_park_maui = 2131231706;

    public static int emotional_evc_2_dark_park_mobile = 2131231707;

    /**
     * Light set of concept 23 runs 2131231708 to 2131231721.
     */
    public static int emotional_evc_2_light = 2131231708;

    public static int emotional_evc_2_light_717_parking = 2131231709;

    public static int emotional_evc_2_light_fw_park = 2131231710;

    public static int emotional_evc_2_light_go_mobile_pgh = 2131231711;

    public static int emotional_evc_2_light_meter_up = 2131231712;

    public static int emotional_evc_2_light_mke_park = 2131231713;

    public static int emotional_evc_2_light_park_915 = 2131231714;

    public static int emotional_evc_2_light_park_columbus = 2131231715;

    public static int emotional_evc_2_light_park_detroit = 2131231716;

    public static int emotional_evc_2_light_park_dsm = 2131231717;

    public static int emotional_evc_2_light_park_houston = 2131231718;

    public static int emotional_evc_2_light_park_louie = 2131231719;

    public static int emotional_evc_2_light_park_maui = 2131231720;

    public static int emotional_evc_2_light_park_mobile = 2131231721;

    /**
     * Concept 24 starts at 2131231078 + 644 = 2131231722; it sorts before concept 25 because
     * find_charge precedes find_dark by character.
     */
    public static int emotional_find_charge_dark = 2131231722;

    public static int emotional_find_charge_dark_717_parking = 2131231723;

    public static int emotional_find_charge_dark_fw_park = 2131231724;

    public static int emotional_find_charge_dark_go_mobile_pgh = 2131231725;

    public static int emotional_find_charge_dark_meter_up = 2131231726;

    public static int emotional_find_charge_dark_mke_park = 2131231727;

    public static int emotional_find_charge_dark_park_915 = 2131231728;

    public static int emotional_find_charge_dark_park_columbus = 2131231729;

    public static int emotional_find_charge_dark_park_detroit = 2131231730;

    public static int emotional_find_charge_dark_park_dsm = 2131231731;

    public static int emotional_find_charge_dark_park_houston = 2131231732;

    public static int emotional_find_charge_dark_park_louie = 2131231733;

    public static int emotional_find_charge_dark_park_maui = 2131231734;

    public static int emotional_find_charge_dark_park_mobile = 2131231735;

    /**
     * Light set of concept 24 runs 2131231736 to 2131231749.
     */
    public static int emotional_find_charge_light = 2131231736;

    public static int emotional_find_charge_light_717_parking = 2131231737;

    public static int emotional_find_charge_light_fw_park = 2131231738;

    public static int emotional_find_charge_light_go_mobile_pgh = 2131231739;

    public static int emotional_find_charge_light_meter_up = 2131231740;

    public static int emotional_find_charge_light_mke_park = 2131231741;

    public static int emotional_find_charge_light_park_915 = 2131231742;

    public static int emotional_find_charge_light_park_columbus = 2131231743;

    public static int emotional_find_charge_light_park_detroit = 2131231744;

    public static int emotional_find_charge_light_park_dsm = 2131231745;

    public static int emotional_find_charge_light_park_houston = 2131231746;

    public static int emotional_find_charge_light_park_louie = 2131231747;

    public static int emotional_find_charge_light_park_maui = 2131231748;

    public static int emotional_find_charge_light_park_mobile = 2131231749;

    /**
     * Concept 25 starts at 2131231078 + 672 = 2131231750. It sits between two other concepts whose
     * names also begin emotional_find_, so matching that prefix returns 84 ids across three
     * concepts, not 28.
     */
    public static int emotional_find_dark = 2131231750;

    public static int emotional_find_dark_717_parking = 2131231751;

    public static int emotional_find_dark_fw_park = 2131231752;

    public static int emotional_find_dark_go_mobile_pgh = 2131231753;

    public static int emotional_find_dark_meter_up = 2131231754;

    public static int emotional_find_dark_mke_park = 2131231755;

    public static int emotional_find_dark_park_915 = 2131231756;

    public static int emotional_find_dark_park_columbus = 2131231757;

    public static int emotional_find_dark_park_detroit = 2131231758;

    public static int emotional_find_dark_park_dsm = 2131231759;

    public static int emotional_find_dark_park_houston = 2131231760;

    public static int emotional_find_dark_park_louie = 2131231761;

    public static int emotional_find_dark_park_maui = 2131231762;

    public static int emotional_find_dark_park_mobile = 2131231763;

    /**
     * Light set of concept 25 runs 2131231764 to 2131231777.
     */
    public static int emotional_find_light = 2131231764;

    public static int emotional_find_light_717_parking = 2131231765;

    public static int emotional_find_light_fw_park = 2131231766;

    public static int emotional_find_light_go_mobile_pgh = 2131231767;

    public static int emotional_find_light_meter_up = 2131231768;

    public static int emotional_find_light_mke_park = 2131231769;

    public static int emotional_find_light_park_915 = 2131231770;

    public static int emotional_find_light_park_columbus = 2131231771;

    public static int emotional_find_light_park_detroit = 2131231772;

    public static int emotional_find_light_park_dsm = 2131231773;

    public static int emotional_find_light_park_houston = 2131231774;

    public static int emotional_find_light_park_louie = 2131231775;

    public static int emotional_find_light_park_maui = 2131231776;

    public static int emotional_find_light_park_mobile = 2131231777;

    /**
     * Concept 26 starts at 2131231078 + 700 = 2131231778, after concept 25 because find_offstreet
     * sorts after find_light.
     */
    public static int emotional_find_offstreet_parking_dark = 2131231778;

    public static int emotional_find_offstreet_parking_dark_717_parking = 2131231779;

    public static int emotional_find_offstreet_parking_dark_fw_park = 2131231780;

    public static int emotional_find_offstreet_parking_dark_go_mobile_pgh = 2131231781;

    public static int emotional_find_offstreet_parking_dark_meter_up = 2131231782;

    public static int emotional_find_offstreet_parking_dark_mke_park = 2131231783;

    public static int emotional_find_offstreet_parking_dark_park_915 = 2131231784;

    public static int emotional_find_offstreet_parking_dark_park_columbus = 2131231785;

    public static int emotional_find_offstreet_parking_dark_park_detroit = 2131231786;

    public static int emotional_find_offstreet_parking_dark_park_dsm = 2131231787;

    public static int emotional_find_offstreet_parking_dark_park_houston = 2131231788;

    public static int emotional_find_offstreet_parking_dark_park_louie = 2131231789;

    public static int emotional_find_offstreet_parking_dark_park_maui = 2131231790;

    public static int emotional_find_offstreet_parking_dark_park_mobile = 2131231791;

    /**
     * Light set of concept 26 runs 2131231792 to 2131231805.
     */
    public static int emotional_find_offstreet_parking_light = 2131231792;

    public static int emotional_find_offstreet_parking_light_717_parking = 2131231793;

    public static int emotional_find_offstreet_parking_light_fw_park = 2131231794;

    public static int emotional_find_offstreet_parking_light_go_mobile_pgh = 2131231795;

    public static int emotional_find_offstreet_parking_light_meter_up = 2131231796;

    public static int emotional_find_offstreet_parking_light_mke_park = 2131231797;

    public static int emotional_find_offstreet_parking_light_park_915 = 2131231798;

    public static int emotional_find_offstreet_parking_light_park_columbus = 2131231799;

    public static int emotional_find_offstreet_parking_light_park_detroit = 2131231800;

    public static int emotional_find_offstreet_parking_light_park_dsm = 2131231801;

    public static int emotional_find_offstreet_parking_light_park_houston = 2131231802;

    public static int emotional_find_offstreet_parking_light_park_louie = 2131231803;

    public static int emotional_find_offstreet_parking_light_park_maui = 2131231804;

    public static int emotional_find_offstreet_parking_light_park_mobile = 2131231805;

    /**
     * Concept 27 starts at 2131231078 + 728 = 2131231806.
     */
    public static int emotional_fines_dark = 2131231806;

    public static int emotional_fines_dark_717_parking = 2131231807;

    public static int emotional_fines_dark_fw_park = 2131231808;

    public static int emotional_fines_dark_go_mobile_pgh = 2131231809;

    public static int emotional_fines_dark_meter_up = 2131231810;

    public static int emotional_fines_dark_mke_park = 2131231811;

    public static int emotional_fines_dark_park_915 = 2131231812;

    public static int emotional_fines_dark_park_columbus = 2131231813;

    public static int emotional_fines_dark_park_detroit = 2131231814;

    public static int emotional_fines_dark_park_dsm = 2131231815;

    public static int emotional_fines_dark_park_houston = 2131231816;

    public static int emotional_fines_dark_park_louie = 2131231817;

    public static int emotional_fines_dark_park_maui = 2131231818;

    public static int emotional_fines_dark_park_mobile = 2131231819;

    /**
     * Light set of concept 27 runs 2131231820 to 2131231833.
     */
    public static int emotional_fines_light = 2131231820;

    public static int emotional_fines_light_717_parking = 2131231821;

    public static int emotional_fines_light_fw_park = 2131231822;

    public static int emotional_fines_light_go_mobile_pgh = 2131231823;

    public static int emotional_fines_light_meter_up = 2131231824;

    public static int emotional_fines_light_mke_park = 2131231825;

    public static int emotional_fines_light_park_915 = 2131231826;

    public static int emotional_fines_light_park_columbus = 2131231827;

    public static int emotional_fines_light_park_detroit = 2131231828;

    public static int emotional_fines_light_park_dsm = 2131231829;

    public static int emotional_fines_light_park_houston = 2131231830;

    public static int emotional_fines_light_park_louie = 2131231831;

    public static int emotional_fines_light_park_maui = 2131231832;

    public static int emotional_fines_light_park_mobile = 2131231833;

    /**
     * Concept 28 starts at 2131231078 + 756 = 2131231834; it ends exactly 1000 ids into the run,
     * at 2131231861.
     */
    public static int emotional_flexible_dark = 2131231834;

    public static int emotional_flexible_dark_717_parking = 2131231835;

    public static int emotional_flexible_dark_fw_park = 2131231836;

    public static int emotional_flexible_dark_go_mobile_pgh = 2131231837;

    public static int emotional_flexible_dark_meter_up = 2131231838;

    public static int emotional_flexible_dark_mke_park = 2131231839;

    public static int emotional_flexible_dark_park_915 = 2131231840;

    public static int emotional_flexible_dark_park_columbus = 2131231841;

    public static int emotional_flexible_dark_park_detroit = 2131231842;

    public static int emotional_flexible_dark_park_dsm = 2131231843;

    public static int emotional_flexible_dark_park_houston = 2131231844;

    public static int emotional_flexible_dark_park_louie = 2131231845;

    public static int emotional_flexible_dark_park_maui = 2131231846;

    public static int emotional_flexible_dark_park_mobile = 2131231847;

    /**
     * Light set of concept 28 runs 2131231848 to 2131231861.
     */
    public static int emotional_flexible_light = 2131231848;

    public static int emotional_flexible_light_717_parking = 2131231849;

    public static int emotional_flexible_light_fw_park = 2131231850;

    public static int emotional_flexible_light_go_mobile_pgh = 2131231851;

    public static int emotional_flexible_light_meter_up = 2131231852;

    public static int emotional_flexible_light_mke_park = 2131231853;

    public static int emotional_flexible_light_park_915 = 2131231854;

    public static int emotional_flexible_light_park_columbus = 2131231855;

    public static int emotional_flexible_light_park_detroit = 2131231856;

    public static int emotional_flexible_light_park_dsm = 2131231857;

    public static int emotional_flexible_light_park_houston = 2131231858;

    public static int emotional_flexible_light_park_louie = 2131231859;

    public static int emotional_flexible_light_park_maui = 2131231860;

    public static int emotional_flexible_light_park_mobile = 2131231861;

    /**
     * Concept 29 starts at 2131231078 + 784 = 2131231862.
     */
    public static int emotional_freedom_dark = 2131231862;

    public static int emotional_freedom_dark_717_parking = 2131231863;

    public static int emotional_freedom_dark_fw_park = 2131231864;

    public static int emotional_freedom_dark_go_mobile_pgh = 2131231865;

    public static int emotional_freedom_dark_meter_up = 2131231866;

    public static int emotional_freedom_dark_mke_park = 2131231867;

    public static int emotional_freedom_dark_park_915 = 2131231868;

    public static int emotional_freedom_dark_park_columbus = 2131231869;

    public static int emotional_freedom_dark_park_detroit = 2131231870;

    public static int emotional_freedom_dark_park_dsm = 2131231871;

    public static int emotional_freedom_dark_park_houston = 2131231872;

    public static int emotional_freedom_dark_park_louie = 2131231873;

    public static int emotional_freedom_dark_park_maui = 2131231874;

    public static int emotional_freedom_dark_park_mobile = 2131231875;

    /**
     * Light set of concept 29 runs 2131231876 to 2131231889.
     */
    public static int emotional_freedom_light = 2131231876;

    public static int emotional_freedom_light_717_parking = 2131231877;

    public static int emotional_freedom_light_fw_park = 2131231878;

    public static int emotional_freedom_light_go_mobile_pgh = 2131231879;

    public static int emotional_freedom_light_meter_up = 2131231880;

    public static int emotional_freedom_light_mke_park = 2131231881;

    public static int emotional_freedom_light_park_915 = 2131231882;

    public static int emotional_freedom_light_park_columbus = 2131231883;

    public static int emotional_freedom_light_park_detroit = 2131231884;

    public static int emotional_freedom_light_park_dsm = 2131231885;

    public static int emotional_freedom_light_park_houston = 2131231886;

    public static int emotional_freedom_light_park_louie = 2131231887;

    public static int emotional_freedom_light_park_maui = 2131231888;

    public static int emotional_freedom_light_park_mobile = 2131231889;

    /**
     * Concept 30 starts at 2131231078 + 812 = 2131231890; emotional_get_ also prefixes concept 31.
     */
    public static int emotional_get_control_dark = 2131231890;

    public static int emotional_get_control_dark_717_parking = 2131231891;

    public static int emotional_get_control_dark_fw_park = 2131231892;

    public static int emotional_get_control_dark_go_mobile_pgh = 2131231893;

    public static int emotional_get_control_dark_meter_up = 2131231894;

    public static int emotional_get_control_dark_mke_park = 2131231895;

    public static int emotional_get_control_dark_park_915 = 2131231896;

    public static int emotional_get_control_dark_park_columbus = 2131231897;

    public static int emotional_get_control_dark_park_detroit = 2131231898;

    public static int emotional_get_control_dark_park_dsm = 2131231899;

    public static int emotional_get_control_dark_park_houston = 2131231900;

    public static int emotional_get_control_dark_park_louie = 2131231901;

    public static int emotional_get_control_dark_park_maui = 2131231902;

    public static int emotional_get_control_dark_park_mobile = 2131231903;

    /**
     * Light set of concept 30 runs 2131231904 to 2131231917.
     */
    public static int emotional_get_control_light = 2131231904;

    public static int emotional_get_control_light_717_parking = 2131231905;

    public static int emotional_get_control_light_fw_park = 2131231906;

    public static int emotional_get_control_light_go_mobile_pgh = 2131231907;

    public static int emotional_get_control_light_meter_up = 2131231908;

    public static int emotional_get_control_light_mke_park = 2131231909;

    public static int emotional_get_control_light_park_915 = 2131231910;

    public static int emotional_get_control_light_park_columbus = 2131231911;

    public static int emotional_get_control_light_park_detroit = 2131231912;

    public static int emotional_get_control_light_park_dsm = 2131231913;

    public static int emotional_get_control_light_park_houston = 2131231914;

    public static int emotional_get_control_light_park_louie = 2131231915;

    public static int emotional_get_control_light_park_maui = 2131231916;

    public static int emotional_get_control_light_park_mobile = 2131231917;

    /**
     * Concept 31 starts at 2131231078 + 840 = 2131231918.
     */
    public static int emotional_get_fun_dark = 2131231918;

    public static int emotional_get_fun_dark_717_parking = 2131231919;

    public static int emotional_get_fun_dark_fw_park = 2131231920;

    public static int emotional_get_fun_dark_go_mobile_pgh = 2131231921;

    public static int emotional_get_fun_dark_meter_up = 2131231922;

    public static int emotional_get_fun_dark_mke_park = 2131231923;

    public static int emotional_get_fun_dark_park_915 = 2131231924;

    public static int emotional_get_fun_dark_park_columbus = 2131231925;

    public static int emotional_get_fun_dark_park_detroit = 2131231926;

    public static int emotional_get_fun_dark_park_dsm = 2131231927;

    public static int emotional_get_fun_dark_park_houston = 2131231928;

    public static int emotional_get_fun_dark_park_louie = 2131231929;

    public static int emotional_get_fun_dark_park_maui = 2131231930;

    public static int emotional_get_fun_dark_park_mobile = 2131231931;

    /**
     * Light set of concept 31 runs 2131231932 to 2131231945.
     */
    public static int emotional_get_fun_light = 2131231932;

    public static int emotional_get_fun_light_717_parking = 2131231933;

    public static int emotional_get_fun_light_fw_park = 2131231934;

    public static int emotional_get_fun_light_go_mobile_pgh = 2131231935;

    public static int emotional_get_fun_light_meter_up = 2131231936;

    public static int emotional_get_fun_light_mke_park = 2131231937;

    public static int emotional_get_fun_light_park_915 = 2131231938;

    public static int emotional_get_fun_light_park_columbus = 2131231939;

    public static int emotional_get_fun_light_park_detroit = 2131231940;

    public static int emotional_get_fun_light_park_dsm = 2131231941;

    public static int emotional_get_fun_light_park_houston = 2131231942;

    public static int emotional_get_fun_light_park_louie = 2131231943;

    public static int emotional_get_fun_light_park_maui = 2131231944;

    public static int emotional_get_fun_light_park_mobile = 2131231945;

    /**
     * Concept 32 starts at 2131231078 + 868 = 2131231946.
     */
    public static int emotional_guest_parking_dark = 2131231946;

    public static int emotional_guest_parking_dark_717_parking = 2131231947;

    public static int emotional_guest_parking_dark_fw_park = 2131231948;

    public static int emotional_guest_parking_dark_go_mobile_pgh = 2131231949;

    public static int emotional_guest_parking_dark_meter_up = 2131231950;

    public static int emotional_guest_parking_dark_mke_park = 2131231951;

    public static int emotional_guest_parking_dark_park_915 = 2131231952;

    public static int emotional_guest_parking_dark_park_columbus = 2131231953;

    public static int emotional_guest_parking_dark_park_detroit = 2131231954;

    public static int emotional_guest_parking_dark_park_dsm = 2131231955;

    public static int emotional_guest_parking_dark_park_houston = 2131231956;

    public static int emotional_guest_parking_dark_park_louie = 2131231957;

    public static int emotional_guest_parking_dark_park_maui = 2131231958;

    public static int emotional_guest_parking_dark_park_mobile = 2131231959;

    /**
     * Light set of concept 32 runs 2131231960 to 2131231973.
     */
    public static int emotional_guest_parking_light = 2131231960;

    public static int emotional_guest_parking_light_717_parking = 2131231961;

    public static int emotional_guest_parking_light_fw_park = 2131231962;

    public static int emotional_guest_parking_light_go_mobile_pgh = 2131231963;

    public static int emotional_guest_parking_light_meter_up = 2131231964;

    public static int emotional_guest_parking_light_mke_park = 2131231965;

    public static int emotional_guest_parking_light_park_915 = 2131231966;

    public static int emotional_guest_parking_light_park_columbus = 2131231967;

    public static int emotional_guest_parking_light_park_detroit = 2131231968;

    public static int emotional_guest_parking_light_park_dsm = 2131231969;

    public static int emotional_guest_parking_light_park_houston = 2131231970;

    public static int emotional_guest_parking_light_park_louie = 2131231971;

    public static int emotional_guest_parking_light_park_maui = 2131231972;

    public static int emotional_guest_parking_light_park_mobile = 2131231973;

    /**
     * Concept 33 starts at 2131231078 + 896 = 2131231974.
     */
    public static int emotional_hello_dark = 2131231974;

    public static int emotional_hello_dark_717_parking = 2131231975;

    public static int emotional_hello_dark_fw_park = 2131231976;

    public static int emotional_hello_dark_go_mobile_pgh = 2131231977;

    public static int emotional_hello_dark_meter_up = 2131231978;

    public static int emotional_hello_dark_mke_park = 2131231979;

    public static int emotional_hello_dark_park_915 = 2131231980;

    public static int emotional_hello_dark_park_columbus = 2131231981;

    public static int emotional_hello_dark_park_detroit = 2131231982;

    public static int emotional_hello_dark_park_dsm = 2131231983;

    public static int emotional_hello_dark_park_houston = 2131231984;

    public static int emotional_hello_dark_park_louie = 2131231985;

    public static int emotional_hello_dark_park_maui = 2131231986;

    public static int emotional_hello_dark_park_mobile = 2131231987;

    /**
     * Light set of concept 33 runs 2131231988 to 2131232001; the values cross from 2131231999 to
     * 2131232000 inside this set with no break in the sequence.
     */
    public static int emotional_hello_light = 2131231988;

    public static int emotional_hello_light_717_parking = 2131231989;

    public static int emotional_hello_light_fw_park = 2131231990;

    public static int emotional_hello_light_go_mobile_pgh = 2131231991;

    public static int emotional_hello_light_meter_up = 2131231992;

    public static int emotional_hello_light_mke_park = 2131231993;

    public static int emotional_hello_light_park_915 = 2131231994;

    public static int emotional_hello_light_park_columbus = 2131231995;

    public static int emotional_hello_light_park_detroit = 2131231996;

    public static int emotional_hello_light_park_dsm = 2131231997;

    public static int emotional_hello_light_park_houston = 2131231998;

    public static int emotional_hello_light_park_louie = 2131231999;

    public static int emotional_hello_light_park_maui = 2131232000;

    public static int emotional_hello_light_park_mobile = 2131232001;

    /**
     * Concept 34 starts at 2131231078 + 924 = 2131232002; emotional_in_car_ also prefixes concept
     * 35. The block comment below sits inside this dark set, before the name at offset 5,
     * 2131232007.
     */
    public static int emotional_in_car_integration_dark = 2131232002;

    public static int emotional_in_car_integration_dark_717_parking = 2131232003;

    public static int emotional_in_car_integration_dark_fw_park = 2131232004;

    public static int emotional_in_car_integration_dark_go_mobile_pgh = 2131232005;

    public static int emotional_in_car_integration_dark_meter_up = 2131232006;

/*
 * Integer resource identifiers for the emotional illustrations, in dark and light variants
 * for each branded flavour.
 */
    public static int emotional_in_car_integration_dark_mke_park = 2131232007;

    public static int emotional_in_car_integration_dark_park_915 = 2131232008;

    public static int emotional_in_car_integration_dark_park_columbus = 2131232009;

    public static int emotional_in_car_integration_dark_park_detroit = 2131232010;

    public static int emotional_in_car_integration_dark_park_dsm = 2131232011;

    public static int emotional_in_car_integration_dark_park_houston = 2131232012;

    public static int emotional_in_car_integration_dark_park_louie = 2131232013;

    public static int emotional_in_car_integration_dark_park_maui = 2131232014;

    public static int emotional_in_car_integration_dark_park_mobile = 2131232015;

    /**
     * Light set of concept 34 runs 2131232016 to 2131232029.
     */
    public static int emotional_in_car_integration_light = 2131232016;

    public static int emotional_in_car_integration_light_717_parking = 2131232017;

    public static int emotional_in_car_integration_light_fw_park = 2131232018;

    public static int emotional_in_car_integration_light_go_mobile_pgh = 2131232019;

    public static int emotional_in_car_integration_light_meter_up = 2131232020;

    public static int emotional_in_car_integration_light_mke_park = 2131232021;

    public static int emotional_in_car_integration_light_park_915 = 2131232022;

    public static int emotional_in_car_integration_light_park_columbus = 2131232023;

    public static int emotional_in_car_integration_light_park_detroit = 2131232024;

    public static int emotional_in_car_integration_light_park_dsm = 2131232025;

    public static int emotional_in_car_integration_light_park_houston = 2131232026;

    public static int emotional_in_car_integration_light_park_louie = 2131232027;

    public static int emotional_in_car_integration_light_park_maui = 2131232028;

    public static int emotional_in_car_integration_light_park_mobile = 2131232029;

    /**
     * Concept 35 starts at 2131231078 + 952 = 2131232030.
     */
    public static int emotional_in_car_solution_dark = 2131232030;

    public static int emotional_in_car_solution_dark_717_parking = 2131232031;

    public static int emotional_in_car_solution_dark_fw_park = 2131232032;

    public static int emotional_in_car_solution_dark_go_mobile_pgh = 2131232033;

    public static int emotional_in_car_solution_dark_meter_up = 2131232034;

    public static int emotional_in_car_solution_dark_mke_park = 2131232035;

    public static int emotional_in_car_solution_dark_park_915 = 2131232036;

    public static int emotional_in_car_solution_dark_park_columbus = 2131232037;

    public static int emotional_in_car_solution_dark_park_detroit = 2131232038;

    public static int emotional_in_car_solution_dark_park_dsm = 2131232039;

    public static int emotional_in_car_solution_dark_park_houston = 2131232040;

    public static int emotional_in_car_solution_dark_park_louie = 2131232041;

    public static int emotional_in_car_solution_dark_park_maui = 2131232042;

    public static int emotional_in_car_solution_dark_park_mobile = 2131232043;

    /**
     * Light set of concept 35 runs 2131232044 to 2131232057.
     */
    public static int emotional_in_car_solution_light = 2131232044;

    public static int emotional_in_car_solution_light_717_parking = 2131232045;

    public static int emotional_in_car_solution_light_fw_park = 2131232046;

    public static int emotional_in_car_solution_light_go_mobile_pgh = 2131232047;

    public static int emotional_in_car_solution_light_meter_up = 2131232048;

    public static int emotional_in_car_solution_light_mke_park = 2131232049;

    public static int emotional_in_car_solution_light_park_915 = 2131232050;

    public static int emotional_in_car_solution_light_park_columbus = 2131232051;

    public static int emotional_in_car_solution_light_park_detroit = 2131232052;

    public static int emotional_in_car_solution_light_park_dsm = 2131232053;

    public static int emotional_in_car_solution_light_park_houston = 2131232054;

    public static int emotional_in_car_solution_light_park_louie = 2131232055;

    public static int emotional_in_car_solution_light_park_maui = 2131232056;

    public static int emotional_in_car_solution_light_park_mobile = 2131232057;

    /**
     * Concept 36 starts at 2131231078 + 980 = 2131232058.
     */
    public static int emotional_love_dark = 2131232058;

    public static int emotional_love_dark_717_parking = 2131232059;

    public static int emotional_love_dark_fw_park = 2131232060;

    public static int emotional_love_dark_go_mobile_pgh = 2131232061;

    public static int emotional_love_dark_meter_up = 2131232062;

    public static int emotional_love_dark_mke_park = 2131232063;

    public static int emotional_love_dark_park_915 = 2131232064;

    public static int emotional_love_dark_park_columbus = 2131232065;

    public static int emotional_love_dark_park_detroit = 2131232066;

    public static int emotional_love_dark_park_dsm = 2131232067;

    public static int emotional_love_dark_park_houston = 2131232068;

    public static int emotional_love_dark_park_louie = 2131232069;

    public static int emotional_love_dark_park_maui = 2131232070;

    public static int emotional_love_dark_park_mobile = 2131232071;

    /**
     * Light set of concept 36 runs 2131232072 to 2131232085.
     */
    public static int emotional_love_light = 2131232072;

    public static int emotional_love_light_717_parking = 2131232073;

    public static int emotional_love_light_fw_park = 2131232074;

    public static int emotional_love_light_go_mobile_pgh = 2131232075;

    public static int emotional_love_light_meter_up = 2131232076;

    public static int emotional_love_light_mke_park = 2131232077;

    public static int emotional_love_light_park_915 = 2131232078;

    public static int emotional_love_light_park_columbus = 2131232079;

    public static int emotional_love_light_park_detroit = 2131232080;

    public static int emotional_love_light_park_dsm = 2131232081;

    public static int emotional_love_light_park_houston = 2131232082;

    public static int emotional_love_light_park_louie = 2131232083;

    public static int emotional_love_light_park_maui = 2131232084;

    public static int emotional_love_light_park_mobile = 2131232085;

    /**
     * Concept 37 starts at 2131231078 + 1008 = 2131232086; distinct from the plain mail name
     * further down.
     */
    public static int emotional_mail_dark = 2131232086;

    public static int emotional_mail_dark_717_parking = 2131232087;

    public static int emotional_mail_dark_fw_park = 2131232088;

    public static int emotional_mail_dark_go_mobile_pgh = 2131232089;

    public static int emotional_mail_dark_meter_up = 2131232090;

    public static int emotional_mail_dark_mke_park = 2131232091;

    public static int emotional_mail_dark_park_915 = 2131232092;

    public static int emotional_mail_dark_park_columbus = 2131232093;

    public static int emotional_mail_dark_park_detroit = 2131232094;

    public static int emotional_mail_dark_park_dsm = 2131232095;

    public static int emotional_mail_dark_park_houston = 2131232096;

    public static int emotional_mail_dark_park_louie = 2131232097;

    public static int emotional_mail_dark_park_maui = 2131232098;

    public static int emotional_mail_dark_park_mobile = 2131232099;

    /**
     * Light set of concept 37 runs 2131232100 to 2131232113.
     */
    public static int emotional_mail_light = 2131232100;

    public static int emotional_mail_light_717_parking = 2131232101;

    public static int emotional_mail_light_fw_park = 2131232102;

    public static int emotional_mail_light_go_mobile_pgh = 2131232103;

    public static int emotional_mail_light_meter_up = 2131232104;

    public static int emotional_mail_light_mke_park = 2131232105;

    public static int emotional_mail_light_park_915 = 2131232106;

    public static int emotional_mail_light_park_columbus = 2131232107;

    public static int emotional_mail_light_park_detroit = 2131232108;

    public static int emotional_mail_light_park_dsm = 2131232109;

    public static int emotional_mail_light_park_houston = 2131232110;

    public static int emotional_mail_light_park_louie = 2131232111;

    public static int emotional_mail_light_park_maui = 2131232112;

    public static int emotional_mail_light_park_mobile = 2131232113;

    /**
     * Concept 38 starts at 2131231078 + 1036 = 2131232114.
     */
    public static int emotional_mobile_paid_parking_dark = 2131232114;

    public static int emotional_mobile_paid_parking_dark_717_parking = 2131232115;

    public static int emotional_mobile_paid_parking_dark_fw_park = 2131232116;

    public static int emotional_mobile_paid_parking_dark_go_mobile_pgh = 2131232117;

    public static int emotional_mobile_paid_parking_dark_meter_up = 2131232118;

    public static int emotional_mobile_paid_parking_dark_mke_park = 2131232119;

    public static int emotional_mobile_paid_parking_dark_park_915 = 2131232120;

    public static int emotional_mobile_paid_parking_dark_park_columbus = 2131232121;

    public static int emotional_mobile_paid_parking_dark_park_detroit = 2131232122;

    public static int emotional_mobile_paid_parking_dark_park_dsm = 2131232123;

    public static int emotional_mobile_paid_parking_dark_park_houston = 2131232124;

    public static int emotional_mobile_paid_parking_dark_park_louie = 2131232125;

    public static int emotional_mobile_paid_parking_dark_park_maui = 2131232126;

    public static int emotional_mobile_paid_parking_dark_park_mobile = 2131232127;

    /**
     * Light set of concept 38 runs 2131232128 to 2131232141.
     */
    public static int emotional_mobile_paid_parking_light = 2131232128;

    public static int emotional_mobile_paid_parking_light_717_parking = 2131232129;

    public static int emotional_mobile_paid_parking_light_fw_park = 2131232130;

    public static int emotional_mobile_paid_parking_light_go_mobile_pgh = 2131232131;

    public static int emotional_mobile_paid_parking_light_meter_up = 2131232132;

    public static int emotional_mobile_paid_parking_light_mke_park = 2131232133;

    public static int emotional_mobile_paid_parking_light_park_915 = 2131232134;

    public static int emotional_mobile_paid_parking_light_park_columbus = 2131232135;

    public static int emotional_mobile_paid_parking_light_park_detroit = 2131232136;

    public static int emotional_mobile_paid_parking_light_park_dsm = 2131232137;

    public static int emotional_mobile_paid_parking_light_park_houston = 2131232138;

    public static int emotional_mobile_paid_parking_light_park_louie = 2131232139;

    public static int emotional_mobile_paid_parking_light_park_maui = 2131232140;

    public static int emotional_mobile_paid_parking_light_park_mobile = 2131232141;

    /**
     * Concept 39 starts at 2131231078 + 1064 = 2131232142.
     */
    public static int emotional_multiple_access_dark = 2131232142;

    public static int emotional_multiple_access_dark_717_parking = 2131232143;

    public static int emotional_multiple_access_dark_fw_park = 2131232144;

    public static int emotional_multiple_access_dark_go_mobile_pgh = 2131232145;

    public static int emotional_multiple_access_dark_meter_up = 2131232146;

    public static int emotional_multiple_access_dark_mke_park = 2131232147;

    public static int emotional_multiple_access_dark_park_915 = 2131232148;

    public static int emotional_multiple_access_dark_park_columbus = 2131232149;

    public static int emotional_multiple_access_dark_park_detroit = 2131232150;

    public static int emotional_multiple_access_dark_park_dsm = 2131232151;

    public static int emotional_multiple_access_dark_park_houston = 2131232152;

    public static int emotional_multiple_access_dark_park_louie = 2131232153;

    public static int emotional_multiple_access_dark_park_maui = 2131232154;

    public static int emotional_multiple_access_dark_park_mobile = 2131232155;

    /**
     * Light set of concept 39 runs 2131232156 to 2131232169.
     */
    public static int emotional_multiple_access_light = 2131232156;

    public static int emotional_multiple_access_light_717_parking = 2131232157;

    public static int emotional_multiple_access_light_fw_park = 2131232158;

    public static int emotional_multiple_access_light_go_mobile_pgh = 2131232159;

    public static int emotional_multiple_access_light_meter_up = 2131232160;

    public static int emotional_multiple_access_light_mke_park = 2131232161;

    public static int emotional_multiple_access_light_park_915 = 2131232162;

    public static int emotional_multiple_access_light_park_columbus = 2131232163;

    public static int emotional_multiple_access_light_park_detroit = 2131232164;

    public static int emotional_multiple_access_light_park_dsm = 2131232165;

    public static int emotional_multiple_access_light_park_houston = 2131232166;

    public static int emotional_multiple_access_light_park_louie = 2131232167;

    public static int emotional_multiple_access_light_park_maui = 2131232168;

    public static int emotional_multiple_access_light_park_mobile = 2131232169;

    /**
     * Concept 40 starts at 2131231078 + 1092 = 2131232170; emotional_no_ also prefixes concept 41.
     */
    public static int emotional_no_pnd_dark = 2131232170;

    public static int emotional_no_pnd_dark_717_parking = 2131232171;

    public static int emotional_no_pnd_dark_fw_park = 2131232172;

    public static int emotional_no_pnd_dark_go_mobile_pgh = 2131232173;

    public static int emotional_no_pnd_dark_meter_up = 2131232174;

    public static int emotional_no_pnd_dark_mke_park = 2131232175;

    public static int emotional_no_pnd_dark_park_915 = 2131232176;

    public static int emotional_no_pnd_dark_park_columbus = 2131232177;

    public static int emotional_no_pnd_dark_park_detroit = 2131232178;

    public static int emotional_no_pnd_dark_park_dsm = 2131232179;

    public static int emotional_no_pnd_dark_park_houston = 2131232180;

    public static int emotional_no_pnd_dark_park_louie = 2131232181;

    public static int emotional_no_pnd_dark_park_maui = 2131232182;

    public static int emotional_no_pnd_dark_park_mobile = 2131232183;

    /**
     * Light set of concept 40 runs 2131232184 to 2131232197.
     */
    public static int emotional_no_pnd_light = 2131232184;

    public static int emotional_no_pnd_light_717_parking = 2131232185;

    public static int emotional_no_pnd_light_fw_park = 2131232186;

    public static int emotional_no_pnd_light_go_mobile_pgh = 2131232187;

    public static int emotional_no_pnd_light_meter_up = 2131232188;

    public static int emotional_no_pnd_light_mke_park = 2131232189;

    public static int emotional_no_pnd_light_park_915 = 2131232190;

    public static int emotional_no_pnd_light_park_columbus = 2131232191;

    public static int emotional_no_pnd_light_park_detroit = 2131232192;

    public static int emotional_no_pnd_light_park_dsm = 2131232193;

    public static int emotional_no_pnd_light_park_houston = 2131232194;

    public static int emotional_no_pnd_light_park_louie = 2131232195;

    public static int emotional_no_pnd_light_park_maui = 2131232196;

    public static int emotional_no_pnd_light_park_mobile = 2131232197;

    /**
     * Concept 41 starts at 2131231078 + 1120 = 2131232198.
     */
    public static int emotional_no_tickets_dark = 2131232198;

    public static int emotional_no_tickets_dark_717_parking = 2131232199;

    public static int emotional_no_tickets_dark_fw_park = 2131232200;

    public static int emotional_no_tickets_dark_go_mobile_pgh = 2131232201;

    public static int emotional_no_tickets_dark_meter_up = 2131232202;

    public static int emotional_no_tickets_dark_mke_park = 2131232203;

    public static int emotional_no_tickets_dark_park_915 = 2131232204;

    public static int emotional_no_tickets_dark_park_columbus = 2131232205;

    public static int emotional_no_tickets_dark_park_detroit = 2131232206;

    public static int emotional_no_tickets_dark_park_dsm = 2131232207;

    public static int emotional_no_tickets_dark_park_houston = 2131232208;

    public static int emotional_no_tickets_dark_park_louie = 2131232209;

    public static int emotional_no_tickets_dark_park_maui = 2131232210;

    public static int emotional_no_tickets_dark_park_mobile = 2131232211;

    /**
     * Light set of concept 41 runs 2131232212 to 2131232225.
     */
    public static int emotional_no_tickets_light = 2131232212;

    public static int emotional_no_tickets_light_717_parking = 2131232213;

    public static int emotional_no_tickets_light_fw_park = 2131232214;

    public static int emotional_no_tickets_light_go_mobile_pgh = 2131232215;

    public static int emotional_no_tickets_light_meter_up = 2131232216;

    public static int emotional_no_tickets_light_mke_park = 2131232217;

    public static int emotional_no_tickets_light_park_915 = 2131232218;

    public static int emotional_no_tickets_light_park_columbus = 2131232219;

    public static int emotional_no_tickets_light_park_detroit = 2131232220;

    public static int emotional_no_tickets_light_park_dsm = 2131232221;

    public static int emotional_no_tickets_light_park_houston = 2131232222;

    public static int emotional_no_tickets_light_park_louie = 2131232223;

    public static int emotional_no_tickets_light_park_maui = 2131232224;

    public static int emotional_no_tickets_light_park_mobile = 2131232225;

    /**
     * Concept 42 starts at 2131231078 + 1148 = 2131232226; it precedes concept 43 because off_
     * sorts before on_.
     */
    public static int emotional_off_street_parking_dark = 2131232226;

    public static int emotional_off_street_parking_dark_717_parking = 2131232227;

    public static int emotional_off_street_parking_dark_fw_park = 2131232228;

    public static int emotional_off_street_parking_dark_go_mobile_pgh = 2131232229;

    public static int emotional_off_street_parking_dark_meter_up = 2131232230;

    public static int emotional_off_street_parking_dark_mke_park = 2131232231;

    public static int emotional_off_street_parking_dark_park_915 = 2131232232;

    public static int emotional_off_street_parking_dark_park_columbus = 2131232233;

    public static int emotional_off_street_parking_dark_park_detroit = 2131232234;

    public static int emotional_off_street_parking_dark_park_dsm = 2131232235;

    public static int emotional_off_street_parking_dark_park_houston = 2131232236;

    public static int emotional_off_street_parking_dark_park_louie = 2131232237;

    public static int emotional_off_street_parking_dark_park_maui = 2131232238;

    public static int emotional_off_street_parking_dark_park_mobile = 2131232239;

    /**
     * Light set of concept 42 runs 2131232240 to 2131232253.
     */
    public static int emotional_off_street_parking_light = 2131232240;

    public static int emotional_off_street_parking_light_717_parking = 2131232241;

    public static int emotional_off_street_parking_light_fw_park = 2131232242;

    public static int emotional_off_street_parking_light_go_mobile_pgh = 2131232243;

    public static int emotional_off_street_parking_light_meter_up = 2131232244;

    public static int emotional_off_street_parking_light_mke_park = 2131232245;

    public static int emotional_off_street_parking_light_park_915 = 2131232246;

    public static int emotional_off_street_parking_light_park_columbus = 2131232247;

    public static int emotional_off_street_parking_light_park_detroit = 2131232248;

    public static int emotional_off_street_parking_light_park_dsm = 2131232249;

    public static int emotional_off_street_parking_light_park_houston = 2131232250;

    public static int emotional_off_street_parking_light_park_louie = 2131232251;

    public static int emotional_off_street_parking_light_park_maui = 2131232252;

    public static int emotional_off_street_parking_light_park_mobile = 2131232253;

    /**
     * Concept 43 starts at 2131231078 + 1176 = 2131232254; its name also contains
     * off_street_parking, so a substring search for that text hits both concepts 42 and 43.
     */
    public static int emotional_on_off_street_parking_dark = 2131232254;

    public static int emotional_on_off_street_parking_dark_717_parking = 2131232255;

    public static int emotional_on_off_street_parking_dark_fw_park = 2131232256;

    public static int emotional_on_off_street_parking_dark_go_mobile_pgh = 2131232257;

    public static int emotional_on_off_street_parking_dark_meter_up = 2131232258;

    public static int emotional_on_off_street_parking_dark_mke_park = 2131232259;

    public static int emotional_on_off_street_parking_dark_park_915 = 2131232260;

    public static int emotional_on_off_street_parking_dark_park_columbus = 2131232261;

    public static int emotional_on_off_street_parking_dark_park_detroit = 2131232262;

    public static int emotional_on_off_street_parking_dark_park_dsm = 2131232263;

    public static int emotional_on_off_street_parking_dark_park_houston = 2131232264;

    public static int emotional_on_off_street_parking_dark_park_louie = 2131232265;

    public static int emotional_on_off_street_parking_dark_park_maui = 2131232266;

    public static int emotional_on_off_street_parking_dark_park_mobile = 2131232267;

    /**
     * Light set of concept 43 runs 2131232268 to 2131232281.
     */
    public static int emotional_on_off_street_parking_light = 2131232268;

    public static int emotional_on_off_street_parking_light_717_parking = 2131232269;

    public static int emotional_on_off_street_parking_light_fw_park = 2131232270;

    public static int emotional_on_off_street_parking_light_go_mobile_pgh = 2131232271;

    public static int emotional_on_off_street_parking_light_meter_up = 2131232272;

    public static int emotional_on_off_street_parking_light_mke_park = 2131232273;

    public static int emotional_on_off_street_parking_light_park_915 = 2131232274;

    public static int emotional_on_off_street_parking_light_park_columbus = 2131232275;

    public static int emotional_on_off_street_parking_light_park_detroit = 2131232276;

    public static int emotional_on_off_street_parking_light_park_dsm = 2131232277;

    public static int emotional_on_off_street_parking_light_park_houston = 2131232278;

    public static int emotional_on_off_street_parking_light_park_louie = 2131232279;

    public static int emotional_on_off_street_parking_light_park_maui = 2131232280;

    public static int emotional_on_off_street_parking_light_park_mobile = 2131232281;

    /**
     * Concept 44 starts at 2131231078 + 1204 = 2131232282.
     */
    public static int emotional_other_dark = 2131232282;

    public static int emotional_other_dark_717_parking = 2131232283;

    public static int emotional_other_dark_fw_park = 2131232284;

    public static int emotional_other_dark_go_mobile_pgh = 2131232285;

    public static int emotional_other_dark_meter_up = 2131232286;

    public static int emotional_other_dark_mke_park = 2131232287;

    public static int emotional_other_dark_park_915 = 2131232288;

    public static int emotional_other_dark_park_columbus = 2131232289;

    public static int emotional_other_dark_park_detroit = 2131232290;

    public static int emotional_other_dark_park_dsm = 2131232291;

    public static int emotional_other_dark_park_houston = 2131232292;

    public static int emotional_other_dark_park_louie = 2131232293;

    public static int emotional_other_dark_park_maui = 2131232294;

    public static int emotional_other_dark_park_mobile = 2131232295;

    /**
     * Light set of concept 44 runs 2131232296 to 2131232309.
     */
    public static int emotional_other_light = 2131232296;

    public static int emotional_other_light_717_parking = 2131232297;

    public static int emotional_other_light_fw_park = 2131232298;

    public static int emotional_other_light_go_mobile_pgh = 2131232299;

    public static int emotional_other_light_meter_up = 2131232300;

    public static int emotional_other_light_mke_park = 2131232301;

    public static int emotional_other_light_park_915 = 2131232302;

    public static int emotional_other_light_park_columbus = 2131232303;

    public static int emotional_other_light_park_detroit = 2131232304;

    public static int emotional_other_light_park_dsm = 2131232305;

    public static int emotional_other_light_park_houston = 2131232306;

    public static int emotional_other_light_park_louie = 2131232307;

    public static int emotional_other_light_park_maui = 2131232308;

    public static int emotional_other_light_park_mobile = 2131232309;

    /**
     * Concept 45 starts at 2131231078 + 1232 = 2131232310; it sorts before concept 46 because the
     * character 2 precedes d, so the numbered name comes first.
     */
    public static int emotional_pair_device_2_dark = 2131232310;

    public static int emotional_pair_device_2_dark_717_parking = 2131232311;

    public static int emotional_pair_device_2_dark_fw_park = 2131232312;

    public static int emotional_pair_device_2_dark_go_mobile_pgh = 2131232313;

    public static int emotional_pair_device_2_dark_meter_up = 2131232314;

    public static int emotional_pair_device_2_dark_mke_park = 2131232315;

    public static int emotional_pair_device_2_dark_park_915 = 2131232316;

    public static int emotional_pair_device_2_dark_park_columbus = 2131232317;

    public static int emotional_pair_device_2_dark_park_detroit = 2131232318;

    public static int emotional_pair_device_2_dark_park_dsm = 2131232319;

    public static int emotional_pair_device_2_dark_park_houston = 2131232320;

    public static int emotional_pair_device_2_dark_park_louie = 2131232321;

    public static int emotional_pair_device_2_dark_park_maui = 2131232322;

    public static int emotional_pair_device_2_dark_park_mobile = 2131232323;

    /**
     * Light set of concept 45 runs 2131232324 to 2131232337; the source indentation changes again
     * partway through with no effect on the values.
     */
    public static int emotional_pair_device_2_light = 2131232324;

    public static int emotional_pair_device_2_light_717_parking = 2131232325;

    public static int emotional_pair_device_2_light_fw_park = 2131232326;

    public static int emotional_pair_device_2_light_go_mobile_pgh = 2131232327;

    public static int emotional_pair_device_2_light_meter_up = 2131232328;

    public static int emotional_pair_device_2_light_mke_park = 2131232329;

    public static int emotional_pair_device_2_light_park_915 = 2131232330;

    public static int emotional_pair_device_2_light_park_columbus = 2131232331;

    public static int emotional_pair_device_2_light_park_detroit = 2131232332;

    public static int emotional_pair_device_2_light_park_dsm = 2131232333;

  public static int emotional_pair_device_2_light_park_houston = 2131232334;

  public static int emotional_pair_device_2_light_park_louie = 2131232335;

  public static int emotional_pair_device_2_light_park_maui = 2131232336;

  public static int emotional_pair_device_2_light_park_mobile = 2131232337;

  /**
   * Concept 46 starts at 2131231078 + 1260 = 2131232338.
   */
  public static int emotional_pair_device_dark = 2131232338;

  public static int emotional_pair_device_dark_717_parking = 2131232339;

  public static int emotional_pair_device_dark_fw_park = 2131232340;

  public static int emotional_pair_device_dark_go_mobile_pgh = 2131232341;

  public static int emotional_pair_device_dark_meter_up = 2131232342;

  public static int emotional_pair_device_dark_mke_park = 2131232343;

  public static int emotional_pair_device_dark_park_915 = 2131232344;

  public static int emotional_pair_device_dark_park_columbus = 2131232345;

  public static int emotional_pair_device_dark_park_detroit = 2131232346;

  public static int emotional_pair_device_dark_park_dsm = 2131232347;

  public static int emotional_pair_device_dark_park_houston = 2131232348;

  public static int emotional_pair_device_dark_park_louie = 2131232349;

  public static int emotional_pair_device_dark_park_maui = 2131232350;

  public static int emotional_pair_device_dark_park_mobile = 2131232351;

  /**
   * Light set of concept 46 runs 2131232352 to 2131232365.
   */
  public static int emotional_pair_device_light = 2131232352;

  public static int emotional_pair_device_light_717_parking = 2131232353;

  public static int emotional_pair_device_light_fw_park = 2131232354;

  public static int emotional_pair_device_light_go_mobile_pgh = 2131232355;

  public static int emotional_pair_device_light_meter_up = 2131232356;

  public static int emotional_pair_device_light_mke_park = 2131232357;

  public static int emotional_pair_device_light_park_915 = 2131232358;

  public static int emotional_pair_device_light_park_columbus = 2131232359;

  public static int emotional_pair_device_light_park_detroit = 2131232360;

  public static int emotional_pair_device_light_park_dsm = 2131232361;

  public static int emotional_pair_device_light_park_houston = 2131232362;

  public static int emotional_pair_device_light_park_louie = 2131232363;

  public static int emotional_pair_device_light_park_maui = 2131232364;

  public static int emotional_pair_device_light_park_mobile = 2131232365;

  /**
   * Concept 47 starts at 2131231078 + 1288 = 2131232366; it sorts before every emotional_parking_
   * concept because park_i precedes parki.
   */
  public static int emotional_park_in_car_dark = 2131232366;

  public static int emotional_park_in_car_dark_717_parking = 2131232367;

  public static int emotional_park_in_car_dark_fw_park = 2131232368;

  public static int emotional_park_in_car_dark_go_mobile_pgh = 2131232369;

  public static int emotional_park_in_car_dark_meter_up = 2131232370;

  public static int emotional_park_in_car_dark_mke_park = 2131232371;

  public static int emotional_park_in_car_dark_park_915 = 2131232372;

  public static int emotional_park_in_car_dark_park_columbus = 2131232373;

  public static int emotional_park_in_car_dark_park_detroit = 2131232374;

  public static int emotional_park_in_car_dark_park_dsm = 2131232375;

  public static int emotional_park_in_car_dark_park_houston = 2131232376;

  public static int emotional_park_in_car_dark_park_louie = 2131232377;

  public static int emotional_park_in_car_dark_park_maui = 2131232378;

  public static int emotional_park_in_car_dark_park_mobile = 2131232379;

  /**
   * Light set of concept 47 runs 2131232380 to 2131232393.
   */
  public static int emotional_park_in_car_light = 2131232380;

  public static int emotional_park_in_car_light_717_parking = 2131232381;

  public static int emotional_park_in_car_light_fw_park = 2131232382;

  public static int emotional_park_in_car_light_go_mobile_pgh = 2131232383;

  public static int emotional_park_in_car_light_meter_up = 2131232384;

  public static int emotional_park_in_car_light_mke_park = 2131232385;

  public static int emotional_park_in_car_light_park_915 = 2131232386;

  public static int emotional_park_in_car_light_park_columbus = 2131232387;

  public static int emotional_park_in_car_light_park_detroit = 2131232388;

  public static int emotional_park_in_car_light_park_dsm = 2131232389;

  public static int emotional_park_in_car_light_park_houston = 2131232390;

  public static int emotional_park_in_car_light_park_louie = 2131232391;

  public static int emotional_park_in_car_light_park_maui = 2131232392;

  public static int emotional_park_in_car_light_park_mobile = 2131232393;

  /**
   * Concept 48 starts at 2131231078 + 1316 = 2131232394; emotional_parking_ prefixes this and the
   * next six concepts, 196 ids in all.
   */
  public static int emotional_parking_dashboard_dark = 2131232394;

  public static int emotional_parking_dashboard_dark_717_parking = 2131232395;

  public static int emotional_parking_dashboard_dark_fw_park = 2131232396;

  public static int emotional_parking_dashboard_dark_go_mobile_pgh = 2131232397;

  public static int emotional_parking_dashboard_dark_meter_up = 2131232398;

  public static int emotional_parking_dashboard_dark_mke_park = 2131232399;

  public static int emotional_parking_dashboard_dark_park_915 = 2131232400;

  public static int emotional_parking_dashboard_dark_park_columbus = 2131232401;

  public static int emotional_parking_dashboard_dark_park_detroit = 2131232402;

  public static int emotional_parking_dashboard_dark_park_dsm = 2131232403;

  public static int emotional_parking_dashboard_dark_park_houston = 2131232404;

  public static int emotional_parking_dashboard_dark_park_louie = 2131232405;

  public static int emotional_parking_dashboard_dark_park_maui = 2131232406;

  public static int emotional_parking_dashboard_dark_park_mobile = 2131232407;

  /**
   * Light set of concept 48 runs 2131232408 to 2131232421.
   */
  public static int emotional_parking_dashboard_light = 2131232408;

  public static int emotional_parking_dashboard_light_717_parking = 2131232409;

  public static int emotional_parking_dashboard_light_fw_park = 2131232410;

  public static int emotional_parking_dashboard_light_go_mobile_pgh = 2131232411;

  public static int emotional_parking_dashboard_light_meter_up = 2131232412;

  public static int emotional_parking_dashboard_light_mke_park = 2131232413;

  public static int emotional_parking_dashboard_light_park_915 = 2131232414;

  public static int emotional_parking_dashboard_light_park_columbus = 2131232415;

  public static int emotional_parking_dashboard_light_park_detroit = 2131232416;

  public static int emotional_parking_dashboard_light_park_dsm = 2131232417;

  public static int emotional_parking_dashboard_light_park_houston = 2131232418;

  public static int emotional_parking_dashboard_light_park_louie = 2131232419;

  public static int emotional_parking_dashboard_light_park_maui = 2131232420;

  public static int emotional_parking_dashboard_light_park_mobile = 2131232421;

  /**
   * Concept 49 starts at 2131231078 + 1344 = 2131232422.
   */
  public static int emotional_parking_data_dark = 2131232422;

  public static int emotional_parking_data_dark_717_parking = 2131232423;

  public static int emotional_parking_data_dark_fw_park = 2131232424;

  public static int emotional_parking_data_dark_go_mobile_pgh = 2131232425;

  public static int emotional_parking_data_dark_meter_up = 2131232426;

  public static int emotional_parking_data_dark_mke_park = 2131232427;

  public static int emotional_parking_data_dark_park_915 = 2131232428;

  public static int emotional_parking_data_dark_park_columbus = 2131232429;

  public static int emotional_parking_data_dark_park_detroit = 2131232430;

  public static int emotional_parking_data_dark_park_dsm = 2131232431;

  public static int emotional_parking_data_dark_park_houston = 2131232432;

  public static int emotional_parking_data_dark_park_louie = 2131232433;

  public static int emotional_parking_data_dark_park_maui = 2131232434;

  public static int emotional_parking_data_dark_park_mobile = 2131232435;

  /**
   * Light set of concept 49 runs 2131232436 to 2131232449.
   */
  public static int emotional_parking_data_light = 2131232436;

  public static int emotional_parking_data_light_717_parking = 2131232437;

  public static int emotional_parking_data_light_fw_park = 2131232438;

  public static int emotional_parking_data_light_go_mobile_pgh = 2131232439;

  public static int emotional_parking_data_light_meter_up = 2131232440;

  public static int emotional_parking_data_light_mke_park = 2131232441;

  public static int emotional_parking_data_light_park_915 = 2131232442;

  public static int emotional_parking_data_light_park_columbus = 2131232443;

  public static int emotional_parking_data_light_park_detroit = 2131232444;

  public static int emotional_parking_data_light_park_dsm = 2131232445;

  public static int emotional_parking_data_light_park_houston = 2131232446;

  public static int emotional_parking_data_light_park_louie = 2131232447;

  public static int emotional_parking_data_light_park_maui = 2131232448;

  public static int emotional_parking_data_light_park_mobile = 2131232449;

  /**
   * Concept 50 starts at 2131231078 + 1372 = 2131232450.
   */
  public static int emotional_parking_history_registration_dark = 2131232450;

  public static int emotional_parking_history_registration_dark_717_parking = 2131232451;

  public static int emotional_parking_history_registration_dark_fw_park = 2131232452;

  public static int emotional_parking_history_registration_dark_go_mobile_pgh = 2131232453;

  public static int emotional_parking_history_registration_dark_meter_up = 2131232454;

  public static int emotional_parking_history_registration_dark_mke_park = 2131232455;

  public static int emotional_parking_history_registration_dark_park_915 = 2131232456;

  public static int emotional_parking_history_registration_dark_park_columbus = 2131232457;

  public static int emotional_parking_history_registration_dark_park_detroit = 2131232458;

  public static int emotional_parking_history_registration_dark_park_dsm = 2131232459;

  public static int emotional_parking_history_registration_dark_park_houston = 2131232460;

  public static int emotional_parking_history_registration_dark_park_louie = 2131232461;

  public static int emotional_parking_history_registration_dark_park_maui = 2131232462;

  public static int emotional_parking_history_registration_dark_park_mobile = 2131232463;

  /**
   * Light set of concept 50 runs 2131232464 to 2131232477.
   */
  public static int emotional_parking_history_registration_light = 2131232464;

  public static int emotional_parking_history_registration_light_717_parking = 2131232465;

  public static int emotional_parking_history_registration_light_fw_park = 2131232466;

  public static int emotional_parking_history_registration_light_go_mobile_pgh = 2131232467;

  public static int emotional_parking_history_registration_light_meter_up = 2131232468;

  public static int emotional_parking_history_registration_light_mke_park = 2131232469;

  public static int emotional_parking_history_registration_light_park_915 = 2131232470;

  public static int emotional_parking_history_registration_light_park_columbus = 2131232471;

  public static int emotional_parking_history_registration_light_park_detroit = 2131232472;

  public static int emotional_parking_history_registration_light_park_dsm = 2131232473;

  public static int emotional_parking_history_registration_light_park_houston = 2131232474;

  public static int emotional_parking_history_registration_light_park_louie = 2131232475;

  public static int emotional_parking_history_registration_light_park_maui = 2131232476;

  public static int emotional_parking_history_registration_light_park_mobile = 2131232477;

  /**
   * Concept 51 starts at 2131231078 + 1400 = 2131232478; distinct from the plain parking_notes
   * name further down.
   */
  public static int emotional_parking_notes_dark = 2131232478;

  public static int emotional_parking_notes_dark_717_parking = 2131232479;

  public static int emotional_parking_notes_dark_fw_park = 2131232480;

  public static int emotional_parking_notes_dark_go_mobile_pgh = 2131232481;

  public static int emotional_parking_notes_dark_meter_up = 2131232482;

  public static int emotional_parking_notes_dark_mke_park = 2131232483;

  public static int emotional_parking_notes_dark_park_915 = 2131232484;

  public static int emotional_parking_notes_dark_park_columbus = 2131232485;

  public static int emotional_parking_notes_dark_park_detroit = 2131232486;

  public static int emotional_parking_notes_dark_park_dsm = 2131232487;

  public static int emotional_parking_notes_dark_park_houston = 2131232488;

  public static int emotional_parking_notes_dark_park_louie = 2131232489;

  public static int emotional_parking_notes_dark_park_maui = 2131232490;

  public static int emotional_parking_notes_dark_park_mobile = 2131232491;

  /**
   * Light set of concept 51 runs 2131232492 to 2131232505.
   */
  public static int emotional_parking_notes_light = 2131232492;

  public static int emotional_parking_notes_light_717_parking = 2131232493;

  public static int emotional_parking_notes_light_fw_park = 2131232494;

  public static int emotional_parking_notes_light_go_mobile_pgh = 2131232495;

  public static int emotional_parking_notes_light_meter_up = 2131232496;

  public static int emotional_parking_notes_light_mke_park = 2131232497;

  public static int emotional_parking_notes_light_park_915 = 2131232498;

  public static int emotional_parking_notes_light_park_columbus = 2131232499;

  public static int emotional_parking_notes_light_park_detroit = 2131232500;

  public static int emotional_parking_notes_light_park_dsm = 2131232501;

  public static int emotional_parking_notes_light_park_houston = 2131232502;

  public static int emotional_parking_notes_light_park_louie = 2131232503;

  public static int emotional_parking_notes_light_park_maui = 2131232504;

  public static int emotional_parking_notes_light_park_mobile = 2131232505;

  /**
   * Concept 52 starts at 2131231078 + 1428 = 2131232506.
   */
  public static int emotional_parking_operators_dark = 2131232506;

  public static int emotional_parking_operators_dark_717_parking = 2131232507;

  public static int emotional_parking_operators_dark_fw_park = 2131232508;

  public static int emotional_parking_operators_dark_go_mobile_pgh = 2131232509;

  public static int emotional_parking_operators_dark_meter_up = 2131232510;

  public static int emotional_parking_operators_dark_mke_park = 2131232511;

  public static int emotional_parking_operators_dark_park_915 = 2131232512;

  public static int emotional_parking_operators_dark_park_columbus = 2131232513;

  public static int emotional_parking_operators_dark_park_detroit = 2131232514;

  public static int emotional_parking_operators_dark_park_dsm = 2131232515;

  public static int emotional_parking_operators_dark_park_houston = 2131232516;

  public static int emotional_parking_operators_dark_park_louie = 2131232517;

  public static int emotional_parking_operators_dark_park_maui = 2131232518;

  public static int emotional_parking_operators_dark_park_mobile = 2131232519;

  /**
   * Light set of concept 52 runs 2131232520 to 2131232533.
   */
  public static int emotional_parking_operators_light = 2131232520;

  public static int emotional_parking_operators_light_717_parking = 2131232521;

  public static int emotional_parking_operators_light_fw_park = 2131232522;

  public static int emotional_parking_operators_light_go_mobile_pgh = 2131232523;

  public static int emotional_parking_operators_light_meter_up = 2131232524;

  public static int emotional_parking_operators_light_mke_park = 2131232525;

  public static int emotional_parking_operators_light_park_915 = 2131232526;

  public static int emotional_parking_operators_light_park_columbus = 2131232527;

  public static int emotional_parking_operators_light_park_detroit = 2131232528;

  public static int emotional_parking_operators_light_park_dsm = 2131232529;

  public static int emotional_parking_operators_light_park_houston = 2131232530;

  public static int emotional_parking_operators_light_park_louie = 2131232531;

  public static int emotional_parking_operators_light_park_maui = 2131232532;

  public static int emotional_parking_operators_light_park_mobile = 2131232533;

  /**
   * Concept 53 starts at 2131231078 + 1456 = 2131232534.
   */
  public static int emotional_parking_probability_dark = 2131232534;

  public static int emotional_parking_probability_dark_717_parking = 2131232535;

  public static int emotional_parking_probability_dark_fw_park = 2131232536;

  public static int emotional_parking_probability_dark_go_mobile_pgh = 2131232537;

  public static int emotional_parking_probability_dark_meter_up = 2131232538;

  public static int emotional_parking_probability_dark_mke_park = 2131232539;

  public static int emotional_parking_probability_dark_park_915 = 2131232540;

  public static int emotional_parking_probability_dark_park_columbus = 2131232541;

  public static int emotional_parking_probability_dark_park_detroit = 2131232542;

  public static int emotional_parking_probability_dark_park_dsm = 2131232543;

  public static int emotional_parking_probability_dark_park_houston = 2131232544;

  public static int emotional_parking_probability_dark_park_louie = 2131232545;

  public static int emotional_parking_probability_dark_park_maui = 2131232546;

  public static int emotional_parking_probability_dark_park_mobile = 2131232547;

  /**
   * Light set of concept 53 runs 2131232548 to 2131232561.
   */
  public static int emotional_parking_probability_light = 2131232548;

  public static int emotional_parking_probability_light_717_parking = 2131232549;

  public static int emotional_parking_probability_light_fw_park = 2131232550;

  public static int emotional_parking_probability_light_go_mobile_pgh = 2131232551;

  public static int emotional_parking_probability_light_meter_up = 2131232552;

  public static int emotional_parking_probability_light_mke_park = 2131232553;

  public static int emotional_parking_probability_light_park_915 = 2131232554;

  public static int emotional_parking_probability_light_park_columbus = 2131232555;

  public static int emotional_parking_probability_light_park_detroit = 2131232556;

  public static int emotional_parking_probability_light_park_dsm = 2131232557;

  public static int emotional_parking_probability_light_park_houston = 2131232558;

  public static int emotional_parking_probability_light_park_louie = 2131232559;

  public static int emotional_parking_probability_light_park_maui = 2131232560;

  public static int emotional_parking_probability_light_park_mobile = 2131232561;

  /**
   * Concept 54 starts at 2131231078 + 1484 = 2131232562, the last emotional_parking_ concept.
   */
  public static int emotional_parking_reminder_dark = 2131232562;

  public static int emotional_parking_reminder_dark_717_parking = 2131232563;

  public static int emotional_parking_reminder_dark_fw_park = 2131232564;

  public static int emotional_parking_reminder_dark_go_mobile_pgh = 2131232565;

  public static int emotional_parking_reminder_dark_meter_up = 2131232566;

  public static int emotional_parking_reminder_dark_mke_park = 2131232567;

  public static int emotional_parking_reminder_dark_park_915 = 2131232568;

  public static int emotional_parking_reminder_dark_park_columbus = 2131232569;

  public static int emotional_parking_reminder_dark_park_detroit = 2131232570;

  public static int emotional_parking_reminder_dark_park_dsm = 2131232571;

  public static int emotional_parking_reminder_dark_park_houston = 2131232572;

  public static int emotional_parking_reminder_dark_park_louie = 2131232573;

  public static int emotional_parking_reminder_dark_park_maui = 2131232574;

  public static int emotional_parking_reminder_dark_park_mobile = 2131232575;

  /**
   * Light set of concept 54 runs 2131232576 to 2131232589.
   */
  public static int emotional_parking_reminder_light = 2131232576;

  public static int emotional_parking_reminder_light_717_parking = 2131232577;

  public static int emotional_parking_reminder_light_fw_park = 2131232578;

  public static int emotional_parking_reminder_light_go_mobile_pgh = 2131232579;

  public static int emotional_parking_reminder_light_meter_up = 2131232580;

  public static int emotional_parking_reminder_light_mke_park = 2131232581;

  public static int emotional_parking_reminder_light_park_915 = 2131232582;

  public static int emotional_parking_reminder_light_park_columbus = 2131232583;

  public static int emotional_parking_reminder_light_park_detroit = 2131232584;

  public static int emotional_parking_reminder_light_park_dsm = 2131232585;

  public static int emotional_parking_reminder_light_park_houston = 2131232586;

  public static int emotional_parking_reminder_light_park_louie = 2131232587;

  public static int emotional_parking_reminder_light_park_maui = 2131232588;

  public static int emotional_parking_reminder_light_park_mobile = 2131232589;

  /**
   * Concept 55 starts at 2131231078 + 1512 = 2131232590.
   */
  public static int emotional_pay_fast_dark = 2131232590;

  public static int emotional_pay_fast_dark_717_parking = 2131232591;

  public static int emotional_pay_fast_dark_fw_park = 2131232592;

  public static int emotional_pay_fast_dark_go_mobile_pgh = 2131232593;

  public static int emotional_pay_fast_dark_meter_up = 2131232594;

  public static int emotional_pay_fast_dark_mke_park = 2131232595;

  public static int emotional_pay_fast_dark_park_915 = 2131232596;

  public static int emotional_pay_fast_dark_park_columbus = 2131232597;

  public static int emotional_pay_fast_dark_park_detroit = 2131232598;

  public static int emotional_pay_fast_dark_park_dsm = 2131232599;

  public static int emotional_pay_fast_dark_park_houston = 2131232600;

  public static int emotional_pay_fast_dark_park_louie = 2131232601;

  public static int emotional_pay_fast_dark_park_maui = 2131232602;

  public static int emotional_pay_fast_dark_park_mobile = 2131232603;

  /**
   * Light set of concept 55 runs 2131232604 to 2131232617.
   */
  public static int emotional_pay_fast_light = 2131232604;

  public static int emotional_pay_fast_light_717_parking = 2131232605;

  public static int emotional_pay_fast_light_fw_park = 2131232606;

  public static int emotional_pay_fast_light_go_mobile_pgh = 2131232607;

  public static int emotional_pay_fast_light_meter_up = 2131232608;

  public static int emotional_pay_fast_light_mke_park = 2131232609;

  public static int emotional_pay_fast_light_park_915 = 2131232610;

  public static int emotional_pay_fast_light_park_columbus = 2131232611;

  public static int emotional_pay_fast_light_park_detroit = 2131232612;

  public static int emotional_pay_fast_light_park_dsm = 2131232613;

  public static int emotional_pay_fast_light_park_houston = 2131232614;

  public static int emotional_pay_fast_light_park_louie = 2131232615;

  public static int emotional_pay_fast_light_park_maui = 2131232616;

  public static int emotional_pay_fast_light_park_mobile = 2131232617;

  /**
   * Concept 56 starts at 2131231078 + 1540 = 2131232618.
   */
  public static int emotional_permits_dark = 2131232618;

  public static int emotional_permits_dark_717_parking = 2131232619;

  public static int emotional_permits_dark_fw_park = 2131232620;

  public static int emotional_permits_dark_go_mobile_pgh = 2131232621;

  public static int emotional_permits_dark_meter_up = 2131232622;

  public static int emotional_permits_dark_mke_park = 2131232623;

  public static int emotional_permits_dark_park_915 = 2131232624;

  public static int emotional_permits_dark_park_columbus = 2131232625;

  public static int emotional_permits_dark_park_detroit = 2131232626;

  public static int emotional_permits_dark_park_dsm = 2131232627;

  public static int emotional_permits_dark_park_houston = 2131232628;

  public static int emotional_permits_dark_park_louie = 2131232629;

  public static int emotional_permits_dark_park_maui = 2131232630;

  public static int emotional_permits_dark_park_mobile = 2131232631;

  /**
   * Light set of concept 56 runs 2131232632 to 2131232645.
   */
  public static int emotional_permits_light = 2131232632;

  public static int emotional_permits_light_717_parking = 2131232633;

  public static int emotional_permits_light_fw_park = 2131232634;

  public static int emotional_permits_light_go_mobile_pgh = 2131232635;

  public static int emotional_permits_light_meter_up = 2131232636;

  public static int emotional_permits_light_mke_park = 2131232637;

  public static int emotional_permits_light_park_915 = 2131232638;

  public static int emotional_permits_light_park_columbus = 2131232639;

  public static int emotional_permits_light_park_detroit = 2131232640;

  public static int emotional_permits_light_park_dsm = 2131232641;

  public static int emotional_permits_light_park_houston = 2131232642;

  public static int emotional_permits_light_park_louie = 2131232643;

  public static int emotional_permits_light_park_maui = 2131232644;

  public static int emotional_permits_light_park_mobile = 2131232645;

  /**
   * Concept 57 starts at 2131231078 + 1568 = 2131232646; the light set below is split by a comment
   * line, but its values stay consecutive.
   */
  public static int emotional_pricing_dark = 2131232646;

  public static int emotional_pricing_dark_717_parking = 2131232647;

  public static int emotional_pricing_dark_fw_park = 2131232648;

  public static int emotional_pricing_dark_go_mobile_pgh = 2131232649;

  public static int emotional_pricing_dark_meter_up = 2131232650;

  public static int emotional_pricing_dark_mke_park = 2131232651;

  public static int emotional_pricing_dark_park_915 = 2131232652;

  public static int emotional_pricing_dark_park_columbus = 2131232653;

  public static int emotional_pricing_dark_park_detroit = 2131232654;

  public static int emotional_pricing_dark_park_dsm = 2131232655;

  public static int emotional_pricing_dark_park_houston = 2131232656;

  public static int emotional_pricing_dark_park_louie = 2131232657;

  public static int emotional_pricing_dark_park_maui = 2131232658;

  public static int emotional_pricing_dark_park_mobile = 2131232659;

  /**
   * Light set of concept 57 runs 2131232660 to 2131232673; the name at offset 2 of this set,
   * 2131232662, is the field right after the comment.
   */
  public static int emotional_pricing_light = 2131232660;

  public static int emotional_pricing_light_717_parking = 2131232661;

// Drawable resource ids of the emotional illustrations, in dark and light variants per city brand.
    public static int emotional_pricing_light_fw_park = 2131232662;
    public static int emotional_pricing_light_go_mobile_pgh = 2131232663;
    public static int emotional_pricing_light_meter_up = 2131232664;
    public static int emotional_pricing_light_mke_park = 2131232665;
    public static int emotional_pricing_light_park_915 = 2131232666;
    public static int emotional_pricing_light_park_columbus = 2131232667;
    public static int emotional_pricing_light_park_detroit = 2131232668;
    public static int emotional_pricing_light_park_dsm = 2131232669;
    public static int emotional_pricing_light_park_houston = 2131232670;
    public static int emotional_pricing_light_park_louie = 2131232671;
    public static int emotional_pricing_light_park_maui = 2131232672;
    public static int emotional_pricing_light_park_mobile = 2131232673;
    /**
     * Concept 58 starts at 2131231078 + 1596 = 2131232674; from here the blank lines between
     * fields stop, which changes nothing in the values.
     */
    public static int emotional_prolong_descriptive_dark = 2131232674;
    public static int emotional_prolong_descriptive_dark_717_parking = 2131232675;
    public static int emotional_prolong_descriptive_dark_fw_park = 2131232676;
    public static int emotional_prolong_descriptive_dark_go_mobile_pgh = 2131232677;
    public static int emotional_prolong_descriptive_dark_meter_up = 2131232678;
    public static int emotional_prolong_descriptive_dark_mke_park = 2131232679;
    public static int emotional_prolong_descriptive_dark_park_915 = 2131232680;
    public static int emotional_prolong_descriptive_dark_park_columbus = 2131232681;
    public static int emotional_prolong_descriptive_dark_park_detroit = 2131232682;
    public static int emotional_prolong_descriptive_dark_park_dsm = 2131232683;
    public static int emotional_prolong_descriptive_dark_park_houston = 2131232684;
    public static int emotional_prolong_descriptive_dark_park_louie = 2131232685;
    public static int emotional_prolong_descriptive_dark_park_maui = 2131232686;
    public static int emotional_prolong_descriptive_dark_park_mobile = 2131232687;
    /**
     * Light set of concept 58 runs 2131232688 to 2131232701.
     */
    public static int emotional_prolong_descriptive_light = 2131232688;
    public static int emotional_prolong_descriptive_light_717_parking = 2131232689;
    public static int emotional_prolong_descriptive_light_fw_park = 2131232690;
    public static int emotional_prolong_descriptive_light_go_mobile_pgh = 2131232691;
    public static int emotional_prolong_descriptive_light_meter_up = 2131232692;
    public static int emotional_prolong_descriptive_light_mke_park = 2131232693;
    public static int emotional_prolong_descriptive_light_park_915 = 2131232694;
    public static int emotional_prolong_descriptive_light_park_columbus = 2131232695;
    public static int emotional_prolong_descriptive_light_park_detroit = 2131232696;
    public static int emotional_prolong_descriptive_light_park_dsm = 2131232697;
    public static int emotional_prolong_descriptive_light_park_houston = 2131232698;
    public static int emotional_prolong_descriptive_light_park_louie = 2131232699;
    public static int emotional_prolong_descriptive_light_park_maui = 2131232700;
    public static int emotional_prolong_descriptive_light_park_mobile = 2131232701;
    /**
     * Concept 59 starts at 2131231078 + 1624 = 2131232702; emotional_prolong_ prefixes concepts 58
     * and 59.
     */
    public static int emotional_prolong_time_benefit_dark = 2131232702;
    public static int emotional_prolong_time_benefit_dark_717_parking = 2131232703;
    public static int emotional_prolong_time_benefit_dark_fw_park = 2131232704;
    public static int emotional_prolong_time_benefit_dark_go_mobile_pgh = 2131232705;
    public static int emotional_prolong_time_benefit_dark_meter_up = 2131232706;
    public static int emotional_prolong_time_benefit_dark_mke_park = 2131232707;
    public static int emotional_prolong_time_benefit_dark_park_915 = 2131232708;
    public static int emotional_prolong_time_benefit_dark_park_columbus = 2131232709;
    public static int emotional_prolong_time_benefit_dark_park_detroit = 2131232710;
    public static int emotional_prolong_time_benefit_dark_park_dsm = 2131232711;
    public static int emotional_prolong_time_benefit_dark_park_houston = 2131232712;
    public static int emotional_prolong_time_benefit_dark_park_louie = 2131232713;
    public static int emotional_prolong_time_benefit_dark_park_maui = 2131232714;
    public static int emotional_prolong_time_benefit_dark_park_mobile = 2131232715;
    /**
     * Light set of concept 59 runs 2131232716 to 2131232729.
     */
    public static int emotional_prolong_time_benefit_light = 2131232716;
    public static int emotional_prolong_time_benefit_light_717_parking = 2131232717;
    public static int emotional_prolong_time_benefit_light_fw_park = 2131232718;
    public static int emotional_prolong_time_benefit_light_go_mobile_pgh = 2131232719;
    public static int emotional_prolong_time_benefit_light_meter_up = 2131232720;
    public static int emotional_prolong_time_benefit_light_mke_park = 2131232721;
    public static int emotional_prolong_time_benefit_light_park_915 = 2131232722;
    public static int emotional_prolong_time_benefit_light_park_columbus = 2131232723;
    public static int emotional_prolong_time_benefit_light_park_detroit = 2131232724;
    public static int emotional_prolong_time_benefit_light_park_dsm = 2131232725;
    public static int emotional_prolong_time_benefit_light_park_houston = 2131232726;
    public static int emotional_prolong_time_benefit_light_park_louie = 2131232727;
    public static int emotional_prolong_time_benefit_light_park_maui = 2131232728;
    public static int emotional_prolong_time_benefit_light_park_mobile = 2131232729;
    /**
     * Concept 60 starts at 2131231078 + 1652 = 2131232730.
     */
    public static int emotional_quick_register_dark = 2131232730;
    public static int emotional_quick_register_dark_717_parking = 2131232731;
    public static int emotional_quick_register_dark_fw_park = 2131232732;
    public static int emotional_quick_register_dark_go_mobile_pgh = 2131232733;
    public static int emotional_quick_register_dark_meter_up = 2131232734;
    public static int emotional_quick_register_dark_mke_park = 2131232735;
    public static int emotional_quick_register_dark_park_915 = 2131232736;
    public static int emotional_quick_register_dark_park_columbus = 2131232737;
    public static int emotional_quick_register_dark_park_detroit = 2131232738;
    public static int emotional_quick_register_dark_park_dsm = 2131232739;
    public static int emotional_quick_register_dark_park_houston = 2131232740;
    public static int emotional_quick_register_dark_park_louie = 2131232741;
    public static int emotional_quick_register_dark_park_maui = 2131232742;
    public static int emotional_quick_register_dark_park_mobile = 2131232743;
    /**
     * Light set of concept 60 runs 2131232744 to 2131232757.
     */
    public static int emotional_quick_register_light = 2131232744;
    public static int emotional_quick_register_light_717_parking = 2131232745;
    public static int emotional_quick_register_light_fw_park = 2131232746;
    public static int emotional_quick_register_light_go_mobile_pgh = 2131232747;
    public static int emotional_quick_register_light_meter_up = 2131232748;
    public static int emotional_quick_register_light_mke_park = 2131232749;
    public static int emotional_quick_register_light_park_915 = 2131232750;
    public static int emotional_quick_register_light_park_columbus = 2131232751;
    public static int emotional_quick_register_light_park_detroit = 2131232752;
    public static int emotional_quick_register_light_park_dsm = 2131232753;
    public static int emotional_quick_register_light_park_houston = 2131232754;
    public static int emotional_quick_register_light_park_louie = 2131232755;
    public static int emotional_quick_register_light_park_maui = 2131232756;
    public static int emotional_quick_register_light_park_mobile = 2131232757;
    /**
     * Concept 61 starts at 2131231078 + 1680 = 2131232758; distinct from the plain referral name
     * further down.
     */
    public static int emotional_referral_dark = 2131232758;
    public static int emotional_referral_dark_717_parking = 2131232759;
    public static int emotional_referral_dark_fw_park = 2131232760;
    public static int emotional_referral_dark_go_mobile_pgh = 2131232761;
    public static int emotional_referral_dark_meter_up = 2131232762;
    public static int emotional_referral_dark_mke_park = 2131232763;
    public static int emotional_referral_dark_park_915 = 2131232764;
    public static int emotional_referral_dark_park_columbus = 2131232765;
    public static int emotional_referral_dark_park_detroit = 2131232766;
    public static int emotional_referral_dark_park_dsm = 2131232767;
    public static int emotional_referral_dark_park_houston = 2131232768;
    public static int emotional_referral_dark_park_louie = 2131232769;
    public static int emotional_referral_dark_park_maui = 2131232770;
    public static int emotional_referral_dark_park_mobile = 2131232771;
    /**
     * Light set of concept 61 runs 2131232772 to 2131232785.
     */
    public static int emotional_referral_light = 2131232772;
    public static int emotional_referral_light_717_parking = 2131232773;
    public static int emotional_referral_light_fw_park = 2131232774;
    public static int emotional_referral_light_go_mobile_pgh = 2131232775;
    public static int emotional_referral_light_meter_up = 2131232776;
    public static int emotional_referral_light_mke_park = 2131232777;
    public static int emotional_referral_light_park_915 = 2131232778;
    public static int emotional_referral_light_park_columbus = 2131232779;
    public static int emotional_referral_light_park_detroit = 2131232780;
    public static int emotional_referral_light_park_dsm = 2131232781;
    public static int emotional_referral_light_park_houston = 2131232782;
    public static int emotional_referral_light_park_louie = 2131232783;
    public static int emotional_referral_light_park_maui = 2131232784;
    public static int emotional_referral_light_park_mobile = 2131232785;
    /**
     * Concept 62 starts at 2131231078 + 1708 = 2131232786.
     */
    public static int emotional_regional_coverage_dark = 2131232786;
    public static int emotional_regional_coverage_dark_717_parking = 2131232787;
    public static int emotional_regional_coverage_dark_fw_park = 2131232788;
    public static int emotional_regional_coverage_dark_go_mobile_pgh = 2131232789;
    public static int emotional_regional_coverage_dark_meter_up = 2131232790;
    public static int emotional_regional_coverage_dark_mke_park = 2131232791;
    public static int emotional_regional_coverage_dark_park_915 = 2131232792;
    public static int emotional_regional_coverage_dark_park_columbus = 2131232793;
    public static int emotional_regional_coverage_dark_park_detroit = 2131232794;
    public static int emotional_regional_coverage_dark_park_dsm = 2131232795;
    public static int emotional_regional_coverage_dark_park_houston = 2131232796;
    public static int emotional_regional_coverage_dark_park_louie = 2131232797;
    public static int emotional_regional_coverage_dark_park_maui = 2131232798;
    public static int emotional_regional_coverage_dark_park_mobile = 2131232799;
    /**
     * Light set of concept 62 runs 2131232800 to 2131232813.
     */
    public static int emotional_regional_coverage_light = 2131232800;
    public static int emotional_regional_coverage_light_717_parking = 2131232801;
    public static int emotional_regional_coverage_light_fw_park = 2131232802;
    public static int emotional_regional_coverage_light_go_mobile_pgh = 2131232803;
    public static int emotional_regional_coverage_light_meter_up = 2131232804;
    public static int emotional_regional_coverage_light_mke_park = 2131232805;
    public static int emotional_regional_coverage_light_park_915 = 2131232806;
    public static int emotional_regional_coverage_light_park_columbus = 2131232807;
    public static int emotional_regional_coverage_light_park_detroit = 2131232808;
    public static int emotional_regional_coverage_light_park_dsm = 2131232809;
    public static int emotional_regional_coverage_light_park_houston = 2131232810;
    public static int emotional_regional_coverage_light_park_louie = 2131232811;
    public static int emotional_regional_coverage_light_park_maui = 2131232812;
    public static int emotional_regional_coverage_light_park_mobile = 2131232813;
    /**
     * Concept 63 starts at 2131231078 + 1736 = 2131232814; only concept 84 further down also ends
     * in registration without being prefixed the same way.
     */
    public static int emotional_registration_dark = 2131232814;
    public static int emotional_registration_dark_717_parking = 2131232815;
    public static int emotional_registration_dark_fw_park = 2131232816;
    public static int emotional_registration_dark_go_mobile_pgh = 2131232817;
    public static int emotional_registration_dark_meter_up = 2131232818;
    public static int emotional_registration_dark_mke_park = 2131232819;
    public static int emotional_registration_dark_park_915 = 2131232820;
    public static int emotional_registration_dark_park_columbus = 2131232821;
    public static int emotional_registration_dark_park_detroit = 2131232822;
    public static int emotional_registration_dark_park_dsm = 2131232823;
    public static int emotional_registration_dark_park_houston = 2131232824;
    public static int emotional_registration_dark_park_louie = 2131232825;
    public static int emotional_registration_dark_park_maui = 2131232826;
    public static int emotional_registration_dark_park_mobile = 2131232827;
    /**
     * Light set of concept 63 runs 2131232828 to 2131232841.
     */
    public static int emotional_registration_light = 2131232828;
    public static int emotional_registration_light_717_parking = 2131232829;
    public static int emotional_registration_light_fw_park = 2131232830;
    public static int emotional_registration_light_go_mobile_pgh = 2131232831;
    public static int emotional_registration_light_meter_up = 2131232832;
    public static int emotional_registration_light_mke_park = 2131232833;
    public static int emotional_registration_light_park_915 = 2131232834;
    public static int emotional_registration_light_park_columbus = 2131232835;
    public static int emotional_registration_light_park_detroit = 2131232836;
    public static int emotional_registration_light_park_dsm = 2131232837;
    public static int emotional_registration_light_park_houston = 2131232838;
    public static int emotional_registration_light_park_louie = 2131232839;
    public static int emotional_registration_light_park_maui = 2131232840;
    public static int emotional_registration_light_park_mobile = 2131232841;
    /**
     * Concept 64 starts at 2131231078 + 1764 = 2131232842; emotional_save_ prefixes concepts 64
     * and 65.
     */
    public static int emotional_save_money_dark = 2131232842;
    public static int emotional_save_money_dark_717_parking = 2131232843;
    public static int emotional_save_money_dark_fw_park = 2131232844;
    public static int emotional_save_money_dark_go_mobile_pgh = 2131232845;
    public static int emotional_save_money_dark_meter_up = 2131232846;
    public static int emotional_save_money_dark_mke_park = 2131232847;
    public static int emotional_save_money_dark_park_915 = 2131232848;
    public static int emotional_save_money_dark_park_columbus = 2131232849;
    public static int emotional_save_money_dark_park_detroit = 2131232850;
    public static int emotional_save_money_dark_park_dsm = 2131232851;
    public static int emotional_save_money_dark_park_houston = 2131232852;
    public static int emotional_save_money_dark_park_louie = 2131232853;
    public static int emotional_save_money_dark_park_maui = 2131232854;
    public static int emotional_save_money_dark_park_mobile = 2131232855;
    /**
     * Light set of concept 64 runs 2131232856 to 2131232869.
     */
    public static int emotional_save_money_light = 2131232856;
    public static int emotional_save_money_light_717_parking = 2131232857;
    public static int emotional_save_money_light_fw_park = 2131232858;
    public static int emotional_save_money_light_go_mobile_pgh = 2131232859;
    public static int emotional_save_money_light_meter_up = 2131232860;
    public static int emotional_save_money_light_mke_park = 2131232861;
    public static int emotional_save_money_light_park_915 = 2131232862;
    public static int emotional_save_money_light_park_columbus = 2131232863;
    public static int emotional_save_money_light_park_detroit = 2131232864;
    public static int emotional_save_money_light_park_dsm = 2131232865;
    public static int emotional_save_money_light_park_houston = 2131232866;
    public static int emotional_save_money_light_park_louie = 2131232867;
    public static int emotional_save_money_light_park_maui = 2131232868;
    public static int emotional_save_money_light_park_mobile = 2131232869;
    /**
     * Concept 65 starts at 2131231078 + 1792 = 2131232870.
     */
    public static int emotional_save_time_dark = 2131232870;
    public static int emotional_save_time_dark_717_parking = 2131232871;
    public static int emotional_save_time_dark_fw_park = 2131232872;
    public static int emotional_save_time_dark_go_mobile_pgh = 2131232873;
    public static int emotional_save_time_dark_meter_up = 2131232874;
    public static int emotional_save_time_dark_mke_park = 2131232875;
    public static int emotional_save_time_dark_park_915 = 2131232876;
    public static int emotional_save_time_dark_park_columbus = 2131232877;
    public static int emotional_save_time_dark_park_detroit = 2131232878;
    public static int emotional_save_time_dark_park_dsm = 2131232879;
    public static int emotional_save_time_dark_park_houston = 2131232880;
    public static int emotional_save_time_dark_park_louie = 2131232881;
    public static int emotional_save_time_dark_park_maui = 2131232882;
    public static int emotional_save_time_dark_park_mobile = 2131232883;
    /**
     * Light set of concept 65 runs 2131232884 to 2131232897.
     */
    public static int emotional_save_time_light = 2131232884;
    public static int emotional_save_time_light_717_parking = 2131232885;
    public static int emotional_save_time_light_fw_park = 2131232886;
    public static int emotional_save_time_light_go_mobile_pgh = 2131232887;
    public static int emotional_save_time_light_meter_up = 2131232888;
    public static int emotional_save_time_light_mke_park = 2131232889;
    public static int emotional_save_time_light_park_915 = 2131232890;
    public static int emotional_save_time_light_park_columbus = 2131232891;
    public static int emotional_save_time_light_park_detroit = 2131232892;
    public static int emotional_save_time_light_park_dsm = 2131232893;
    public static int emotional_save_time_light_park_houston = 2131232894;
    public static int emotional_save_time_light_park_louie = 2131232895;
    public static int emotional_save_time_light_park_maui = 2131232896;
    public static int emotional_save_time_light_park_mobile = 2131232897;
    /**
     * Concept 66 starts at 2131231078 + 1820 = 2131232898.
     */
    public static int emotional_security_dark = 2131232898;
    public static int emotional_security_dark_717_parking = 2131232899;
    public static int emotional_security_dark_fw_park = 2131232900;
    public static int emotional_security_dark_go_mobile_pgh = 2131232901;
    public static int emotional_security_dark_meter_up = 2131232902;
    public static int emotional_security_dark_mke_park = 2131232903;
    public static int emotional_security_dark_park_915 = 2131232904;
    public static int emotional_security_dark_park_columbus = 2131232905;
    public static int emotional_security_dark_park_detroit = 2131232906;
    public static int emotional_security_dark_park_dsm = 2131232907;
    public static int emotional_security_dark_park_houston = 2131232908;
    public static int emotional_security_dark_park_louie = 2131232909;
    public static int emotional_security_dark_park_maui = 2131232910;
    public static int emotional_security_dark_park_mobile = 2131232911;
    /**
     * Light set of concept 66 runs 2131232912 to 2131232925.
     */
    public static int emotional_security_light = 2131232912;
    public static int emotional_security_light_717_parking = 2131232913;
    public static int emotional_security_light_fw_park = 2131232914;
    public static int emotional_security_light_go_mobile_pgh = 2131232915;
    public static int emotional_security_light_meter_up = 2131232916;
    public static int emotional_security_light_mke_park = 2131232917;
    public static int emotional_security_light_park_915 = 2131232918;
    public static int emotional_security_light_park_columbus = 2131232919;
    public static int emotional_security_light_park_detroit = 2131232920;
    public static int emotional_security_light_park_dsm = 2131232921;
    public static int emotional_security_light_park_houston = 2131232922;
    public static int emotional_security_light_park_louie = 2131232923;
    public static int emotional_security_light_park_maui = 2131232924;
    public static int emotional_security_light_park_mobile = 2131232925;
    /**
     * Concept 67 starts at 2131231078 + 1848 = 2131232926; emotional_select_ prefixes concepts 67
     * and 68.
     */
    public static int emotional_select_car_dark = 2131232926;
    public static int emotional_select_car_dark_717_parking = 2131232927;
    public static int emotional_select_car_dark_fw_park = 2131232928;
    public static int emotional_select_car_dark_go_mobile_pgh = 2131232929;
    public static int emotional_select_car_dark_meter_up = 2131232930;
    public static int emotional_select_car_dark_mke_park = 2131232931;
    public static int emotional_select_car_dark_park_915 = 2131232932;
    public static int emotional_select_car_dark_park_columbus = 2131232933;
    public static int emotional_select_car_dark_park_detroit = 2131232934;
    public static int emotional_select_car_dark_park_dsm = 2131232935;
    public static int emotional_select_car_dark_park_houston = 2131232936;
    public static int emotional_select_car_dark_park_louie = 2131232937;
    public static int emotional_select_car_dark_park_maui = 2131232938;
    public static int emotional_select_car_dark_park_mobile = 2131232939;
    /**
     * Light set of concept 67 runs 2131232940 to 2131232953.
     */
    public static int emotional_select_car_light = 2131232940;
    public static int emotional_select_car_light_717_parking = 2131232941;
    public static int emotional_select_car_light_fw_park = 2131232942;
    public static int emotional_select_car_light_go_mobile_pgh = 2131232943;
    public static int emotional_select_car_light_meter_up = 2131232944;
    public static int emotional_select_car_light_mke_park = 2131232945;
    public static int emotional_select_car_light_park_915 = 2131232946;
    public static int emotional_select_car_light_park_columbus = 2131232947;
    public static int emotional_select_car_light_park_detroit = 2131232948;
    public static int emotional_select_car_light_park_dsm = 2131232949;
    public static int emotional_select_car_light_park_houston = 2131232950;
    public static int emotional_select_car_light_park_louie = 2131232951;
    public static int emotional_select_car_light_park_maui = 2131232952;
    public static int emotional_select_car_light_park_mobile = 2131232953;
    /**
     * Concept 68 starts at 2131231078 + 1876 = 2131232954.
     */
    public static int emotional_select_socket_dark = 2131232954;
    public static int emotional_select_socket_dark_717_parking = 2131232955;
    public static int emotional_select_socket_dark_fw_park = 2131232956;
    public static int emotional_select_socket_dark_go_mobile_pgh = 2131232957;
    public static int emotional_select_socket_dark_meter_up = 2131232958;
    public static int emotional_select_socket_dark_mke_park = 2131232959;
    public static int emotional_select_socket_dark_park_915 = 2131232960;
    public static int emotional_select_socket_dark_park_columbus = 2131232961;
    public static int emotional_select_socket_dark_park_detroit = 2131232962;
    public static int emotional_select_socket_dark_park_dsm = 2131232963;
    public static int emotional_select_socket_dark_park_houston = 2131232964;
    public static int emotional_select_socket_dark_park_louie = 2131232965;
    public static int emotional_select_socket_dark_park_maui = 2131232966;
    public static int emotional_select_socket_dark_park_mobile = 2131232967;
    /**
     * Light set of concept 68 runs 2131232968 to 2131232981.
     */
    public static int emotional_select_socket_light = 2131232968;
    public static int emotional_select_socket_light_717_parking = 2131232969;
    public static int emotional_select_socket_light_fw_park = 2131232970;
    public static int emotional_select_socket_light_go_mobile_pgh = 2131232971;
    public static int emotional_select_socket_light_meter_up = 2131232972;
    public static int emotional_select_socket_light_mke_park = 2131232973;
    public static int emotional_select_socket_light_park_915 = 2131232974;
    public static int emotional_select_socket_light_park_columbus = 2131232975;
    public static int emotional_select_socket_light_park_detroit = 2131232976;
    public static int emotional_select_socket_light_park_dsm = 2131232977;
    public static int emotional_select_socket_light_park_houston = 2131232978;
    public static int emotional_select_socket_light_park_louie = 2131232979;
    public static int emotional_select_socket_light_park_maui = 2131232980;
    public static int emotional_select_socket_light_park_mobile = 2131232981;
    /**
     * Concept 69 starts at 2131231078 + 1904 = 2131232982.
     */
    public static int emotional_self_service_dark = 2131232982;
    public static int emotional_self_service_dark_717_parking = 2131232983;
    public static int emotional_self_service_dark_fw_park = 2131232984;
    public static int emotional_self_service_dark_go_mobile_pgh = 2131232985;
    public static int emotional_self_service_dark_meter_up = 2131232986;
    public static int emotional_self_service_dark_mke_park = 2131232987;
    public static int emotional_self_service_dark_park_915 = 2131232988;
    public static int emotional_self_service_dark_park_columbus = 2131232989;
    public static int emotional_self_service_dark_park_detroit = 2131232990;
    public static int emotional_self_service_dark_park_dsm = 2131232991;
    public static int emotional_self_service_dark_park_houston = 2131232992;
    public static int emotional_self_service_dark_park_louie = 2131232993;
    public static int emotional_self_service_dark_park_maui = 2131232994;
    public static int emotional_self_service_dark_park_mobile = 2131232995;
    /**
     * Light set of concept 69 runs 2131232996 to 2131233009; a blank line splits it after
     * 2131233000 without any skipped value.
     */
    public static int emotional_self_service_light = 2131232996;
    public static int emotional_self_service_light_717_parking = 2131232997;
    public static int emotional_self_service_light_fw_park = 2131232998;
    public static int emotional_self_service_light_go_mobile_pgh = 2131232999;
    public static int emotional_self_service_light_meter_up = 2131233000;

    public static int emotional_self_service_light_mke_park = 2131233001;
    public static int emotional_self_service_light_park_915 = 2131233002;
    public static int emotional_self_service_light_park_columbus = 2131233003;
    public static int emotional_self_service_light_park_detroit = 2131233004;
    public static int emotional_self_service_light_park_dsm = 2131233005;
    public static int emotional_self_service_light_park_houston = 2131233006;
    public static int emotional_self_service_light_park_louie = 2131233007;
    public static int emotional_self_service_light_park_maui = 2131233008;
    public static int emotional_self_service_light_park_mobile = 2131233009;
    /**
     * Concept 70 starts at 2131231078 + 1932 = 2131233010.
     */
    public static int emotional_simple_dark = 2131233010;
    public static int emotional_simple_dark_717_parking = 2131233011;
    public static int emotional_simple_dark_fw_park = 2131233012;
    public static int emotional_simple_dark_go_mobile_pgh = 2131233013;
    public static int emotional_simple_dark_meter_up = 2131233014;
    public static int emotional_simple_dark_mke_park = 2131233015;
    public static int emotional_simple_dark_park_915 = 2131233016;
    public static int emotional_simple_dark_park_columbus = 2131233017;
    public static int emotional_simple_dark_park_detroit = 2131233018;
    public static int emotional_simple_dark_park_dsm = 2131233019;
    public static int emotional_simple_dark_park_houston = 2131233020;
    public static int emotional_simple_dark_park_louie = 2131233021;
    public static int emotional_simple_dark_park_maui = 2131233022;
    public static int emotional_simple_dark_park_mobile = 2131233023;
    /**
     * Light set of concept 70 runs 2131233024 to 2131233037.
     */
    public static int emotional_simple_light = 2131233024;
    public static int emotional_simple_light_717_parking = 2131233025;
    public static int emotional_simple_light_fw_park = 2131233026;
    public static int emotional_simple_light_go_mobile_pgh = 2131233027;
    public static int emotional_simple_light_meter_up = 2131233028;
    public static int emotional_simple_light_mke_park = 2131233029;
    public static int emotional_simple_light_park_915 = 2131233030;
    public static int emotional_simple_light_park_columbus = 2131233031;
    public static int emotional_simple_light_park_detroit = 2131233032;
    public static int emotional_simple_light_park_dsm = 2131233033;
    public static int emotional_simple_light_park_houston = 2131233034;
    public static int emotional_simple_light_park_louie = 2131233035;
    public static int emotional_simple_light_park_maui = 2131233036;
    public static int emotional_simple_light_park_mobile = 2131233037;
    /**
     * Concept 71 starts at 2131231078 + 1960 = 2131233038.
     */
    public static int emotional_single_invoice_dark = 2131233038;
    public static int emotional_single_invoice_dark_717_parking = 2131233039;
    public static int emotional_single_invoice_dark_fw_park = 2131233040;
    public static int emotional_single_invoice_dark_go_mobile_pgh = 2131233041;
    public static int emotional_single_invoice_dark_meter_up = 2131233042;
    public static int emotional_single_invoice_dark_mke_park = 2131233043;
    public static int emotional_single_invoice_dark_park_915 = 2131233044;
    public static int emotional_single_invoice_dark_park_columbus = 2131233045;
    public static int emotional_single_invoice_dark_park_detroit = 2131233046;
    public static int emotional_single_invoice_dark_park_dsm = 2131233047;
    public static int emotional_single_invoice_dark_park_houston = 2131233048;
    public static int emotional_single_invoice_dark_park_louie = 2131233049;
    public static int emotional_single_invoice_dark_park_maui = 2131233050;
    public static int emotional_single_invoice_dark_park_mobile = 2131233051;
    /**
     * Light set of concept 71 runs 2131233052 to 2131233065.
     */
    public static int emotional_single_invoice_light = 2131233052;
    public static int emotional_single_invoice_light_717_parking = 2131233053;
    public static int emotional_single_invoice_light_fw_park = 2131233054;
    public static int emotional_single_invoice_light_go_mobile_pgh = 2131233055;
    public static int emotional_single_invoice_light_meter_up = 2131233056;
    public static int emotional_single_invoice_light_mke_park = 2131233057;
    public static int emotional_single_invoice_light_park_915 = 2131233058;
    public static int emotional_single_invoice_light_park_columbus = 2131233059;
    public static int emotional_single_invoice_light_park_detroit = 2131233060;
    public static int emotional_single_invoice_light_park_dsm = 2131233061;
    public static int emotional_single_invoice_light_park_houston = 2131233062;
    public static int emotional_single_invoice_light_park_louie = 2131233063;
    public static int emotional_single_invoice_light_park_maui = 2131233064;
    public static int emotional_single_invoice_light_park_mobile = 2131233065;
    /**
     * Here the 28-per-concept layout breaks: smart_hub sorts between smart_dark and smart_light,
     * so the 56 ids from 2131233066 to 2131233121 hold four sets in the order smart dark,
     * smart_hub dark, smart_hub light, smart light. This dark set is 2131233066 to 2131233079, and
     * its light partners are 42 higher, not 14.
     */
    public static int emotional_smart_dark = 2131233066;
    public static int emotional_smart_dark_717_parking = 2131233067;
    public static int emotional_smart_dark_fw_park = 2131233068;
    public static int emotional_smart_dark_go_mobile_pgh = 2131233069;
    public static int emotional_smart_dark_meter_up = 2131233070;
    public static int emotional_smart_dark_mke_park = 2131233071;
    public static int emotional_smart_dark_park_915 = 2131233072;
    public static int emotional_smart_dark_park_columbus = 2131233073;
    public static int emotional_smart_dark_park_detroit = 2131233074;
    public static int emotional_smart_dark_park_dsm = 2131233075;
    public static int emotional_smart_dark_park_houston = 2131233076;
    public static int emotional_smart_dark_park_louie = 2131233077;
    public static int emotional_smart_dark_park_maui = 2131233078;
    public static int emotional_smart_dark_park_mobile = 2131233079;
    /**
     * Dark set of the hub concept, 2131233080 to 2131233093, inserted before the smart light set.
     */
    public static int emotional_smart_hub_dark = 2131233080;
    public static int emotional_smart_hub_dark_717_parking = 2131233081;
    public static int emotional_smart_hub_dark_fw_park = 2131233082;
    public static int emotional_smart_hub_dark_go_mobile_pgh = 2131233083;
    public static int emotional_smart_hub_dark_meter_up = 2131233084;
    public static int emotional_smart_hub_dark_mke_park = 2131233085;
    public static int emotional_smart_hub_dark_park_915 = 2131233086;
    public static int emotional_smart_hub_dark_park_columbus = 2131233087;
    public static int emotional_smart_hub_dark_park_detroit = 2131233088;
    public static int emotional_smart_hub_dark_park_dsm = 2131233089;
    public static int emotional_smart_hub_dark_park_houston = 2131233090;
    public static int emotional_smart_hub_dark_park_louie = 2131233091;
    public static int emotional_smart_hub_dark_park_maui = 2131233092;
    public static int emotional_smart_hub_dark_park_mobile = 2131233093;
    /**
     * Light set of the hub concept, 2131233094 to 2131233107; inside this concept the usual
     * dark-plus-14 rule holds again, e.g. 2131233080 + 14 = 2131233094.
     */
    public static int emotional_smart_hub_light = 2131233094;
    public static int emotional_smart_hub_light_717_parking = 2131233095;
    public static int emotional_smart_hub_light_fw_park = 2131233096;
    public static int emotional_smart_hub_light_go_mobile_pgh = 2131233097;
    public static int emotional_smart_hub_light_meter_up = 2131233098;
    public static int emotional_smart_hub_light_mke_park = 2131233099;
    public static int emotional_smart_hub_light_park_915 = 2131233100;
    public static int emotional_smart_hub_light_park_columbus = 2131233101;
    public static int emotional_smart_hub_light_park_detroit = 2131233102;
    public static int emotional_smart_hub_light_park_dsm = 2131233103;
    public static int emotional_smart_hub_light_park_houston = 2131233104;
    public static int emotional_smart_hub_light_park_louie = 2131233105;
    public static int emotional_smart_hub_light_park_maui = 2131233106;
    public static int emotional_smart_hub_light_park_mobile = 2131233107;
    /**
     * Light set of the smart concept, 2131233108 to 2131233121; e.g. 2131233066 + 42 = 2131233108
     * for the unsuffixed pair.
     */
    public static int emotional_smart_light = 2131233108;
    public static int emotional_smart_light_717_parking = 2131233109;
    public static int emotional_smart_light_fw_park = 2131233110;
    public static int emotional_smart_light_go_mobile_pgh = 2131233111;
    public static int emotional_smart_light_meter_up = 2131233112;
    public static int emotional_smart_light_mke_park = 2131233113;
    public static int emotional_smart_light_park_915 = 2131233114;
    public static int emotional_smart_light_park_columbus = 2131233115;
    public static int emotional_smart_light_park_detroit = 2131233116;
    public static int emotional_smart_light_park_dsm = 2131233117;
    public static int emotional_smart_light_park_houston = 2131233118;
    public static int emotional_smart_light_park_louie = 2131233119;
    public static int emotional_smart_light_park_maui = 2131233120;
    public static int emotional_smart_light_park_mobile = 2131233121;
    /**
     * The regular layout resumes with concept 74 at 2131231078 + 28 × 73 = 2131233122;
     * emotional_spin_wheel_ prefixes concepts 74 and 75.
     */
    public static int emotional_spin_wheel_parking_dark = 2131233122;
    public static int emotional_spin_wheel_parking_dark_717_parking = 2131233123;
    public static int emotional_spin_wheel_parking_dark_fw_park = 2131233124;
    public static int emotional_spin_wheel_parking_dark_go_mobile_pgh = 2131233125;
    public static int emotional_spin_wheel_parking_dark_meter_up = 2131233126;
    public static int emotional_spin_wheel_parking_dark_mke_park = 2131233127;
    public static int emotional_spin_wheel_parking_dark_park_915 = 2131233128;
    public static int emotional_spin_wheel_parking_dark_park_columbus = 2131233129;
    public static int emotional_spin_wheel_parking_dark_park_detroit = 2131233130;
    public static int emotional_spin_wheel_parking_dark_park_dsm = 2131233131;
    public static int emotional_spin_wheel_parking_dark_park_houston = 2131233132;
    public static int emotional_spin_wheel_parking_dark_park_louie = 2131233133;
    public static int emotional_spin_wheel_parking_dark_park_maui = 2131233134;
    public static int emotional_spin_wheel_parking_dark_park_mobile = 2131233135;
    /**
     * Light set of concept 74 runs 2131233136 to 2131233149.
     */
    public static int emotional_spin_wheel_parking_light = 2131233136;
    public static int emotional_spin_wheel_parking_light_717_parking = 2131233137;
    public static int emotional_spin_wheel_parking_light_fw_park = 2131233138;
    public static int emotional_spin_wheel_parking_light_go_mobile_pgh = 2131233139;
    public static int emotional_spin_wheel_parking_light_meter_up = 2131233140;
    public static int emotional_spin_wheel_parking_light_mke_park = 2131233141;
    public static int emotional_spin_wheel_parking_light_park_915 = 2131233142;
    public static int emotional_spin_wheel_parking_light_park_columbus = 2131233143;
    public static int emotional_spin_wheel_parking_light_park_detroit = 2131233144;
    public static int emotional_spin_wheel_parking_light_park_dsm = 2131233145;
    public static int emotional_spin_wheel_parking_light_park_houston = 2131233146;
    public static int emotional_spin_wheel_parking_light_park_louie = 2131233147;
    public static int emotional_spin_wheel_parking_light_park_maui = 2131233148;
    public static int emotional_spin_wheel_parking_light_park_mobile = 2131233149;
    /**
     * Concept 75 starts at 2131231078 + 2072 = 2131233150.
     */
    public static int emotional_spin_wheel_stop_extend_dark = 2131233150;
    public static int emotional_spin_wheel_stop_extend_dark_717_parking = 2131233151;
    public static int emotional_spin_wheel_stop_extend_dark_fw_park = 2131233152;
    public static int emotional_spin_wheel_stop_extend_dark_go_mobile_pgh = 2131233153;
    public static int emotional_spin_wheel_stop_extend_dark_meter_up = 2131233154;
    public static int emotional_spin_wheel_stop_extend_dark_mke_park = 2131233155;
    public static int emotional_spin_wheel_stop_extend_dark_park_915 = 2131233156;
    public static int emotional_spin_wheel_stop_extend_dark_park_columbus = 2131233157;
    public static int emotional_spin_wheel_stop_extend_dark_park_detroit = 2131233158;
    public static int emotional_spin_wheel_stop_extend_dark_park_dsm = 2131233159;
    public static int emotional_spin_wheel_stop_extend_dark_park_houston = 2131233160;
    public static int emotional_spin_wheel_stop_extend_dark_park_louie = 2131233161;
    public static int emotional_spin_wheel_stop_extend_dark_park_maui = 2131233162;
    public static int emotional_spin_wheel_stop_extend_dark_park_mobile = 2131233163;
    /**
     * Light set of concept 75 runs 2131233164 to 2131233177.
     */
    public static int emotional_spin_wheel_stop_extend_light = 2131233164;
    public static int emotional_spin_wheel_stop_extend_light_717_parking = 2131233165;
    public static int emotional_spin_wheel_stop_extend_light_fw_park = 2131233166;
    public static int emotional_spin_wheel_stop_extend_light_go_mobile_pgh = 2131233167;
    public static int emotional_spin_wheel_stop_extend_light_meter_up = 2131233168;
    public static int emotional_spin_wheel_stop_extend_light_mke_park = 2131233169;
    public static int emotional_spin_wheel_stop_extend_light_park_915 = 2131233170;
    public static int emotional_spin_wheel_stop_extend_light_park_columbus = 2131233171;
    public static int emotional_spin_wheel_stop_extend_light_park_detroit = 2131233172;
    public static int emotional_spin_wheel_stop_extend_light_park_dsm = 2131233173;
    public static int emotional_spin_wheel_stop_extend_light_park_houston = 2131233174;
    public static int emotional_spin_wheel_stop_extend_light_park_louie = 2131233175;
    public static int emotional_spin_wheel_stop_extend_light_park_maui = 2131233176;
    public static int emotional_spin_wheel_stop_extend_light_park_mobile = 2131233177;
    /**
     * Concept 76 starts at 2131231078 + 2100 = 2131233178.
     */
    public static int emotional_split_cost_dark = 2131233178;
    public static int emotional_split_cost_dark_717_parking = 2131233179;
    public static int emotional_split_cost_dark_fw_park = 2131233180;
    public static int emotional_split_cost_dark_go_mobile_pgh = 2131233181;
    public static int emotional_split_cost_dark_meter_up = 2131233182;
    public static int emotional_split_cost_dark_mke_park = 2131233183;
    public static int emotional_split_cost_dark_park_915 = 2131233184;
    public static int emotional_split_cost_dark_park_columbus = 2131233185;
    public static int emotional_split_cost_dark_park_detroit = 2131233186;
    public static int emotional_split_cost_dark_park_dsm = 2131233187;
    public static int emotional_split_cost_dark_park_houston = 2131233188;
    public static int emotional_split_cost_dark_park_louie = 2131233189;
    public static int emotional_split_cost_dark_park_maui = 2131233190;
    public static int emotional_split_cost_dark_park_mobile = 2131233191;
    /**
     * Light set of concept 76 runs 2131233192 to 2131233205.
     */
    public static int emotional_split_cost_light = 2131233192;
    public static int emotional_split_cost_light_717_parking = 2131233193;
    public static int emotional_split_cost_light_fw_park = 2131233194;
    public static int emotional_split_cost_light_go_mobile_pgh = 2131233195;
    public static int emotional_split_cost_light_meter_up = 2131233196;
    public static int emotional_split_cost_light_mke_park = 2131233197;
    public static int emotional_split_cost_light_park_915 = 2131233198;
    public static int emotional_split_cost_light_park_columbus = 2131233199;
    public static int emotional_split_cost_light_park_detroit = 2131233200;
    public static int emotional_split_cost_light_park_dsm = 2131233201;
    public static int emotional_split_cost_light_park_houston = 2131233202;
    public static int emotional_split_cost_light_park_louie = 2131233203;
    public static int emotional_split_cost_light_park_maui = 2131233204;
    public static int emotional_split_cost_light_park_mobile = 2131233205;
    /**
     * Concept 77 starts at 2131231078 + 2128 = 2131233206; emotional_start_ prefixes concepts 77
     * and 78.
     */
    public static int emotional_start_descriptive_dark = 2131233206;
    public static int emotional_start_descriptive_dark_717_parking = 2131233207;
    public static int emotional_start_descriptive_dark_fw_park = 2131233208;
    public static int emotional_start_descriptive_dark_go_mobile_pgh = 2131233209;
    public static int emotional_start_descriptive_dark_meter_up = 2131233210;
    public static int emotional_start_descriptive_dark_mke_park = 2131233211;
    public static int emotional_start_descriptive_dark_park_915 = 2131233212;
    public static int emotional_start_descriptive_dark_park_columbus = 2131233213;
    public static int emotional_start_descriptive_dark_park_detroit = 2131233214;
    public static int emotional_start_descriptive_dark_park_dsm = 2131233215;
    public static int emotional_start_descriptive_dark_park_houston = 2131233216;
    public static int emotional_start_descriptive_dark_park_louie = 2131233217;
    public static int emotional_start_descriptive_dark_park_maui = 2131233218;
    public static int emotional_start_descriptive_dark_park_mobile = 2131233219;
    /**
     * Light set of concept 77 runs 2131233220 to 2131233233.
     */
    public static int emotional_start_descriptive_light = 2131233220;
    public static int emotional_start_descriptive_light_717_parking = 2131233221;
    public static int emotional_start_descriptive_light_fw_park = 2131233222;
    public static int emotional_start_descriptive_light_go_mobile_pgh = 2131233223;
    public static int emotional_start_descriptive_light_meter_up = 2131233224;
    public static int emotional_start_descriptive_light_mke_park = 2131233225;
    public static int emotional_start_descriptive_light_park_915 = 2131233226;
    public static int emotional_start_descriptive_light_park_columbus = 2131233227;
    public static int emotional_start_descriptive_light_park_detroit = 2131233228;
    public static int emotional_start_descriptive_light_park_dsm = 2131233229;
    public static int emotional_start_descriptive_light_park_houston = 2131233230;
    public static int emotional_start_descriptive_light_park_louie = 2131233231;
    public static int emotional_start_descriptive_light_park_maui = 2131233232;
    public static int emotional_start_descriptive_light_park_mobile = 2131233233;
    /**
     * Concept 78 starts at 2131231078 + 2156 = 2131233234.
     */
    public static int emotional_start_parking_dark = 2131233234;
    public static int emotional_start_parking_dark_717_parking = 2131233235;
    public static int emotional_start_parking_dark_fw_park = 2131233236;
    public static int emotional_start_parking_dark_go_mobile_pgh = 2131233237;
    public static int emotional_start_parking_dark_meter_up = 2131233238;
    public static int emotional_start_parking_dark_mke_park = 2131233239;
    public static int emotional_start_parking_dark_park_915 = 2131233240;
    public static int emotional_start_parking_dark_park_columbus = 2131233241;
    public static int emotional_start_parking_dark_park_detroit = 2131233242;
    public static int emotional_start_parking_dark_park_dsm = 2131233243;
    public static int emotional_start_parking_dark_park_houston = 2131233244;
    public static int emotional_start_parking_dark_park_louie = 2131233245;
    public static int emotional_start_parking_dark_park_maui = 2131233246;
    public static int emotional_start_parking_dark_park_mobile = 2131233247;
    /**
     * Light set of concept 78 runs 2131233248 to 2131233261.
     */
    public static int emotional_start_parking_light = 2131233248;
    public static int emotional_start_parking_light_717_parking = 2131233249;
    public static int emotional_start_parking_light_fw_park = 2131233250;
    public static int emotional_start_parking_light_go_mobile_pgh = 2131233251;
    public static int emotional_start_parking_light_meter_up = 2131233252;
    public static int emotional_start_parking_light_mke_park = 2131233253;
    public static int emotional_start_parking_light_park_915 = 2131233254;
    public static int emotional_start_parking_light_park_columbus = 2131233255;
    public static int emotional_start_parking_light_park_detroit = 2131233256;
    public static int emotional_start_parking_light_park_dsm = 2131233257;
    public static int emotional_start_parking_light_park_houston = 2131233258;
    public static int emotional_start_parking_light_park_louie = 2131233259;
    public static int emotional_start_parking_light_park_maui = 2131233260;
    public static int emotional_start_parking_light_park_mobile = 2131233261;
    /**
     * Concept 79 starts at 2131231078 + 2184 = 2131233262.
     */
    public static int emotional_stop_descriptive_dark = 2131233262;
    public static int emotional_stop_descriptive_dark_717_parking = 2131233263;
    public static int emotional_stop_descriptive_dark_fw_park = 2131233264;
    public static int emotional_stop_descriptive_dark_go_mobile_pgh = 2131233265;
    public static int emotional_stop_descriptive_dark_meter_up = 2131233266;
    public static int emotional_stop_descriptive_dark_mke_park = 2131233267;
    public static int emotional_stop_descriptive_dark_park_915 = 2131233268;
    public static int emotional_stop_descriptive_dark_park_columbus = 2131233269;
    public static int emotional_stop_descriptive_dark_park_detroit = 2131233270;
    public static int emotional_stop_descriptive_dark_park_dsm = 2131233271;
    public static int emotional_stop_descriptive_dark_park_houston = 2131233272;
    public static int emotional_stop_descriptive_dark_park_louie = 2131233273;
    public static int emotional_stop_descriptive_dark_park_maui = 2131233274;
    public static int emotional_stop_descriptive_dark_park_mobile = 2131233275;
    /**
     * Light set of concept 79 runs 2131233276 to 2131233289.
     */
    public static int emotional_stop_descriptive_light = 2131233276;
    public static int emotional_stop_descriptive_light_717_parking = 2131233277;
    public static int emotional_stop_descriptive_light_fw_park = 2131233278;
    public static int emotional_stop_descriptive_light_go_mobile_pgh = 2131233279;
    public static int emotional_stop_descriptive_light_meter_up = 2131233280;
    public static int emotional_stop_descriptive_light_mke_park = 2131233281;
    public static int emotional_stop_descriptive_light_park_915 = 2131233282;
    public static int emotional_stop_descriptive_light_park_columbus = 2131233283;
    public static int emotional_stop_descriptive_light_park_detroit = 2131233284;
    public static int emotional_stop_descriptive_light_park_dsm = 2131233285;
    public static int emotional_stop_descriptive_light_park_houston = 2131233286;
    public static int emotional_stop_descriptive_light_park_louie = 2131233287;
    public static int emotional_stop_descriptive_light_park_maui = 2131233288;
    public static int emotional_stop_descriptive_light_park_mobile = 2131233289;
    /**
     * Concept 80 starts at 2131231078 + 2212 = 2131233290.
     */
    public static int emotional_tap_to_find_dark = 2131233290;
    public static int emotional_tap_to_find_dark_717_parking = 2131233291;
    public static int emotional_tap_to_find_dark_fw_park = 2131233292;
    public static int emotional_tap_to_find_dark_go_mobile_pgh = 2131233293;
    public static int emotional_tap_to_find_dark_meter_up = 2131233294;
    public static int emotional_tap_to_find_dark_mke_park = 2131233295;
    public static int emotional_tap_to_find_dark_park_915 = 2131233296;
    public static int emotional_tap_to_find_dark_park_columbus = 2131233297;
    public static int emotional_tap_to_find_dark_park_detroit = 2131233298;
    public static int emotional_tap_to_find_dark_park_dsm = 2131233299;
    public static int emotional_tap_to_find_dark_park_houston = 2131233300;
    public static int emotional_tap_to_find_dark_park_louie = 2131233301;
    public static int emotional_tap_to_find_dark_park_maui = 2131233302;
    public static int emotional_tap_to_find_dark_park_mobile = 2131233303;
    /**
     * Light set of concept 80 runs 2131233304 to 2131233317.
     */
    public static int emotional_tap_to_find_light = 2131233304;
    public static int emotional_tap_to_find_light_717_parking = 2131233305;
    public static int emotional_tap_to_find_light_fw_park = 2131233306;
    public static int emotional_tap_to_find_light_go_mobile_pgh = 2131233307;
    public static int emotional_tap_to_find_light_meter_up = 2131233308;
    public static int emotional_tap_to_find_light_mke_park = 2131233309;
    public static int emotional_tap_to_find_light_park_915 = 2131233310;
    public static int emotional_tap_to_find_light_park_columbus = 2131233311;
    public static int emotional_tap_to_find_light_park_detroit = 2131233312;
    public static int emotional_tap_to_find_light_park_dsm = 2131233313;
    public static int emotional_tap_to_find_light_park_houston = 2131233314;
    public static int emotional_tap_to_find_light_park_louie = 2131233315;
    public static int emotional_tap_to_find_light_park_maui = 2131233316;
    public static int emotional_tap_to_find_light_park_mobile = 2131233317;
    /**
     * Concept 81 starts at 2131231078 + 2240 = 2131233318; the comment below interrupts this dark
     * set before the name at offset 4, 2131233322.
     */
    public static int emotional_tech_help_dark = 2131233318;
    public static int emotional_tech_help_dark_717_parking = 2131233319;
    public static int emotional_tech_help_dark_fw_park = 2131233320;
    public static int emotional_tech_help_dark_go_mobile_pgh = 2131233321;

// Static integer constants for drawable resource identifiers.
  public static int emotional_tech_help_dark_meter_up                        = 2131233322;
  public static int emotional_tech_help_dark_mke_park                        = 2131233323;
  public static int emotional_tech_help_dark_park_915                        = 2131233324;
  public static int emotional_tech_help_dark_park_columbus                   = 2131233325;
  public static int emotional_tech_help_dark_park_detroit                    = 2131233326;
  public static int emotional_tech_help_dark_park_dsm                        = 2131233327;
  public static int emotional_tech_help_dark_park_houston                    = 2131233328;
  public static int emotional_tech_help_dark_park_louie                      = 2131233329;
  public static int emotional_tech_help_dark_park_maui                       = 2131233330;
  public static int emotional_tech_help_dark_park_mobile                     = 2131233331;
  /**
   * Light set of concept 81 runs 2131233332 to 2131233345; the padded alignment of the values from
   * here on is layout only.
   */
  public static int emotional_tech_help_light                                = 2131233332;
  public static int emotional_tech_help_light_717_parking                    = 2131233333;
  public static int emotional_tech_help_light_fw_park                        = 2131233334;
  public static int emotional_tech_help_light_go_mobile_pgh                  = 2131233335;
  public static int emotional_tech_help_light_meter_up                       = 2131233336;
  public static int emotional_tech_help_light_mke_park                       = 2131233337;
  public static int emotional_tech_help_light_park_915                       = 2131233338;
  public static int emotional_tech_help_light_park_columbus                  = 2131233339;
  public static int emotional_tech_help_light_park_detroit                   = 2131233340;
  public static int emotional_tech_help_light_park_dsm                       = 2131233341;
  public static int emotional_tech_help_light_park_houston                   = 2131233342;
  public static int emotional_tech_help_light_park_louie                     = 2131233343;
  public static int emotional_tech_help_light_park_maui                      = 2131233344;
  public static int emotional_tech_help_light_park_mobile                    = 2131233345;
  /**
   * Concept 82 starts at 2131231078 + 2268 = 2131233346; distinct from the plain thumbs_up name
   * further down.
   */
  public static int emotional_thumbs_up_dark                                 = 2131233346;
  public static int emotional_thumbs_up_dark_717_parking                     = 2131233347;
  public static int emotional_thumbs_up_dark_fw_park                         = 2131233348;
  public static int emotional_thumbs_up_dark_go_mobile_pgh                   = 2131233349;
  public static int emotional_thumbs_up_dark_meter_up                        = 2131233350;
  public static int emotional_thumbs_up_dark_mke_park                        = 2131233351;
  public static int emotional_thumbs_up_dark_park_915                        = 2131233352;
  public static int emotional_thumbs_up_dark_park_columbus                   = 2131233353;
  public static int emotional_thumbs_up_dark_park_detroit                    = 2131233354;
  public static int emotional_thumbs_up_dark_park_dsm                        = 2131233355;
  public static int emotional_thumbs_up_dark_park_houston                    = 2131233356;
  public static int emotional_thumbs_up_dark_park_louie                      = 2131233357;
  public static int emotional_thumbs_up_dark_park_maui                       = 2131233358;
  public static int emotional_thumbs_up_dark_park_mobile                     = 2131233359;
  /**
   * Light set of concept 82 runs 2131233360 to 2131233373.
   */
  public static int emotional_thumbs_up_light                                = 2131233360;
  public static int emotional_thumbs_up_light_717_parking                    = 2131233361;
  public static int emotional_thumbs_up_light_fw_park                        = 2131233362;
  public static int emotional_thumbs_up_light_go_mobile_pgh                  = 2131233363;
  public static int emotional_thumbs_up_light_meter_up                       = 2131233364;
  public static int emotional_thumbs_up_light_mke_park                       = 2131233365;
  public static int emotional_thumbs_up_light_park_915                       = 2131233366;
  public static int emotional_thumbs_up_light_park_columbus                  = 2131233367;
  public static int emotional_thumbs_up_light_park_detroit                   = 2131233368;
  public static int emotional_thumbs_up_light_park_dsm                       = 2131233369;
  public static int emotional_thumbs_up_light_park_houston                   = 2131233370;
  public static int emotional_thumbs_up_light_park_louie                     = 2131233371;
  public static int emotional_thumbs_up_light_park_maui                      = 2131233372;
  public static int emotional_thumbs_up_light_park_mobile                    = 2131233373;
  /**
   * Concept 83 starts at 2131231078 + 2296 = 2131233374.
   */
  public static int emotional_upload_invoice_dark                            = 2131233374;
  public static int emotional_upload_invoice_dark_717_parking                = 2131233375;
  public static int emotional_upload_invoice_dark_fw_park                    = 2131233376;
  public static int emotional_upload_invoice_dark_go_mobile_pgh              = 2131233377;
  public static int emotional_upload_invoice_dark_meter_up                   = 2131233378;
  public static int emotional_upload_invoice_dark_mke_park                   = 2131233379;
  public static int emotional_upload_invoice_dark_park_915                   = 2131233380;
  public static int emotional_upload_invoice_dark_park_columbus              = 2131233381;
  public static int emotional_upload_invoice_dark_park_detroit               = 2131233382;
  public static int emotional_upload_invoice_dark_park_dsm                   = 2131233383;
  public static int emotional_upload_invoice_dark_park_houston               = 2131233384;
  public static int emotional_upload_invoice_dark_park_louie                 = 2131233385;
  public static int emotional_upload_invoice_dark_park_maui                  = 2131233386;
  public static int emotional_upload_invoice_dark_park_mobile                = 2131233387;
  /**
   * Light set of concept 83 runs 2131233388 to 2131233401.
   */
  public static int emotional_upload_invoice_light                           = 2131233388;
  public static int emotional_upload_invoice_light_717_parking               = 2131233389;
  public static int emotional_upload_invoice_light_fw_park                   = 2131233390;
  public static int emotional_upload_invoice_light_go_mobile_pgh             = 2131233391;
  public static int emotional_upload_invoice_light_meter_up                  = 2131233392;
  public static int emotional_upload_invoice_light_mke_park                  = 2131233393;
  public static int emotional_upload_invoice_light_park_915                  = 2131233394;
  public static int emotional_upload_invoice_light_park_columbus             = 2131233395;
  public static int emotional_upload_invoice_light_park_detroit              = 2131233396;
  public static int emotional_upload_invoice_light_park_dsm                  = 2131233397;
  public static int emotional_upload_invoice_light_park_houston              = 2131233398;
  public static int emotional_upload_invoice_light_park_louie                = 2131233399;
  public static int emotional_upload_invoice_light_park_maui                 = 2131233400;
  public static int emotional_upload_invoice_light_park_mobile               = 2131233401;
  /**
   * Concept 84 starts at 2131231078 + 2324 = 2131233402.
   */
  public static int emotional_vehicle_registration_dark                      = 2131233402;
  public static int emotional_vehicle_registration_dark_717_parking          = 2131233403;
  public static int emotional_vehicle_registration_dark_fw_park              = 2131233404;
  public static int emotional_vehicle_registration_dark_go_mobile_pgh        = 2131233405;
  public static int emotional_vehicle_registration_dark_meter_up             = 2131233406;
  public static int emotional_vehicle_registration_dark_mke_park             = 2131233407;
  public static int emotional_vehicle_registration_dark_park_915             = 2131233408;
  public static int emotional_vehicle_registration_dark_park_columbus        = 2131233409;
  public static int emotional_vehicle_registration_dark_park_detroit         = 2131233410;
  public static int emotional_vehicle_registration_dark_park_dsm             = 2131233411;
  public static int emotional_vehicle_registration_dark_park_houston         = 2131233412;
  public static int emotional_vehicle_registration_dark_park_louie           = 2131233413;
  public static int emotional_vehicle_registration_dark_park_maui            = 2131233414;
  public static int emotional_vehicle_registration_dark_park_mobile          = 2131233415;
  /**
   * Light set of concept 84 runs 2131233416 to 2131233429.
   */
  public static int emotional_vehicle_registration_light                     = 2131233416;
  public static int emotional_vehicle_registration_light_717_parking         = 2131233417;
  public static int emotional_vehicle_registration_light_fw_park             = 2131233418;
  public static int emotional_vehicle_registration_light_go_mobile_pgh       = 2131233419;
  public static int emotional_vehicle_registration_light_meter_up            = 2131233420;
  public static int emotional_vehicle_registration_light_mke_park            = 2131233421;
  public static int emotional_vehicle_registration_light_park_915            = 2131233422;
  public static int emotional_vehicle_registration_light_park_columbus       = 2131233423;
  public static int emotional_vehicle_registration_light_park_detroit        = 2131233424;
  public static int emotional_vehicle_registration_light_park_dsm            = 2131233425;
  public static int emotional_vehicle_registration_light_park_houston        = 2131233426;
  public static int emotional_vehicle_registration_light_park_louie          = 2131233427;
  public static int emotional_vehicle_registration_light_park_maui           = 2131233428;
  public static int emotional_vehicle_registration_light_park_mobile         = 2131233429;
  /**
   * Concept 85, the last, starts at 2131231078 + 2352 = 2131233430.
   */
  public static int emotional_wc_dark                                        = 2131233430;
  public static int emotional_wc_dark_717_parking                            = 2131233431;
  public static int emotional_wc_dark_fw_park                                = 2131233432;
  public static int emotional_wc_dark_go_mobile_pgh                          = 2131233433;
  public static int emotional_wc_dark_meter_up                               = 2131233434;
  public static int emotional_wc_dark_mke_park                               = 2131233435;
  public static int emotional_wc_dark_park_915                               = 2131233436;
  public static int emotional_wc_dark_park_columbus                          = 2131233437;
  public static int emotional_wc_dark_park_detroit                           = 2131233438;
  public static int emotional_wc_dark_park_dsm                               = 2131233439;
  public static int emotional_wc_dark_park_houston                           = 2131233440;
  public static int emotional_wc_dark_park_louie                             = 2131233441;
  public static int emotional_wc_dark_park_maui                              = 2131233442;
  public static int emotional_wc_dark_park_mobile                            = 2131233443;
  /**
   * Light set of concept 85 runs 2131233444 to 2131233457, the last id of the emotional_ run.
   */
  public static int emotional_wc_light                                       = 2131233444;
  public static int emotional_wc_light_717_parking                           = 2131233445;
  public static int emotional_wc_light_fw_park                               = 2131233446;
  public static int emotional_wc_light_go_mobile_pgh                         = 2131233447;
  public static int emotional_wc_light_meter_up                              = 2131233448;
  public static int emotional_wc_light_mke_park                              = 2131233449;
  public static int emotional_wc_light_park_915                              = 2131233450;
  public static int emotional_wc_light_park_columbus                         = 2131233451;
  public static int emotional_wc_light_park_detroit                          = 2131233452;
  public static int emotional_wc_light_park_dsm                              = 2131233453;
  public static int emotional_wc_light_park_houston                          = 2131233454;
  public static int emotional_wc_light_park_louie                            = 2131233455;
  public static int emotional_wc_light_park_maui                             = 2131233456;
  public static int emotional_wc_light_park_mobile                           = 2131233457;
  /**
   * The single-name section resumes at 2131233459, skipping the one value after the emotional_
   * run.
   */
  public static int ev_plug                                                  = 2131233459;
  public static int ev_plug_filled                                           = 2131233460;
  public static int external_link                                            = 2131233461;
  public static int filter                                                   = 2131233462;
  public static int find                                                     = 2131233463;
  /**
   * first_page is 2131233466, three values above find at 2131233463.
   */
  public static int first_page                                               = 2131233466;
  public static int flag                                                     = 2131233467;
  public static int garage_entrance                                          = 2131233468;
  /**
   * heart is 2131233473, leaving four skipped values after garage_entrance at 2131233468.
   */
  public static int heart                                                    = 2131233473;
  public static int help                                                     = 2131233474;
  public static int help_circle                                              = 2131233475;
  public static int hide_password                                            = 2131233476;
  /**
   * human_agent is 2131233477; the next name, important, jumps to 2131233957, a gap of 480.
   */
  public static int human_agent                                              = 2131233477;
  public static int important                                                = 2131233957;
  public static int info                                                     = 2131233958;
  public static int invoice                                                  = 2131233959;
  /**
   * last_page is 2131233975; link follows at 2131234228, a gap of 253.
   */
  public static int last_page                                                = 2131233975;
  public static int link                                                     = 2131234228;
  /**
   * location, location_filled and location_no_permission are consecutive, 2131234235 to
   * 2131234237.
   */
  public static int location                                                 = 2131234235;
  public static int location_filled                                          = 2131234236;
  public static int location_no_permission                                   = 2131234237;
  /**
   * mail is 2131234251 and message 2131234282; these plain names are unrelated to the emotional_
   * ids that share their words.
   */
  public static int mail                                                     = 2131234251;
  public static int message                                                  = 2131234282;
  /**
   * mute is 2131234320; navigation_menu skips one value to 2131234322.
   */
  public static int mute                                                     = 2131234320;
  public static int navigation_menu                                          = 2131234322;
  /**
   * Start of the no_vehicle_ family, which uses the airport_ layout with the suffix before _dark
   * or _light: 28 ids from 2131234323 to 2131234350.
   */
  public static int no_vehicle_717_parking_dark                              = 2131234323;
  public static int no_vehicle_717_parking_light                             = 2131234324;
  /**
   * Unsuffixed dark name at start + 2 = 2131234325.
   */
  public static int no_vehicle_dark                                          = 2131234325;
  public static int no_vehicle_fw_park_dark                                  = 2131234326;
  public static int no_vehicle_fw_park_light                                 = 2131234327;
  public static int no_vehicle_go_mobile_pgh_dark                            = 2131234328;
  public static int no_vehicle_go_mobile_pgh_light                           = 2131234329;
  /**
   * Unsuffixed light name at start + 7 = 2131234330.
   */
  public static int no_vehicle_light                                         = 2131234330;
  public static int no_vehicle_meter_up_dark                                 = 2131234331;
  public static int no_vehicle_meter_up_light                                = 2131234332;
  public static int no_vehicle_mke_park_dark                                 = 2131234333;
  public static int no_vehicle_mke_park_light                                = 2131234334;
  public static int no_vehicle_park_915_dark                                 = 2131234335;
  public static int no_vehicle_park_915_light                                = 2131234336;
  public static int no_vehicle_park_columbus_dark                            = 2131234337;
  public static int no_vehicle_park_columbus_light                           = 2131234338;
  public static int no_vehicle_park_detroit_dark                             = 2131234339;
  public static int no_vehicle_park_detroit_light                            = 2131234340;
  public static int no_vehicle_park_dsm_dark                                 = 2131234341;
  public static int no_vehicle_park_dsm_light                                = 2131234342;
  public static int no_vehicle_park_houston_dark                             = 2131234343;
  public static int no_vehicle_park_houston_light                            = 2131234344;
  public static int no_vehicle_park_louie_dark                               = 2131234345;
  public static int no_vehicle_park_louie_light                              = 2131234346;
  public static int no_vehicle_park_maui_dark                                = 2131234347;
  public static int no_vehicle_park_maui_light                               = 2131234348;
  public static int no_vehicle_park_mobile_dark                              = 2131234349;
  /**
   * Last id of the no_vehicle_ family, start + 27 = 2131234350; the next name starts at
   * 2131234370.
   */
  public static int no_vehicle_park_mobile_light                             = 2131234350;
  /**
   * This dark/light pin pair is 2131234370 and 2131234371, and the other pin pairs below also
   * differ by one.
   */
  public static int parking_camera_pin_dark                                  = 2131234370;
  public static int parking_camera_pin_light                                 = 2131234371;
  public static int parking_fine                                             = 2131234372;
  public static int parking_notes                                            = 2131234373;
  public static int parking_offstreet                                        = 2131234374;
  public static int parking_offstreet_pin_dark                               = 2131234375;
  public static int parking_offstreet_pin_light                              = 2131234376;
  /**
   * parking_p sorts before parking_p_in_square and parking_pin because the underscore character
   * comes before letters.
   */
  public static int parking_p                                                = 2131234377;
  public static int parking_p_in_square                                      = 2131234378;
  public static int parking_pin_dark                                         = 2131234379;
  public static int parking_pin_light                                        = 2131234380;
  public static int parking_quickcard_pin_dark                               = 2131234381;
  public static int parking_quickcard_pin_light                              = 2131234382;
  /**
   * parking_space_number is 2131234385, two values after the last quickcard pin at 2131234382.
   */
  public static int parking_space_number                                     = 2131234385;
  /**
   * Start of the payment_attention_ family, same layout as airport_: 28 ids from 2131234390 to
   * 2131234417.
   */
  public static int payment_attention_717_parking_dark                        = 2131234390;
  public static int payment_attention_717_parking_light                       = 2131234391;
  /**
   * Unsuffixed dark name at start + 2 = 2131234392.
   */
  public static int payment_attention_dark                                   = 2131234392;
  public static int payment_attention_fw_park_dark                           = 2131234393;
  public static int payment_attention_fw_park_light                          = 2131234394;
  public static int payment_attention_go_mobile_pgh_dark                     = 2131234395;
  public static int payment_attention_go_mobile_pgh_light                    = 2131234396;
  /**
   * Unsuffixed light name at start + 7 = 2131234397.
   */
  public static int payment_attention_light                                  = 2131234397;
  public static int payment_attention_meter_up_dark                          = 2131234398;
  public static int payment_attention_meter_up_light                         = 2131234399;
  public static int payment_attention_mke_park_dark                          = 2131234400;
  public static int payment_attention_mke_park_light                         = 2131234401;
  public static int payment_attention_park_915_dark                          = 2131234402;
  public static int payment_attention_park_915_light                         = 2131234403;
  public static int payment_attention_park_columbus_dark                     = 2131234404;
  public static int payment_attention_park_columbus_light                    = 2131234405;
  public static int payment_attention_park_detroit_dark                      = 2131234406;
  public static int payment_attention_park_detroit_light                     = 2131234407;
  public static int payment_attention_park_dsm_dark                          = 2131234408;
  public static int payment_attention_park_dsm_light                         = 2131234409;
  public static int payment_attention_park_houston_dark                      = 2131234410;
  public static int payment_attention_park_houston_light                     = 2131234411;
  public static int payment_attention_park_louie_dark                        = 2131234412;
  public static int payment_attention_park_louie_light                       = 2131234413;
  public static int payment_attention_park_maui_dark                         = 2131234414;
  public static int payment_attention_park_maui_light                        = 2131234415;
  public static int payment_attention_park_mobile_dark                       = 2131234416;
  /**
   * Last id of the payment_attention_ family, start + 27 = 2131234417; phone follows at
   * 2131234424.
   */
  public static int payment_attention_park_mobile_light                      = 2131234417;
  public static int phone                                                    = 2131234424;
  public static int pin                                                      = 2131234425;
  /**
   * pin and pin_filled are consecutive, 2131234425 and 2131234426.
   */
  public static int pin_filled                                               = 2131234426;
  /**
   * Start of the pricing_plan_ family, same layout: 28 ids from 2131234428 to 2131234455.
   */
  public static int pricing_plan_717_parking_dark                            = 2131234428;
  public static int pricing_plan_717_parking_light                           = 2131234429;
  /**
   * Unsuffixed dark name at start + 2 = 2131234430.
   */
  public static int pricing_plan_dark                                        = 2131234430;
  public static int pricing_plan_fw_park_dark                                = 2131234431;
  public static int pricing_plan_fw_park_light                               = 2131234432;
  public static int pricing_plan_go_mobile_pgh_dark                          = 2131234433;
  public static int pricing_plan_go_mobile_pgh_light                         = 2131234434;
  /**
   * Unsuffixed light name at start + 7 = 2131234435.
   */
  public static int pricing_plan_light                                       = 2131234435;
  public static int pricing_plan_meter_up_dark                               = 2131234436;
  public static int pricing_plan_meter_up_light                              = 2131234437;
  public static int pricing_plan_mke_park_dark                               = 2131234438;
  public static int pricing_plan_mke_park_light                              = 2131234439;
  public static int pricing_plan_park_915_dark                               = 2131234440;
  public static int pricing_plan_park_915_light                              = 2131234441;
  public static int pricing_plan_park_columbus_dark                          = 2131234442;
  public static int pricing_plan_park_columbus_light                         = 2131234443;
  public static int pricing_plan_park_detroit_dark                           = 2131234444;
  public static int pricing_plan_park_detroit_light                          = 2131234445;
  public static int pricing_plan_park_dsm_dark                               = 2131234446;
  public static int pricing_plan_park_dsm_light                              = 2131234447;
  public static int pricing_plan_park_houston_dark                           = 2131234448;
  public static int pricing_plan_park_houston_light                          = 2131234449;
  public static int pricing_plan_park_louie_dark                             = 2131234450;
  public static int pricing_plan_park_louie_light                            = 2131234451;
  public static int pricing_plan_park_maui_dark                              = 2131234452;
  public static int pricing_plan_park_maui_light                             = 2131234453;
  public static int pricing_plan_park_mobile_dark                            = 2131234454;
  /**
   * Last id of the pricing_plan_ family, start + 27 = 2131234455; qr_code follows at 2131234461.
   */
  public static int pricing_plan_park_mobile_light                           = 2131234455;
  public static int qr_code                                                  = 2131234461;
  public static int quick_card                                               = 2131234462;
  public static int quick_card_filled                                        = 2131234463;
  public static int referral                                                 = 2131234464;
  /**
   * The plain reminder name, 2131234465, sits right before the reminder_ family that shares its
   * prefix.
   */
  public static int reminder                                                 = 2131234465;
  /**
   * Start of the reminder_ family, same layout: 28 ids from 2131234466 to 2131234493.
   */
  public static int reminder_717_parking_dark                                = 2131234466;
  public static int reminder_717_parking_light                               = 2131234467;
  /**
   * Unsuffixed dark name at start + 2 = 2131234468.
   */
  public static int reminder_dark                                            = 2131234468;
  public static int reminder_fw_park_dark                                    = 2131234469;
  public static int reminder_fw_park_light                                   = 2131234470;
  public static int reminder_go_mobile_pgh_dark                              = 2131234471;
  public static int reminder_go_mobile_pgh_light                             = 2131234472;
  /**
   * Unsuffixed light name at start + 7 = 2131234473.
   */
  public static int reminder_light                                           = 2131234473;
  public static int reminder_meter_up_dark                                   = 2131234474;
  public static int reminder_meter_up_light                                  = 2131234475;
  public static int reminder_mke_park_dark                                   = 2131234476;
  public static int reminder_mke_park_light                                  = 2131234477;
  public static int reminder_park_915_dark                                   = 2131234478;
  public static int reminder_park_915_light                                  = 2131234479;
  public static int reminder_park_columbus_dark                              = 2131234480;
  public static int reminder_park_columbus_light                             = 2131234481;
  public static int reminder_park_detroit_dark                               = 2131234482;
  public static int reminder_park_detroit_light                              = 2131234483;
  public static int reminder_park_dsm_dark                                   = 2131234484;
  public static int reminder_park_dsm_light                                  = 2131234485;
  public static int reminder_park_houston_dark                               = 2131234486;
  public static int reminder_park_houston_light                              = 2131234487;
  public static int reminder_park_louie_dark                                 = 2131234488;
  public static int reminder_park_louie_light                                = 2131234489;
  public static int reminder_park_maui_dark                                  = 2131234490;
  public static int reminder_park_maui_light                                 = 2131234491;
  public static int reminder_park_mobile_dark                                = 2131234492;
  /**
   * Last id of the reminder_ family, start + 27 = 2131234493.
   */
  public static int reminder_park_mobile_light                               = 2131234493;
  public static int reservation                                              = 2131234494;
  public static int schuko_plug                                              = 2131234495;
  public static int search                                                   = 2131234496;
  /**
   * send_email is 2131234509, twelve values above search at 2131234496.
   */
  public static int send_email                                               = 2131234509;
  public static int settings                                                 = 2131234510;
  public static int share                                                    = 2131234511;
  public static int show_password                                            = 2131234512;
  /**
   * smartphone is 2131234525; the stacked pin pair follows at 2131234528 and 2131234529.
   */
  public static int smartphone                                               = 2131234525;
  public static int stacked_parking_pin                                      = 2131234528;
  public static int stacked_parking_pin_filled                               = 2131234529;
  public static int star                                                     = 2131234530;
  public static int star_filled                                              = 2131234531;
  /**
   * The plain subscription name, 2131234532, precedes the subscription_cancellation_ family.
   */
  public static int subscription                                             = 2131234532;
  /**
   * Start of the subscription_cancellation_ family, same layout: 28 ids from 2131234533 to
   * 2131234560.
   */
  public static int subscription_cancellation_717_parking_dark               = 2131234533;
  public static int subscription_cancellation_717_parking_light              = 2131234534;
  /**
   * Unsuffixed dark name at start + 2 = 2131234535.
   */
  public static int subscription_cancellation_dark                           = 2131234535;
  public static int subscription_cancellation_fw_park_dark                   = 2131234536;
  public static int subscription_cancellation_fw_park_light                  = 2131234537;
  public static int subscription_cancellation_go_mobile_pgh_dark             = 2131234538;
  public static int subscription_cancellation_go_mobile_pgh_light            = 2131234539;
  /**
   * Unsuffixed light name at start + 7 = 2131234540.
   */
  public static int subscription_cancellation_light                          = 2131234540;
  public static int subscription_cancellation_meter_up_dark                  = 2131234541;
  public static int subscription_cancellation_meter_up_light                 = 2131234542;
  public static int subscription_cancellation_mke_park_dark                  = 2131234543;
  public static int subscription_cancellation_mke_park_light                 = 2131234544;
  public static int subscription_cancellation_park_915_dark                  = 2131234545;
  public static int subscription_cancellation_park_915_light                 = 2131234546;
  public static int subscription_cancellation_park_columbus_dark             = 2131234547;
  public static int subscription_cancellation_park_columbus_light            = 2131234548;
  public static int subscription_cancellation_park_detroit_dark              = 2131234549;
  public static int subscription_cancellation_park_detroit_light             = 2131234550;
  public static int subscription_cancellation_park_dsm_dark                  = 2131234551;
  public static int subscription_cancellation_park_dsm_light                 = 2131234552;
  public static int subscription_cancellation_park_houston_dark              = 2131234553;
  public static int subscription_cancellation_park_houston_light             = 2131234554;
  public static int subscription_cancellation_park_louie_dark                = 2131234555;
  public static int subscription_cancellation_park_louie_light               = 2131234556;
  public static int subscription_cancellation_park_maui_dark                 = 2131234557;
  public static int subscription_cancellation_park_maui_light                = 2131234558;
  public static int subscription_cancellation_park_mobile_dark               = 2131234559;
  /**
   * Last id of the cancellation family, start + 27 = 2131234560.
   */
  public static int subscription_cancellation_park_mobile_light              = 2131234560;
  /**
   * subscription_ends and subscription_starts, 2131234561 and 2131234562, sort between the two
   * subscription families because e and s fall between c and su.
   */
  public static int subscription_ends                                        = 2131234561;
  public static int subscription_starts                                      = 2131234562;
  /**
   * Start of the subscription_successful_ family, same layout: 28 ids from 2131234563 to
   * 2131234590.
   */
  public static int subscription_successful_717_parking_dark                 = 2131234563;
  public static int subscription_successful_717_parking_light                = 2131234564;
  /**
   * Unsuffixed dark name at start + 2 = 2131234565.
   */
  public static int subscription_successful_dark                             = 2131234565;
  public static int subscription_successful_fw_park_dark                     = 2131234566;
  public static int subscription_successful_fw_park_light                    = 2131234567;
  public static int subscription_successful_go_mobile_pgh_dark               = 2131234568;
  public static int subscription_successful_go_mobile_pgh_light              = 2131234569;
  /**
   * Unsuffixed light name at start + 7 = 2131234570.
   */
  public static int subscription_successful_light                            = 2131234570;
  public static int subscription_successful_meter_up_dark                   = 2131234571;
  public static int subscription_successful_meter_up_light                  = 2131234572;
  public static int subscription_successful_mke_park_dark                   = 2131234573;
  public static int subscription_successful_mke_park_light                  = 2131234574;
  public static int subscription_successful_park_915_dark                   = 2131234575;
  public static int subscription_successful_park_915_light                  = 2131234576;
  public static int subscription_successful_park_columbus_dark              = 2131234577;
  public static int subscription_successful_park_columbus_light             = 2131234578;
  public static int subscription_successful_park_detroit_dark               = 2131234579;
  public static int subscription_successful_park_detroit_light              = 2131234580;
  public static int subscription_successful_park_dsm_dark                   = 2131234581;
  public static int subscription_successful_park_dsm_light                  = 2131234582;
  public static int subscription_successful_park_houston_dark               = 2131234583;
  public static int subscription_successful_park_houston_light              = 2131234584;
  public static int subscription_successful_park_louie_dark                 = 2131234585;
  public static int subscription_successful_park_louie_light                = 2131234586;
  public static int subscription_successful_park_maui_dark                  = 2131234587;
  public static int subscription_successful_park_maui_light                 = 2131234588;
  public static int subscription_successful_park_mobile_dark                = 2131234589;
  /**
   * Last id of the successful family, start + 27 = 2131234590.
   */
  public static int subscription_successful_park_mobile_light               = 2131234590;
  public static int text_rows                                               = 2131234592;
  /**
   * thumbs_down is 2131234594, two above text_rows at 2131234592.
   */
  public static int thumbs_down                                             = 2131234594;
  public static int thumbs_up                                               = 2131234595;
  public static int time                                                    = 2131234596;
  /**
   * trash is 2131234600; the plug names follow at 2131234601 and 2131234602.
   */
  public static int trash                                                   = 2131234600;
  public static int type_1_plug                                             = 2131234601;
  public static int type_2_plug                                             = 2131234602;
  public static int unmute                                                  = 2131234603;
  public static int user                                                    = 2131234604;
  public static int voice_mode                                              = 2131234605;
  /**
   * wallet is 2131234607, after voice_mode at 2131234605.
   */
  public static int wallet                                                  = 2131234607;
  public static int warning                                                 = 2131234608;
  /**
   * wifi, 2131234610, is the highest value in the table.
   */
  public static int wifi                                                    = 2131234610;
}
