/*
 * Holds int values for per-country entries in five families, anpr, help, name, report_fine and
 * sso, plus one standalone value named empty. Each family is keyed by a lowercase two-letter
 * suffix or one of four gb_ subdivision suffixes. Within a family the values are consecutive
 * integers handed out in ascending alphabetical order of the suffix. The families sit in disjoint
 * ranges laid out one after another, so no two fields share a value. The name family has 252
 * entries while the other four have 254, so the distance between two families' values for the same
 * suffix is not constant.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance carries nothing, because every field is static. The fields are static but not final, so
 * none is a compile-time constant. They can't be used as case labels in a switch, other classes
 * read them at run time instead of inlining them, and an assignment to any one is seen by every
 * later reader. Nothing here maps a suffix string to a field; a lookup happens by naming the
 * field.
 */
public final class CountryResourceIds {

  /**
   * Declared first but numerically the largest value in the class. It is 96 above the last sso
   * value (2131953904 − 2131953808 = 96), so it lies outside every family's range and never equals
   * a country entry. Like every value here it is positive and non-zero.
   */
  public static int empty = 2131953904;

  /**
   * First of the anpr family, which runs over 254 consecutive values, 2131952535 through
   * 2131952788. An entry's distance from this value is its zero-based position in the sorted
   * suffix list. For example, country_anpr_de is 2131952591, and 2131952591 − 2131952535 = 56.
   * Because positions are packed, adding a suffix in its alphabetical place while keeping values
   * consecutive would shift every later entry here and every family after this one.
   */
  public static int country_anpr_ad = 2131952535;

  public static int country_anpr_ae = 2131952536;

  public static int country_anpr_af = 2131952537;

  public static int country_anpr_ag = 2131952538;

  public static int country_anpr_ai = 2131952539;

  public static int country_anpr_al = 2131952540;

  public static int country_anpr_am = 2131952541;

  public static int country_anpr_ao = 2131952542;

  /**
   * Position 8 (2131952543 − 2131952535). The anpr, help, report_fine and sso families each have
   * an aq entry at position 8, but there is no country_name_aq. From here on, name values sit one
   * position lower than the same suffix in the other families.
   */
  public static int country_anpr_aq = 2131952543;

  public static int country_anpr_ar = 2131952544;

  public static int country_anpr_as = 2131952545;

  public static int country_anpr_at = 2131952546;

  public static int country_anpr_au = 2131952547;

  public static int country_anpr_aw = 2131952548;

  /**
   * Suffixes are sorted character by character, so ax (position 14) precedes az (position 15) even
   * though both start with a.
   */
  public static int country_anpr_ax = 2131952549;

  public static int country_anpr_az = 2131952550;

  public static int country_anpr_ba = 2131952551;

  public static int country_anpr_bb = 2131952552;

  public static int country_anpr_bd = 2131952553;

  public static int country_anpr_be = 2131952554;

  public static int country_anpr_bf = 2131952555;

  public static int country_anpr_bg = 2131952556;

  public static int country_anpr_bh = 2131952557;

  public static int country_anpr_bi = 2131952558;

  public static int country_anpr_bj = 2131952559;

  public static int country_anpr_bl = 2131952560;

  public static int country_anpr_bm = 2131952561;

  public static int country_anpr_bn = 2131952562;

  public static int country_anpr_bo = 2131952563;

  /**
   * bq sorts between bo and br by its second letter, and takes position 29 (2131952564 −
   * 2131952535).
   */
  public static int country_anpr_bq = 2131952564;

  public static int country_anpr_br = 2131952565;

  public static int country_anpr_bs = 2131952566;

  public static int country_anpr_bt = 2131952567;

  public static int country_anpr_bv = 2131952568;

  public static int country_anpr_bw = 2131952569;

  public static int country_anpr_by = 2131952570;

  public static int country_anpr_bz = 2131952571;

  public static int country_anpr_ca = 2131952572;

  public static int country_anpr_cc = 2131952573;

  public static int country_anpr_cd = 2131952574;

  public static int country_anpr_cf = 2131952575;

  public static int country_anpr_cg = 2131952576;

  public static int country_anpr_ch = 2131952577;

  public static int country_anpr_ci = 2131952578;

  public static int country_anpr_ck = 2131952579;

  public static int country_anpr_cl = 2131952580;

  public static int country_anpr_cm = 2131952581;

  public static int country_anpr_cn = 2131952582;

  public static int country_anpr_co = 2131952583;

  public static int country_anpr_cr = 2131952584;

  public static int country_anpr_cu = 2131952585;

  public static int country_anpr_cv = 2131952586;

  public static int country_anpr_cw = 2131952587;

  public static int country_anpr_cx = 2131952588;

  public static int country_anpr_cy = 2131952589;

  public static int country_anpr_cz = 2131952590;

  public static int country_anpr_de = 2131952591;

  public static int country_anpr_dj = 2131952592;

  public static int country_anpr_dk = 2131952593;

  public static int country_anpr_dm = 2131952594;

  /**
   * do, in, is and to are Java keywords on their own. They are legal here only because they end a
   * longer identifier, so a naming scheme that used bare suffixes as field names would not compile
   * for these four.
   */
  public static int country_anpr_do = 2131952595;

  public static int country_anpr_dz = 2131952596;

  public static int country_anpr_ec = 2131952597;

  public static int country_anpr_ee = 2131952598;

  public static int country_anpr_eg = 2131952599;

  public static int country_anpr_eh = 2131952600;

  public static int country_anpr_er = 2131952601;

  public static int country_anpr_es = 2131952602;

  public static int country_anpr_et = 2131952603;

  public static int country_anpr_fi = 2131952604;

  public static int country_anpr_fj = 2131952605;

  public static int country_anpr_fk = 2131952606;

  public static int country_anpr_fm = 2131952607;

  public static int country_anpr_fo = 2131952608;

  public static int country_anpr_fr = 2131952609;

  public static int country_anpr_ga = 2131952610;

  /**
   * gb is position 76 (2131952611 − 2131952535). The four gb_ fields directly after it are the
   * only suffixes longer than two letters.
   */
  public static int country_anpr_gb = 2131952611;

  /**
   * The gb_ entries sort after gb and before gd because '_' is code 95 in ASCII, below every
   * lowercase letter (97 to 122). That one alphabetical rule therefore places them too: gb_eng is
   * 2131952612 (position 77), gb_nir, gb_sct and gb_wls follow at 613, 614 and 615 in the last
   * digits, and gd takes 2131952616. Every later anpr entry is shifted four places by these
   * subdivisions.
   */
  public static int country_anpr_gb_eng = 2131952612;

  public static int country_anpr_gb_nir = 2131952613;

  public static int country_anpr_gb_sct = 2131952614;

  public static int country_anpr_gb_wls = 2131952615;

  /**
   * Position 81 (2131952616 − 2131952535), right after the last gb_ subdivision; suffixes from
   * here sort as plain two-letter codes again.
   */
  public static int country_anpr_gd = 2131952616;

  public static int country_anpr_ge = 2131952617;

  public static int country_anpr_gf = 2131952618;

  public static int country_anpr_gg = 2131952619;

  public static int country_anpr_gh = 2131952620;

  public static int country_anpr_gi = 2131952621;

  public static int country_anpr_gl = 2131952622;

  public static int country_anpr_gm = 2131952623;

  public static int country_anpr_gn = 2131952624;

  public static int country_anpr_gp = 2131952625;

  public static int country_anpr_gq = 2131952626;

  public static int country_anpr_gr = 2131952627;

  public static int country_anpr_gs = 2131952628;

  public static int country_anpr_gt = 2131952629;

  public static int country_anpr_gu = 2131952630;

  public static int country_anpr_gw = 2131952631;

  public static int country_anpr_gy = 2131952632;

  public static int country_anpr_hk = 2131952633;

  public static int country_anpr_hm = 2131952634;

  public static int country_anpr_hn = 2131952635;

  public static int country_anpr_hr = 2131952636;

  public static int country_anpr_ht = 2131952637;

  public static int country_anpr_hu = 2131952638;

  public static int country_anpr_id = 2131952639;

  public static int country_anpr_ie = 2131952640;

  public static int country_anpr_il = 2131952641;

  public static int country_anpr_im = 2131952642;

  public static int country_anpr_in = 2131952643;

  public static int country_anpr_io = 2131952644;

  public static int country_anpr_iq = 2131952645;

  public static int country_anpr_ir = 2131952646;

  public static int country_anpr_is = 2131952647;

  public static int country_anpr_it = 2131952648;

  public static int country_anpr_je = 2131952649;

  public static int country_anpr_jm = 2131952650;

  public static int country_anpr_jo = 2131952651;

  public static int country_anpr_jp = 2131952652;

