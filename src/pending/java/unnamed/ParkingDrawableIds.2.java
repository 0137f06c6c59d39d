package unnamed;

/**
 * Holds integer drawable identifiers, one per theme-and-variant combination of each image, in
 * ascending order with no gaps. The class is final and has only static members, so it is never
 * subclassed and is only read through its fields. None of the fields are final, so any code can
 * reassign them at run time, and the compiler cannot inline their values into callers.
 */
public final class ParkingDrawableIds {

    /**
     * The first three entries are the last three variants of the barrier light image, so this
     * table starts partway through a longer sequence. Each value is one more than the previous
     * field: 2131231327, 2131231328, 2131231329. Keep this step of one if a field is added in the
     * middle, or later values stop lining up with their position.
     */
    public static int emotional_barrier_light_park_louie = 2131231327;

    public static int emotional_barrier_light_park_maui = 2131231328;

    public static int emotional_barrier_light_park_mobile = 2131231329;

    /**
     * From here on each image name has two blocks of 14 fields: the dark block, then the light
     * block. Each block holds a plain base field followed by 13 suffixed variants. For example,
     * camera_parking dark starts at 2131231330, its light base is 2131231330 + 14 = 2131231344,
     * and the next image starts at 2131231330 + 28 = 2131231358.
     */
    public static int emotional_camera_parking_dark = 2131231330;

    /**
     * The variant suffixes always appear in the same order in every block: 717_parking, fw_park,
     * go_mobile_pgh, meter_up, mke_park, park_915, park_columbus, park_detroit, park_dsm,
     * park_houston, park_louie, park_maui, park_mobile. A variant's offset from its block's base
     * is therefore fixed. Here 717_parking is base + 1, and park_mobile is base + 13.
     */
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
     * The light base for camera_parking is 2131231330 + 14. It ends at park_mobile with
     * 2131231357, which is the dark base + 27.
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
     * The camera_photo group starts at 2131231358, which is 2131231330 + 28. The pattern of 28
     * values per image name holds for every group that follows.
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
     * The check_box dark base is 2131231386, which is 2131231358 + 28.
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
     * The city dark base is 2131231414, which is 2131231386 + 28.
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
     * The compatibility dark base is 2131231442, which is 2131231414 + 28.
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
     * Here the image name itself has two words, coverage_worldwide. The theme word still comes
     * right after the full image name, followed by the variant suffix. The dark base is
     * 2131231470.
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
     * The customer_base dark base is 2131231498, which is 2131231470 + 28.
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
     * The customer_care dark base is 2131231526, which is 2131231498 + 28.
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
     * The customer_satisfaction dark base is 2131231554, which is 2131231526 + 28.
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
     * The different_mop dark base is 2131231582, which is 2131231554 + 28.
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
     * The download dark base is 2131231610, which is 2131231582 + 28.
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
     * The errands dark base is 2131231638, which is 2131231610 + 28. Its light block starts at
     * 2131231652.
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

    /**
     * This is the last field in the table and its largest value, 2131231664. It is errands light
     * park_maui, at offset 12 from the light base 2131231652.
     */
    public static int emotional_errands_light_park_maui = 2131231664;
}
