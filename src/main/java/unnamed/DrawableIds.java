/*
 * Holds int values in public static fields of a final class that has no methods, for other code to
 * read by name. Nearly all are literals: first a run of fields named ic_ with a few longer names
 * mixed in, then a run named layered_flag_ with the same kind of short suffixes, and last
 * parking_sign, the only field copied from R.drawable. The literal values rise in the order the
 * fields are listed. None is final, so any code can reassign one, and every later read sees that
 * change.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance carries no
 * state because every field is static, and final here only stops subclassing. Because no field is
 * final, none is a compile-time constant: these values cannot be used as switch case labels or
 * annotation values, and callers read the current value at run time rather than a copy fixed when
 * they were compiled.
 */
public final class DrawableIds {

	/**
	 * First field of the ic_ run. Values in this run are not consecutive: ic_ad is 2131233481 but
	 * ic_ae is 2131233484, so 2131233482 and 2131233483 belong to no field in this class, and one
	 * id here cannot be reached by adding a fixed step to another.
	 */
	public static int ic_ad = 2131233481;

	public static int ic_ae = 2131233484;

	public static int ic_af = 2131233485;

	public static int ic_ag = 2131233486;

	public static int ic_ai = 2131233487;

	public static int ic_al = 2131233488;

	public static int ic_am = 2131233489;

	public static int ic_ao = 2131233490;

	public static int ic_ar = 2131233491;

	/**
	 * A longer name sits where its spelling falls alphabetically, between ic_ar and ic_as, and its
	 * value 2131233496 likewise falls between theirs (2131233491 and 2131233501), so the literals
	 * follow the name order and not a two-letter pattern.
	 */
	public static int ic_arrow_drop_down_16dp = 2131233496;

	public static int ic_as = 2131233501;

	public static int ic_at = 2131233502;

	public static int ic_au = 2131233503;

	public static int ic_aw = 2131233504;

	public static int ic_ax = 2131233505;

	public static int ic_az = 2131233506;

	public static int ic_ba = 2131233507;

	/**
	 * Another gap: ic_ba is 2131233507 and ic_bb is 2131233514, seven apart, while ic_bb to ic_bd
	 * is a step of one; fields in this run have to be picked by name, not by value offset.
	 */
	public static int ic_bb = 2131233514;

	public static int ic_bd = 2131233515;

	public static int ic_be = 2131233516;

	public static int ic_bf = 2131233518;

	public static int ic_bg = 2131233519;

	public static int ic_bh = 2131233520;

	public static int ic_bi = 2131233521;

	public static int ic_bj = 2131233522;

	public static int ic_bl = 2131233523;

	public static int ic_bm = 2131233524;

	public static int ic_bn = 2131233525;

	public static int ic_bo = 2131233526;

	public static int ic_bq = 2131233527;

	public static int ic_br = 2131233528;

	public static int ic_bs = 2131233529;

	public static int ic_bt = 2131233530;

	public static int ic_bv = 2131233533;

	public static int ic_bw = 2131233534;

	public static int ic_by = 2131233535;

	public static int ic_bz = 2131233536;

	public static int ic_ca = 2131233537;

	/**
	 * ic_ca at 2131233537 to ic_cc at 2131233554 is a step of 17, and ic_ch to ic_ci below repeats
	 * that same jump (2131233558 to 2131233575).
	 */
	public static int ic_cc = 2131233554;

	public static int ic_cd = 2131233555;

	public static int ic_cf = 2131233556;

	public static int ic_cg = 2131233557;

	public static int ic_ch = 2131233558;

	public static int ic_ci = 2131233575;

	public static int ic_ck = 2131233576;

	public static int ic_cl = 2131233577;

	public static int ic_cm = 2131233584;

	public static int ic_cn = 2131233585;

	public static int ic_co = 2131233586;

	public static int ic_cr = 2131233588;

	public static int ic_cu = 2131233594;

	public static int ic_cv = 2131233595;

	public static int ic_cw = 2131233596;

