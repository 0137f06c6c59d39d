package unnamed;

/*
 * Integer resource identifiers for the emotional illustrations, in dark and light variants
 * for each branded flavour.
 */
public final class ParkingDrawableIds {

    /**
     * The dark integration set begins at the mke_park flavour. There is no plain
     * emotional_in_car_integration_dark field, and no dark integration field for 717_parking,
     * fw_park, go_mobile_pgh or meter_up, so lookups built from a name pattern must handle those
     * gaps.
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
     * The field with no flavour suffix is the unbranded image. Branded fields follow it, one per
     * flavour suffix, in alphabetical order of suffix.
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
     * From here each illustration has a complete block of 28 ids. These are 14 dark ids (the plain
     * one plus 13 flavours), then 14 light ids in the same suffix order. For example,
     * emotional_in_car_solution_light is 2131232030 + 14 = 2131232044.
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
     * Each light entry sits exactly 14 above its dark counterpart with the same suffix. For
     * example, solution_dark_park_maui is 2131232042 and solution_light_park_maui is 2131232056.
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
     * Each illustration block starts 28 above the previous one. For example, emotional_love_dark
     * is 2131232030 + 28 = 2131232058, and emotional_mail_dark is 2131232058 + 28 = 2131232086.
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
     * Within the mail block, the same offsets hold. mail_light is 2131232086 + 14 = 2131232100,
     * and the last light flavour, park_mobile, is 2131232100 + 13 = 2131232113.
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
     * The mobile paid parking block follows the same layout. Its dark ids run 2131232114 through
     * 2131232127 and its light ids run 2131232128 through 2131232141.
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
     * The multiple access block begins right after mobile paid parking, 28 above 2131232114.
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
     * The no_pnd block uses the same 14 dark and 14 light layout, covering 2131232170 through
     * 2131232197.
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
     * The no_tickets block covers 2131232198 through 2131232225.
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
     * The off street parking block covers 2131232226 through 2131232253.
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
     * The on_off street parking block is a separate illustration from the off street parking block
     * and covers 2131232254 through 2131232281. A name-prefix match on "off_street_parking" would
     * hit both blocks.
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
     * The other block covers 2131232282 through 2131232309. Its plain fields are the unbranded
     * "other" images, not a fallback for missing flavours.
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
     * The pair_device_2 light ids stop at the park_dsm suffix. There are no light fields for
     * park_houston, park_louie, park_maui or park_mobile, so only ten flavoured light ids follow
     * the plain one. Name-based lookups for those four suffixes find nothing here.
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
     * The pair_device_2 light ids start 14 above pair_device_2_dark, at 2131232310 + 14 =
     * 2131232324, matching the other blocks.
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

}
