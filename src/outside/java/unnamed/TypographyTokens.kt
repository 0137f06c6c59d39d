/*
 * Holds a typography scale of thirty text styles, each made of a family, a font size, a line
 * height, a tracking and a font weight, with sizes and spacing kept as packed Long values. Most
 * entries copy the family and weight of the entry just before them, so a value read from
 * ThemeDefaults2 flows down a chain until an entry reads ThemeDefaults2 again or points back at an
 * earlier entry. Only typo04Tracking is computed rather than built directly, by negating a packed
 * value.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

/**
 * All values are built in declaration order when the object is first touched, so an entry may read
 * only entries above it; a reference to a later entry would see it before it is set.
 */
object TypographyTokens {
    // Typography tokens

    val typo01Family: DisplayOption = ThemeDefaults2.textFamily

    /**
     * Font sizes are built from doubles and line heights from ints; typo01 to typo03 step down as
     * 24/16, 20/14 and 16/12.
     */
    val typo01FontSize: Long = PackedValueFactory.fromDouble(24.0)
    val typo01LineHeight: Long = PackedValueFactory.fromInt(16)
    val typo01Tracking: Long = PackedValueFactory.fromDouble(0.5)
    /**
     * This base weight passes through typo02Style to typo09Style and on to typo13Style;
     * typo10Style starts a separate chain.
     */
    val typo01Style: FontWeight = ThemeDefaults2.baseWeight

    /**
     * typo02 and typo03 inherit typo01's family and weight, so changing typo01's values changes
     * theirs too.
     */
    val typo02Family: DisplayOption = typo01Family
    val typo02FontSize: Long = PackedValueFactory.fromDouble(20.0)
    val typo02LineHeight: Long = PackedValueFactory.fromInt(14)
    val typo02Tracking: Long = PackedValueFactory.fromDouble(0.2)
    val typo02Style: FontWeight = typo01Style

    val typo03Family: DisplayOption = typo02Family
    val typo03FontSize: Long = PackedValueFactory.fromDouble(16.0)
    val typo03LineHeight: Long = PackedValueFactory.fromInt(12)
    val typo03Tracking: Long = PackedValueFactory.fromDouble(0.4)
    val typo03Style: FontWeight = typo02Style

    /**
     * Switches to the display family; typo05 to typo09 inherit it, and typo13, typo19 to typo24
     * and typo28 reach it through later references.
     */
    val typo04Family: DisplayOption = ThemeDefaults2.displayFamily
    val typo04FontSize: Long = PackedValueFactory.fromDouble(64.0)
    val typo04LineHeight: Long = PackedValueFactory.fromInt(57)
    /**
     * Yields a tracking of -0.2 with the same unit bits as 0.2.
     */
    val typo04Tracking: Long = PackedValueFactory.fromDouble(0.2).let { tracking ->
        // Negating needs a specified unit type.
        val unitType = tracking and 0xff00000000L
        // The mask keeps bits 32 to 39 of the packed value, the part this code treats as the unit
        // type; zero is rejected before negating.
        if (unitType == 0L) {
            PreconditionErrors.raise("Cannot perform operation for Unspecified type.")
        }
        // The unit bits are reused unchanged, so only the sign of the value differs from the
        // original.
        PackedValueFactory.pack(-PackedValueReader.valueOf(tracking), unitType)
    }
    val typo04Style: FontWeight = typo03Style

    val typo05Family: DisplayOption = typo04Family
    val typo05FontSize: Long = PackedValueFactory.fromDouble(52.0)
    val typo05LineHeight: Long = PackedValueFactory.fromInt(45)
    /**
     * typo05 to typo09 keep zero tracking and step down from typo04 as 52/45, 44/36, 40/32, 36/28
     * and 32/24.
     */
    val typo05Tracking: Long = PackedValueFactory.fromDouble(0.0)
    val typo05Style: FontWeight = typo04Style

    val typo06Family: DisplayOption = typo05Family
    val typo06FontSize: Long = PackedValueFactory.fromDouble(44.0)
    val typo06LineHeight: Long = PackedValueFactory.fromInt(36)
    val typo06Tracking: Long = PackedValueFactory.fromDouble(0.0)
    val typo06Style: FontWeight = typo05Style

    val typo07Family: DisplayOption = typo06Family
    val typo07FontSize: Long = PackedValueFactory.fromDouble(40.0)
    val typo07LineHeight: Long = PackedValueFactory.fromInt(32)
    val typo07Tracking: Long = PackedValueFactory.fromDouble(0.0)
    val typo07Style: FontWeight = typo06Style

