/*
 * Holds one generated menu resource identifier in a mutable static field.
 */
package unnamed;

public final class MenuResources
{
    public static int menu = 2131689472;
}