	public static int ic_cx = 2131233597;

	public static int ic_cy = 2131233598;

	public static int ic_cz = 2131233599;

	public static int ic_de = 2131233600;

	public static int ic_dj = 2131233601;

	public static int ic_dk = 2131233602;

	public static int ic_dm = 2131233603;

	public static int ic_do = 2131233604;

	public static int ic_dz = 2131233605;

	public static int ic_ec = 2131233606;

	public static int ic_ee = 2131233608;

	public static int ic_eg = 2131233609;

	public static int ic_eh = 2131233610;

	public static int ic_er = 2131233611;

	public static int ic_es = 2131233612;

	public static int ic_et = 2131233613;

	public static int ic_fi = 2131233620;

	public static int ic_fj = 2131233623;

	public static int ic_fk = 2131233624;

	public static int ic_fm = 2131233625;

	public static int ic_fo = 2131233626;

	public static int ic_fr = 2131233627;

	public static int ic_ga = 2131233628;

	public static int ic_gb = 2131233629;

	/**
	 * The four ic_gb_ fields take the four values right after ic_gb (2131233630 to 2131233633),
	 * ahead of ic_gd at 2131233634, the same place their longer names sort.
	 */
	public static int ic_gb_eng = 2131233630;

	public static int ic_gb_nir = 2131233631;

	public static int ic_gb_sct = 2131233632;

	public static int ic_gb_wls = 2131233633;

	public static int ic_gd = 2131233634;

	public static int ic_ge = 2131233635;

	public static int ic_gf = 2131233636;

	public static int ic_gg = 2131233637;

	public static int ic_gh = 2131233638;

	public static int ic_gi = 2131233639;

	public static int ic_gl = 2131233640;

	public static int ic_gm = 2131233641;

	public static int ic_gn = 2131233642;

	public static int ic_gp = 2131233644;

	public static int ic_gq = 2131233645;

	public static int ic_gr = 2131233646;

	public static int ic_gs = 2131233647;

	public static int ic_gt = 2131233648;

	public static int ic_gu = 2131233649;

	public static int ic_gw = 2131233650;

	public static int ic_gy = 2131233651;

	public static int ic_hk = 2131233652;

	public static int ic_hm = 2131233653;

	public static int ic_hn = 2131233654;

	public static int ic_hr = 2131233658;

	public static int ic_ht = 2131233659;

	public static int ic_hu = 2131233660;

	public static int ic_id = 2131233661;

	public static int ic_ie = 2131233662;

	public static int ic_il = 2131233663;

	public static int ic_im = 2131233664;

	public static int ic_in = 2131233665;

	public static int ic_io = 2131233671;

	public static int ic_iq = 2131233672;

	public static int ic_ir = 2131233673;

	public static int ic_is = 2131233674;

	public static int ic_it = 2131233675;

	public static int ic_je = 2131233676;

	public static int ic_jm = 2131233677;

	public static int ic_jo = 2131233678;

	public static int ic_jp = 2131233679;

	public static int ic_ke = 2131233680;

	public static int ic_kg = 2131233682;

	public static int ic_kh = 2131233683;

	public static int ic_ki = 2131233684;

	public static int ic_km = 2131233685;

	public static int ic_kn = 2131233686;

	public static int ic_kp = 2131233687;

	public static int ic_kr = 2131233688;

	public static int ic_kw = 2131233689;

	public static int ic_kz = 2131233690;

	public static int ic_la = 2131233691;

	public static int ic_lb = 2131233694;

	public static int ic_lc = 2131233695;

	public static int ic_li = 2131233696;

	public static int ic_lk = 2131233697;

	public static int ic_lr = 2131233699;

	public static int ic_ls = 2131233700;

	public static int ic_lt = 2131233701;

	public static int ic_lu = 2131233702;

	public static int ic_lv = 2131233703;

	public static int ic_ly = 2131233704;

	public static int ic_ma = 2131233708;

	public static int ic_mc = 2131233709;

