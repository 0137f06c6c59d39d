package unnamed;

/**
 * Each field holds one int id for one drawable. Across the class the values rise by exactly one
 * per field, in the same alphabetical order as the names, so no two fields share a value and a
 * value maps back to a single name.
 */
public final class ParkingDrawableIds {
    /**
     * The list begins partway through the light self-service family. Only the suffixed variants
     * appear here, with no unsuffixed entry for this family in this class.
     */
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
     * From here on, each family is one unsuffixed base name followed by thirteen suffixed
     * variants, all in the same suffix order. That makes fourteen consecutive values per family.
     * For example, emotional_simple_dark is 2131233010 and its last variant, _park_mobile, is
     * 2131233023, which is 2131233010 + 13.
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
     * The light family comes right after the matching dark family, so its base is the dark base
     * plus 14. Here that is 2131233010 + 14 = 2131233024.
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
     * Families follow the alphabetical order of their names, not any grouping by screen. So
     * single_invoice sits between simple and smart.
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
     * smart_hub sorts after smart_dark but before smart_light, because "hub" comes before "light".
     * The smart_dark and smart_light ids are therefore not adjacent: smart_dark is 2131233066 and
     * smart_light is 2131233108.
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
     * The two spin_wheel families, parking and stop_extend, each take fourteen dark values
     * followed by fourteen light values. Together that is 2131233122 through 2131233177.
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
     * The final family shows only its base and three variants, ending at 2131233321. An
     * offset-based lookup past _go_mobile_pgh for this family has no matching field in this class.
     */
    public static int emotional_tech_help_dark = 2131233318;
    public static int emotional_tech_help_dark_717_parking = 2131233319;
    public static int emotional_tech_help_dark_fw_park = 2131233320;
    public static int emotional_tech_help_dark_go_mobile_pgh = 2131233321;
}
