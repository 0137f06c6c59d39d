package net.quarotro.android.vehicle.plate

import android.annotation.SuppressLint

import unnamed.ColorFactory
import unnamed.ColorUtils2
import unnamed.FontCollection
import unnamed.FontFamilies
import unnamed.FontResources
import unnamed.FontWeights
import unnamed.PackedValueFactory
import unnamed.TextStyleConfig
import unnamed.WalletRemoveScreenCancelTapped

/**
 * The suppressed lint check covers the raw ARGB literals built below instead of shared palette
 * colors.
 */
@SuppressLint("NonRallyColorUsage")
internal object PlateTheme {
    /**
     * Holds only the semibold weight, so any style using this collection renders in that face
     * whatever weight it asks for.
     */
    internal val fontFamily: FontCollection = FontCollection(
        listOf(
            WalletRemoveScreenCancelTapped.create(FontResources.barlow_semibold, FontWeights.semiBold),
        )
    )

    internal object Colors {
        internal val brandColor: Long = ColorUtils2.brand
        // The literals are 32-bit ARGB with the alpha byte FF, so these colors are fully opaque.
        internal val darkBlue: Long = ColorFactory.fromArgb(0xFF2F2BDC)
        // Aliases brandColor, so every Typography style tracks the brand color and changes with
        // it.
        internal val accentColor: Long = brandColor
        internal val white: Long = ColorUtils2.white
        internal val lightGray: Long = ColorFactory.fromArgb(0xFFE3A908)
        internal val lightBackground: Long = ColorFactory.fromArgb(0xFFFCE94D)
    }

    // The last argument of each call is the bit mask of the arguments left at their defaults.
    internal object Typography {

        /**
         * Title, body and caption differ only in size (36, 22 and 16 sp) and share the same
         * default mask, so a change to one shared argument should be made in all three.
         */
        internal val titleStyle = TextStyleConfig(
            Colors.accentColor,
            PackedValueFactory.sp(36),
            FontWeights.textWeight,
            fontFamily,
            0L,
            0,
            0L,
            null,
            16777176,
        )

        internal val bodyStyle = TextStyleConfig(
            Colors.accentColor,
            PackedValueFactory.sp(22),
            FontWeights.textWeight,
            fontFamily,
            0L,
            0,
            0L,
            null,
            16777176,
        )

        internal val captionStyle = TextStyleConfig(
            Colors.accentColor,
            PackedValueFactory.sp(16),
            FontWeights.textWeight,
            fontFamily,
            0L,
            0,
            0L,
            null,
            16777176,
        )

        /**
         * Copies titleStyle and swaps in the secondary font family; every other field comes from
         * titleStyle.
         */
        internal val labelStyle = TextStyleConfig.copy(
            titleStyle, 0L, 0L, null, FontFamilies.secondary, 0L, null, 0L, null, null, 16777183
        )

        /**
         * Copies bodyStyle with the secondary family and a 20 sp size; its mask differs from
         * labelStyle's because the size argument is also passed.
         */
        internal val subtitleStyle = TextStyleConfig.copy(
            bodyStyle, 0L, PackedValueFactory.sp(20), null, FontFamilies.secondary, 0L, null, 0L, null, null, 16777181
        )

        /**
         * Copies captionStyle with the secondary family, using the same mask as labelStyle.
         */
        internal val footnoteStyle = TextStyleConfig.copy(
            captionStyle, 0L, 0L, null, FontFamilies.secondary, 0L, null, 0L, null, null, 16777183
        )
    }
}
