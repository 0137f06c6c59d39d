/*
 * Holds attribute resource ids as public static int fields. The first is read from R.attr when the
 * class initializes, and the rest are literal values. None of the fields is final, so any code
 * that can see this class can reassign them at run time, and later readers will see the new value.
 */
package unnamed;

public final class AttrIds {
    /**
     * This is the only field read from R.attr rather than written as a literal.
     */
    public static int actionBarStyle = R.attr.actionBarStyle;
    public static int alpha = 2130968641;
    public static int coordinatorLayoutStyle = 2130969005;
    public static int font = 2130969242;
    public static int fontProviderAuthority = 2130969244;
    public static int fontProviderCerts = 2130969245;
    public static int fontProviderFetchStrategy = 2130969247;
    public static int fontProviderFetchTimeout = 2130969248;
    public static int fontProviderPackage = 2130969249;
    public static int fontProviderQuery = 2130969250;
    public static int fontStyle = 2130969252;
    public static int fontVariationSettings = 2130969253;
    public static int fontWeight = 2130969254;
    public static int keylines = 2130969387;
    public static int layout_anchor = 2130969407;
    public static int layout_anchorGravity = 2130969408;
    public static int layout_behavior = 2130969409;
    public static int layout_dodgeInsetEdges = 2130969458;
    public static int layout_insetEdge = 2130969468;
    public static int layout_keyline = 2130969469;
    public static int statusBarBackground = 2130970081;
    public static int ttcIndex = 2130970359;
}
