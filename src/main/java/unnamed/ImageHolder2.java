/*
 * Holds one Android Image in a final public field that the constructor sets once.
 */
package unnamed;

import android.media.Image;

public final class ImageHolder2 {
    public final Image image;

    public ImageHolder2(Image image) {
        this.image = image;
    }
}