	public static int ic_md = 2131233710;

	public static int ic_me = 2131233711;

	public static int ic_mf = 2131233714;

	public static int ic_mg = 2131233715;

	public static int ic_mh = 2131233716;

	public static int ic_mk = 2131233717;

	public static int ic_ml = 2131233718;

	public static int ic_mm = 2131233719;

	public static int ic_mn = 2131233720;

	public static int ic_mo = 2131233721;

	public static int ic_mp = 2131233722;

	public static int ic_mq = 2131233723;

	public static int ic_mr = 2131233724;

	public static int ic_ms = 2131233725;

	public static int ic_mt = 2131233726;

	public static int ic_mu = 2131233732;

	public static int ic_mv = 2131233733;

	public static int ic_mw = 2131233734;

	public static int ic_mx = 2131233735;

	public static int ic_my = 2131233736;

	public static int ic_mz = 2131233737;

	public static int ic_na = 2131233738;

	public static int ic_nc = 2131233739;

	public static int ic_ne = 2131233740;

	public static int ic_nf = 2131233747;

	public static int ic_ng = 2131233748;

	public static int ic_ni = 2131233749;

	public static int ic_nl = 2131233750;

	public static int ic_no = 2131233751;

	public static int ic_np = 2131233754;

	public static int ic_nr = 2131233755;

	public static int ic_nu = 2131233756;

	public static int ic_nz = 2131233757;

	public static int ic_om = 2131233759;

	public static int ic_pa = 2131233764;

	/**
	 * ic_pe at 2131233832 is the widest step inside the ic_ run, 68 above ic_pa at 2131233764,
	 * while many neighbouring ic_ fields differ by just 1.
	 */
	public static int ic_pe = 2131233832;

	public static int ic_pf = 2131233834;

	public static int ic_pg = 2131233835;

	public static int ic_ph = 2131233836;

	public static int ic_pk = 2131233839;

	public static int ic_pl = 2131233840;

	/**
	 * These four ic_plug_ fields are written without blank lines between them, unlike the rest of
	 * the file, but keep the rising order: 2131233842 to 2131233845, after ic_pl (2131233840) and
	 * before ic_pm (2131233847), so 2131233846 belongs to no field here.
	 */
	public static int ic_plug_ccs2 = 2131233842;
	public static int ic_plug_chademo = 2131233843;
	public static int ic_plug_ev = 2131233844;
	public static int ic_plug_type_2 = 2131233845;
	public static int ic_pm = 2131233847;

	public static int ic_pn = 2131233848;

	public static int ic_pr = 2131233849;

	public static int ic_ps = 2131233851;

	public static int ic_pt = 2131233852;

	public static int ic_pw = 2131233857;

	public static int ic_py = 2131233858;

	public static int ic_qa = 2131233859;

	public static int ic_re = 2131233861;

	public static int ic_ro = 2131233863;

	public static int ic_rs = 2131233864;

	public static int ic_ru = 2131233865;

	public static int ic_rw = 2131233866;

	public static int ic_sa = 2131233867;

	public static int ic_sb = 2131233868;

	public static int ic_sc = 2131233869;

	public static int ic_sd = 2131233870;

	public static int ic_se = 2131233871;

	public static int ic_sg = 2131233879;

	public static int ic_sh = 2131233880;

	public static int ic_si = 2131233881;

	/**
	 * ic_sj at 2131233892 is 11 above ic_si at 2131233881; after it the run goes back to single
	 * steps through ic_so at 2131233897.
	 */
	public static int ic_sj = 2131233892;

	public static int ic_sk = 2131233893;

	public static int ic_sl = 2131233894;

	public static int ic_sm = 2131233895;

	public static int ic_sn = 2131233896;

	public static int ic_so = 2131233897;

	public static int ic_sr = 2131233900;

	public static int ic_ss = 2131233901;

	public static int ic_st = 2131233902;

	public static int ic_sv = 2131233903;

	public static int ic_sx = 2131233904;

