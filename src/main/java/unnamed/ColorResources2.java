/*
 * Holds integer identifiers for named colors as public static fields, and no code in the class
 * reads or changes them. The fields are not final, so they are not compile-time constants. Every
 * use reads the field's current value, and any code can reassign one at runtime. The values rise
 * in the same order in which the field names sort as strings.
 */
package unnamed;

public final class ColorResources2 {
    /**
     * In every _dark/_light pair here, the _light id is exactly one more than the _dark id,
     * because "dark" sorts before "light". For example,
     * abc_background_cache_hint_selector_material_dark is 2131099648 and its _light twin is
     * 2131099649.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    /**
     * The names sharing the abc_search_url_text prefix run consecutively from 2131099661 to
     * 2131099664. The bare name comes first because a string sorts before any longer string that
     * extends it.
     */
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    /**
     * The ids are not contiguous across the class. After accent_material_light at 2131099674 the
     * next value is 2131099683, and no field here holds the values in between.
     */
    public static int background_floating_material_dark = 2131099683;
    public static int background_floating_material_light = 2131099684;
    public static int background_material_dark = 2131099685;
    public static int background_material_light = 2131099686;
    public static int bright_foreground_disabled_material_dark = 2131099694;
    public static int bright_foreground_disabled_material_light = 2131099695;
    public static int bright_foreground_inverse_material_dark = 2131099696;
    public static int bright_foreground_inverse_material_light = 2131099697;
    public static int bright_foreground_material_dark = 2131099698;
    public static int bright_foreground_material_light = 2131099699;
    public static int button_material_dark = 2131099704;
    public static int button_material_light = 2131099705;
    /**
     * A larger jump sits here: button_material_light is 2131099705 and
     * dim_foreground_disabled_material_dark is 2131099834.
     */
    public static int dim_foreground_disabled_material_dark = 2131099834;
    public static int dim_foreground_disabled_material_light = 2131099835;
    public static int dim_foreground_material_dark = 2131099836;
    public static int dim_foreground_material_light = 2131099837;
    public static int error_color_material_dark = 2131099839;
    public static int error_color_material_light = 2131099840;
    public static int foreground_material_dark = 2131099841;
    public static int foreground_material_light = 2131099842;
    public static int highlighted_text_material_dark = 2131099844;
    public static int highlighted_text_material_light = 2131099845;
    /**
     * Numeric suffixes in the material_ names sort as text, not as numbers, and that decides the
     * id order within each group.
     */
    public static int material_blue_grey_800 = 2131100464;
    public static int material_blue_grey_900 = 2131100465;
    public static int material_blue_grey_950 = 2131100466;
    /**
     * material_deep_teal_200 is 2131100468, while material_blue_grey_950 is 2131100466, so no
     * field here holds 2131100467.
     */
    public static int material_deep_teal_200 = 2131100468;
    public static int material_deep_teal_500 = 2131100469;
    public static int material_grey_100 = 2131100544;
    public static int material_grey_300 = 2131100545;
    /**
     * Because of string ordering, material_grey_50 gets 2131100546. That places it after
     * material_grey_100 at 2131100544 and material_grey_300 at 2131100545, and before
     * material_grey_600 at 2131100547.
     */
    public static int material_grey_50 = 2131100546;
    public static int material_grey_600 = 2131100547;
    public static int material_grey_800 = 2131100548;
    public static int material_grey_850 = 2131100549;
    public static int material_grey_900 = 2131100550;
    public static int primary_dark_material_dark = 2131100726;
    public static int primary_dark_material_light = 2131100727;
    public static int primary_material_dark = 2131100728;
    public static int primary_material_light = 2131100729;
    public static int primary_text_default_material_dark = 2131100730;
    public static int primary_text_default_material_light = 2131100731;
    public static int primary_text_disabled_material_dark = 2131100732;
    public static int primary_text_disabled_material_light = 2131100733;
    public static int ripple_material_dark = 2131100745;
    public static int ripple_material_light = 2131100746;
    public static int secondary_text_default_material_dark = 2131100750;
    public static int secondary_text_default_material_light = 2131100751;
    public static int secondary_text_disabled_material_dark = 2131100752;
    public static int secondary_text_disabled_material_light = 2131100753;
    public static int switch_thumb_disabled_material_dark = 2131100756;
    public static int switch_thumb_disabled_material_light = 2131100757;
    public static int switch_thumb_material_dark = 2131100758;
    public static int switch_thumb_material_light = 2131100759;
    public static int switch_thumb_normal_material_dark = 2131100760;
    public static int switch_thumb_normal_material_light = 2131100761;
    public static int tooltip_background_dark = 2131100767;
    public static int tooltip_background_light = 2131100768;
}