  public static int country_anpr_ke = 2131952653;

  public static int country_anpr_kg = 2131952654;

  public static int country_anpr_kh = 2131952655;

  public static int country_anpr_ki = 2131952656;

  public static int country_anpr_km = 2131952657;

  public static int country_anpr_kn = 2131952658;

  public static int country_anpr_kp = 2131952659;

  public static int country_anpr_kr = 2131952660;

  public static int country_anpr_kw = 2131952661;

  /**
   * Position 127 (2131952662 − 2131952535). ky exists in anpr, help, report_fine and sso, but
   * there is no country_name_ky. Past this point the name family trails the others by two
   * positions instead of one.
   */
  public static int country_anpr_ky = 2131952662;

  public static int country_anpr_kz = 2131952663;

  public static int country_anpr_la = 2131952664;

  public static int country_anpr_lb = 2131952665;

  public static int country_anpr_lc = 2131952666;

  public static int country_anpr_li = 2131952667;

  public static int country_anpr_lk = 2131952668;

  public static int country_anpr_lr = 2131952669;

  public static int country_anpr_ls = 2131952670;

  public static int country_anpr_lt = 2131952671;

  public static int country_anpr_lu = 2131952672;

  public static int country_anpr_lv = 2131952673;

  public static int country_anpr_ly = 2131952674;

  public static int country_anpr_ma = 2131952675;

  public static int country_anpr_mc = 2131952676;

  public static int country_anpr_md = 2131952677;

  public static int country_anpr_me = 2131952678;

  public static int country_anpr_mf = 2131952679;

  public static int country_anpr_mg = 2131952680;

  public static int country_anpr_mh = 2131952681;

  public static int country_anpr_mk = 2131952682;

  public static int country_anpr_ml = 2131952683;

  public static int country_anpr_mm = 2131952684;

  public static int country_anpr_mn = 2131952685;

  public static int country_anpr_mo = 2131952686;

  public static int country_anpr_mp = 2131952687;

  public static int country_anpr_mq = 2131952688;

  public static int country_anpr_mr = 2131952689;

  public static int country_anpr_ms = 2131952690;

  public static int country_anpr_mt = 2131952691;

  public static int country_anpr_mu = 2131952692;

  public static int country_anpr_mv = 2131952693;

  public static int country_anpr_mw = 2131952694;

  public static int country_anpr_mx = 2131952695;

  public static int country_anpr_my = 2131952696;

  public static int country_anpr_mz = 2131952697;

  public static int country_anpr_na = 2131952698;

  public static int country_anpr_nc = 2131952699;

  public static int country_anpr_ne = 2131952700;

  public static int country_anpr_nf = 2131952701;

  public static int country_anpr_ng = 2131952702;

  public static int country_anpr_ni = 2131952703;

  public static int country_anpr_nl = 2131952704;

  /**
   * Position 170 (2131952705 − 2131952535). The same position holds country_help_no and
   * country_report_fine_no; country_name_no is at 168 in its own family, two lower, because it
   * comes after both aq and ky.
   */
  public static int country_anpr_no = 2131952705;

  public static int country_anpr_np = 2131952706;

  public static int country_anpr_nr = 2131952707;

  public static int country_anpr_nu = 2131952708;

  public static int country_anpr_nz = 2131952709;

  public static int country_anpr_om = 2131952710;

  public static int country_anpr_pa = 2131952711;

  public static int country_anpr_pe = 2131952712;

  public static int country_anpr_pf = 2131952713;

  public static int country_anpr_pg = 2131952714;

  public static int country_anpr_ph = 2131952715;

  public static int country_anpr_pk = 2131952716;

  public static int country_anpr_pl = 2131952717;

  public static int country_anpr_pm = 2131952718;

  public static int country_anpr_pn = 2131952719;

  public static int country_anpr_pr = 2131952720;

  public static int country_anpr_ps = 2131952721;

  public static int country_anpr_pt = 2131952722;

  public static int country_anpr_pw = 2131952723;

  public static int country_anpr_py = 2131952724;

  public static int country_anpr_qa = 2131952725;

  public static int country_anpr_re = 2131952726;

  public static int country_anpr_ro = 2131952727;

  public static int country_anpr_rs = 2131952728;

  public static int country_anpr_ru = 2131952729;

  public static int country_anpr_rw = 2131952730;

  public static int country_anpr_sa = 2131952731;

  public static int country_anpr_sb = 2131952732;

  public static int country_anpr_sc = 2131952733;

  public static int country_anpr_sd = 2131952734;

  public static int country_anpr_se = 2131952735;

  public static int country_anpr_sg = 2131952736;

  public static int country_anpr_sh = 2131952737;

  public static int country_anpr_si = 2131952738;

  public static int country_anpr_sj = 2131952739;

  public static int country_anpr_sk = 2131952740;

  public static int country_anpr_sl = 2131952741;

  public static int country_anpr_sm = 2131952742;

  public static int country_anpr_sn = 2131952743;

  public static int country_anpr_so = 2131952744;

  public static int country_anpr_sr = 2131952745;

  public static int country_anpr_ss = 2131952746;

  public static int country_anpr_st = 2131952747;

  public static int country_anpr_sv = 2131952748;

  public static int country_anpr_sx = 2131952749;

  public static int country_anpr_sy = 2131952750;

  public static int country_anpr_sz = 2131952751;

  public static int country_anpr_tc = 2131952752;

  public static int country_anpr_td = 2131952753;

  public static int country_anpr_tf = 2131952754;

  public static int country_anpr_tg = 2131952755;

  public static int country_anpr_th = 2131952756;

  public static int country_anpr_tj = 2131952757;

  public static int country_anpr_tk = 2131952758;

  public static int country_anpr_tl = 2131952759;

  public static int country_anpr_tm = 2131952760;

  public static int country_anpr_tn = 2131952761;

  public static int country_anpr_to = 2131952762;

  public static int country_anpr_tr = 2131952763;

  public static int country_anpr_tt = 2131952764;

  public static int country_anpr_tv = 2131952765;

  public static int country_anpr_tw = 2131952766;

  public static int country_anpr_tz = 2131952767;

  public static int country_anpr_ua = 2131952768;

  public static int country_anpr_ug = 2131952769;

  public static int country_anpr_um = 2131952770;

  /**
   * Position 236 (2131952771 − 2131952535). The same suffix is at 236 in help, report_fine and
   * sso, and at 234 in name. The five values are 2131952771, 2131953025, 2131953277, 2131953531
   * and 2131953791.
   */
  public static int country_anpr_us = 2131952771;

  public static int country_anpr_uy = 2131952772;

  public static int country_anpr_uz = 2131952773;

  public static int country_anpr_va = 2131952774;

  public static int country_anpr_vc = 2131952775;

  public static int country_anpr_ve = 2131952776;

  public static int country_anpr_vg = 2131952777;

  public static int country_anpr_vi = 2131952778;

  public static int country_anpr_vn = 2131952779;

  public static int country_anpr_vu = 2131952780;

  public static int country_anpr_wf = 2131952781;

  public static int country_anpr_ws = 2131952782;

  public static int country_anpr_xk = 2131952783;

  public static int country_anpr_ye = 2131952784;

  public static int country_anpr_yt = 2131952785;

  public static int country_anpr_za = 2131952786;

  public static int country_anpr_zm = 2131952787;

  /**
   * Last anpr entry, position 253. The next integer, 2131952789, is the first help value, so anpr
   * and help are contiguous with nothing between them.
   */
  public static int country_anpr_zw = 2131952788;

  /**
   * First of the help family, 254 values from 2131952789 through 2131953042. It lists the same
   * suffixes as anpr in the same order, so for each suffix the help value equals the anpr value
   * plus 254. For ad that is 2131952535 + 254 = 2131952789.
   */
  public static int country_help_ad = 2131952789;

  public static int country_help_ae = 2131952790;

  public static int country_help_af = 2131952791;

  public static int country_help_ag = 2131952792;

  public static int country_help_ai = 2131952793;

  public static int country_help_al = 2131952794;

  public static int country_help_am = 2131952795;

  public static int country_help_ao = 2131952796;

  /**
   * Position 8, like country_anpr_aq: 2131952797 − 2131952789 = 8, and 2131952543 + 254 =
   * 2131952797.
   */
  public static int country_help_aq = 2131952797;

  public static int country_help_ar = 2131952798;

  public static int country_help_as = 2131952799;

  public static int country_help_at = 2131952800;

  public static int country_help_au = 2131952801;

  public static int country_help_aw = 2131952802;

  public static int country_help_ax = 2131952803;

  public static int country_help_az = 2131952804;

  public static int country_help_ba = 2131952805;

  public static int country_help_bb = 2131952806;

  public static int country_help_bd = 2131952807;