	public static int ic_sy = 2131233905;

	public static int ic_sz = 2131233906;

	public static int ic_tc = 2131233907;

	public static int ic_td = 2131233908;

	public static int ic_tf = 2131233911;

	public static int ic_tg = 2131233912;

	public static int ic_th = 2131233913;

	public static int ic_tj = 2131233915;

	public static int ic_tk = 2131233916;

	public static int ic_tl = 2131233917;

	public static int ic_tm = 2131233918;

	public static int ic_tn = 2131233919;

	public static int ic_to = 2131233920;

	public static int ic_tr = 2131233921;

	public static int ic_tt = 2131233922;

	public static int ic_tv = 2131233923;

	public static int ic_tw = 2131233924;

	public static int ic_tz = 2131233925;

	public static int ic_ua = 2131233926;

	public static int ic_ug = 2131233927;

	public static int ic_um = 2131233928;

	public static int ic_us = 2131233929;

	public static int ic_uy = 2131233930;

	public static int ic_uz = 2131233931;

	public static int ic_va = 2131233934;

	public static int ic_vc = 2131233937;

	public static int ic_ve = 2131233938;

	public static int ic_vg = 2131233941;

	public static int ic_vi = 2131233942;

	public static int ic_vn = 2131233943;

	public static int ic_vu = 2131233944;

	public static int ic_wf = 2131233947;

	public static int ic_ws = 2131233949;

	public static int ic_xk = 2131233950;

	public static int ic_ye = 2131233951;

	public static int ic_yt = 2131233952;

	public static int ic_za = 2131233953;

	public static int ic_zm = 2131233954;

	/**
	 * Last ic_ field, 2131233955; the layered_flag_ run begins 21 higher at 2131233976, and no
	 * field in this class holds the values in between.
	 */
	public static int ic_zw = 2131233955;

	/**
	 * Start of the layered_flag_ run. Unlike the ic_ run its values step by exactly 1: 2131233976
	 * here, 2131233977 for layered_flag_ae, and so on to 2131234227 for layered_flag_zw, which is
	 * 252 values for the 252 fields from here to there. Its offset from the ic_ field with the
	 * same suffix is 495 here (2131233976 minus 2131233481).
	 */
	public static int layered_flag_ad = 2131233976;

	public static int layered_flag_ae = 2131233977;

	public static int layered_flag_af = 2131233978;

	public static int layered_flag_ag = 2131233979;

	public static int layered_flag_ai = 2131233980;

	public static int layered_flag_al = 2131233981;

	public static int layered_flag_am = 2131233982;

	public static int layered_flag_ao = 2131233983;

	public static int layered_flag_ar = 2131233984;

	public static int layered_flag_as = 2131233985;

	public static int layered_flag_at = 2131233986;

	public static int layered_flag_au = 2131233987;

	public static int layered_flag_aw = 2131233988;

	public static int layered_flag_ax = 2131233989;

	public static int layered_flag_az = 2131233990;

	public static int layered_flag_ba = 2131233991;

	public static int layered_flag_bb = 2131233992;

	public static int layered_flag_bd = 2131233993;

	public static int layered_flag_be = 2131233994;

	public static int layered_flag_bf = 2131233995;

	public static int layered_flag_bg = 2131233996;

	public static int layered_flag_bh = 2131233997;

	public static int layered_flag_bi = 2131233998;

	public static int layered_flag_bj = 2131233999;

	public static int layered_flag_bl = 2131234000;

	public static int layered_flag_bm = 2131234001;

	public static int layered_flag_bn = 2131234002;

	public static int layered_flag_bo = 2131234003;

	public static int layered_flag_bq = 2131234004;

	public static int layered_flag_br = 2131234005;

	public static int layered_flag_bs = 2131234006;

	public static int layered_flag_bt = 2131234007;

	public static int layered_flag_bv = 2131234008;

	public static int layered_flag_bw = 2131234009;

	public static int layered_flag_by = 2131234010;

