package unnamed

import androidx.compose.ui.text.font.FontWeight

object InterTypography {
    /**
     * One entry per Inter weight, nine in all. A weight without an entry falls back to the
     * family's nearest match.
     */
    val interFontFamily = FontListFamily(
        listOf(
            WalletRemoveScreenCancelTapped.create(FontRes.inter_black, FontWeight.black),
            WalletRemoveScreenCancelTapped.create(FontRes.inter_bold, FontWeight.bold),
            WalletRemoveScreenCancelTapped.create(FontRes.inter_extrabold, FontWeight.extraBold),
            WalletRemoveScreenCancelTapped.create(FontRes.inter_extralight, FontWeight.extraLight),
            WalletRemoveScreenCancelTapped.create(FontRes.inter_light, FontWeight.light),
            WalletRemoveScreenCancelTapped.create(FontRes.inter_medium, FontWeight.medium),
            WalletRemoveScreenCancelTapped.create(FontRes.inter_regular, FontWeight.regular),
            WalletRemoveScreenCancelTapped.create(FontRes.inter_semibold, FontWeight.semiBold),
            WalletRemoveScreenCancelTapped.create(FontRes.inter_thin, FontWeight.thin),
    ))
    /**
     * AppTypography takes these styles by position, so reordering them swaps their roles. Sizes
     * step down from 72 to 12 sp, and line height is never below size; for example, 48 sp text
     * uses 60 sp lines.
     */
    val typography = AppTypography(
        TypeStyle(
            0L,
            TextUnits.sp(72),
            FontWeight.primary,
            interFontFamily,
            0L,
            0,
            TextUnits.sp(72),
            null,
            16646041,
        ),
        TypeStyle(
            0L,
            TextUnits.sp(48),
            FontWeight.primary,
            interFontFamily,
            0L,
            0,
            TextUnits.sp(60),
            null,
            16646105,
        ),
        TypeStyle(
            0L,
            TextUnits.sp(32),
            FontWeight.primary,
            interFontFamily,
            0L,
            0,
            TextUnits.sp(40),
            null,
            16646105,
        ),
        TypeStyle(
            0L,
            TextUnits.sp(24),
            FontWeight.primary,
            interFontFamily,
            0L,
            0,
            TextUnits.sp(32),
            null,
            16646105,
        ),
        TypeStyle(
            0L,
            TextUnits.sp(16),
            FontWeight.secondary,
            interFontFamily,
            0L,
            0,
            TextUnits.sp(20),
            null,
            16646105,
        ),
        TypeStyle(
            0L,
            TextUnits.sp(12),
            FontWeight.secondary,
            interFontFamily,
            0L,
            0,
            TextUnits.sp(16),
            null,
            16646105,
        ),
        TypeStyle(
            0L,
            TextUnits.sp(16),
            FontWeight.primary,
            interFontFamily,
            0L,
            0,
            TextUnits.sp(20),
            null,
            16646105,
        ),
        TypeStyle(
            0L,
            TextUnits.sp(12),
            FontWeight.primary,
            interFontFamily,
            0L,
            0,
            TextUnits.sp(16),
            null,
            16646105,
        ),
    )
}
