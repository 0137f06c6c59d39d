package unnamed;

public final class ErrorStringResources {
    /**
     * This is not final, so callers read it at run time and it cannot be a switch case label.
     */
    public static int mfv_error_license_plate_validation = 2131820545;
}