	public static int layered_flag_bz = 2131234011;

	public static int layered_flag_ca = 2131234012;

	public static int layered_flag_cc = 2131234013;

	public static int layered_flag_cd = 2131234014;

	public static int layered_flag_cf = 2131234015;

	public static int layered_flag_cg = 2131234016;

	public static int layered_flag_ch = 2131234017;

	public static int layered_flag_ci = 2131234018;

	public static int layered_flag_ck = 2131234019;

	public static int layered_flag_cl = 2131234020;

	public static int layered_flag_cm = 2131234021;

	public static int layered_flag_cn = 2131234022;

	public static int layered_flag_co = 2131234023;

	public static int layered_flag_cr = 2131234024;

	public static int layered_flag_cu = 2131234025;

	public static int layered_flag_cv = 2131234026;

	public static int layered_flag_cw = 2131234027;

	public static int layered_flag_cx = 2131234028;

	public static int layered_flag_cy = 2131234029;

	public static int layered_flag_cz = 2131234030;

	public static int layered_flag_de = 2131234031;

	public static int layered_flag_dj = 2131234032;

	public static int layered_flag_dk = 2131234033;

	public static int layered_flag_dm = 2131234034;

	public static int layered_flag_do = 2131234035;

	public static int layered_flag_dz = 2131234036;

	public static int layered_flag_ec = 2131234037;

	public static int layered_flag_ee = 2131234038;

	public static int layered_flag_eg = 2131234039;

	public static int layered_flag_eh = 2131234040;

	public static int layered_flag_er = 2131234041;

	public static int layered_flag_es = 2131234042;

	public static int layered_flag_et = 2131234043;

	public static int layered_flag_fi = 2131234044;

	public static int layered_flag_fj = 2131234045;

	public static int layered_flag_fk = 2131234046;

	public static int layered_flag_fm = 2131234047;

	public static int layered_flag_fo = 2131234048;

	public static int layered_flag_fr = 2131234049;

	public static int layered_flag_ga = 2131234050;

	public static int layered_flag_gb = 2131234051;

	/**
	 * The four layered_flag_gb_ fields follow layered_flag_gb as in the ic_ run, taking 2131234052
	 * to 2131234055, so layered_flag_gd lands on 2131234056 with the step of 1 unbroken.
	 */
	public static int layered_flag_gb_eng = 2131234052;

	public static int layered_flag_gb_nir = 2131234053;

	public static int layered_flag_gb_sct = 2131234054;

	public static int layered_flag_gb_wls = 2131234055;

	public static int layered_flag_gd = 2131234056;

	public static int layered_flag_ge = 2131234057;

	public static int layered_flag_gf = 2131234058;

	public static int layered_flag_gg = 2131234059;

	public static int layered_flag_gh = 2131234060;

	public static int layered_flag_gi = 2131234061;

	public static int layered_flag_gl = 2131234062;

	public static int layered_flag_gm = 2131234063;

	public static int layered_flag_gn = 2131234064;

	public static int layered_flag_gp = 2131234065;

	public static int layered_flag_gq = 2131234066;

	public static int layered_flag_gr = 2131234067;

	public static int layered_flag_gs = 2131234068;

	public static int layered_flag_gt = 2131234069;

	public static int layered_flag_gu = 2131234070;

	public static int layered_flag_gw = 2131234071;

	public static int layered_flag_gy = 2131234072;

	public static int layered_flag_hk = 2131234073;

	public static int layered_flag_hm = 2131234074;

	public static int layered_flag_hn = 2131234075;

	public static int layered_flag_hr = 2131234076;

	public static int layered_flag_ht = 2131234077;

	public static int layered_flag_hu = 2131234078;

	public static int layered_flag_id = 2131234079;

	public static int layered_flag_ie = 2131234080;

	public static int layered_flag_il = 2131234081;

	public static int layered_flag_im = 2131234082;

	public static int layered_flag_in = 2131234083;

	public static int layered_flag_io = 2131234084;