  public static int country_help_be = 2131952808;

  public static int country_help_bf = 2131952809;

  public static int country_help_bg = 2131952810;

  public static int country_help_bh = 2131952811;

  public static int country_help_bi = 2131952812;

  public static int country_help_bj = 2131952813;

  public static int country_help_bl = 2131952814;

  public static int country_help_bm = 2131952815;

  public static int country_help_bn = 2131952816;

  public static int country_help_bo = 2131952817;

  public static int country_help_bq = 2131952818;

  public static int country_help_br = 2131952819;

  public static int country_help_bs = 2131952820;

  public static int country_help_bt = 2131952821;

  public static int country_help_bv = 2131952822;

  public static int country_help_bw = 2131952823;

  public static int country_help_by = 2131952824;

  public static int country_help_bz = 2131952825;

  public static int country_help_ca = 2131952826;

  public static int country_help_cc = 2131952827;

  public static int country_help_cd = 2131952828;

  public static int country_help_cf = 2131952829;

  public static int country_help_cg = 2131952830;

  public static int country_help_ch = 2131952831;

  public static int country_help_ci = 2131952832;

  public static int country_help_ck = 2131952833;

  public static int country_help_cl = 2131952834;

  public static int country_help_cm = 2131952835;

  public static int country_help_cn = 2131952836;

  public static int country_help_co = 2131952837;

  public static int country_help_cr = 2131952838;

  public static int country_help_cu = 2131952839;

  public static int country_help_cv = 2131952840;

  public static int country_help_cw = 2131952841;

  public static int country_help_cx = 2131952842;

  public static int country_help_cy = 2131952843;

  public static int country_help_cz = 2131952844;

  public static int country_help_de = 2131952845;

  public static int country_help_dj = 2131952846;

  public static int country_help_dk = 2131952847;

  public static int country_help_dm = 2131952848;

  public static int country_help_do = 2131952849;

  public static int country_help_dz = 2131952850;

  public static int country_help_ec = 2131952851;

  public static int country_help_ee = 2131952852;

  public static int country_help_eg = 2131952853;

  public static int country_help_eh = 2131952854;

  public static int country_help_er = 2131952855;

  public static int country_help_es = 2131952856;

  public static int country_help_et = 2131952857;

  public static int country_help_fi = 2131952858;

  public static int country_help_fj = 2131952859;

  public static int country_help_fk = 2131952860;

  public static int country_help_fm = 2131952861;

  public static int country_help_fo = 2131952862;

  public static int country_help_fr = 2131952863;

  public static int country_help_ga = 2131952864;

  public static int country_help_gb = 2131952865;

  /**
   * Position 77, the same as in anpr. The value 2131952866 equals country_anpr_gb_eng (2131952612)
   * + 254, so the subdivision entries keep the fixed help-to-anpr distance too.
   */
  public static int country_help_gb_eng = 2131952866;

  public static int country_help_gb_nir = 2131952867;

  public static int country_help_gb_sct = 2131952868;

  public static int country_help_gb_wls = 2131952869;

  public static int country_help_gd = 2131952870;

  public static int country_help_ge = 2131952871;

  public static int country_help_gf = 2131952872;

  public static int country_help_gg = 2131952873;

  public static int country_help_gh = 2131952874;

  public static int country_help_gi = 2131952875;

  public static int country_help_gl = 2131952876;

  public static int country_help_gm = 2131952877;

  public static int country_help_gn = 2131952878;

  public static int country_help_gp = 2131952879;

  public static int country_help_gq = 2131952880;

  public static int country_help_gr = 2131952881;

  public static int country_help_gs = 2131952882;

  public static int country_help_gt = 2131952883;

  public static int country_help_gu = 2131952884;

  public static int country_help_gw = 2131952885;

  public static int country_help_gy = 2131952886;

  public static int country_help_hk = 2131952887;

  public static int country_help_hm = 2131952888;

  public static int country_help_hn = 2131952889;

  public static int country_help_hr = 2131952890;

  public static int country_help_ht = 2131952891;

  public static int country_help_hu = 2131952892;

  public static int country_help_id = 2131952893;

  public static int country_help_ie = 2131952894;

  public static int country_help_il = 2131952895;

  public static int country_help_im = 2131952896;

  public static int country_help_in = 2131952897;

  public static int country_help_io = 2131952898;

  public static int country_help_iq = 2131952899;

  public static int country_help_ir = 2131952900;

  public static int country_help_is = 2131952901;

  public static int country_help_it = 2131952902;

  public static int country_help_je = 2131952903;

  public static int country_help_jm = 2131952904;

  public static int country_help_jo = 2131952905;

  public static int country_help_jp = 2131952906;

  public static int country_help_ke = 2131952907;

  public static int country_help_kg = 2131952908;

  public static int country_help_kh = 2131952909;

  public static int country_help_ki = 2131952910;

  public static int country_help_km = 2131952911;

  public static int country_help_kn = 2131952912;

  public static int country_help_kp = 2131952913;

  public static int country_help_kr = 2131952914;

  public static int country_help_kw = 2131952915;

  /**
   * Position 127 (2131952916 − 2131952789). The name family has no entry for this suffix, so
   * country_name_kw and country_name_kz are adjacent values, 2131953168 and 2131953169.
   */
  public static int country_help_ky = 2131952916;

  public static int country_help_kz = 2131952917;

  public static int country_help_la = 2131952918;

  public static int country_help_lb = 2131952919;

  public static int country_help_lc = 2131952920;

  public static int country_help_li = 2131952921;

  public static int country_help_lk = 2131952922;

  public static int country_help_lr = 2131952923;

  public static int country_help_ls = 2131952924;

  public static int country_help_lt = 2131952925;

  public static int country_help_lu = 2131952926;

  public static int country_help_lv = 2131952927;

  public static int country_help_ly = 2131952928;

  public static int country_help_ma = 2131952929;

  public static int country_help_mc = 2131952930;

  public static int country_help_md = 2131952931;

  public static int country_help_me = 2131952932;

  public static int country_help_mf = 2131952933;

  public static int country_help_mg = 2131952934;

  public static int country_help_mh = 2131952935;

  public static int country_help_mk = 2131952936;

  public static int country_help_ml = 2131952937;

  public static int country_help_mm = 2131952938;

  public static int country_help_mn = 2131952939;

  public static int country_help_mo = 2131952940;

  public static int country_help_mp = 2131952941;

  public static int country_help_mq = 2131952942;

  public static int country_help_mr = 2131952943;

  public static int country_help_ms = 2131952944;

  public static int country_help_mt = 2131952945;

  public static int country_help_mu = 2131952946;

  public static int country_help_mv = 2131952947;

  public static int country_help_mw = 2131952948;

  public static int country_help_mx = 2131952949;

  public static int country_help_my = 2131952950;

  public static int country_help_mz = 2131952951;

  public static int country_help_na = 2131952952;

  public static int country_help_nc = 2131952953;

  public static int country_help_ne = 2131952954;

  public static int country_help_nf = 2131952955;

  public static int country_help_ng = 2131952956;

  public static int country_help_ni = 2131952957;

  public static int country_help_nl = 2131952958;

  /**
   * 2131952959 is country_anpr_no (2131952705) + 254, at position 170.
   */
  public static int country_help_no = 2131952959;

  public static int country_help_np = 2131952960;

  public static int country_help_nr = 2131952961;

  public static int country_help_nu = 2131952962;

  public static int country_help_nz = 2131952963;

  public static int country_help_om = 2131952964;

  public static int country_help_pa = 2131952965;

  public static int country_help_pe = 2131952966;

  public static int country_help_pf = 2131952967;

  public static int country_help_pg = 2131952968;

  public static int country_help_ph = 2131952969;

  public static int country_help_pk = 2131952970;

  public static int country_help_pl = 2131952971;

  public static int country_help_pm = 2131952972;

  public static int country_help_pn = 2131952973;

  public static int country_help_pr = 2131952974;

  public static int country_help_ps = 2131952975;

  public static int country_help_pt = 2131952976;

  public static int country_help_pw = 2131952977;

  public static int country_help_py = 2131952978;

  public static int country_help_qa = 2131952979;

  public static int country_help_re = 2131952980;

  public static int country_help_ro = 2131952981;

  public static int country_help_rs = 2131952982;

  public static int country_help_ru = 2131952983;

  public static int country_help_rw = 2131952984;

  public static int country_help_sa = 2131952985;

  public static int country_help_sb = 2131952986;

  public static int country_help_sc = 2131952987;

  public static int country_help_sd = 2131952988;

  public static int country_help_se = 2131952989;

  public static int country_help_sg = 2131952990;

  public static int country_help_sh = 2131952991;

  public static int country_help_si = 2131952992;

