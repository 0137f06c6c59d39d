/*
 * Holds a single mutable static int resource id for the licenses title.
 */
package unnamed;

public final class LicenseStringIds {
    public static int licenses_title = 2131954321;
}