	public static int layered_flag_iq = 2131234085;

	public static int layered_flag_ir = 2131234086;

	public static int layered_flag_is = 2131234087;

	public static int layered_flag_it = 2131234088;

	public static int layered_flag_je = 2131234089;

	public static int layered_flag_jm = 2131234090;

	public static int layered_flag_jo = 2131234091;

	public static int layered_flag_jp = 2131234092;

	public static int layered_flag_ke = 2131234093;

	public static int layered_flag_kg = 2131234094;

	public static int layered_flag_kh = 2131234095;

	public static int layered_flag_ki = 2131234096;

	public static int layered_flag_km = 2131234097;

	public static int layered_flag_kn = 2131234098;

	public static int layered_flag_kp = 2131234099;

	public static int layered_flag_kr = 2131234100;

	public static int layered_flag_kw = 2131234101;

	public static int layered_flag_kz = 2131234102;

	public static int layered_flag_la = 2131234103;

	public static int layered_flag_lb = 2131234104;

	public static int layered_flag_lc = 2131234105;

	public static int layered_flag_li = 2131234106;

	public static int layered_flag_lk = 2131234107;

	public static int layered_flag_lr = 2131234108;

	public static int layered_flag_ls = 2131234109;

	public static int layered_flag_lt = 2131234110;

	public static int layered_flag_lu = 2131234111;

	public static int layered_flag_lv = 2131234112;

	public static int layered_flag_ly = 2131234113;

	public static int layered_flag_ma = 2131234114;

	public static int layered_flag_mc = 2131234115;

	public static int layered_flag_md = 2131234116;

	public static int layered_flag_me = 2131234117;

	public static int layered_flag_mf = 2131234118;

	public static int layered_flag_mg = 2131234119;

	public static int layered_flag_mh = 2131234120;

	public static int layered_flag_mk = 2131234121;

	public static int layered_flag_ml = 2131234122;

	public static int layered_flag_mm = 2131234123;

	public static int layered_flag_mn = 2131234124;

	public static int layered_flag_mo = 2131234125;

	public static int layered_flag_mp = 2131234126;

	public static int layered_flag_mq = 2131234127;

	public static int layered_flag_mr = 2131234128;

	public static int layered_flag_ms = 2131234129;

	public static int layered_flag_mt = 2131234130;

	public static int layered_flag_mu = 2131234131;

	public static int layered_flag_mv = 2131234132;

	public static int layered_flag_mw = 2131234133;

	public static int layered_flag_mx = 2131234134;

	public static int layered_flag_my = 2131234135;

	public static int layered_flag_mz = 2131234136;

	public static int layered_flag_na = 2131234137;

	public static int layered_flag_nc = 2131234138;

	public static int layered_flag_ne = 2131234139;

	public static int layered_flag_nf = 2131234140;

	public static int layered_flag_ng = 2131234141;

	public static int layered_flag_ni = 2131234142;

	public static int layered_flag_nl = 2131234143;

	public static int layered_flag_no = 2131234144;

	public static int layered_flag_np = 2131234145;

	public static int layered_flag_nr = 2131234146;

	public static int layered_flag_nu = 2131234147;

	public static int layered_flag_nz = 2131234148;

	public static int layered_flag_om = 2131234149;

	/**
	 * layered_flag_pa and layered_flag_pe are 2131234150 and 2131234151, one apart, where the ic_
	 * fields with those suffixes are 68 apart; the offset to the matching ic_ field drops from 495
	 * at ad to 386 here and 319 at pe, so no single number turns one run into the other.
	 */
	public static int layered_flag_pa = 2131234150;

	public static int layered_flag_pe = 2131234151;

	public static int layered_flag_pf = 2131234152;

	public static int layered_flag_pg = 2131234153;

	public static int layered_flag_ph = 2131234154;

	public static int layered_flag_pk = 2131234155;

	public static int layered_flag_pl = 2131234156;

	public static int layered_flag_pm = 2131234157;

