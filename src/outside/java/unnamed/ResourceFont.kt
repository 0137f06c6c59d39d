/*
 * Describes a font resource by id, weight and variation settings, with style and loading strategy
 * both fixed at 0.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

class ResourceFont constructor(
    val resId: Int,
    override val weight: FontWeight,
    val variationSettings: FontVariationSettings,
) : FontSpec {

    override val style: Int
        get() = 0

    override val loadingStrategy: Int
        get() = 0

    /**
     * Equality leaves out style and loading strategy, since both are always 0 here.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is ResourceFont &&
                resId == other.resId &&
                weight == other.weight &&
                variationSettings == other.variationSettings

    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.value
        result = 31 * result + style
        result = 31 * result + loadingStrategy
        result = 31 * result + variationSettings.settings.hashCode()
        return result
    }

    /**
     * Prints fixed style and strategy text and leaves variationSettings out.
     */
    override fun toString(): String =
        "ResourceFont(resId=$resId, weight=$weight, style=Normal, loadingStrategy=Blocking)"
}
