/*
 * Holds four nullable paddings copied from a PaddingBuilder at construction. A null side stays
 * null, and later reassignments of the builder's fields are not seen here.
 */
package unnamed;

public final class PaddingValues3 {
    public final Float leftPadding;
    public final Float topPadding;
    public final Float rightPadding;
    public final Float bottomPadding;

    public PaddingValues3(PaddingBuilder paddingValues) {
        this.leftPadding = paddingValues.leftPadding;
        this.topPadding = paddingValues.topPadding;
        this.rightPadding = paddingValues.rightPadding;
        this.bottomPadding = paddingValues.bottomPadding;
    }
}
