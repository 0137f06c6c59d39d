/*
 * Draws a relative layout and its children through an offscreen layer whose opacity, from 0
 * (transparent) to 1 (opaque), is set by setCustomAlpha.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AlphaRelativeLayout extends RelativeLayout {
	/**
	 * Starts at 0, so everything draws fully transparent until setCustomAlpha is called.
	 */
	private float alpha = 0.0f;

	public AlphaRelativeLayout(Context context) {
		super(context);
	}

	public AlphaRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlphaRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setCustomAlpha(float alpha)
	{
		this.alpha = alpha;
		// postInvalidate queues the redraw and can be called off the UI thread.
		postInvalidate();
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		// Scaling by 255 turns 1.0 into 255, the top of the 0 to 255 range of the layer alpha.
		canvas.saveLayerAlpha(null, (int)(alpha * 255.0f), Canvas.ALL_SAVE_FLAG);
		super.draw(canvas);
	}
}
