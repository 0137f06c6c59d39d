/*
 * Holds two theme resource IDs for dialog windows as mutable static ints.
 */
package unnamed;

public final class ThemeIds {
    public static int DialogWindowTheme = 2132017809;
    public static int FloatingDialogWindowTheme = 2132017828;
}