    val typo08Family: DisplayOption = typo07Family
    val typo08FontSize: Long = PackedValueFactory.fromDouble(36.0)
    val typo08LineHeight: Long = PackedValueFactory.fromInt(28)
    val typo08Tracking: Long = PackedValueFactory.fromDouble(0.0)
    val typo08Style: FontWeight = typo07Style

    val typo09Family: DisplayOption = typo08Family
    val typo09FontSize: Long = PackedValueFactory.fromDouble(32.0)
    val typo09LineHeight: Long = PackedValueFactory.fromInt(24)
    val typo09Tracking: Long = PackedValueFactory.fromDouble(0.0)
    val typo09Style: FontWeight = typo08Style

    /**
     * Goes back to typo03Family, so the text family returns, while labelWeight starts the weight
     * chain used by typo10 to typo12, typo14 to typo24 and typo28.
     */
    val typo10Family: DisplayOption = typo03Family
    val typo10FontSize: Long = PackedValueFactory.fromDouble(20.0)
    val typo10LineHeight: Long = PackedValueFactory.fromInt(14)
    val typo10Tracking: Long = PackedValueFactory.fromDouble(0.1)
    val typo10Style: FontWeight = ThemeDefaults2.labelWeight

    val typo11Family: DisplayOption = typo10Family
    val typo11FontSize: Long = PackedValueFactory.fromDouble(16.0)
    val typo11LineHeight: Long = PackedValueFactory.fromInt(12)
    val typo11Tracking: Long = PackedValueFactory.fromDouble(0.5)
    val typo11Style: FontWeight = typo10Style

    val typo12Family: DisplayOption = typo11Family
    val typo12FontSize: Long = PackedValueFactory.fromDouble(16.0)
    val typo12LineHeight: Long = PackedValueFactory.fromInt(11)
    val typo12Tracking: Long = PackedValueFactory.fromDouble(0.5)
    val typo12Style: FontWeight = typo11Style

    /**
     * Pairs typo09's display family with typo09Style, the base weight, at 28/22; typo28 repeats
     * this size with a different weight.
     */
    val typo13Family: DisplayOption = typo09Family
    val typo13FontSize: Long = PackedValueFactory.fromDouble(28.0)
    val typo13LineHeight: Long = PackedValueFactory.fromInt(22)
    val typo13Tracking: Long = PackedValueFactory.fromDouble(0.0)
    val typo13Style: FontWeight = typo09Style

    /**
     * Reads typo12Family, the text family again, and typo12Style, the label weight.
     */
    val typo14Family: DisplayOption = typo12Family
    val typo14FontSize: Long = PackedValueFactory.fromDouble(24.0)
    val typo14LineHeight: Long = PackedValueFactory.fromInt(16)
    val typo14Tracking: Long = PackedValueFactory.fromDouble(0.2)
    val typo14Style: FontWeight = typo12Style

    val typo15Family: DisplayOption = typo14Family
    val typo15FontSize: Long = PackedValueFactory.fromDouble(20.0)
    val typo15LineHeight: Long = PackedValueFactory.fromInt(14)
    val typo15Tracking: Long = PackedValueFactory.fromDouble(0.1)
    val typo15Style: FontWeight = typo14Style

    /**
     * typo16 to typo18 differ from typo14 and typo15 only in size, line height and tracking;
     * family and weight pass on unchanged to typo19.
     */
    val typo16Family: DisplayOption = typo15Family
    val typo16FontSize: Long = PackedValueFactory.fromDouble(24.0)
    val typo16LineHeight: Long = PackedValueFactory.fromInt(16)
    val typo16Tracking: Long = PackedValueFactory.fromDouble(0.15)
    val typo16Style: FontWeight = typo15Style

    val typo17Family: DisplayOption = typo16Family
    val typo17FontSize: Long = PackedValueFactory.fromDouble(20.0)
    val typo17LineHeight: Long = PackedValueFactory.fromInt(14)
    val typo17Tracking: Long = PackedValueFactory.fromDouble(0.25)
    val typo17Style: FontWeight = typo16Style

    val typo18Family: DisplayOption = typo17Family
    val typo18FontSize: Long = PackedValueFactory.fromDouble(16.0)
    val typo18LineHeight: Long = PackedValueFactory.fromInt(12)
    val typo18Tracking: Long = PackedValueFactory.fromDouble(0.4)
    val typo18Style: FontWeight = typo17Style