  public static int country_help_sj = 2131952993;

  public static int country_help_sk = 2131952994;

  public static int country_help_sl = 2131952995;

  public static int country_help_sm = 2131952996;

  public static int country_help_sn = 2131952997;

  public static int country_help_so = 2131952998;

  public static int country_help_sr = 2131952999;

  public static int country_help_ss = 2131953000;

  public static int country_help_st = 2131953001;

  public static int country_help_sv = 2131953002;

  public static int country_help_sx = 2131953003;

  public static int country_help_sy = 2131953004;

  public static int country_help_sz = 2131953005;

  public static int country_help_tc = 2131953006;

  public static int country_help_td = 2131953007;

  public static int country_help_tf = 2131953008;

  public static int country_help_tg = 2131953009;

  public static int country_help_th = 2131953010;

  public static int country_help_tj = 2131953011;

  public static int country_help_tk = 2131953012;

  public static int country_help_tl = 2131953013;

  public static int country_help_tm = 2131953014;

  public static int country_help_tn = 2131953015;

  public static int country_help_to = 2131953016;

  public static int country_help_tr = 2131953017;

  public static int country_help_tt = 2131953018;

  public static int country_help_tv = 2131953019;

  public static int country_help_tw = 2131953020;

  public static int country_help_tz = 2131953021;

  public static int country_help_ua = 2131953022;

  public static int country_help_ug = 2131953023;

  public static int country_help_um = 2131953024;

  /**
   * Position 236 (2131953025 − 2131952789), matching country_anpr_us.
   */
  public static int country_help_us = 2131953025;

  public static int country_help_uy = 2131953026;

  public static int country_help_uz = 2131953027;

  public static int country_help_va = 2131953028;

  public static int country_help_vc = 2131953029;

  public static int country_help_ve = 2131953030;

  public static int country_help_vg = 2131953031;

  public static int country_help_vi = 2131953032;

  public static int country_help_vn = 2131953033;

  public static int country_help_vu = 2131953034;

  public static int country_help_wf = 2131953035;

  public static int country_help_ws = 2131953036;

  /**
   * Position 248 (2131953037 − 2131952789). The same position holds country_anpr_xk, and the name
   * family puts xk at 246.
   */
  public static int country_help_xk = 2131953037;

  public static int country_help_ye = 2131953038;

  public static int country_help_yt = 2131953039;

  public static int country_help_za = 2131953040;

  public static int country_help_zm = 2131953041;

  /**
   * Last help entry, 2131953042 at position 253. The name family starts at the very next integer.
   */
  public static int country_help_zw = 2131953042;

  /**
   * First of the name family, 252 values from 2131953043 through 2131953294. It has the help
   * family's suffixes except aq and ky, so its distance from help changes twice. The distance is
   * 254 for ad through ao, 253 for ar through kw, and 252 from kz to the end. For ad that gives
   * 2131952789 + 254 = 2131953043.
   */
  public static int country_name_ad = 2131953043;

  public static int country_name_ae = 2131953044;

  public static int country_name_af = 2131953045;

  public static int country_name_ag = 2131953046;

  public static int country_name_ai = 2131953047;

  public static int country_name_al = 2131953048;

  public static int country_name_am = 2131953049;

  /**
   * Position 7 (2131953050 − 2131953043), the last name entry that still lines up with the same
   * suffix in every other family.
   */
  public static int country_name_ao = 2131953050;

  /**
   * Follows country_name_ao directly because there is no aq entry. It is position 8 here but
   * position 9 in the other families. The help-to-name distance is now 253, since country_help_ar
   * (2131952798) + 253 = 2131953051.
   */
  public static int country_name_ar = 2131953051;

  public static int country_name_as = 2131953052;

  public static int country_name_at = 2131953053;

  public static int country_name_au = 2131953054;

  public static int country_name_aw = 2131953055;

  public static int country_name_ax = 2131953056;

  public static int country_name_az = 2131953057;

  public static int country_name_ba = 2131953058;

  public static int country_name_bb = 2131953059;

  public static int country_name_bd = 2131953060;

  public static int country_name_be = 2131953061;

  public static int country_name_bf = 2131953062;

  public static int country_name_bg = 2131953063;

  public static int country_name_bh = 2131953064;

  public static int country_name_bi = 2131953065;

  public static int country_name_bj = 2131953066;

  public static int country_name_bl = 2131953067;

  public static int country_name_bm = 2131953068;

  public static int country_name_bn = 2131953069;

  public static int country_name_bo = 2131953070;

  public static int country_name_bq = 2131953071;

  public static int country_name_br = 2131953072;

  public static int country_name_bs = 2131953073;

  public static int country_name_bt = 2131953074;

  public static int country_name_bv = 2131953075;

  public static int country_name_bw = 2131953076;

  public static int country_name_by = 2131953077;

  public static int country_name_bz = 2131953078;

  public static int country_name_ca = 2131953079;

  public static int country_name_cc = 2131953080;

  public static int country_name_cd = 2131953081;

  public static int country_name_cf = 2131953082;

  public static int country_name_cg = 2131953083;

  public static int country_name_ch = 2131953084;

  public static int country_name_ci = 2131953085;

  public static int country_name_ck = 2131953086;

  public static int country_name_cl = 2131953087;

  public static int country_name_cm = 2131953088;

  public static int country_name_cn = 2131953089;

  public static int country_name_co = 2131953090;

  public static int country_name_cr = 2131953091;

  public static int country_name_cu = 2131953092;

  public static int country_name_cv = 2131953093;

  public static int country_name_cw = 2131953094;

  public static int country_name_cx = 2131953095;

  public static int country_name_cy = 2131953096;

  public static int country_name_cz = 2131953097;

  /**
   * Position 55 (2131953098 − 2131953043), one lower than the 56 that de has in anpr, help,
   * report_fine and sso.
   */
  public static int country_name_de = 2131953098;

  public static int country_name_dj = 2131953099;

  public static int country_name_dk = 2131953100;

  public static int country_name_dm = 2131953101;

  public static int country_name_do = 2131953102;

  public static int country_name_dz = 2131953103;

  public static int country_name_ec = 2131953104;

  public static int country_name_ee = 2131953105;

  public static int country_name_eg = 2131953106;

  public static int country_name_eh = 2131953107;

  public static int country_name_er = 2131953108;

  public static int country_name_es = 2131953109;

  public static int country_name_et = 2131953110;

  public static int country_name_fi = 2131953111;

  public static int country_name_fj = 2131953112;

  public static int country_name_fk = 2131953113;

  public static int country_name_fm = 2131953114;

  public static int country_name_fo = 2131953115;

  public static int country_name_fr = 2131953116;

  public static int country_name_ga = 2131953117;

  /**
   * Position 75 (2131953118 − 2131953043), one below gb's 76 in the other families.
   */
  public static int country_name_gb = 2131953118;

  /**
   * Position 76 here against 77 in anpr (2131953119 − 2131953043 = 76 and 2131952612 − 2131952535
   * = 77), because there is no aq entry earlier in this family. The gb_ subdivisions still sort
   * between gb and gd here.
   */
  public static int country_name_gb_eng = 2131953119;

  public static int country_name_gb_nir = 2131953120;

  public static int country_name_gb_sct = 2131953121;

  public static int country_name_gb_wls = 2131953122;

  public static int country_name_gd = 2131953123;

  public static int country_name_ge = 2131953124;

  public static int country_name_gf = 2131953125;

  public static int country_name_gg = 2131953126;

  public static int country_name_gh = 2131953127;

  public static int country_name_gi = 2131953128;

  public static int country_name_gl = 2131953129;

  public static int country_name_gm = 2131953130;

  public static int country_name_gn = 2131953131;

  public static int country_name_gp = 2131953132;

  public static int country_name_gq = 2131953133;

  public static int country_name_gr = 2131953134;

  public static int country_name_gs = 2131953135;

  public static int country_name_gt = 2131953136;

  public static int country_name_gu = 2131953137;

  public static int country_name_gw = 2131953138;

  public static int country_name_gy = 2131953139;

  public static int country_name_hk = 2131953140;

  public static int country_name_hm = 2131953141;

  public static int country_name_hn = 2131953142;

  public static int country_name_hr = 2131953143;

  public static int country_name_ht = 2131953144;

  public static int country_name_hu = 2131953145;

  public static int country_name_id = 2131953146;

  public static int country_name_ie = 2131953147;

  public static int country_name_il = 2131953148;

  public static int country_name_im = 2131953149;

  public static int country_name_in = 2131953150;

  public static int country_name_io = 2131953151;

  public static int country_name_iq = 2131953152;

  public static int country_name_ir = 2131953153;

  public static int country_name_is = 2131953154;

  public static int country_name_it = 2131953155;

