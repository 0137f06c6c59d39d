package us.mitavik.android.ui.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ToggleButton;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.logging.L;

/**
 * ToggleButton whose background follows the checked state. A client click listener is chained
 * after the internal one.
 */
@SuppressWarnings("deprecation")
public class TwoStateButton extends ToggleButton {

    /**
     * Members
     */
    private OnClickListener listener = null;
    private OnClickListener clientListener = null;


    /**
     * Default constructor
     *
     * @param context context of the view
     */
    public TwoStateButton(Context context) {
        super(context);
    }

    /**
     * Default constructor
     *
     * @param context context of the view
     * @param attributeSet attributes of the view
     */
    public TwoStateButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Default constructor
     *
     * @param context context of the view
     * @param attributeSet attributes of the view
     * @param style style attributes
     */
    public TwoStateButton(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }

    /**
     * On finished inflating view event
     */
    @Override
    public void onFinishInflate() {

        super.onFinishInflate();

        // The internal listener is created only once inflation finishes, so instances built in
        // code without inflation never get it and their background never changes on click.
        this.listener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChecked()) {
                    setBackground(getResources().getDrawable(R.drawable.btn_default_pressed_holo_light));
                }
                else {
                    setBackground(getResources().getDrawable(R.drawable.btn_default_normal_holo_light));
                }
                if (clientListener != null) clientListener.onClick(view);
                L.spam("TwoStateButton: Checked status changed to " + isChecked() + ".");
            }
        };

        // super is called on purpose because the override below only stores the client listener.
        super.setOnClickListener(listener);

        if (isChecked()) setBackground(getResources().getDrawable(R.drawable.btn_default_pressed_holo_light));
        else setBackground(getResources().getDrawable(R.drawable.btn_default_normal_holo_light));

    }

    /**
     * Sets whether or not this button is checked and updates the background
     *
     * @param checked    Checked status
     */
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // The background follows the real checked state after super runs, not the argument passed
        // in.
        if (this.isChecked()) setBackground(getResources().getDrawable(R.drawable.btn_default_pressed_holo_light));
        else setBackground(getResources().getDrawable(R.drawable.btn_default_normal_holo_light));
    }

    /**
     * Sets the client listener, called after the built-in click handling
     * @param listener Listener for click events
     */
    public void setOnClickListener(OnClickListener listener) {
        // Does not replace the internal handler; the listener given here runs after the background
        // update.
        this.clientListener = listener;
        if (this.listener == null) super.setOnClickListener(listener);
    }

    /**
     * Set text for on and off
     *
     * @param text               New text for control
     */
    public void setText(String text) {
        // The same text is used for both states, so the label never changes when toggled.
        setTextOn(text);
        setTextOff(text);
    }

    /**
     * Work around for this method not existing on pre-jellybean
     *
     * @param d drawable to set as background
     */
    public void setBackground(Drawable d) {
        // The catch falls back to the deprecated call on platforms where setBackground does not
        // exist and throws NoSuchMethodError.
        try {
            super.setBackground(d);
        }
        catch (Throwable t) {
            super.setBackgroundDrawable(d);
        }
    }

}
