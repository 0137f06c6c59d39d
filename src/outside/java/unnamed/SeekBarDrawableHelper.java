/*
 * Rebuilds the indeterminate and progress drawables of a seek bar from XML attributes, so that
 * bitmap images repeat across the width instead of stretching. loadFromAttributes reads both
 * drawables, passes each one through tileDrawable and installs the results on the view.
 * tileDrawable recurses through holder and layer drawables and turns each bitmap into a rounded
 * shape with a repeating shader, wrapped in a clip when it draws progress. The first bitmap
 * converted is kept in sampleTile.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.AbsSeekBar;

public class SeekBarDrawableHelper {
    /**
     * The attribute order fixes the indices read later: index 0 is the indeterminate drawable and
     * index 1 is the progress drawable.
     */
    public static final int[] TINT_ATTRS;
    /**
     * Set from the first bitmap that tileDrawable converts; later bitmaps do not replace it, and
     * it stays null if no bitmap is found.
     */
    public Bitmap sampleTile;
    public final AbsSeekBar view;

    static {
        TINT_ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    }

    public SeekBarDrawableHelper(AbsSeekBar absSeekBar) {
        super();
        this.view = absSeekBar;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        AbsSeekBar absSeekBar = this.view;
        // The style argument i is forwarded to attribute resolution; the attributes are released
        // by recycle once both drawables have been read.
        final StyledAttributes attributes = StyledAttributes.obtain(absSeekBar.getContext(), attributeSet, TINT_ATTRS, i);
        Drawable indeterminateDrawable = attributes.getDrawable(0);
        if (indeterminateDrawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame into a new
            // AnimationDrawable that keeps each frame's duration and the one-shot setting.
            if (indeterminateDrawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) indeterminateDrawable;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable drawable = new AnimationDrawable();
                drawable.setOneShot(animationDrawable.isOneShot());
                for (int i2 = 0; i2 < numberOfFrames; i2++) {
                    // Frames are tiled with clipping requested, so each bitmap frame comes back as
                    // a ClipDrawable.
                    Drawable frame = tileDrawable(animationDrawable.getFrame(i2), true);
                    // Level 10000 is the maximum drawable level, so a clipped frame shows in full
                    // instead of being hidden at the default level 0.
                    frame.setLevel(10000);
                    drawable.addFrame(frame, animationDrawable.getDuration(i2));
                }
                drawable.setLevel(10000);
                indeterminateDrawable = drawable;
            }
            absSeekBar.setIndeterminateDrawable(indeterminateDrawable);
        }
        Drawable progressDrawable = attributes.getDrawable(1);
        if (progressDrawable != null) {
            // The top level of the progress drawable is not clipped; inside a LayerDrawable, the
            // layer loop turns clipping on for the progress and secondaryProgress layers.
            absSeekBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }
        attributes.recycle();
    }

    /**
     * z asks for a ClipDrawable around a converted bitmap. Drawables of other types are returned
     * unchanged, and so is a holder whose inner drawable is null.
     */
    public final Drawable tileDrawable(Drawable drawable, boolean z) {
        if (drawable instanceof DrawableHolder) {
            DrawableHolder holder = (DrawableHolder) drawable;
            Drawable wrapped = holder.getDrawable();
            if (wrapped != null) {
                // The holder is changed in place and the same object is returned, whereas layers
                // get a new LayerDrawable.
                holder.setDrawable(tileDrawable(wrapped, z));
                return drawable;
            }
        } else {
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                Drawable[] arr = new Drawable[numberOfLayers];
                for (int i3 = 0; i3 < numberOfLayers; i3++) {
                    int id = layerDrawable.getId(i3);
                    // Only layers with the progress or secondaryProgress id are clipped; a
                    // background layer, for example, stays a full-width tiled shape.
                    arr[i3] = tileDrawable(layerDrawable.getDrawable(i3),
                            id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }
                LayerDrawable tiledLayers = new LayerDrawable(arr);
                // The copy keeps each layer's id, gravity, size and insets, so the progress bar
                // still finds its layers by id and lays them out as before.
                for (int i2 = 0; i2 < numberOfLayers; i2++) {
                    tiledLayers.setId(i2, layerDrawable.getId(i2));
                    tiledLayers.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                    tiledLayers.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                    tiledLayers.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                    tiledLayers.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                    tiledLayers.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                    tiledLayers.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                    tiledLayers.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                    tiledLayers.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                    tiledLayers.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
                }
                return tiledLayers;
            }
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap2 = bitmapDrawable.getBitmap();
                if (this.sampleTile == null) {
                    this.sampleTile = bitmap2;
                }
                // Eight radii form four x,y pairs, giving 5-pixel rounded corners on all four
                // corners.
                float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
                ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(radii, null, null));
                // REPEAT on x repeats the image across the width, while CLAMP on y extends the
                // edge pixels vertically.
                BitmapShader bitmapShader2 = new BitmapShader(bitmap2, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                shape.getPaint().setShader(bitmapShader2);
                // Copies the color filter of the source bitmap, so tinting set on it still
                // applies.
                shape.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                if (z) {
                    // A ClipDrawable draws a share of the shape in proportion to its level, which
                    // the seek bar sets from its progress.
                    return new ClipDrawable(shape, 3, 1);
                }
                return shape;
            }
        }
        return drawable;
    }
}
