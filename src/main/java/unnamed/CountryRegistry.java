/*
 * Builds a fixed set of Country values once, when the class is first used, and keeps it in a
 * public shared set. A single static block creates each entry from a lowercase code, an icon id, a
 * layered flag id, an int calling code, a name resource, and either a country_anpr_ resource or
 * empty. Some entries also get a map position from LocationPermissionChecks.mapPosition. Each
 * entry goes through register, which adds it to the set. Entries that other code refers to by name
 * are also stored in public final constants, assigned inside the same register call, and
 * defaultCountry is set last to the sweden entry.
 */
package unnamed;

import static unnamed.CountryResourceIds.*;
import static unnamed.DrawableIds.*;

import androidx.annotation.NonNull;

import java.util.HashSet;

import net.quarotro.android.flags.Country;

/**
 * Has only static members. The first access to any of them runs the static block below. The JVM
 * runs class initialization once and finishes it before any other thread can use the class, so
 * every constant and the whole set are filled before a caller reads them.
 */
public final class CountryRegistry {

    /**
     * Java runs static initializers in textual order, so this set is created before the static
     * block runs. If this declaration moved below the block, the first register call would find
     * the field still null and class loading would fail with an error. A HashSet keeps no order,
     * so iterating it does not follow the registration order below. Whether two entries count as
     * duplicates depends on Country's equals and hashCode.
     */
    public static final HashSet<Country> countries = new HashSet<>();

    /**
     * The country Country.fromPhoneNumber falls back to; Sweden, as elsewhere in the app when no
     * country is known. Assigned at the end of the static block, once Sweden is registered.
     */
    public static final Country defaultCountry;

    /**
     * Each constant here is a blank final, so the compiler requires it to be assigned exactly once
     * in the static block. The assignment happens inside the register call that creates the entry,
     * so the constant and the set member are the same object. Dropping an assignment or adding a
     * second one is a compile error.
     */
    public static final Country andorra;
    public static final Country albania;
    public static final Country austria;
    public static final Country australia;
    /**
     * Uses calling code 358, the same as finland, so the calling code alone does not pick out this
     * entry.
     */
    public static final Country alandIslands;
    public static final Country bosniaAndHerzegovina;
    public static final Country belgium;
    public static final Country bulgaria;
    public static final Country saintBarthelemy;
    public static final Country caribbeanNetherlands;
    public static final Country brazil;
    public static final Country bouvetIsland;
    public static final Country belarus;
    public static final Country canada;
    public static final Country cocosIslands;
    public static final Country switzerland;
    public static final Country curacao;
    public static final Country christmasIsland;
    public static final Country cyprus;
    public static final Country czechia;
    public static final Country germany;
    public static final Country denmark;
    public static final Country estonia;
    public static final Country westernSahara;
    public static final Country spain;
    public static final Country finland;
    public static final Country falklandIslands;
    public static final Country faroeIslands;
    public static final Country france;
    /**
     * england, northernIreland, scotland and wales use codes with a gb_ prefix longer than two
     * letters, and they share calling code 44 with unitedKingdom.
     */
    public static final Country england;
    public static final Country northernIreland;
    public static final Country scotland;
    public static final Country wales;
    public static final Country unitedKingdom;
    public static final Country guernsey;
    public static final Country guadeloupe;
    public static final Country greece;
    public static final Country southGeorgia;
    public static final Country guyana;
    public static final Country heardIsland;
    public static final Country croatia;
    public static final Country hungary;
    public static final Country ireland;
    public static final Country isleOfMan;
    public static final Country iceland;
    public static final Country italy;
    public static final Country jersey;
    public static final Country liechtenstein;
    public static final Country lithuania;
    public static final Country luxembourg;
    public static final Country latvia;
    public static final Country morocco;
    public static final Country monaco;
    public static final Country moldova;
    public static final Country montenegro;
    public static final Country saintMartin;
    public static final Country northMacedonia;
    public static final Country malta;
    public static final Country mexico;
    public static final Country norfolkIsland;
    public static final Country netherlands;
    public static final Country norway;
    public static final Country newZealand;
    public static final Country poland;
    public static final Country portugal;
    public static final Country paraguay;
    public static final Country reunion;
    public static final Country romania;
    public static final Country serbia;
    public static final Country russia;
    /**
     * This is the entry that defaultCountry ends up pointing to.
     */
    public static final Country sweden;
    public static final Country slovenia;
    public static final Country svalbardAndJanMayen;
    public static final Country slovakia;
    public static final Country sanMarino;
    public static final Country sintMaarten;
    public static final Country frenchSouthernTerritories;
    public static final Country turkey;
    public static final Country ukraine;
    public static final Country usMinorOutlyingIslands;
    public static final Country unitedStates;
    public static final Country vaticanCity;
    /**
     * Shares calling code 262 with reunion and frenchSouthernTerritories.
     */
    public static final Country mayotte;

