/*
 * Maps framework resource ids to tint ColorStateLists and builds related drawables. getTintList
 * walks a fixed chain of id comparisons and containsId lookups and returns the first match or
 * null. createColorStateList builds the four-state button list it uses for several ids.
 * tintDrawable applies a single color filter, and createRatingStarDrawable turns star icons from a
 * ResourceManager into a three-layer rating drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;

public final class DrawableTintTable {
    /**
     * Fixed groups of resource ids; membership in a group is tested with the linear containsId.
     */
    public final int[] textFieldIds = {
            ResId.abc_textfield_search_default_mtrl_alpha,
            ResId.abc_textfield_default_mtrl_alpha,
            ResId.abc_ab_share_pack_mtrl_alpha,
    };

    /**
     * getTintList gives every id here the theme's colorControlNormal state list.
     */
    public final int[] menuIconIds = {
            ResId.abc_ic_commit_search_api_mtrl_alpha,
            ResId.abc_seekbar_tick_mark_material,
            ResId.abc_ic_menu_share_mtrl_alpha,
            ResId.abc_ic_menu_copy_mtrl_am_alpha,
            ResId.abc_ic_menu_cut_mtrl_alpha,
            ResId.abc_ic_menu_selectall_mtrl_alpha,
            ResId.abc_ic_menu_paste_mtrl_am_alpha,
    };

    public final int[] activatedIds = {
            ResId.abc_textfield_activated_mtrl_alpha,
            ResId.abc_textfield_search_activated_mtrl_alpha,
            ResId.abc_cab_background_top_mtrl_alpha,
            ResId.abc_text_cursor_material,
            ResId.abc_text_select_handle_left_mtrl,
            ResId.abc_text_select_handle_middle_mtrl,
            ResId.abc_text_select_handle_right_mtrl,
    };

    public final int[] popupIds = {
            ResId.abc_popup_background_mtrl_mult,
            ResId.abc_cab_background_internal_bg,
            ResId.abc_menu_hardkey_panel_mtrl_mult,
    };

    /**
     * getTintList maps these ids to abc_tint_default.
     */
    public final int[] tabIds = {
            ResId.abc_tab_indicator_material,
            ResId.abc_textfield_search_material
    };

    /**
     * getTintList maps these ids to abc_tint_btn_checkable.
     */
    public final int[] checkableIds = {
            ResId.abc_btn_check_material,
            ResId.abc_btn_radio_material,
            ResId.abc_btn_check_material_anim,
            ResId.abc_btn_radio_material_anim,
    };

    /**
     * Linear scan: returns false for an empty array and true at the first equal element, so
     * duplicates make no difference.
     */
    public static boolean containsId(int needle, int[] haystack) {
        for (int id : haystack) {
            if (id == needle) return true;
        }
        return false;
    }

    /**
     * Builds parallel arrays where colors[i] belongs to focusStates[i]: disabled gets the disabled
     * colorButtonNormal, pressed and focused get compositeColors of the highlight and accentColor,
     * and the last entry gets accentColor itself.
     */
    public static ColorStateList createColorStateList(@NonNull Context ctx, int accentColor) {
        int[] colors = new int[4];
        int focusColor = ThemeColors.getThemeAttrColor(ctx, ThemeAttrs.colorControlHighlight);

        colors[0] = ThemeColors.getDisabledThemeAttrColor(ctx, ThemeAttrs.colorButtonNormal);
        int[][] focusStates = new int[4][];
        focusStates[0] = ThemeColors.DISABLED_STATE_SET;
        focusStates[1] = ThemeColors.PRESSED_STATE_SET;
        colors[1] = ColorSpaceUtils.compositeColors(focusColor, accentColor);
        focusStates[2] = ThemeColors.FOCUSED_STATE_SET;
        colors[2] = ColorSpaceUtils.compositeColors(focusColor, accentColor);
        // ColorStateList picks the first entry whose state set matches, so this last entry only
        // colors states the three before it did not match.
        focusStates[3] = ThemeColors.EMPTY_STATE_SET;
        colors[3] = accentColor;

        return new ColorStateList(focusStates, colors);
    }

    /**
     * A null mode falls back to SRC_IN; mutate gives the drawable its own state before the filter
     * is set on it.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (mode == null) {
            mode = DrawableTintManager.defaultTintMode;
        }
        drawable.mutate().setColorFilter(DrawableTintManager.createColorFilter(color, mode));
    }

    /**
     * Builds a layer list of background, secondaryProgress and progress layers from the full and
     * half star icons, each sized to the pixel size of dimenResId.
     */
    public static LayerDrawable createRatingStarDrawable(@NonNull ResourceManager rm,
                                                         @NonNull Context ctx, int dimenResId) {
        int targetPx = ctx.getResources().getDimensionPixelSize(dimenResId);
        Drawable drawable = rm.getDrawable(ctx, ResId.abc_star_black_48dp);
        Drawable halfStarDrawable = rm.getDrawable(ctx, ResId.abc_star_half_black_48dp);
        BitmapDrawable backgroundBitmapDrawable;
        BitmapDrawable progressBitmapDrawable;
        // Example: a 48 px dimension with a 48×48 BitmapDrawable star reuses it directly; a 96×96
        // or non-bitmap star is drawn scaled into a new 48×48 ARGB_8888 bitmap.
        if (drawable instanceof BitmapDrawable && drawable.getIntrinsicWidth() == targetPx
                && drawable.getIntrinsicHeight() == targetPx) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
            backgroundBitmapDrawable = bmpDrawable;
            // A separate wrapper around the same bitmap lets the progress layer repeat
            // horizontally without changing the tile mode of the background drawable.
            progressBitmapDrawable = new BitmapDrawable(bmpDrawable.getBitmap());
        } else {
            Bitmap tileBitmap = Bitmap.createBitmap(targetPx, targetPx,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tileBitmap);
            drawable.setBounds(0, 0, targetPx, targetPx);
            drawable.draw(canvas);

            backgroundBitmapDrawable = new BitmapDrawable(tileBitmap);
            // Both layers share tileBitmap but are separate drawables, so only the progress one
            // gets the repeat tile mode.
            progressBitmapDrawable = new BitmapDrawable(tileBitmap);
        }
        // REPEAT on X tiles the star across the layer's width.
        progressBitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryBitmapDrawable;
        if (halfStarDrawable instanceof BitmapDrawable
                && halfStarDrawable.getIntrinsicWidth() == targetPx
                && halfStarDrawable.getIntrinsicHeight() == targetPx) {
            secondaryBitmapDrawable = (BitmapDrawable) halfStarDrawable;
        } else {
            Bitmap tileBitmap = Bitmap.createBitmap(targetPx, targetPx,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tileBitmap);
            halfStarDrawable.setBounds(0, 0, targetPx, targetPx);
            halfStarDrawable.draw(canvas);

            secondaryBitmapDrawable = new BitmapDrawable(tileBitmap);
        }
        // Layer indices 0, 1 and 2 follow this array order and must match the ids set below.
        LayerDrawable ld = new LayerDrawable(new Drawable[]{backgroundBitmapDrawable,
                secondaryBitmapDrawable, progressBitmapDrawable});
        ld.setId(0, android.R.id.background);
        ld.setId(1, android.R.id.secondaryProgress);
        ld.setId(2, android.R.id.progress);
        return ld;
    }

    /**
     * Comparisons run top to bottom and the first match wins; an id that matches nothing returns
     * null.
     */
    public final ColorStateList getTintList(@NonNull Context context, int resId) {
        if (resId == ResId.abc_edit_text_material) {
            return ContextColors.getColorStateList(context, TintResources.abc_tint_edittext);
        } else if (resId == ResId.abc_switch_track_mtrl_alpha) {
            return ContextColors.getColorStateList(context, TintResources.abc_tint_switch_track);
        } else if (resId == ResId.abc_switch_thumb_material) {
            // states[i] and tintColors[i] form pairs: disabled, checked, then the default entry.
            int[][] states = new int[3][];
            int[] tintColors = new int[3];
            ColorStateList themeColor =
                    ThemeColors.getThemeAttrColorStateList(context, ThemeAttrs.colorSwitchThumbNormal);
            // A stateful theme list supplies its own disabled color (0 if no entry matches) and
            // its default color; otherwise both come from the plain colorSwitchThumbNormal
            // attribute, the disabled one through getDisabledThemeAttrColor.
            if (themeColor != null && themeColor.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                tintColors[0] = themeColor.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                tintColors[1] = ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                tintColors[2] = themeColor.getDefaultColor();
            } else {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                tintColors[0] = ThemeColors.getDisabledThemeAttrColor(context, ThemeAttrs.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                tintColors[1] = ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                tintColors[2] = ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, tintColors);
        } else if (resId == ResId.abc_btn_default_mtrl_shape) {
            return createColorStateList(context,
                    ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorButtonNormal));
        } else if (resId == ResId.abc_btn_borderless_material) {
            // With a transparent accent the default entry is Color.TRANSPARENT, while pressed and
            // focused get compositeColors of the highlight and transparent.
            return createColorStateList(context, Color.TRANSPARENT);
        } else if (resId == ResId.abc_btn_colored_material) {
            return createColorStateList(context,
                    ThemeColors.getThemeAttrColor(context, ThemeAttrs.colorAccent));
        } else if (resId == ResId.abc_spinner_mtrl_am_alpha ||
                resId == ResId.abc_spinner_textfield_background_material) {
            return ContextColors.getColorStateList(context, TintResources.abc_tint_spinner);
        } else if (containsId(resId, menuIconIds)) {
            return ThemeColors.getThemeAttrColorStateList(context, ThemeAttrs.colorControlNormal);
        } else if (containsId(resId, tabIds)) {
            return ContextColors.getColorStateList(context, TintResources.abc_tint_default);
        } else if (containsId(resId, checkableIds)) {
            return ContextColors.getColorStateList(context, TintResources.abc_tint_btn_checkable);
        } else if (resId == ResId.abc_seekbar_thumb_material) {
            return ContextColors.getColorStateList(context, TintResources.abc_tint_seek_thumb);
        }
        return null;
    }
}
