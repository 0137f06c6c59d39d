package unnamed;

public final class StringBuilderUtils2 {
    // The flag is appended after the third part.
    public static StringBuilder concatToBuilder(String first, String second, boolean flag, String third, String last) {
        return new StringBuilder(first).append(second).append(third).append(flag).append(last);
    }
}