	public static int layered_flag_pn = 2131234158;

	public static int layered_flag_pr = 2131234159;

	public static int layered_flag_ps = 2131234160;

	public static int layered_flag_pt = 2131234161;

	public static int layered_flag_pw = 2131234162;

	public static int layered_flag_py = 2131234163;

	public static int layered_flag_qa = 2131234164;

	public static int layered_flag_re = 2131234165;

	public static int layered_flag_ro = 2131234166;

	public static int layered_flag_rs = 2131234167;

	public static int layered_flag_ru = 2131234168;

	public static int layered_flag_rw = 2131234169;

	public static int layered_flag_sa = 2131234170;

	public static int layered_flag_sb = 2131234171;

	public static int layered_flag_sc = 2131234172;

	public static int layered_flag_sd = 2131234173;

	public static int layered_flag_se = 2131234174;

	public static int layered_flag_sg = 2131234175;

	public static int layered_flag_sh = 2131234176;

	public static int layered_flag_si = 2131234177;

	public static int layered_flag_sj = 2131234178;

	public static int layered_flag_sk = 2131234179;

	public static int layered_flag_sl = 2131234180;

	public static int layered_flag_sm = 2131234181;

	public static int layered_flag_sn = 2131234182;

	public static int layered_flag_so = 2131234183;

	public static int layered_flag_sr = 2131234184;

	public static int layered_flag_ss = 2131234185;

	public static int layered_flag_st = 2131234186;

	public static int layered_flag_sv = 2131234187;

	public static int layered_flag_sx = 2131234188;

	public static int layered_flag_sy = 2131234189;

	public static int layered_flag_sz = 2131234190;

	public static int layered_flag_tc = 2131234191;

	public static int layered_flag_td = 2131234192;

	public static int layered_flag_tf = 2131234193;

	public static int layered_flag_tg = 2131234194;

	public static int layered_flag_th = 2131234195;

	public static int layered_flag_tj = 2131234196;

	public static int layered_flag_tk = 2131234197;

	public static int layered_flag_tl = 2131234198;

	public static int layered_flag_tm = 2131234199;

	public static int layered_flag_tn = 2131234200;

	public static int layered_flag_to = 2131234201;

	public static int layered_flag_tr = 2131234202;

	public static int layered_flag_tt = 2131234203;

	public static int layered_flag_tv = 2131234204;

	public static int layered_flag_tw = 2131234205;

	public static int layered_flag_tz = 2131234206;

	public static int layered_flag_ua = 2131234207;

	public static int layered_flag_ug = 2131234208;

	public static int layered_flag_um = 2131234209;

	public static int layered_flag_us = 2131234210;

	public static int layered_flag_uy = 2131234211;

	public static int layered_flag_uz = 2131234212;

	public static int layered_flag_va = 2131234213;

	public static int layered_flag_vc = 2131234214;

	public static int layered_flag_ve = 2131234215;

	public static int layered_flag_vg = 2131234216;

	public static int layered_flag_vi = 2131234217;

	public static int layered_flag_vn = 2131234218;

	public static int layered_flag_vu = 2131234219;

	public static int layered_flag_wf = 2131234220;

	public static int layered_flag_ws = 2131234221;

	public static int layered_flag_xk = 2131234222;

	public static int layered_flag_ye = 2131234223;

	public static int layered_flag_yt = 2131234224;

	public static int layered_flag_za = 2131234225;

	public static int layered_flag_zm = 2131234226;

	/**
	 * Last literal in the file: 2131234227 equals 2131233976 plus 251, matching this field's place
	 * as the 252nd of the run.
	 */
	public static int layered_flag_zw = 2131234227;
	/**
	 * The only field whose value is not a literal: it is read from R.drawable.parking_sign while
	 * this class initializes and then held as its own int, so assigning this field later leaves
	 * R.drawable.parking_sign unchanged. Being last, it is also set after every other field in
	 * textual order.
	 */
	public static int parking_sign = R.drawable.parking_sign;
}
