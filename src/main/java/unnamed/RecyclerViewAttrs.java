/*
 * Holds a RecyclerView styleable attribute array together with the index of each named attribute
 * within it.
 */
package unnamed;

public final class RecyclerViewAttrs {
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    /**
     * Each index constant above is a position in this array; for example
     * RecyclerView_layoutManager is 8, the ninth entry, so reordering entries without updating the
     * constants makes lookups read the wrong attribute.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969406, 2130969937, 2130970038, 2130970060};
}
