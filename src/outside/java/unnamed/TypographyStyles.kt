/*
 * Holds thirty text styles: display, headline, title, body and label, each in large, medium and
 * small, plus an emphasized variant of each. Every parameter defaults to the matching Typography
 * constant, so callers pass only the styles they change. equals, hashCode and toString each walk
 * all thirty fields in the same order, so instances compare by value rather than by identity. A
 * field added to the constructor must be added to all three overrides to keep equal instances
 * hashing alike.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * As a plain class it gets no generated copy or componentN functions; equality, hashing and text
 * come only from the overrides below.
 */
class TypographyStyles(
    val displayLarge: TextStyle = Typography.DisplayLarge,
    val displayMedium: TextStyle = Typography.DisplayMedium,
    val displaySmall: TextStyle = Typography.DisplaySmall,
    val headlineLarge: TextStyle = Typography.HeadlineLarge,
    val headlineMedium: TextStyle = Typography.HeadlineMedium,
    val headlineSmall: TextStyle = Typography.HeadlineSmall,
    val titleLarge: TextStyle = Typography.TitleLarge,
    val titleMedium: TextStyle = Typography.TitleMedium,
    val titleSmall: TextStyle = Typography.TitleSmall,
    val bodyLarge: TextStyle = Typography.BodyLarge,
    val bodyMedium: TextStyle = Typography.BodyMedium,
    val bodySmall: TextStyle = Typography.BodySmall,
    val labelLarge: TextStyle = Typography.LabelLarge,
    val labelMedium: TextStyle = Typography.LabelMedium,
    val labelSmall: TextStyle = Typography.LabelSmall,
    val displayLargeEmphasized: TextStyle = Typography.EmphasizedDisplayLarge,
    val displayMediumEmphasized: TextStyle = Typography.EmphasizedDisplayMedium,
    val displaySmallEmphasized: TextStyle = Typography.EmphasizedDisplaySmall,
    val headlineLargeEmphasized: TextStyle = Typography.EmphasizedHeadlineLarge,
    val headlineMediumEmphasized: TextStyle = Typography.EmphasizedHeadlineMedium,
    val headlineSmallEmphasized: TextStyle = Typography.EmphasizedHeadlineSmall,
    val titleLargeEmphasized: TextStyle = Typography.EmphasizedTitleLarge,
    val titleMediumEmphasized: TextStyle = Typography.EmphasizedTitleMedium,
    val titleSmallEmphasized: TextStyle = Typography.EmphasizedTitleSmall,
    val bodyLargeEmphasized: TextStyle = Typography.EmphasizedBodyLarge,
    val bodyMediumEmphasized: TextStyle = Typography.EmphasizedBodyMedium,
    val bodySmallEmphasized: TextStyle = Typography.EmphasizedBodySmall,
    val labelLargeEmphasized: TextStyle = Typography.EmphasizedLabelLarge,
    val labelMediumEmphasized: TextStyle = Typography.EmphasizedLabelMedium,
    val labelSmallEmphasized: TextStyle = Typography.EmphasizedLabelSmall
) {
    // Returns false at the first differing field, so the cost grows with how many leading fields
    // the two instances share; TextStyle's own equals decides each comparison.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing any field.
        if (this === other) return true
        // Any other type, including null, is unequal; the smart cast then lets the checks below
        // read other's fields.
        if (other !is TypographyStyles) return false

        // The fifteen regular styles come first, in the constructor's order.
        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false

        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false

        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false

        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false

        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false

        // The fifteen emphasized styles are checked only after every regular style has matched.
        if (displayLargeEmphasized != other.displayLargeEmphasized) return false
        if (displayMediumEmphasized != other.displayMediumEmphasized) return false
        if (displaySmallEmphasized != other.displaySmallEmphasized) return false

        if (headlineLargeEmphasized != other.headlineLargeEmphasized) return false
        if (headlineMediumEmphasized != other.headlineMediumEmphasized) return false
        if (headlineSmallEmphasized != other.headlineSmallEmphasized) return false

        if (titleLargeEmphasized != other.titleLargeEmphasized) return false
        if (titleMediumEmphasized != other.titleMediumEmphasized) return false
        if (titleSmallEmphasized != other.titleSmallEmphasized) return false

        if (bodyLargeEmphasized != other.bodyLargeEmphasized) return false
        if (bodyMediumEmphasized != other.bodyMediumEmphasized) return false
        if (bodySmallEmphasized != other.bodySmallEmphasized) return false

        if (labelLargeEmphasized != other.labelLargeEmphasized) return false
        if (labelMediumEmphasized != other.labelMediumEmphasized) return false
        if (labelSmallEmphasized != other.labelSmallEmphasized) return false

        // Reaching this point means all thirty pairs matched.
        return true
    }

    // Folds each field's hash in constructor order as result = 31 * result + next. With only two
    // fields a and b this would give 31 * a + b, so the same styles placed in different fields
    // generally give a different hash.
    override fun hashCode(): Int {
        // Seeds with the first field's hash instead of a constant; equal instances still hash
        // alike because equals checks these same fields.
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        result = 31 * result + displayLargeEmphasized.hashCode()
        result = 31 * result + displayMediumEmphasized.hashCode()
        result = 31 * result + displaySmallEmphasized.hashCode()
        result = 31 * result + headlineLargeEmphasized.hashCode()
        result = 31 * result + headlineMediumEmphasized.hashCode()
        result = 31 * result + headlineSmallEmphasized.hashCode()
        result = 31 * result + titleLargeEmphasized.hashCode()
        result = 31 * result + titleMediumEmphasized.hashCode()
        result = 31 * result + titleSmallEmphasized.hashCode()
        result = 31 * result + bodyLargeEmphasized.hashCode()
        result = 31 * result + bodyMediumEmphasized.hashCode()
        result = 31 * result + bodySmallEmphasized.hashCode()
        result = 31 * result + labelLargeEmphasized.hashCode()
        result = 31 * result + labelMediumEmphasized.hashCode()
        // Int arithmetic wraps on overflow, so the result stays an Int however many fields are
        // folded in.
        result = 31 * result + labelSmallEmphasized.hashCode()
        return result
    }

    // The text opens with Typography( rather than the class name, then lists each field as
    // name=value in constructor order.
    override fun toString(): String {
        return "Typography(" +
            "displayLarge=$displayLarge, " +
            "displayMedium=$displayMedium," +
            "displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, " +
            "headlineMedium=$headlineMedium, " +
            "headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, " +
            "titleMedium=$titleMedium, " +
            "titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, " +
            "bodyMedium=$bodyMedium, " +
            "bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, " +
            "labelMedium=$labelMedium, " +
            "labelSmall=$labelSmall, " +
            "displayLargeEmphasized=$displayLargeEmphasized, " +
            "displayMediumEmphasized=$displayMediumEmphasized, " +
            "displaySmallEmphasized=$displaySmallEmphasized, " +
            "headlineLargeEmphasized=$headlineLargeEmphasized, " +
            "headlineMediumEmphasized=$headlineMediumEmphasized, " +
            "headlineSmallEmphasized=$headlineSmallEmphasized, " +
            "titleLargeEmphasized=$titleLargeEmphasized, " +
            "titleMediumEmphasized=$titleMediumEmphasized, " +
            "titleSmallEmphasized=$titleSmallEmphasized, " +
            "bodyLargeEmphasized=$bodyLargeEmphasized, " +
            "bodyMediumEmphasized=$bodyMediumEmphasized, " +
            "bodySmallEmphasized=$bodySmallEmphasized, " +
            "labelLargeEmphasized=$labelLargeEmphasized, " +
            "labelMediumEmphasized=$labelMediumEmphasized, " +
            "labelSmallEmphasized=$labelSmallEmphasized" +
            ")"
    }
}
