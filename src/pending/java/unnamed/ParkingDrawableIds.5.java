package unnamed;

/**
 * Holds one int id per drawable variant. Ids rise by exactly one from field to field in
 * declaration order, so the first value here is 2131232334 and each later field adds one. For
 * example, emotional_pair_device_dark is 2131232338, four above the first field. Reordering,
 * inserting or removing a field here without changing the values breaks that run, and any code
 * that relies on adjacent ids would then land on the wrong drawable.
 */
public final class ParkingDrawableIds {

  /**
   * These fields are static but not final, so they are not compile-time constants. They cannot be
   * used as case labels in a switch, and every read happens at run time. Assigning to one at run
   * time changes it for every caller in the process.
   */
  public static int emotional_pair_device_2_light_park_houston = 2131232334;

  public static int emotional_pair_device_2_light_park_louie = 2131232335;

  public static int emotional_pair_device_2_light_park_maui = 2131232336;

  public static int emotional_pair_device_2_light_park_mobile = 2131232337;

  /**
   * Each group starts with an unsuffixed dark entry, then one dark entry per suffix, then the
   * unsuffixed light entry and its suffixed variants. Inside each theme half the suffixes always
   * follow the same order: 717_parking, fw_park, go_mobile_pgh, meter_up, mke_park, park_915,
   * park_columbus, park_detroit, park_dsm, park_houston, park_louie, park_maui, park_mobile.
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
   * The light half of a group starts 14 ids after the dark half: 2131232352 minus 2131232338. That
   * count is the unsuffixed entry plus thirteen suffixed ones. A caller that picks the theme by
   * adding this offset must see it change if a suffix is added to or removed from only one half.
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
   * Each full group spans 28 ids, so the same suffix and theme in the next group sits 28 higher.
   * For example, emotional_pair_device_dark is 2131232338 and emotional_park_in_car_dark is
   * 2131232366.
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
   * The dark and light layout with thirteen suffixes each repeats unchanged for this group and
   * every later one.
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
   * This name is longer than the others, but it follows the same ordering rules as the shorter
   * groups.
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
   * This group is shorter than the rest. After the unsuffixed light entry, only the 717_parking
   * light variant follows. Any lookup that assumes all thirteen suffixes exist for every group and
   * theme will not find the other light pricing variants in this class.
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

  public static int emotional_pricing_light = 2131232660;

  /**
   * This is the last field and holds the highest value, 2131232661. A new group appended below
   * would continue from 2131232662 to keep the run of consecutive ids.
   */
  public static int emotional_pricing_light_717_parking = 2131232661;

}
