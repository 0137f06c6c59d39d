package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/**
 * Value type for the app's text styles; all eight styles take part in equality, hash and text
 * form.
 */
class AppTypography(
        val displayLarge: TextStyle,
        val titleMedium: TextStyle,
        val titleSmall: TextStyle,
        val titleExtraSmall: TextStyle,
        val bodyEmphasisMedium: TextStyle,
        val bodyEmphasisSmall: TextStyle,
        val bodyMedium: TextStyle,
        val bodySmall: TextStyle,
) {
    // The names the screens read the styles by: body text is bodyMedium, screen titles the
    // 24sp titleExtraSmall, subtitles over a section the emphasised bodyEmphasisMedium.
    val body: TextStyle get() = bodyMedium
    val regularBodyText2: TextStyle get() = bodyMedium
    val title: TextStyle get() = titleExtraSmall
    val subtitle: TextStyle get() = bodyEmphasisMedium
    // Headings, such as a title beside a back arrow, take the screen title style.
    val heading: TextStyle get() = titleExtraSmall
    val headline: TextStyle get() = titleExtraSmall
    // Code samples take the body style; the callers set the monospace family.
    val codeLarge: TextStyle get() = bodyMedium
    // Captions take the small body style, button labels the emphasised body style and section
    // titles the subtitle style.
    val caption: TextStyle get() = bodySmall
    val label: TextStyle get() = bodySmall
    val button: TextStyle get() = bodyEmphasisMedium
    val buttonText: TextStyle get() = bodyEmphasisMedium
    val sectionTitle: TextStyle get() = subtitle
    // A sheet's title and body text (the charging cancel sheet's).
    val titleStyle: TextStyle get() = title
    val bodyStyle: TextStyle get() = body
    // The charging confirmation's area number: the emphasised body style.
    val bodyBold: TextStyle get() = bodyEmphasisMedium
    // The card removal's error sheet: its title (h4) and message (p2).
    val h4: TextStyle get() = titleExtraSmall
    val p2: TextStyle get() = bodyMedium
    // The catalogue's bottom sheet page: its section titles (labelRegularMedium) the body style, its row labels
    // and hints (labelRegularSmall, bodyRegularSmall) the small body style.
    val labelRegularMedium: TextStyle get() = bodyMedium
    val labelRegularSmall: TextStyle get() = bodySmall
    val bodyRegularSmall: TextStyle get() = bodySmall
    // Large body text (the loading page's message, the parking area's tariff lines): the body style.
    val bodyLarge: TextStyle get() = bodyMedium
    // A large title: the value proposition's large price header takes it where its regular header takes
    // titleSmall, so it is the next larger title, titleMedium (also the plug list's title beside its badge).
    val titleLarge: TextStyle get() = titleMedium
    // Small labels (the plug list's reliability badge, the dot between list tags): the small body style.
    val labelSmall: TextStyle get() = bodySmall
    // A text button's label (the cancel and text buttons' labels): the button style.
    val buttonTextStyle: TextStyle get() = button
    val labelStyle: TextStyle get() = button

    companion object {
        /** The styles of the current theme, as [LocalAppTypography] holds them (as ThemeColors.current does the colours). */
        val current: AppTypography
            @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    }

    /**
     * Styles are compared in declaration order and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppTypography) {
            return false
        }

        val important = this.displayLarge
        val important2 = other.displayLarge
        if (!important.equals(important2)) {
            return false
        }

        val important3 = this.titleMedium
        val important4 = other.titleMedium
        if (!important3.equals(important4)) {
            return false
        }

        val important5 = this.titleSmall
        val important6 = other.titleSmall
        if (!important5.equals(important6)) {
            return false
        }

        val important7 = this.titleExtraSmall
        val important8 = other.titleExtraSmall
        if (!important7.equals(important8)) {
            return false
        }

        val important9 = this.bodyEmphasisMedium
        val important10 = other.bodyEmphasisMedium
        if (!important9.equals(important10)) {
            return false
        }

        val important11 = this.bodyEmphasisSmall
        val important12 = other.bodyEmphasisSmall
        if (!important11.equals(important12)) {
            return false
        }

        val important13 = this.bodyMedium
        val important14 = other.bodyMedium
        if (!important13.equals(important14)) {
            return false
        }

        val important15 = this.bodySmall
        val important16 = other.bodySmall
        return important15.equals(important16)
    }

    /**
     * Hash folds each style in turn with factor 31, the first multiplied before folding and the
     * last added without one, so equal typographies always hash alike.
     */
    override fun hashCode(): Int {
        val objectIdentityCode = this.displayLarge.hashCode()
        val objectIdentityCode2 = MathUtils.combineHash(objectIdentityCode * 31, 31, this.titleMedium)
        val objectIdentityCode3 = MathUtils.combineHash(objectIdentityCode2, 31, this.titleSmall)
        val objectIdentityCode4 = MathUtils.combineHash(objectIdentityCode3, 31, this.titleExtraSmall)
        val objectIdentityCode5 = MathUtils.combineHash(objectIdentityCode4, 31, this.bodyEmphasisMedium)
        val objectIdentityCode6 = MathUtils.combineHash(objectIdentityCode5, 31, this.bodyEmphasisSmall)
        val objectIdentityCode7 = MathUtils.combineHash(objectIdentityCode6, 31, this.bodyMedium)
        return this.bodySmall.hashCode() + objectIdentityCode7
    }

    override fun toString(): String {
        val sb = StringBuilder("Typography(displayLarge=")
        sb.append(this.displayLarge)
        sb.append(", titleMedium=")
        sb.append(this.titleMedium)
        sb.append(", titleSmall=")
        sb.append(this.titleSmall)
        sb.append(", titleExtraSmall=")
        sb.append(this.titleExtraSmall)
        sb.append(", bodyEmphasisMedium=")
        sb.append(this.bodyEmphasisMedium)
        sb.append(", bodyEmphasisSmall=")
        sb.append(this.bodyEmphasisSmall)
        sb.append(", bodyMedium=")
        sb.append(this.bodyMedium)
        sb.append(", bodySmall=")
        sb.append(this.bodySmall)
        sb.append(")")
        return sb.toString()
    }
}
