package unnamed;

// Static drawable resource ids from the emotional_ group.
public final class ParkingDrawableIds {

    /**
     * The values run in strict name order and rise by exactly one per field, from 2131231665 here
     * to 2131232006 at the end. That makes 342 ids, which matches the 342 fields. A new or removed
     * field should keep that order, or any code that treats the ids as a contiguous range will be
     * off.
     */
    public static int emotional_errands_light_park_mobile = 2131231665;

    /**
     * From here each group follows one layout. It starts with a plain dark id and 13 dark variants
     * with suffixes, then a plain light id and 13 light variants in the same suffix order. That is
     * 28 ids per group. For example, evc_1_dark is 2131231666 and evc_2_dark is 2131231694,
     * exactly 28 higher.
     */
    public static int emotional_evc_1_dark = 2131231666;

    /**
     * Within a shade, the suffix order is always 717_parking, fw_park, go_mobile_pgh, meter_up,
     * mke_park, park_915, park_columbus, park_detroit, park_dsm, park_houston, park_louie,
     * park_maui, park_mobile. This is plain alphabetical order, which is why the ids step up by
     * one in this sequence.
     */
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
     * The light block begins 14 ids after the dark base of the same group. Here 2131231680 minus
     * 2131231666 is 14, one base plus 13 variants. So the dark and light ids for the same suffix
     * are always 14 apart. For example, evc_1_dark_park_mobile is 2131231679 and
     * evc_1_light_park_mobile is 2131231693.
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
     * The evc_2 group follows directly after evc_1_light_park_mobile (2131231693) with no gap
     * between groups.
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
     * Alphabetical order puts find_charge before find, even though find is the shorter name. An
     * underscore sorts after a plain letter here only by how the full names compare. Keep the
     * existing sequence rather than inserting by sense.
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
     * The plain find group comes after find_charge and before find_offstreet_parking. Its dark
     * base is 2131231750, which is 2131231722 plus 28.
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
     * This group's names are the longest in the class, but the group still holds the same 28 ids
     * as every other full group. It spans 2131231778 to 2131231805.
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
     * The fines group begins at 2131231806. That is the offstreet base 2131231778 plus 28.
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
     * The flexible group comes next at 2131231834, keeping the 28-id stride.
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
     * The freedom group starts at 2131231862.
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
     * The get_control group starts at 2131231890. The stride from the freedom base is 28, the same
     * as before.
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
     * The get_fun group starts at 2131231918 and sorts after get_control by name.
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
     * The guest_parking group starts at 2131231946.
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
     * The hello group starts at 2131231974. Its light half runs past 2131231999 into 2131232000
     * with no change in the one-step pattern.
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

    /**
     * This is the first id in the class with the value 2131232000. The numbering stays continuous
     * across it.
     */
    public static int emotional_hello_light_park_maui = 2131232000;

    public static int emotional_hello_light_park_mobile = 2131232001;

    /**
     * The in_car_integration group starts at 2131232002, but only its plain dark id and four dark
     * variants appear, ending at meter_up. It has no light half and no later suffixes, so lookups
     * for the missing combinations will not find a field in this class.
     */
    public static int emotional_in_car_integration_dark = 2131232002;

    public static int emotional_in_car_integration_dark_717_parking = 2131232003;

    public static int emotional_in_car_integration_dark_fw_park = 2131232004;

    public static int emotional_in_car_integration_dark_go_mobile_pgh = 2131232005;

    /**
     * This is the highest id here, 2131232006. It equals the first id, 2131231665, plus 341.
     */
    public static int emotional_in_car_integration_dark_meter_up = 2131232006;
}
