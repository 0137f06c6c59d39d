/*
 * Integer ids of plural string resources for minimum and maximum hour and minute texts and for
 * minutes; the fields are not final.
 */
package unnamed;

public final class PluralIds {
    public static int min_max_requirements_max_hours = 0x7f110004;
    public static int min_max_requirements_max_minutes = 0x7f110005;
    public static int min_max_requirements_min_hours = 0x7f110006;
    public static int min_max_requirements_min_minutes = 0x7f110007;
    public static int minutes = 0x7f110008;
}