  public static int country_name_je = 2131953156;

  public static int country_name_jm = 2131953157;

  public static int country_name_jo = 2131953158;

  public static int country_name_jp = 2131953159;

  public static int country_name_ke = 2131953160;

  public static int country_name_kg = 2131953161;

  public static int country_name_kh = 2131953162;

  public static int country_name_ki = 2131953163;

  public static int country_name_km = 2131953164;

  public static int country_name_kn = 2131953165;

  public static int country_name_kp = 2131953166;

  public static int country_name_kr = 2131953167;

  /**
   * The last entry where the help-to-name distance is 253: country_help_kw 2131952915 + 253 =
   * 2131953168.
   */
  public static int country_name_kw = 2131953168;

  /**
   * Comes straight after kw because there is no ky entry, so the help-to-name distance drops to
   * 252: country_help_kz 2131952917 + 252 = 2131953169. The distance stays 252 through zw.
   */
  public static int country_name_kz = 2131953169;

  public static int country_name_la = 2131953170;

  public static int country_name_lb = 2131953171;

  public static int country_name_lc = 2131953172;

  public static int country_name_li = 2131953173;

  public static int country_name_lk = 2131953174;

  public static int country_name_lr = 2131953175;

  public static int country_name_ls = 2131953176;

  public static int country_name_lt = 2131953177;

  public static int country_name_lu = 2131953178;

  public static int country_name_lv = 2131953179;

  public static int country_name_ly = 2131953180;

  public static int country_name_ma = 2131953181;

  public static int country_name_mc = 2131953182;

  public static int country_name_md = 2131953183;

  public static int country_name_me = 2131953184;

  public static int country_name_mf = 2131953185;

  public static int country_name_mg = 2131953186;

  public static int country_name_mh = 2131953187;

  public static int country_name_mk = 2131953188;

  public static int country_name_ml = 2131953189;

  public static int country_name_mm = 2131953190;

  public static int country_name_mn = 2131953191;

  public static int country_name_mo = 2131953192;

  public static int country_name_mp = 2131953193;

  public static int country_name_mq = 2131953194;

  public static int country_name_mr = 2131953195;

  public static int country_name_ms = 2131953196;

  public static int country_name_mt = 2131953197;

  public static int country_name_mu = 2131953198;

  public static int country_name_mv = 2131953199;

  public static int country_name_mw = 2131953200;

  public static int country_name_mx = 2131953201;

  public static int country_name_my = 2131953202;

  public static int country_name_mz = 2131953203;

  public static int country_name_na = 2131953204;

  public static int country_name_nc = 2131953205;

  public static int country_name_ne = 2131953206;

  public static int country_name_nf = 2131953207;

  public static int country_name_ng = 2131953208;

  public static int country_name_ni = 2131953209;

  public static int country_name_nl = 2131953210;

  public static int country_name_no = 2131953211;

  public static int country_name_np = 2131953212;

  public static int country_name_nr = 2131953213;

  public static int country_name_nu = 2131953214;

  public static int country_name_nz = 2131953215;

  public static int country_name_om = 2131953216;

  public static int country_name_pa = 2131953217;

  public static int country_name_pe = 2131953218;

  public static int country_name_pf = 2131953219;

  public static int country_name_pg = 2131953220;

  public static int country_name_ph = 2131953221;

  public static int country_name_pk = 2131953222;

  public static int country_name_pl = 2131953223;

  public static int country_name_pm = 2131953224;

  public static int country_name_pn = 2131953225;

  public static int country_name_pr = 2131953226;

  public static int country_name_ps = 2131953227;

  public static int country_name_pt = 2131953228;

  public static int country_name_pw = 2131953229;

  public static int country_name_py = 2131953230;

  public static int country_name_qa = 2131953231;

  public static int country_name_re = 2131953232;

  public static int country_name_ro = 2131953233;

  public static int country_name_rs = 2131953234;

  public static int country_name_ru = 2131953235;

  public static int country_name_rw = 2131953236;

  public static int country_name_sa = 2131953237;

  public static int country_name_sb = 2131953238;

  public static int country_name_sc = 2131953239;

  public static int country_name_sd = 2131953240;

  public static int country_name_se = 2131953241;

  public static int country_name_sg = 2131953242;

  public static int country_name_sh = 2131953243;

  public static int country_name_si = 2131953244;

  public static int country_name_sj = 2131953245;

  public static int country_name_sk = 2131953246;

  public static int country_name_sl = 2131953247;

  public static int country_name_sm = 2131953248;

  public static int country_name_sn = 2131953249;

  public static int country_name_so = 2131953250;

  public static int country_name_sr = 2131953251;

  public static int country_name_ss = 2131953252;

  public static int country_name_st = 2131953253;

  public static int country_name_sv = 2131953254;

  public static int country_name_sx = 2131953255;

  public static int country_name_sy = 2131953256;

  public static int country_name_sz = 2131953257;

  public static int country_name_tc = 2131953258;

  public static int country_name_td = 2131953259;

  public static int country_name_tf = 2131953260;

  public static int country_name_tg = 2131953261;

  public static int country_name_th = 2131953262;

  public static int country_name_tj = 2131953263;

  public static int country_name_tk = 2131953264;

  public static int country_name_tl = 2131953265;

  public static int country_name_tm = 2131953266;

  public static int country_name_tn = 2131953267;

  public static int country_name_to = 2131953268;

  public static int country_name_tr = 2131953269;

  public static int country_name_tt = 2131953270;

  public static int country_name_tv = 2131953271;

  public static int country_name_tw = 2131953272;

  public static int country_name_tz = 2131953273;

  public static int country_name_ua = 2131953274;

  public static int country_name_ug = 2131953275;

  public static int country_name_um = 2131953276;

  /**
   * Position 234 (2131953277 − 2131953043), two below the 236 that us holds in the other families.
   */
  public static int country_name_us = 2131953277;

  public static int country_name_uy = 2131953278;

  public static int country_name_uz = 2131953279;

  public static int country_name_va = 2131953280;

  public static int country_name_vc = 2131953281;

  public static int country_name_ve = 2131953282;

  public static int country_name_vg = 2131953283;

  public static int country_name_vi = 2131953284;

  public static int country_name_vn = 2131953285;

  public static int country_name_vu = 2131953286;

  public static int country_name_wf = 2131953287;

  public static int country_name_ws = 2131953288;

  public static int country_name_xk = 2131953289;

  public static int country_name_ye = 2131953290;

  public static int country_name_yt = 2131953291;

  public static int country_name_za = 2131953292;

  public static int country_name_zm = 2131953293;

  /**
   * Last name entry, 2131953294 at position 251. 251 + 1 = 252 entries, two fewer than the other
   * families. The next integer starts report_fine.
   */
  public static int country_name_zw = 2131953294;

  /**
   * First of the report_fine family, 254 values from 2131953295 through 2131953548. It has the
   * full suffix set again, including aq and ky, so its distance from name runs the other way. The
   * distance is 252 for ad through ao, 253 for ar through kw, and 254 from kz onward. For ad:
   * 2131953043 + 252 = 2131953295. Its distance from anpr is fixed at 760 and from help at 506.
   */
  public static int country_report_fine_ad = 2131953295;

  public static int country_report_fine_ae = 2131953296;

  public static int country_report_fine_af = 2131953297;

  public static int country_report_fine_ag = 2131953298;

  public static int country_report_fine_ai = 2131953299;

  public static int country_report_fine_al = 2131953300;

  public static int country_report_fine_am = 2131953301;

  public static int country_report_fine_ao = 2131953302;

  /**
   * Position 8 (2131953303 − 2131953295), with no name counterpart. It equals country_help_aq
   * (2131952797) + 506.
   */
  public static int country_report_fine_aq = 2131953303;

  /**
   * Position 9. 2131953304 − country_name_ar (2131953051) = 253, the middle step of the changing
   * name-to-report_fine distance.
   */
  public static int country_report_fine_ar = 2131953304;

  public static int country_report_fine_as = 2131953305;

  public static int country_report_fine_at = 2131953306;

  public static int country_report_fine_au = 2131953307;

  public static int country_report_fine_aw = 2131953308;

  public static int country_report_fine_ax = 2131953309;

  public static int country_report_fine_az = 2131953310;

  public static int country_report_fine_ba = 2131953311;

  public static int country_report_fine_bb = 2131953312;

  public static int country_report_fine_bd = 2131953313;

  public static int country_report_fine_be = 2131953314;

  public static int country_report_fine_bf = 2131953315;

  public static int country_report_fine_bg = 2131953316;

  public static int country_report_fine_bh = 2131953317;

  public static int country_report_fine_bi = 2131953318;

  public static int country_report_fine_bj = 2131953319;

