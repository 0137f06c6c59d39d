package unnamed;

// Static integer constants for drawable resource identifiers.
public final class ParkingDrawableIds {

  /**
   * Values are not final, so javac does not inline them into callers. Every reader loads the field
   * at run time, and an assignment anywhere changes the id that all later readers see. In
   * Android's resource id layout, the top byte is the package, the next byte is the type and the
   * low 16 bits are the entry. For example, 2131233322 is 0x7F080A2A: package 0x7F, type 0x08,
   * entry 0x0A2A. Every value here sits in the same 0x7F08 block, and all are positive, below
   * Integer.MAX_VALUE (2147483647).
   */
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
   * The light half of tech_help starts here. The suffix order matches the dark half, so each light
   * id is 14 above its dark counterpart. For example, 2131233323 (dark_mke_park) pairs with
   * 2131233337 (light_mke_park).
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
   * The thumbs_up family runs from 2131233346 to 2131233373, which is 28 ids. The dark plain entry
   * is at offset 0 and the light plain entry is at offset 14 (2131233360). This matches the
   * 14-per-theme layout of the group above.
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
   * The upload_invoice family begins directly after thumbs_up ends (2131233373 + 1 = 2131233374).
   * Only within one family does an id equal the base plus a fixed offset. Code that computes an id
   * by adding to another constant breaks as soon as the ordering or membership changes, so look up
   * the named field instead.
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
   * The vehicle_registration family follows the same 28-id layout: dark plain at 2131233402 and
   * light plain at 2131233416.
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
   * The wc family is the last emotional_* family in this group, ending at 2131233457. The next
   * constant, ev_plug, is 2131233459, not 2131233458. Consecutive fields are therefore not always
   * consecutive ids.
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
   * From here on, the single-icon entries skip values between neighbours. For example, info is
   * 2131233958 but invoice ... last_page jumps to 2131233975, and link jumps to 2131234228. Treat
   * each id as an opaque key, never as an index or a range bound.
   */
  public static int ev_plug                                                  = 2131233459;
  public static int ev_plug_filled                                           = 2131233460;
  public static int external_link                                            = 2131233461;
  public static int filter                                                   = 2131233462;
  public static int find                                                     = 2131233463;
  public static int first_page                                               = 2131233466;
  public static int flag                                                     = 2131233467;
  public static int garage_entrance                                          = 2131233468;
  public static int heart                                                    = 2131233473;
  public static int help                                                     = 2131233474;
  public static int help_circle                                              = 2131233475;
  public static int hide_password                                            = 2131233476;
  public static int human_agent                                              = 2131233477;
  /**
   * This value jumps by 480 from human_agent (2131233477 to 2131233957). Sort order here follows
   * the name, not the numeric distance.
   */
  public static int important                                                = 2131233957;
  public static int info                                                     = 2131233958;
  public static int invoice                                                  = 2131233959;
  public static int last_page                                                = 2131233975;
  public static int link                                                     = 2131234228;
  public static int location                                                 = 2131234235;
  public static int location_filled                                          = 2131234236;
  public static int location_no_permission                                   = 2131234237;
  public static int mail                                                     = 2131234251;
  public static int message                                                  = 2131234282;
  public static int mute                                                     = 2131234320;
  public static int navigation_menu                                          = 2131234322;
  /**
   * The no_vehicle_* family uses the reverse naming order from the emotional_* families: the
   * suffix comes before the theme (no_vehicle_<suffix>_<theme>). Dark and light of one suffix are
   * adjacent ids, differing by 1. The plain no_vehicle_dark and no_vehicle_light entries are not
   * adjacent. They sit at 2131234325 and 2131234330, between suffixed entries, because the names
   * sort that way. A lookup that builds a field name from parts must use this order for this
   * family.
   */
  public static int no_vehicle_717_parking_dark                              = 2131234323;
  public static int no_vehicle_717_parking_light                             = 2131234324;
  public static int no_vehicle_dark                                          = 2131234325;
  public static int no_vehicle_fw_park_dark                                  = 2131234326;
  public static int no_vehicle_fw_park_light                                 = 2131234327;
  public static int no_vehicle_go_mobile_pgh_dark                            = 2131234328;
  public static int no_vehicle_go_mobile_pgh_light                           = 2131234329;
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
  public static int no_vehicle_park_mobile_light                             = 2131234350;
  /**
   * The pin entries come in dark and light pairs whose ids differ by 1, with dark always first.
   * For example, parking_pin_dark is 2131234379 and parking_pin_light is 2131234380.
   */
  public static int parking_camera_pin_dark                                  = 2131234370;
  public static int parking_camera_pin_light                                 = 2131234371;
  public static int parking_fine                                             = 2131234372;
  public static int parking_notes                                            = 2131234373;
  public static int parking_offstreet                                        = 2131234374;
  public static int parking_offstreet_pin_dark                               = 2131234375;
  public static int parking_offstreet_pin_light                              = 2131234376;
  public static int parking_p                                                = 2131234377;
  public static int parking_p_in_square                                      = 2131234378;
  public static int parking_pin_dark                                         = 2131234379;
  public static int parking_pin_light                                        = 2131234380;
  public static int parking_quickcard_pin_dark                               = 2131234381;
  public static int parking_quickcard_pin_light                              = 2131234382;
  public static int parking_space_number                                     = 2131234385;
  /**
   * The payment_attention_* family follows the same suffix-then-theme layout as no_vehicle_*. It
   * has 28 entries from 2131234390 to 2131234417, with the plain dark and light entries at
   * 2131234392 and 2131234397.
   */
  public static int payment_attention_717_parking_dark                        = 2131234390;
  public static int payment_attention_717_parking_light                       = 2131234391;
  public static int payment_attention_dark                                   = 2131234392;
  public static int payment_attention_fw_park_dark                           = 2131234393;
  public static int payment_attention_fw_park_light                          = 2131234394;
  public static int payment_attention_go_mobile_pgh_dark                     = 2131234395;
  public static int payment_attention_go_mobile_pgh_light                    = 2131234396;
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
  public static int payment_attention_park_mobile_light                      = 2131234417;
  public static int phone                                                    = 2131234424;
  public static int pin                                                      = 2131234425;
  public static int pin_filled                                               = 2131234426;
  /**
   * The pricing_plan_* family uses the suffix-then-theme layout too, spanning 2131234428 to
   * 2131234455 (28 ids). The plain dark entry is 2131234430 and the plain light entry is
   * 2131234435.
   */
  public static int pricing_plan_717_parking_dark                            = 2131234428;
  public static int pricing_plan_717_parking_light                           = 2131234429;
  public static int pricing_plan_dark                                        = 2131234430;
  public static int pricing_plan_fw_park_dark                                = 2131234431;
  public static int pricing_plan_fw_park_light                               = 2131234432;
  public static int pricing_plan_go_mobile_pgh_dark                          = 2131234433;
  public static int pricing_plan_go_mobile_pgh_light                         = 2131234434;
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
  public static int pricing_plan_park_mobile_light                           = 2131234455;
  public static int qr_code                                                  = 2131234461;
  public static int quick_card                                               = 2131234462;
  public static int quick_card_filled                                        = 2131234463;
  public static int referral                                                 = 2131234464;
  /**
   * The plain reminder entry has no theme suffix. It sits directly before its themed variants, at
   * 2131234465. The themed variants then run from 2131234466 to 2131234493 in the
   * suffix-then-theme order. A name built as reminder_<theme> reaches reminder_dark or
   * reminder_light, not this entry.
   */
  public static int reminder                                                 = 2131234465;
  public static int reminder_717_parking_dark                                = 2131234466;
  public static int reminder_717_parking_light                               = 2131234467;
  public static int reminder_dark                                            = 2131234468;
  public static int reminder_fw_park_dark                                    = 2131234469;
  public static int reminder_fw_park_light                                   = 2131234470;
  public static int reminder_go_mobile_pgh_dark                              = 2131234471;
  public static int reminder_go_mobile_pgh_light                             = 2131234472;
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
  public static int reminder_park_mobile_light                               = 2131234493;
  public static int reservation                                              = 2131234494;
  public static int schuko_plug                                              = 2131234495;
  public static int search                                                   = 2131234496;
  public static int send_email                                               = 2131234509;
  public static int settings                                                 = 2131234510;
  public static int share                                                    = 2131234511;
  public static int show_password                                            = 2131234512;
  public static int smartphone                                               = 2131234525;
  public static int stacked_parking_pin                                      = 2131234528;
  public static int stacked_parking_pin_filled                               = 2131234529;
  public static int star                                                     = 2131234530;
  public static int star_filled                                              = 2131234531;
  /**
   * The plain subscription entry is separate from subscription_cancellation_* and
   * subscription_successful_*. Each of those two families has 28 ids in the suffix-then-theme
   * layout. subscription_ends and subscription_starts fall between the two families, at 2131234561
   * and 2131234562.
   */
  public static int subscription                                             = 2131234532;
  public static int subscription_cancellation_717_parking_dark               = 2131234533;
  public static int subscription_cancellation_717_parking_light              = 2131234534;
  public static int subscription_cancellation_dark                           = 2131234535;
  public static int subscription_cancellation_fw_park_dark                   = 2131234536;
  public static int subscription_cancellation_fw_park_light                  = 2131234537;
  public static int subscription_cancellation_go_mobile_pgh_dark             = 2131234538;
  public static int subscription_cancellation_go_mobile_pgh_light            = 2131234539;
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
  public static int subscription_cancellation_park_mobile_light              = 2131234560;
  public static int subscription_ends                                        = 2131234561;
  public static int subscription_starts                                      = 2131234562;
  /**
   * The subscription_successful_* family spans 2131234563 to 2131234590. The plain dark entry is
   * 2131234565 and the plain light entry is 2131234570. Each suffixed dark id is one below its
   * light id.
   */
  public static int subscription_successful_717_parking_dark                 = 2131234563;
  public static int subscription_successful_717_parking_light                = 2131234564;
  public static int subscription_successful_dark                             = 2131234565;
  public static int subscription_successful_fw_park_dark                     = 2131234566;
  public static int subscription_successful_fw_park_light                    = 2131234567;
  public static int subscription_successful_go_mobile_pgh_dark               = 2131234568;
  public static int subscription_successful_go_mobile_pgh_light              = 2131234569;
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
  public static int subscription_successful_park_mobile_light               = 2131234590;
  /**
   * The remaining entries are single icons with no theme or suffix variants. Their ids rise with
   * the name order but skip values, for example 2131234596 to 2131234600 between time and trash.
   */
  public static int text_rows                                               = 2131234592;
  public static int thumbs_down                                             = 2131234594;
  public static int thumbs_up                                               = 2131234595;
  public static int time                                                    = 2131234596;
  public static int trash                                                   = 2131234600;
  public static int type_1_plug                                             = 2131234601;
  public static int type_2_plug                                             = 2131234602;
  public static int unmute                                                  = 2131234603;
  public static int user                                                    = 2131234604;
  public static int voice_mode                                              = 2131234605;
  public static int wallet                                                  = 2131234607;
  public static int warning                                                 = 2131234608;
  public static int wifi                                                    = 2131234610;

}
