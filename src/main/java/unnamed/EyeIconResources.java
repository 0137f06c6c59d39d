/*
 * Holds two mutable public static int IDs, named for eye and eye-off icons.
 */
package unnamed;

public final class EyeIconResources {

    public static int ic_eye_24dp = 2131233618;

    public static int ic_eye_off_24dp = 2131233619;
}