  public static int country_report_fine_bl = 2131953320;

  public static int country_report_fine_bm = 2131953321;

  public static int country_report_fine_bn = 2131953322;

  public static int country_report_fine_bo = 2131953323;

  public static int country_report_fine_bq = 2131953324;

  public static int country_report_fine_br = 2131953325;

  public static int country_report_fine_bs = 2131953326;

  public static int country_report_fine_bt = 2131953327;

  public static int country_report_fine_bv = 2131953328;

  public static int country_report_fine_bw = 2131953329;

  public static int country_report_fine_by = 2131953330;

  public static int country_report_fine_bz = 2131953331;

  public static int country_report_fine_ca = 2131953332;

  public static int country_report_fine_cc = 2131953333;

  public static int country_report_fine_cd = 2131953334;

  public static int country_report_fine_cf = 2131953335;

  public static int country_report_fine_cg = 2131953336;

  public static int country_report_fine_ch = 2131953337;

  public static int country_report_fine_ci = 2131953338;

  public static int country_report_fine_ck = 2131953339;

  public static int country_report_fine_cl = 2131953340;

  public static int country_report_fine_cm = 2131953341;

  public static int country_report_fine_cn = 2131953342;

  public static int country_report_fine_co = 2131953343;

  public static int country_report_fine_cr = 2131953344;

  public static int country_report_fine_cu = 2131953345;

  public static int country_report_fine_cv = 2131953346;

  public static int country_report_fine_cw = 2131953347;

  public static int country_report_fine_cx = 2131953348;

  public static int country_report_fine_cy = 2131953349;

  public static int country_report_fine_cz = 2131953350;

  /**
   * Position 56 (2131953351 − 2131953295), like de in anpr and help, while country_name_de sits at
   * 55.
   */
  public static int country_report_fine_de = 2131953351;

  public static int country_report_fine_dj = 2131953352;

  public static int country_report_fine_dk = 2131953353;

  public static int country_report_fine_dm = 2131953354;

  public static int country_report_fine_do = 2131953355;

  public static int country_report_fine_dz = 2131953356;

  public static int country_report_fine_ec = 2131953357;

  public static int country_report_fine_ee = 2131953358;

  public static int country_report_fine_eg = 2131953359;

  public static int country_report_fine_eh = 2131953360;

  public static int country_report_fine_er = 2131953361;

  public static int country_report_fine_es = 2131953362;

  public static int country_report_fine_et = 2131953363;

  public static int country_report_fine_fi = 2131953364;

  public static int country_report_fine_fj = 2131953365;

  public static int country_report_fine_fk = 2131953366;

  public static int country_report_fine_fm = 2131953367;

  public static int country_report_fine_fo = 2131953368;

  public static int country_report_fine_fr = 2131953369;

  public static int country_report_fine_ga = 2131953370;

  public static int country_report_fine_gb = 2131953371;

  /**
   * Position 77 (2131953372 − 2131953295), so the four subdivisions keep the anpr and help layout
   * here. The value equals country_anpr_gb_eng (2131952612) + 760.
   */
  public static int country_report_fine_gb_eng = 2131953372;

  public static int country_report_fine_gb_nir = 2131953373;

  public static int country_report_fine_gb_sct = 2131953374;

  public static int country_report_fine_gb_wls = 2131953375;

  public static int country_report_fine_gd = 2131953376;

  public static int country_report_fine_ge = 2131953377;

  public static int country_report_fine_gf = 2131953378;

  public static int country_report_fine_gg = 2131953379;

  public static int country_report_fine_gh = 2131953380;

  public static int country_report_fine_gi = 2131953381;

  public static int country_report_fine_gl = 2131953382;

  public static int country_report_fine_gm = 2131953383;

  public static int country_report_fine_gn = 2131953384;

  public static int country_report_fine_gp = 2131953385;

  public static int country_report_fine_gq = 2131953386;

  public static int country_report_fine_gr = 2131953387;

  public static int country_report_fine_gs = 2131953388;

  public static int country_report_fine_gt = 2131953389;

  public static int country_report_fine_gu = 2131953390;

  public static int country_report_fine_gw = 2131953391;

  public static int country_report_fine_gy = 2131953392;

  public static int country_report_fine_hk = 2131953393;

  public static int country_report_fine_hm = 2131953394;

  public static int country_report_fine_hn = 2131953395;

  public static int country_report_fine_hr = 2131953396;

  public static int country_report_fine_ht = 2131953397;

  public static int country_report_fine_hu = 2131953398;

  public static int country_report_fine_id = 2131953399;

  public static int country_report_fine_ie = 2131953400;

  public static int country_report_fine_il = 2131953401;

  public static int country_report_fine_im = 2131953402;

  public static int country_report_fine_in = 2131953403;

  public static int country_report_fine_io = 2131953404;

  public static int country_report_fine_iq = 2131953405;

  public static int country_report_fine_ir = 2131953406;

  public static int country_report_fine_is = 2131953407;

  public static int country_report_fine_it = 2131953408;

  public static int country_report_fine_je = 2131953409;

  public static int country_report_fine_jm = 2131953410;

  public static int country_report_fine_jo = 2131953411;

  public static int country_report_fine_jp = 2131953412;

  public static int country_report_fine_ke = 2131953413;

  public static int country_report_fine_kg = 2131953414;

  public static int country_report_fine_kh = 2131953415;

  public static int country_report_fine_ki = 2131953416;

  public static int country_report_fine_km = 2131953417;

  public static int country_report_fine_kn = 2131953418;

  public static int country_report_fine_kp = 2131953419;

  public static int country_report_fine_kr = 2131953420;

  public static int country_report_fine_kw = 2131953421;

  /**
   * Position 127 (2131953422 − 2131953295), matching country_anpr_ky. There is no name entry to
   * pair it with.
   */
  public static int country_report_fine_ky = 2131953422;

  /**
   * From here the distance from name is 254: country_name_kz 2131953169 + 254 = 2131953423.
   */
  public static int country_report_fine_kz = 2131953423;

  public static int country_report_fine_la = 2131953424;

  public static int country_report_fine_lb = 2131953425;

  public static int country_report_fine_lc = 2131953426;

  public static int country_report_fine_li = 2131953427;

  public static int country_report_fine_lk = 2131953428;

  public static int country_report_fine_lr = 2131953429;

  public static int country_report_fine_ls = 2131953430;

  public static int country_report_fine_lt = 2131953431;

  public static int country_report_fine_lu = 2131953432;

  public static int country_report_fine_lv = 2131953433;

  public static int country_report_fine_ly = 2131953434;

  public static int country_report_fine_ma = 2131953435;

  public static int country_report_fine_mc = 2131953436;

  public static int country_report_fine_md = 2131953437;

  public static int country_report_fine_me = 2131953438;

  public static int country_report_fine_mf = 2131953439;

  public static int country_report_fine_mg = 2131953440;

  public static int country_report_fine_mh = 2131953441;

  public static int country_report_fine_mk = 2131953442;

  public static int country_report_fine_ml = 2131953443;

  public static int country_report_fine_mm = 2131953444;

  public static int country_report_fine_mn = 2131953445;

  public static int country_report_fine_mo = 2131953446;

  public static int country_report_fine_mp = 2131953447;

  public static int country_report_fine_mq = 2131953448;

  public static int country_report_fine_mr = 2131953449;

  public static int country_report_fine_ms = 2131953450;

  public static int country_report_fine_mt = 2131953451;

  public static int country_report_fine_mu = 2131953452;

  public static int country_report_fine_mv = 2131953453;

  public static int country_report_fine_mw = 2131953454;

  public static int country_report_fine_mx = 2131953455;

  public static int country_report_fine_my = 2131953456;

  public static int country_report_fine_mz = 2131953457;

  public static int country_report_fine_na = 2131953458;

  public static int country_report_fine_nc = 2131953459;

  public static int country_report_fine_ne = 2131953460;

  public static int country_report_fine_nf = 2131953461;

  public static int country_report_fine_ng = 2131953462;

  public static int country_report_fine_ni = 2131953463;

  public static int country_report_fine_nl = 2131953464;

  public static int country_report_fine_no = 2131953465;

  public static int country_report_fine_np = 2131953466;

  public static int country_report_fine_nr = 2131953467;

  public static int country_report_fine_nu = 2131953468;

  public static int country_report_fine_nz = 2131953469;

  public static int country_report_fine_om = 2131953470;

  public static int country_report_fine_pa = 2131953471;

  public static int country_report_fine_pe = 2131953472;

  public static int country_report_fine_pf = 2131953473;

  public static int country_report_fine_pg = 2131953474;

  public static int country_report_fine_ph = 2131953475;

  public static int country_report_fine_pk = 2131953476;

  public static int country_report_fine_pl = 2131953477;

