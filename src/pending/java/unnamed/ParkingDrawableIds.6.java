package unnamed;

// Drawable resource ids of the emotional illustrations, in dark and light variants per city brand.
public final class ParkingDrawableIds {
    /**
     * Fields are static but not final, so they are not compile-time constants; callers read the
     * current value at run time rather than inlining it.
     */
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
     * From here on, each topic has a dark run of fourteen ids followed by a light run of fourteen
     * ids. Each run is the unsuffixed id, then 717_parking, fw_park, go_mobile_pgh, meter_up,
     * mke_park, park_915, park_columbus, park_detroit, park_dsm, park_houston, park_louie,
     * park_maui and park_mobile.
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
     * Light run of the descriptive topic. It keeps the same brand order as the dark run, so
     * index-based lookups line up between the two.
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
     * Each topic spans 28 ids, so this run begins 28 after the previous topic's dark start:
     * 2131232674 + 28 = 2131232702.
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
     * Light counterpart of the time-benefit run. Here, too, the light id equals the matching dark
     * id plus 14.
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
     * Quick-register dark run, starting at 2131232702 + 28 = 2131232730.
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
     * Light quick-register run. An entry added or removed in any run shifts every later value by
     * one, so all the offsets above hold only while each run keeps its fourteen entries.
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
     * Referral dark run. The unsuffixed id 2131232758 plus 14 gives the light unsuffixed id
     * 2131232772.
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
     * Light referral run, in the same brand order as the dark run.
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
     * Regional-coverage dark run, starting at 2131232758 + 28 = 2131232786.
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
     * Light regional-coverage run. Its park_mobile entry is 2131232800 + 13 = 2131232813.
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
     * Registration dark run, 28 after the regional-coverage start.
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
     * Light registration run.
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
     * Save-money dark run, starting at 2131232814 + 28 = 2131232842.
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
     * Light save-money run.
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
     * Save-time dark run, starting at 2131232842 + 28 = 2131232870.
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
     * Light save-time run.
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
     * Security dark run, starting at 2131232870 + 28 = 2131232898.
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
     * Light security run.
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
     * Select-car dark run, starting at 2131232898 + 28 = 2131232926.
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
     * Light select-car run.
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
     * Select-socket dark run, starting at 2131232926 + 28 = 2131232954.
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
     * Light select-socket run.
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
     * Self-service dark run, starting at 2131232954 + 28 = 2131232982.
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
     * Light self-service run. Its entries still follow the unsuffixed, 717_parking, fw_park,
     * go_mobile_pgh, meter_up order, so meter_up is 2131232996 + 4 = 2131233000.
     */
    public static int emotional_self_service_light = 2131232996;
    public static int emotional_self_service_light_717_parking = 2131232997;
    public static int emotional_self_service_light_fw_park = 2131232998;
    public static int emotional_self_service_light_go_mobile_pgh = 2131232999;
    public static int emotional_self_service_light_meter_up = 2131233000;
}
