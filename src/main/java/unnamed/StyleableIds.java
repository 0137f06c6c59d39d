/*
 * Pairs two attribute arrays with index constants. Each Name_attr int is the position of that
 * attribute in its array; for example, LoadingImageView_imageAspectRatio is 1 and selects
 * R.attr.imageAspectRatio from LoadingImageView.
 */
package unnamed;

public final class StyleableIds {
    public static int LoadingImageView_circleCrop = 0;
    public static int LoadingImageView_imageAspectRatio = 1;
    public static int LoadingImageView_imageAspectRatioAdjust = 2;
    public static int SignInButton_buttonSize = 0;
    public static int SignInButton_colorScheme = 1;
    public static int SignInButton_scopeUris = 2;
    /**
     * Keep the array order in step with the index fields above. If the entries are reordered
     * without updating those indexes, lookups return the wrong attribute.
     */
    public static int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
    public static int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
}