  public static int country_report_fine_pm = 2131953478;

  public static int country_report_fine_pn = 2131953479;

  public static int country_report_fine_pr = 2131953480;

  public static int country_report_fine_ps = 2131953481;

  public static int country_report_fine_pt = 2131953482;

  public static int country_report_fine_pw = 2131953483;

  public static int country_report_fine_py = 2131953484;

  public static int country_report_fine_qa = 2131953485;

  public static int country_report_fine_re = 2131953486;

  public static int country_report_fine_ro = 2131953487;

  public static int country_report_fine_rs = 2131953488;

  public static int country_report_fine_ru = 2131953489;

  public static int country_report_fine_rw = 2131953490;

  public static int country_report_fine_sa = 2131953491;

  public static int country_report_fine_sb = 2131953492;

  public static int country_report_fine_sc = 2131953493;

  public static int country_report_fine_sd = 2131953494;

  public static int country_report_fine_se = 2131953495;

  public static int country_report_fine_sg = 2131953496;

  public static int country_report_fine_sh = 2131953497;

  public static int country_report_fine_si = 2131953498;

  public static int country_report_fine_sj = 2131953499;

  public static int country_report_fine_sk = 2131953500;

  public static int country_report_fine_sl = 2131953501;

  public static int country_report_fine_sm = 2131953502;

  public static int country_report_fine_sn = 2131953503;

  public static int country_report_fine_so = 2131953504;

  public static int country_report_fine_sr = 2131953505;

  public static int country_report_fine_ss = 2131953506;

  public static int country_report_fine_st = 2131953507;

  public static int country_report_fine_sv = 2131953508;

  public static int country_report_fine_sx = 2131953509;

  public static int country_report_fine_sy = 2131953510;

  public static int country_report_fine_sz = 2131953511;

  public static int country_report_fine_tc = 2131953512;

  public static int country_report_fine_td = 2131953513;

  public static int country_report_fine_tf = 2131953514;

  public static int country_report_fine_tg = 2131953515;

  public static int country_report_fine_th = 2131953516;

  public static int country_report_fine_tj = 2131953517;

  public static int country_report_fine_tk = 2131953518;

  public static int country_report_fine_tl = 2131953519;

  public static int country_report_fine_tm = 2131953520;

  public static int country_report_fine_tn = 2131953521;

  public static int country_report_fine_to = 2131953522;

  public static int country_report_fine_tr = 2131953523;

  public static int country_report_fine_tt = 2131953524;

  public static int country_report_fine_tv = 2131953525;

  public static int country_report_fine_tw = 2131953526;

  public static int country_report_fine_tz = 2131953527;

  public static int country_report_fine_ua = 2131953528;

  public static int country_report_fine_ug = 2131953529;

  public static int country_report_fine_um = 2131953530;

  /**
   * Position 236 (2131953531 − 2131953295). It equals country_name_us (2131953277) + 254.
   */
  public static int country_report_fine_us = 2131953531;

  public static int country_report_fine_uy = 2131953532;

  public static int country_report_fine_uz = 2131953533;

  public static int country_report_fine_va = 2131953534;

  public static int country_report_fine_vc = 2131953535;

  public static int country_report_fine_ve = 2131953536;

  public static int country_report_fine_vg = 2131953537;

  public static int country_report_fine_vi = 2131953538;

  public static int country_report_fine_vn = 2131953539;

  public static int country_report_fine_vu = 2131953540;

  public static int country_report_fine_wf = 2131953541;

  public static int country_report_fine_ws = 2131953542;

  public static int country_report_fine_xk = 2131953543;

  public static int country_report_fine_ye = 2131953544;

  public static int country_report_fine_yt = 2131953545;

  public static int country_report_fine_za = 2131953546;

  public static int country_report_fine_zm = 2131953547;

  /**
   * Last report_fine entry, 2131953548 at position 253. The six integers 2131953549 through
   * 2131953554 belong to no field in this class, so sso begins at 2131953555, not 2131953549.
   */
  public static int country_report_fine_zw = 2131953548;

  /**
   * First of the sso family, 254 values from 2131953555 through 2131953808, with the same suffixes
   * and order as anpr, help and report_fine. Because of the six unassigned values before it, its
   * distance from report_fine is 254 + 6 = 260: 2131953295 + 260 = 2131953555. Its distance from
   * anpr is 1020.
   */
  public static int country_sso_ad = 2131953555;

  public static int country_sso_ae = 2131953556;

  public static int country_sso_af = 2131953557;

  public static int country_sso_ag = 2131953558;

  public static int country_sso_ai = 2131953559;

  public static int country_sso_al = 2131953560;

  public static int country_sso_am = 2131953561;

  public static int country_sso_ao = 2131953562;

  /**
   * Position 8 (2131953563 − 2131953555), like the aq entry of every family that has one. It
   * equals country_report_fine_aq (2131953303) + 260.
   */
  public static int country_sso_aq = 2131953563;

  public static int country_sso_ar = 2131953564;

  public static int country_sso_as = 2131953565;

  public static int country_sso_at = 2131953566;

  public static int country_sso_au = 2131953567;

  public static int country_sso_aw = 2131953568;

  public static int country_sso_ax = 2131953569;

  public static int country_sso_az = 2131953570;

  public static int country_sso_ba = 2131953571;

  public static int country_sso_bb = 2131953572;

  public static int country_sso_bd = 2131953573;

  public static int country_sso_be = 2131953574;

  public static int country_sso_bf = 2131953575;

  public static int country_sso_bg = 2131953576;

  public static int country_sso_bh = 2131953577;

  public static int country_sso_bi = 2131953578;

  public static int country_sso_bj = 2131953579;

  public static int country_sso_bl = 2131953580;

  public static int country_sso_bm = 2131953581;

  public static int country_sso_bn = 2131953582;

  public static int country_sso_bo = 2131953583;

  public static int country_sso_bq = 2131953584;

  public static int country_sso_br = 2131953585;

  public static int country_sso_bs = 2131953586;

  public static int country_sso_bt = 2131953587;

  public static int country_sso_bv = 2131953588;

  public static int country_sso_bw = 2131953589;

  public static int country_sso_by = 2131953590;

  public static int country_sso_bz = 2131953591;

  public static int country_sso_ca = 2131953592;

  public static int country_sso_cc = 2131953593;

  public static int country_sso_cd = 2131953594;

  public static int country_sso_cf = 2131953595;

  public static int country_sso_cg = 2131953596;

  public static int country_sso_ch = 2131953597;

  public static int country_sso_ci = 2131953598;

  public static int country_sso_ck = 2131953599;

  public static int country_sso_cl = 2131953600;

  public static int country_sso_cm = 2131953601;

  public static int country_sso_cn = 2131953602;

  public static int country_sso_co = 2131953603;

  public static int country_sso_cr = 2131953604;

  public static int country_sso_cu = 2131953605;

  public static int country_sso_cv = 2131953606;

  public static int country_sso_cw = 2131953607;

  public static int country_sso_cx = 2131953608;

  public static int country_sso_cy = 2131953609;

  public static int country_sso_cz = 2131953610;

  /**
   * Position 56. 2131953611 = country_report_fine_de (2131953351) + 260 = country_anpr_de
   * (2131952591) + 1020.
   */
  public static int country_sso_de = 2131953611;

  public static int country_sso_dj = 2131953612;

  public static int country_sso_dk = 2131953613;

  public static int country_sso_dm = 2131953614;

  public static int country_sso_do = 2131953615;

  public static int country_sso_dz = 2131953616;

  public static int country_sso_ec = 2131953617;

  public static int country_sso_ee = 2131953618;

  public static int country_sso_eg = 2131953619;

  public static int country_sso_eh = 2131953620;

  public static int country_sso_er = 2131953621;

  public static int country_sso_es = 2131953622;

  public static int country_sso_et = 2131953623;

  public static int country_sso_fi = 2131953624;

  public static int country_sso_fj = 2131953625;

  public static int country_sso_fk = 2131953626;

  public static int country_sso_fm = 2131953627;

  public static int country_sso_fo = 2131953628;

  public static int country_sso_fr = 2131953629;

  public static int country_sso_ga = 2131953630;

  /**
   * Position 76 (2131953631 − 2131953555), the same as gb in anpr, help and report_fine.
   */
  public static int country_sso_gb = 2131953631;

  /**
   * Position 77 (2131953632 − 2131953555). As in every family, the gb_ subdivisions occupy the
   * four values between gb and gd.
   */
  public static int country_sso_gb_eng = 2131953632;

  public static int country_sso_gb_nir = 2131953633;

  public static int country_sso_gb_sct = 2131953634;

  public static int country_sso_gb_wls = 2131953635;

  public static int country_sso_gd = 2131953636;