    /**
     * Adds the entry with HashSet.add and ignores its boolean result. A country equal to one
     * already in the set is dropped without error, and the first one stays. The method is public
     * and takes no lock, so a call after class loading changes the same set that every reader
     * sees.
     */
    @NonNull
    public static void register(@NonNull Country country) {
        countries.add(country);
    }

    // Every known country is registered; some also get their own constant.
    // The optional last argument is a map position (latitude, longitude, zoom).
    static {
        // Every entry passes its arguments in this order: code, icon id, layered flag id, calling
        // code, name resource, then a country_anpr_ resource or empty. The code string and the
        // suffix of each resource id match, for example "ad" with ic_ad and country_name_ad. Keep
        // them matched when adding an entry.
        register(andorra = new Country("ad", ic_ad, layered_flag_ad, 376, country_name_ad, empty));
        // Entries with no constant, like this one, can be reached only by searching the countries
        // set.
        register(new Country("ae", ic_ae, layered_flag_ae, 971, country_name_ae, empty));
        register(new Country("af", ic_af, layered_flag_af, 93, country_name_af, empty));
        register(new Country("ag", ic_ag, layered_flag_ag, 1268, country_name_ag, empty));
        register(new Country("ai", ic_ai, layered_flag_ai, 1264, country_name_ai, empty));
        register(albania = new Country("al", ic_al, layered_flag_al, 355, country_name_al, empty));
        register(new Country("am", ic_am, layered_flag_am, 374, country_name_am, empty));
        register(new Country("ao", ic_ao, layered_flag_ao, 244, country_name_ao, empty));
        register(new Country("ar", ic_ar, layered_flag_ar, 54, country_name_ar, empty));
        register(new Country("as", ic_as, layered_flag_as, 1684, country_name_as, empty));
        // This is the first entry that uses the seven-argument form. mapPosition is called here,
        // during this class's initialization, so LocationPermissionChecks is initialized first. If
        // that call throws, this class fails to load with ExceptionInInitializerError, and later
        // uses of the class fail as well.
        register(austria = new Country("at", ic_at, layered_flag_at, 43, country_name_at, country_anpr_at, LocationPermissionChecks.mapPosition(47.653975509660356, 14.82682321592759, 5.525439581023809)));
        // The negative latitude places the point south of the equator. Its third value, about
        // 2.34, is the smallest in the list, while faroeIslands has the largest at about 6.77.
        // Calling code 61 is shared with cocosIslands and christmasIsland.
        register(australia = new Country("au", ic_au, layered_flag_au, 61, country_name_au, empty, LocationPermissionChecks.mapPosition(-23.798144250434582, 134.7923067410245, 2.3414967680924974)));
        register(new Country("aw", ic_aw, layered_flag_aw, 297, country_name_aw, empty));
        // Calling code 358 matches finland below. Any match on calling code alone must handle more
        // than one hit here.
        register(alandIslands = new Country("ax", ic_ax, layered_flag_ax, 358, country_name_ax, empty));
        register(new Country("az", ic_az, layered_flag_az, 994, country_name_az, empty));
        register(bosniaAndHerzegovina = new Country("ba", ic_ba, layered_flag_ba, 387, country_name_ba, empty));
        register(new Country("bb", ic_bb, layered_flag_bb, 1246, country_name_bb, empty));
        register(new Country("bd", ic_bd, layered_flag_bd, 880, country_name_bd, empty));
        // Takes both optional extras: a country_anpr_ resource and a map position.
        register(belgium = new Country("be", ic_be, layered_flag_be, 32, country_name_be, country_anpr_be, LocationPermissionChecks.mapPosition(50.521321647424955, 4.766850147328057, 6.030532019325882)));
        register(new Country("bf", ic_bf, layered_flag_bf, 226, country_name_bf, empty));
        register(bulgaria = new Country("bg", ic_bg, layered_flag_bg, 359, country_name_bg, empty));
        register(new Country("bh", ic_bh, layered_flag_bh, 973, country_name_bh, empty));
        register(new Country("bi", ic_bi, layered_flag_bi, 257, country_name_bi, empty));
        register(new Country("bj", ic_bj, layered_flag_bj, 229, country_name_bj, empty));
        register(saintBarthelemy = new Country("bl", ic_bl, layered_flag_bl, 590, country_name_bl, empty));
        register(new Country("bm", ic_bm, layered_flag_bm, 1441, country_name_bm, empty));
        register(new Country("bn", ic_bn, layered_flag_bn, 673, country_name_bn, empty));
        register(new Country("bo", ic_bo, layered_flag_bo, 591, country_name_bo, empty));
        // Calling code 599 is shared with curacao, which is registered further down.
        register(caribbeanNetherlands = new Country("bq", ic_bq, layered_flag_bq, 599, country_name_bq, empty));
        register(brazil = new Country("br", ic_br, layered_flag_br, 55, country_name_br, empty));
        register(new Country("bs", ic_bs, layered_flag_bs, 1242, country_name_bs, empty));
        register(new Country("bt", ic_bt, layered_flag_bt, 975, country_name_bt, empty));
        // Calling code 55 is the same as brazil on the line above.
        register(bouvetIsland = new Country("bv", ic_bv, layered_flag_bv, 55, country_name_bv, empty));
        register(new Country("bw", ic_bw, layered_flag_bw, 267, country_name_bw, empty));
        register(belarus = new Country("by", ic_by, layered_flag_by, 375, country_name_by, empty));
        register(new Country("bz", ic_bz, layered_flag_bz, 501, country_name_bz, empty));
        // Calling code 1 appears on four entries: canada, sintMaarten, usMinorOutlyingIslands and
        // unitedStates. Filtering the set on 1 would return all four, in HashSet order.
        register(canada = new Country("ca", ic_ca, layered_flag_ca, 1, country_name_ca, empty));
        // Shares calling code 61 with australia and christmasIsland.
        register(cocosIslands = new Country("cc", ic_cc, layered_flag_cc, 61, country_name_cc, empty));
        register(new Country("cd", ic_cd, layered_flag_cd, 243, country_name_cd, empty));
        register(new Country("cf", ic_cf, layered_flag_cf, 236, country_name_cf, empty));
        register(new Country("cg", ic_cg, layered_flag_cg, 242, country_name_cg, empty));
        register(switzerland = new Country("ch", ic_ch, layered_flag_ch, 41, country_name_ch, country_anpr_ch, LocationPermissionChecks.mapPosition(46.70272123164274, 8.380790780324219, 5.674695760990404)));
        register(new Country("ci", ic_ci, layered_flag_ci, 225, country_name_ci, empty));
        register(new Country("ck", ic_ck, layered_flag_ck, 682, country_name_ck, empty));
        register(new Country("cl", ic_cl, layered_flag_cl, 56, country_name_cl, empty));
        register(new Country("cm", ic_cm, layered_flag_cm, 237, country_name_cm, empty));
        register(new Country("cn", ic_cn, layered_flag_cn, 86, country_name_cn, empty));
        register(new Country("co", ic_co, layered_flag_co, 57, country_name_co, empty));
        register(new Country("cr", ic_cr, layered_flag_cr, 506, country_name_cr, empty));
        register(new Country("cu", ic_cu, layered_flag_cu, 53, country_name_cu, empty));
        register(new Country("cv", ic_cv, layered_flag_cv, 238, country_name_cv, empty));
        // Shares calling code 599 with caribbeanNetherlands.
        register(curacao = new Country("cw", ic_cw, layered_flag_cw, 599, country_name_cw, empty));
        register(christmasIsland = new Country("cx", ic_cx, layered_flag_cx, 61, country_name_cx, empty));
        register(cyprus = new Country("cy", ic_cy, layered_flag_cy, 357, country_name_cy, empty));
        // Has a country_anpr_ resource but uses the six-argument form, so it gets no map position.
        // The two extras are independent of each other.
        register(czechia = new Country("cz", ic_cz, layered_flag_cz, 420, country_name_cz, country_anpr_cz));
        // The map position here is about latitude 50.64, longitude 10.49 and zoom 4.12, in the
        // order the comment above the block gives.
        register(germany = new Country("de", ic_de, layered_flag_de, 49, country_name_de, country_anpr_de, LocationPermissionChecks.mapPosition(50.64014763231206, 10.485260476896485, 4.11542339396601)));
        register(new Country("dj", ic_dj, layered_flag_dj, 253, country_name_dj, empty));
        register(denmark = new Country("dk", ic_dk, layered_flag_dk, 45, country_name_dk, country_anpr_dk, LocationPermissionChecks.mapPosition(55.85411601556676, 10.884536692813555, 5.610283174955944)));
        register(new Country("dm", ic_dm, layered_flag_dm, 1767, country_name_dm, empty));
        register(new Country("do", ic_do, layered_flag_do, 1849, country_name_do, empty));
        register(new Country("dz", ic_dz, layered_flag_dz, 213, country_name_dz, empty));
        register(new Country("ec", ic_ec, layered_flag_ec, 593, country_name_ec, empty));
        register(estonia = new Country("ee", ic_ee, layered_flag_ee, 372, country_name_ee, empty));
        register(new Country("eg", ic_eg, layered_flag_eg, 20, country_name_eg, empty));
        register(westernSahara = new Country("eh", ic_eh, layered_flag_eh, 212, country_name_eh, empty));
        register(new Country("er", ic_er, layered_flag_er, 291, country_name_er, empty));
        // Its third map value, 4.033865757496421, is exactly the same as france's below.
        register(spain = new Country("es", ic_es, layered_flag_es, 34, country_name_es, country_anpr_es, LocationPermissionChecks.mapPosition(39.829578051543976, -2.6816586284530786, 4.033865757496421)));
        register(new Country("et", ic_et, layered_flag_et, 251, country_name_et, empty));
        register(finland = new Country("fi", ic_fi, layered_flag_fi, 358, country_name_fi, country_anpr_fi, LocationPermissionChecks.mapPosition(64.4644987990981, 27.249394309674503, 3.2828231348479937)));
        register(new Country("fj", ic_fj, layered_flag_fj, 679, country_name_fj, empty));
        register(falklandIslands = new Country("fk", ic_fk, layered_flag_fk, 500, country_name_fk, empty));
        register(new Country("fm", ic_fm, layered_flag_fm, 691, country_name_fm, empty));
        // The negative longitude places the point west of the prime meridian. It has the largest
        // third value in the list, about 6.77.
        register(faroeIslands = new Country("fo", ic_fo, layered_flag_fo, 298, country_name_fo, country_anpr_fo, LocationPermissionChecks.mapPosition(61.91679323055588, -6.832986441283311, 6.773272751697149)));
        register(france = new Country("fr", ic_fr, layered_flag_fr, 33, country_name_fr, country_anpr_fr, LocationPermissionChecks.mapPosition(46.088243537874106, 3.28725254225526, 4.033865757496421)));
        register(new Country("ga", ic_ga, layered_flag_ga, 241, country_name_ga, empty));
        // England, Northern Ireland, Scotland, Wales, the United Kingdom, Guernsey, the Isle of
        // Man and Jersey all use 44, so eight entries share that calling code.
        register(england = new Country("gb_eng", ic_gb_eng, layered_flag_gb_eng, 44, country_name_gb_eng, empty));
        register(northernIreland = new Country("gb_nir", ic_gb_nir, layered_flag_gb_nir, 44, country_name_gb_nir, empty));
        register(scotland = new Country("gb_sct", ic_gb_sct, layered_flag_gb_sct, 44, country_name_gb_sct, empty));
        register(wales = new Country("gb_wls", ic_gb_wls, layered_flag_gb_wls, 44, country_name_gb_wls, empty));
        // Registered after the four gb_ entries. Registration order does not affect the HashSet,
        // so any order works.
        register(unitedKingdom = new Country("gb", ic_gb, layered_flag_gb, 44, country_name_gb, empty));
        register(new Country("gd", ic_gd, layered_flag_gd, 1473, country_name_gd, empty));
        register(new Country("ge", ic_ge, layered_flag_ge, 995, country_name_ge, empty));
        register(new Country("gf", ic_gf, layered_flag_gf, 594, country_name_gf, empty));
        // Also uses calling code 44.
        register(guernsey = new Country("gg", ic_gg, layered_flag_gg, 44, country_name_gg, empty));
        register(new Country("gh", ic_gh, layered_flag_gh, 233, country_name_gh, empty));
        register(new Country("gi", ic_gi, layered_flag_gi, 350, country_name_gi, empty));
        register(new Country("gl", ic_gl, layered_flag_gl, 299, country_name_gl, empty));
        register(new Country("gm", ic_gm, layered_flag_gm, 220, country_name_gm, empty));
        register(new Country("gn", ic_gn, layered_flag_gn, 224, country_name_gn, empty));
        // Calling code 590 is shared by saintBarthelemy, guadeloupe and saintMartin.
        register(guadeloupe = new Country("gp", ic_gp, layered_flag_gp, 590, country_name_gp, empty));
        register(new Country("gq", ic_gq, layered_flag_gq, 240, country_name_gq, empty));
        register(greece = new Country("gr", ic_gr, layered_flag_gr, 30, country_name_gr, empty));
        // Shares calling code 500 with falklandIslands.
        register(southGeorgia = new Country("gs", ic_gs, layered_flag_gs, 500, country_name_gs, empty));
        register(new Country("gt", ic_gt, layered_flag_gt, 502, country_name_gt, empty));
        register(new Country("gu", ic_gu, layered_flag_gu, 1671, country_name_gu, empty));
        register(new Country("gw", ic_gw, layered_flag_gw, 245, country_name_gw, empty));
        // The number 592 belongs to guyana alone.
        register(guyana = new Country("gy", ic_gy, layered_flag_gy, 592, country_name_gy, empty));
        register(new Country("hk", ic_hk, layered_flag_hk, 852, country_name_hk, empty));
        // Shares calling code 672 with norfolkIsland.
        register(heardIsland = new Country("hm", ic_hm, layered_flag_hm, 672, country_name_hm, empty));
        register(new Country("hn", ic_hn, layered_flag_hn, 504, country_name_hn, empty));
        register(croatia = new Country("hr", ic_hr, layered_flag_hr, 385, country_name_hr, empty));
        register(new Country("ht", ic_ht, layered_flag_ht, 509, country_name_ht, empty));
        // Gets a map position but passes empty as the second resource. This is the reverse of
        // czechia.
        register(hungary = new Country("hu", ic_hu, layered_flag_hu, 36, country_name_hu, empty, LocationPermissionChecks.mapPosition(47.22303998125822, 19.582195220255983, 5.234003770150121)));
        register(new Country("id", ic_id, layered_flag_id, 62, country_name_id, empty));
        register(ireland = new Country("ie", ic_ie, layered_flag_ie, 353, country_name_ie, empty));
        register(new Country("il", ic_il, layered_flag_il, 972, country_name_il, empty));
        // Uses calling code 44, like the United Kingdom entries above.
        register(isleOfMan = new Country("im", ic_im, layered_flag_im, 44, country_name_im, empty));
        register(new Country("in", ic_in, layered_flag_in, 91, country_name_in, empty));
        register(new Country("io", ic_io, layered_flag_io, 246, country_name_io, empty));
        register(new Country("iq", ic_iq, layered_flag_iq, 964, country_name_iq, empty));
        register(new Country("ir", ic_ir, layered_flag_ir, 98, country_name_ir, empty));
        register(iceland = new Country("is", ic_is, layered_flag_is, 354, country_name_is, country_anpr_is, LocationPermissionChecks.mapPosition(64.84673181504955, -18.785503461519028, 4.646581251255412)));
        register(italy = new Country("it", ic_it, layered_flag_it, 39, country_name_it, country_anpr_it, LocationPermissionChecks.mapPosition(41.01196712561489, 14.348855408754188, 3.7276934972844655)));
        // Also uses calling code 44.
        register(jersey = new Country("je", ic_je, layered_flag_je, 44, country_name_je, empty));
        register(new Country("jm", ic_jm, layered_flag_jm, 1876, country_name_jm, empty));
        register(new Country("jo", ic_jo, layered_flag_jo, 962, country_name_jo, empty));
        register(new Country("jp", ic_jp, layered_flag_jp, 81, country_name_jp, empty));
        register(new Country("ke", ic_ke, layered_flag_ke, 254, country_name_ke, empty));
        register(new Country("kg", ic_kg, layered_flag_kg, 996, country_name_kg, empty));
        register(new Country("kh", ic_kh, layered_flag_kh, 855, country_name_kh, empty));
        register(new Country("ki", ic_ki, layered_flag_ki, 686, country_name_ki, empty));
        register(new Country("km", ic_km, layered_flag_km, 269, country_name_km, empty));
        register(new Country("kn", ic_kn, layered_flag_kn, 1869, country_name_kn, empty));
        register(new Country("kp", ic_kp, layered_flag_kp, 850, country_name_kp, empty));
        register(new Country("kr", ic_kr, layered_flag_kr, 82, country_name_kr, empty));
        register(new Country("kw", ic_kw, layered_flag_kw, 965, country_name_kw, empty));
        register(new Country("kz", ic_kz, layered_flag_kz, 77, country_name_kz, empty));
        register(new Country("la", ic_la, layered_flag_la, 856, country_name_la, empty));
        register(new Country("lb", ic_lb, layered_flag_lb, 961, country_name_lb, empty));
        register(new Country("lc", ic_lc, layered_flag_lc, 1758, country_name_lc, empty));
        register(liechtenstein = new Country("li", ic_li, layered_flag_li, 423, country_name_li, empty));
        register(new Country("lk", ic_lk, layered_flag_lk, 94, country_name_lk, empty));
        register(new Country("lr", ic_lr, layered_flag_lr, 231, country_name_lr, empty));
        register(new Country("ls", ic_ls, layered_flag_ls, 266, country_name_ls, empty));
        register(lithuania = new Country("lt", ic_lt, layered_flag_lt, 370, country_name_lt, empty));
        register(luxembourg = new Country("lu", ic_lu, layered_flag_lu, 352, country_name_lu, empty));
        register(latvia = new Country("lv", ic_lv, layered_flag_lv, 371, country_name_lv, empty));
        register(new Country("ly", ic_ly, layered_flag_ly, 218, country_name_ly, empty));
        // Shares calling code 212 with westernSahara.
        register(morocco = new Country("ma", ic_ma, layered_flag_ma, 212, country_name_ma, empty));
        register(monaco = new Country("mc", ic_mc, layered_flag_mc, 377, country_name_mc, empty));
        register(moldova = new Country("md", ic_md, layered_flag_md, 373, country_name_md, empty));
        // Map position with empty as the second resource. Its third value, about 6.67, is one of
        // the largest here.
        register(montenegro = new Country("me", ic_me, layered_flag_me, 382, country_name_me, empty, LocationPermissionChecks.mapPosition(42.80546460496179, 19.250839935234012, 6.674695760990405)));
        // Uses calling code 590, like saintBarthelemy and guadeloupe.
        register(saintMartin = new Country("mf", ic_mf, layered_flag_mf, 590, country_name_mf, empty));
        register(new Country("mg", ic_mg, layered_flag_mg, 261, country_name_mg, empty));
        register(new Country("mh", ic_mh, layered_flag_mh, 692, country_name_mh, empty));
        register(northMacedonia = new Country("mk", ic_mk, layered_flag_mk, 389, country_name_mk, empty));
        register(new Country("ml", ic_ml, layered_flag_ml, 223, country_name_ml, empty));
        register(new Country("mm", ic_mm, layered_flag_mm, 95, country_name_mm, empty));
        register(new Country("mn", ic_mn, layered_flag_mn, 976, country_name_mn, empty));
        register(new Country("mo", ic_mo, layered_flag_mo, 853, country_name_mo, empty));
        register(new Country("mp", ic_mp, layered_flag_mp, 1670, country_name_mp, empty));
        register(new Country("mq", ic_mq, layered_flag_mq, 596, country_name_mq, empty));
        register(new Country("mr", ic_mr, layered_flag_mr, 222, country_name_mr, empty));
        register(new Country("ms", ic_ms, layered_flag_ms, 1664, country_name_ms, empty));
        register(malta = new Country("mt", ic_mt, layered_flag_mt, 356, country_name_mt, empty));
        register(new Country("mu", ic_mu, layered_flag_mu, 230, country_name_mu, empty));
        register(new Country("mv", ic_mv, layered_flag_mv, 960, country_name_mv, empty));
        register(new Country("mw", ic_mw, layered_flag_mw, 265, country_name_mw, empty));
        register(mexico = new Country("mx", ic_mx, layered_flag_mx, 52, country_name_mx, empty));
        register(new Country("my", ic_my, layered_flag_my, 60, country_name_my, empty));
        register(new Country("mz", ic_mz, layered_flag_mz, 258, country_name_mz, empty));
        register(new Country("na", ic_na, layered_flag_na, 264, country_name_na, empty));
        register(new Country("nc", ic_nc, layered_flag_nc, 687, country_name_nc, empty));
        register(new Country("ne", ic_ne, layered_flag_ne, 227, country_name_ne, empty));
        // Calling code 672, the same as heardIsland.
        register(norfolkIsland = new Country("nf", ic_nf, layered_flag_nf, 672, country_name_nf, empty));
        register(new Country("ng", ic_ng, layered_flag_ng, 234, country_name_ng, empty));
        register(new Country("ni", ic_ni, layered_flag_ni, 505, country_name_ni, empty));
        register(netherlands = new Country("nl", ic_nl, layered_flag_nl, 31, country_name_nl, country_anpr_nl, LocationPermissionChecks.mapPosition(52.20125742088119, 5.658825461119193, 5.5397300419622)));
        register(norway = new Country("no", ic_no, layered_flag_no, 47, country_name_no, country_anpr_no, LocationPermissionChecks.mapPosition(64.130398271146, 15.41996746650534, 3.045452900934324)));
        register(new Country("np", ic_np, layered_flag_np, 977, country_name_np, empty));
        register(new Country("nr", ic_nr, layered_flag_nr, 674, country_name_nr, empty));
        register(new Country("nu", ic_nu, layered_flag_nu, 683, country_name_nu, empty));
        // Negative latitude, with a longitude of about 172.8, the largest in the list.
        register(newZealand = new Country("nz", ic_nz, layered_flag_nz, 64, country_name_nz, empty, LocationPermissionChecks.mapPosition(-39.90549120214992, 172.82798310790605, 3.5970393210438583)));
        register(new Country("om", ic_om, layered_flag_om, 968, country_name_om, empty));
        register(new Country("pa", ic_pa, layered_flag_pa, 507, country_name_pa, empty));
        register(new Country("pe", ic_pe, layered_flag_pe, 51, country_name_pe, empty));
        register(new Country("pf", ic_pf, layered_flag_pf, 689, country_name_pf, empty));
        register(new Country("pg", ic_pg, layered_flag_pg, 675, country_name_pg, empty));
        register(new Country("ph", ic_ph, layered_flag_ph, 63, country_name_ph, empty));
        register(new Country("pk", ic_pk, layered_flag_pk, 92, country_name_pk, empty));
        register(poland = new Country("pl", ic_pl, layered_flag_pl, 48, country_name_pl, empty));
        register(new Country("pm", ic_pm, layered_flag_pm, 508, country_name_pm, empty));
        register(new Country("pn", ic_pn, layered_flag_pn, 872, country_name_pn, empty));
        register(new Country("pr", ic_pr, layered_flag_pr, 1939, country_name_pr, empty));
        register(new Country("ps", ic_ps, layered_flag_ps, 970, country_name_ps, empty));
        register(portugal = new Country("pt", ic_pt, layered_flag_pt, 351, country_name_pt, empty, LocationPermissionChecks.mapPosition(39.36761254426864, -7.83495490785063, 4.832792692242228)));
        register(new Country("pw", ic_pw, layered_flag_pw, 680, country_name_pw, empty));
        register(paraguay = new Country("py", ic_py, layered_flag_py, 595, country_name_py, empty));
        register(new Country("qa", ic_qa, layered_flag_qa, 974, country_name_qa, empty));
        // First of three entries with calling code 262. The others are frenchSouthernTerritories
        // and mayotte.
        register(reunion = new Country("re", ic_re, layered_flag_re, 262, country_name_re, empty));
        register(romania = new Country("ro", ic_ro, layered_flag_ro, 40, country_name_ro, empty));
        register(serbia = new Country("rs", ic_rs, layered_flag_rs, 381, country_name_rs, empty, LocationPermissionChecks.mapPosition(43.770537073397776, 21.649599858055268, 4.730093128929698)));
        register(russia = new Country("ru", ic_ru, layered_flag_ru, 7, country_name_ru, empty));
        register(new Country("rw", ic_rw, layered_flag_rw, 250, country_name_rw, empty));
        register(new Country("sa", ic_sa, layered_flag_sa, 966, country_name_sa, empty));
        register(new Country("sb", ic_sb, layered_flag_sb, 677, country_name_sb, empty));
        register(new Country("sc", ic_sc, layered_flag_sc, 248, country_name_sc, empty));
        register(new Country("sd", ic_sd, layered_flag_sd, 249, country_name_sd, empty));
        // Must stay in this block before the defaultCountry assignment at the end. It has both a
        // country_anpr_ resource and a map position.
        register(sweden = new Country("se", ic_se, layered_flag_se, 46, country_name_se, country_anpr_se, LocationPermissionChecks.mapPosition(62.083534783741115, 16.555381273286542, 3.110560464798286)));
        register(new Country("sg", ic_sg, layered_flag_sg, 65, country_name_sg, empty));
        register(new Country("sh", ic_sh, layered_flag_sh, 290, country_name_sh, empty));
        register(slovenia = new Country("si", ic_si, layered_flag_si, 386, country_name_si, country_anpr_si, LocationPermissionChecks.mapPosition(46.127105270282435, 14.979696034529779, 6.142537163385761)));
        // Calling code 47 is shared with norway.
        register(svalbardAndJanMayen = new Country("sj", ic_sj, layered_flag_sj, 47, country_name_sj, empty));
        register(slovakia = new Country("sk", ic_sk, layered_flag_sk, 421, country_name_sk, empty, LocationPermissionChecks.mapPosition(48.561147596587034, 19.76588590776825, 5.4296912195903)));
        register(new Country("sl", ic_sl, layered_flag_sl, 232, country_name_sl, empty));
        register(sanMarino = new Country("sm", ic_sm, layered_flag_sm, 378, country_name_sm, empty));
        register(new Country("sn", ic_sn, layered_flag_sn, 221, country_name_sn, empty));
        register(new Country("so", ic_so, layered_flag_so, 252, country_name_so, empty));
        register(new Country("sr", ic_sr, layered_flag_sr, 597, country_name_sr, empty));
        register(new Country("ss", ic_ss, layered_flag_ss, 211, country_name_ss, empty));
        register(new Country("st", ic_st, layered_flag_st, 239, country_name_st, empty));
        register(new Country("sv", ic_sv, layered_flag_sv, 503, country_name_sv, empty));
        // Passes calling code 1, which puts it in the same group as canada and unitedStates.
        register(sintMaarten = new Country("sx", ic_sx, layered_flag_sx, 1, country_name_sx, empty));
        register(new Country("sy", ic_sy, layered_flag_sy, 963, country_name_sy, empty));
        register(new Country("sz", ic_sz, layered_flag_sz, 268, country_name_sz, empty));
        register(new Country("tc", ic_tc, layered_flag_tc, 1649, country_name_tc, empty));
        register(new Country("td", ic_td, layered_flag_td, 235, country_name_td, empty));
        // Calling code 262, like reunion and mayotte.
        register(frenchSouthernTerritories = new Country("tf", ic_tf, layered_flag_tf, 262, country_name_tf, empty));
        register(new Country("tg", ic_tg, layered_flag_tg, 228, country_name_tg, empty));
        register(new Country("th", ic_th, layered_flag_th, 66, country_name_th, empty));
        register(new Country("tj", ic_tj, layered_flag_tj, 992, country_name_tj, empty));
        register(new Country("tk", ic_tk, layered_flag_tk, 690, country_name_tk, empty));
        register(new Country("tl", ic_tl, layered_flag_tl, 670, country_name_tl, empty));
        register(new Country("tm", ic_tm, layered_flag_tm, 993, country_name_tm, empty));
        register(new Country("tn", ic_tn, layered_flag_tn, 216, country_name_tn, empty));
        register(new Country("to", ic_to, layered_flag_to, 676, country_name_to, empty));
        register(turkey = new Country("tr", ic_tr, layered_flag_tr, 90, country_name_tr, empty));
        register(new Country("tt", ic_tt, layered_flag_tt, 1868, country_name_tt, empty));
        register(new Country("tv", ic_tv, layered_flag_tv, 688, country_name_tv, empty));
        register(new Country("tw", ic_tw, layered_flag_tw, 886, country_name_tw, empty));
        register(new Country("tz", ic_tz, layered_flag_tz, 255, country_name_tz, empty));
        register(ukraine = new Country("ua", ic_ua, layered_flag_ua, 380, country_name_ua, empty));
        register(new Country("ug", ic_ug, layered_flag_ug, 256, country_name_ug, empty));
        // Calling code 1.
        register(usMinorOutlyingIslands = new Country("um", ic_um, layered_flag_um, 1, country_name_um, empty));
        // Calling code 1. Nothing in this block marks one of the four entries with code 1 as
        // preferred.
        register(unitedStates = new Country("us", ic_us, layered_flag_us, 1, country_name_us, empty));
        register(new Country("uy", ic_uy, layered_flag_uy, 598, country_name_uy, empty));
        register(new Country("uz", ic_uz, layered_flag_uz, 998, country_name_uz, empty));
        register(vaticanCity = new Country("va", ic_va, layered_flag_va, 379, country_name_va, empty));
        register(new Country("vc", ic_vc, layered_flag_vc, 1784, country_name_vc, empty));
        register(new Country("ve", ic_ve, layered_flag_ve, 58, country_name_ve, empty));
        register(new Country("vg", ic_vg, layered_flag_vg, 1284, country_name_vg, empty));
        register(new Country("vi", ic_vi, layered_flag_vi, 1340, country_name_vi, empty));
        register(new Country("vn", ic_vn, layered_flag_vn, 84, country_name_vn, empty));
        register(new Country("vu", ic_vu, layered_flag_vu, 678, country_name_vu, empty));
        register(new Country("wf", ic_wf, layered_flag_wf, 681, country_name_wf, empty));
        register(new Country("ws", ic_ws, layered_flag_ws, 685, country_name_ws, empty));
        // Registered without a constant, so it is reachable only through the countries set.
        register(new Country("xk", ic_xk, layered_flag_xk, 383, country_name_xk, empty));
        register(new Country("ye", ic_ye, layered_flag_ye, 967, country_name_ye, empty));
        // Last entry with a constant, sharing calling code 262 with reunion and
        // frenchSouthernTerritories.
        register(mayotte = new Country("yt", ic_yt, layered_flag_yt, 262, country_name_yt, empty));
        register(new Country("za", ic_za, layered_flag_za, 27, country_name_za, empty));
        register(new Country("zm", ic_zm, layered_flag_zm, 260, country_name_zm, empty));
        register(new Country("zw", ic_zw, layered_flag_zw, 263, country_name_zw, empty));
        // Java does not allow reading a blank static final before it is definitely assigned, so
        // moving this line above sweden's entry is a compile error. The assignment copies the
        // reference, so defaultCountry == sweden is true and both names point to the same object.
        defaultCountry = sweden;
    }
}