    /**
     * typo19 to typo24 repeat typo04 to typo09's sizes and line heights in the display family, but
     * inherit labelWeight through typo18Style, and their zero tracking is built with fromInt
     * rather than fromDouble.
     */
    val typo19Family: DisplayOption = typo13Family
    val typo19FontSize: Long = PackedValueFactory.fromDouble(64.0)
    val typo19LineHeight: Long = PackedValueFactory.fromInt(57)
    val typo19Tracking: Long = PackedValueFactory.fromInt(0)
    val typo19Style: FontWeight = typo18Style

    val typo20Family: DisplayOption = typo19Family
    val typo20FontSize: Long = PackedValueFactory.fromDouble(52.0)
    val typo20LineHeight: Long = PackedValueFactory.fromInt(45)
    val typo20Tracking: Long = PackedValueFactory.fromInt(0)
    val typo20Style: FontWeight = typo19Style

    val typo21Family: DisplayOption = typo20Family
    val typo21FontSize: Long = PackedValueFactory.fromDouble(44.0)
    val typo21LineHeight: Long = PackedValueFactory.fromInt(36)
    val typo21Tracking: Long = PackedValueFactory.fromInt(0)
    val typo21Style: FontWeight = typo20Style

    val typo22Family: DisplayOption = typo21Family
    val typo22FontSize: Long = PackedValueFactory.fromDouble(40.0)
    val typo22LineHeight: Long = PackedValueFactory.fromInt(32)
    val typo22Tracking: Long = PackedValueFactory.fromInt(0)
    val typo22Style: FontWeight = typo21Style

    val typo23Family: DisplayOption = typo22Family
    val typo23FontSize: Long = PackedValueFactory.fromDouble(36.0)
    val typo23LineHeight: Long = PackedValueFactory.fromInt(28)
    val typo23Tracking: Long = PackedValueFactory.fromInt(0)
    val typo23Style: FontWeight = typo22Style

    val typo24Family: DisplayOption = typo23Family
    val typo24FontSize: Long = PackedValueFactory.fromDouble(32.0)
    val typo24LineHeight: Long = PackedValueFactory.fromInt(24)
    val typo24Tracking: Long = PackedValueFactory.fromInt(0)
    val typo24Style: FontWeight = typo23Style

    /**
     * typo25 to typo27 repeat typo10 to typo12's size, line height and tracking in the text
     * family, with accentWeight, which typo29 and typo30 also inherit.
     */
    val typo25Family: DisplayOption = typo18Family
    val typo25FontSize: Long = PackedValueFactory.fromDouble(20.0)
    val typo25LineHeight: Long = PackedValueFactory.fromInt(14)
    val typo25Tracking: Long = PackedValueFactory.fromDouble(0.1)
    val typo25Style: FontWeight = ThemeDefaults2.accentWeight

    val typo26Family: DisplayOption = typo25Family
    val typo26FontSize: Long = PackedValueFactory.fromDouble(16.0)
    val typo26LineHeight: Long = PackedValueFactory.fromInt(12)
    val typo26Tracking: Long = PackedValueFactory.fromDouble(0.5)
    val typo26Style: FontWeight = typo25Style

    val typo27Family: DisplayOption = typo26Family
    val typo27FontSize: Long = PackedValueFactory.fromDouble(16.0)
    val typo27LineHeight: Long = PackedValueFactory.fromInt(11)
    val typo27Tracking: Long = PackedValueFactory.fromDouble(0.5)
    val typo27Style: FontWeight = typo26Style

    /**
     * Copies typo13's size and line height but takes typo24's display family and label weight, not
     * typo13's base weight.
     */
    val typo28Family: DisplayOption = typo24Family
    val typo28FontSize: Long = PackedValueFactory.fromDouble(28.0)
    val typo28LineHeight: Long = PackedValueFactory.fromInt(22)
    val typo28Tracking: Long = PackedValueFactory.fromInt(0)
    val typo28Style: FontWeight = typo24Style

    /**
     * Reaches back to typo27 for the text family and accent weight; typo29 and typo30 repeat
     * typo16's and typo15's size, line height and tracking.
     */
    val typo29Family: DisplayOption = typo27Family
    val typo29FontSize: Long = PackedValueFactory.fromDouble(24.0)
    val typo29LineHeight: Long = PackedValueFactory.fromInt(16)
    val typo29Tracking: Long = PackedValueFactory.fromDouble(0.15)
    val typo29Style: FontWeight = typo27Style

    val typo30Family: DisplayOption = typo29Family
    val typo30FontSize: Long = PackedValueFactory.fromDouble(20.0)
    val typo30LineHeight: Long = PackedValueFactory.fromInt(14)
    val typo30Tracking: Long = PackedValueFactory.fromDouble(0.1)
    val typo30Style: FontWeight = typo29Style

}