  public static int country_sso_ge = 2131953637;

  public static int country_sso_gf = 2131953638;

  public static int country_sso_gg = 2131953639;

  public static int country_sso_gh = 2131953640;

  public static int country_sso_gi = 2131953641;

  public static int country_sso_gl = 2131953642;

  public static int country_sso_gm = 2131953643;

  public static int country_sso_gn = 2131953644;

  public static int country_sso_gp = 2131953645;

  public static int country_sso_gq = 2131953646;

  public static int country_sso_gr = 2131953647;

  public static int country_sso_gs = 2131953648;

  public static int country_sso_gt = 2131953649;

  public static int country_sso_gu = 2131953650;

  public static int country_sso_gw = 2131953651;

  public static int country_sso_gy = 2131953652;

  public static int country_sso_hk = 2131953653;

  public static int country_sso_hm = 2131953654;

  public static int country_sso_hn = 2131953655;

  public static int country_sso_hr = 2131953656;

  public static int country_sso_ht = 2131953657;

  public static int country_sso_hu = 2131953658;

  public static int country_sso_id = 2131953659;

  public static int country_sso_ie = 2131953660;

  public static int country_sso_il = 2131953661;

  public static int country_sso_im = 2131953662;

  public static int country_sso_in = 2131953663;

  public static int country_sso_io = 2131953664;

  public static int country_sso_iq = 2131953665;

  public static int country_sso_ir = 2131953666;

  public static int country_sso_is = 2131953667;

  public static int country_sso_it = 2131953668;

  public static int country_sso_je = 2131953669;

  public static int country_sso_jm = 2131953670;

  public static int country_sso_jo = 2131953671;

  public static int country_sso_jp = 2131953672;

  public static int country_sso_ke = 2131953673;

  public static int country_sso_kg = 2131953674;

  public static int country_sso_kh = 2131953675;

  public static int country_sso_ki = 2131953676;

  public static int country_sso_km = 2131953677;

  public static int country_sso_kn = 2131953678;

  public static int country_sso_kp = 2131953679;

  public static int country_sso_kr = 2131953680;

  public static int country_sso_kw = 2131953681;

  /**
   * Position 127 (2131953682 − 2131953555). Only the name family has no ky; the other four all put
   * it at 127.
   */
  public static int country_sso_ky = 2131953682;

  public static int country_sso_kz = 2131953683;

  public static int country_sso_la = 2131953684;

  public static int country_sso_lb = 2131953685;

  public static int country_sso_lc = 2131953686;

  public static int country_sso_li = 2131953687;

  public static int country_sso_lk = 2131953688;

  public static int country_sso_lr = 2131953689;

  public static int country_sso_ls = 2131953690;

  public static int country_sso_lt = 2131953691;

  public static int country_sso_lu = 2131953692;

  public static int country_sso_lv = 2131953693;

  public static int country_sso_ly = 2131953694;

  public static int country_sso_ma = 2131953695;

  public static int country_sso_mc = 2131953696;

  public static int country_sso_md = 2131953697;

  public static int country_sso_me = 2131953698;

  public static int country_sso_mf = 2131953699;

  public static int country_sso_mg = 2131953700;

  public static int country_sso_mh = 2131953701;

  public static int country_sso_mk = 2131953702;

  public static int country_sso_ml = 2131953703;

  public static int country_sso_mm = 2131953704;

  public static int country_sso_mn = 2131953705;

  public static int country_sso_mo = 2131953706;

  public static int country_sso_mp = 2131953707;

  public static int country_sso_mq = 2131953708;

  public static int country_sso_mr = 2131953709;

  public static int country_sso_ms = 2131953710;

  public static int country_sso_mt = 2131953711;

  public static int country_sso_mu = 2131953712;

  public static int country_sso_mv = 2131953713;

  public static int country_sso_mw = 2131953714;

  public static int country_sso_mx = 2131953715;

  public static int country_sso_my = 2131953716;

  public static int country_sso_mz = 2131953717;

  public static int country_sso_na = 2131953718;

  public static int country_sso_nc = 2131953719;

  public static int country_sso_ne = 2131953720;

  public static int country_sso_nf = 2131953721;

  public static int country_sso_ng = 2131953722;

  public static int country_sso_ni = 2131953723;

  public static int country_sso_nl = 2131953724;

  /**
   * Position 170 (2131953725 − 2131953555), matching no in anpr, help and report_fine.
   */
  public static int country_sso_no = 2131953725;

  public static int country_sso_np = 2131953726;

  public static int country_sso_nr = 2131953727;

  public static int country_sso_nu = 2131953728;

  public static int country_sso_nz = 2131953729;

  public static int country_sso_om = 2131953730;

  public static int country_sso_pa = 2131953731;

  public static int country_sso_pe = 2131953732;

  public static int country_sso_pf = 2131953733;

  public static int country_sso_pg = 2131953734;

  public static int country_sso_ph = 2131953735;

  public static int country_sso_pk = 2131953736;

  public static int country_sso_pl = 2131953737;

  public static int country_sso_pm = 2131953738;

  public static int country_sso_pn = 2131953739;

  public static int country_sso_pr = 2131953740;

  public static int country_sso_ps = 2131953741;

  public static int country_sso_pt = 2131953742;

  public static int country_sso_pw = 2131953743;

  public static int country_sso_py = 2131953744;

  public static int country_sso_qa = 2131953745;

  public static int country_sso_re = 2131953746;

  public static int country_sso_ro = 2131953747;

  public static int country_sso_rs = 2131953748;

  public static int country_sso_ru = 2131953749;

  public static int country_sso_rw = 2131953750;

  public static int country_sso_sa = 2131953751;

  public static int country_sso_sb = 2131953752;

  public static int country_sso_sc = 2131953753;

  public static int country_sso_sd = 2131953754;

  public static int country_sso_se = 2131953755;

  public static int country_sso_sg = 2131953756;

  public static int country_sso_sh = 2131953757;

  public static int country_sso_si = 2131953758;

  public static int country_sso_sj = 2131953759;

  public static int country_sso_sk = 2131953760;

  public static int country_sso_sl = 2131953761;

  public static int country_sso_sm = 2131953762;

  public static int country_sso_sn = 2131953763;

  public static int country_sso_so = 2131953764;

  public static int country_sso_sr = 2131953765;

  public static int country_sso_ss = 2131953766;

  public static int country_sso_st = 2131953767;

  public static int country_sso_sv = 2131953768;

  public static int country_sso_sx = 2131953769;

  public static int country_sso_sy = 2131953770;

  public static int country_sso_sz = 2131953771;

  public static int country_sso_tc = 2131953772;

  public static int country_sso_td = 2131953773;

  public static int country_sso_tf = 2131953774;

  public static int country_sso_tg = 2131953775;

  public static int country_sso_th = 2131953776;

  public static int country_sso_tj = 2131953777;

  public static int country_sso_tk = 2131953778;

  public static int country_sso_tl = 2131953779;

  public static int country_sso_tm = 2131953780;

  public static int country_sso_tn = 2131953781;

  public static int country_sso_to = 2131953782;

  public static int country_sso_tr = 2131953783;

  public static int country_sso_tt = 2131953784;

  public static int country_sso_tv = 2131953785;

  public static int country_sso_tw = 2131953786;

  public static int country_sso_tz = 2131953787;

  public static int country_sso_ua = 2131953788;

  public static int country_sso_ug = 2131953789;

  public static int country_sso_um = 2131953790;

  /**
   * Position 236. 2131953791 = country_report_fine_us (2131953531) + 260 = country_anpr_us
   * (2131952771) + 1020.
   */
  public static int country_sso_us = 2131953791;

  public static int country_sso_uy = 2131953792;

  public static int country_sso_uz = 2131953793;

  public static int country_sso_va = 2131953794;

  public static int country_sso_vc = 2131953795;

  public static int country_sso_ve = 2131953796;

  public static int country_sso_vg = 2131953797;

  public static int country_sso_vi = 2131953798;

  public static int country_sso_vn = 2131953799;

  public static int country_sso_vu = 2131953800;

  public static int country_sso_wf = 2131953801;

  public static int country_sso_ws = 2131953802;

  /**
   * Position 248 (2131953803 − 2131953555), matching xk in anpr, help and report_fine.
   */
  public static int country_sso_xk = 2131953803;

  public static int country_sso_ye = 2131953804;

  public static int country_sso_yt = 2131953805;

  public static int country_sso_za = 2131953806;

  public static int country_sso_zm = 2131953807;

  /**
   * Last sso entry and the largest family value in the class, 2131953808 at position 253. Only
   * empty (2131953904) is higher, 96 above it. No value is assigned between the two.
   */
  public static int country_sso_zw = 2131953808;

}
