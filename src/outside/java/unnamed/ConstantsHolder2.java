/*
 * Loading this class constructs two library objects; DEFAULT is zero.
 */
package unnamed;

public final class ConstantsHolder2 {
    public static final int DEFAULT = 0;

    static {
        new com.google.android.gms.common.api.a.g<>();
        new ApiClientBuilder();
    }
}
