/*
 * Two-segment toggle on a vertical LinearLayout: it inflates a layout with clickable left and
 * right panels, each holding an icon and a label, plus a seam image between them. One boolean
 * records the chosen side, false for left and true for right. The click handlers, setCurrentState
 * and state restore all write that boolean and then call updateControls, which repaints both panel
 * backgrounds and the seam. The boolean is saved in a Bundle that wraps the parent's own saved
 * state.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.logging.L;
import us.mitavik.android.tools.LayoutTools;

@SuppressWarnings("unused")
public class TwoButtonToggleBar extends LinearLayout {

    /**
     * Members
     */
    private Context context = null;
    /**
     * Background given to whichever panel is selected; the other panel gets
     * normalBackgroundColorResourceId.
     */
    private int selectedBackgroundColorResourceId = R.drawable.two_button_toggle_bar_bg;
    private int normalBackgroundColorResourceId = R.drawable.two_button_toggle_bar_bg_dark;
    /**
     * Seam image shown while the left panel is selected (state false); the next field is used when
     * state is true.
     */
    private int leftButtonSelectedResourceId = R.drawable.two_button_toggle_bar_seam_left;
    private int rightButtonSelectedResourceId = R.drawable.two_button_toggle_bar_seam_right;
    /**
     * false means the left panel is selected, true means the right one.
     */
    private boolean state = false;
    private LinearLayout leftButton = null;
    private LinearLayout rightButton = null;
    private ImageView leftButtonIcon = null;
    private ImageView rightButtonIcon = null;
    private TextView leftButtonTextView = null;
    private TextView rightButtonTextView =null;
    private ImageView seamImageView = null;
    private TwoButtonToggleBarListener listener = null;

    /**
     * Default constructor
     *
     * @param context context
     */
    public TwoButtonToggleBar(Context context) {

        super(context);

        this.context = context;
        this.inflateControl(null);

    }

    /**
     * Default constructor
     *
     * @param context context
     * @param attributeSet in-xml attributes
     */
    public TwoButtonToggleBar(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

        this.context = context;
        // Values are copied out inside inflateControl, so the array can be recycled right after
        // and must not be kept.
        TypedArray arr = this.context.obtainStyledAttributes(attributeSet, R.styleable.TwoButtonToggleBar, 0, 0);
        this.inflateControl(arr);
        arr.recycle();

    }

    /**
     * Default constructor
     *
     * @param context context
     * @param attributeSet in-xml attributes
     * @param layout default style attribute
     */
    public TwoButtonToggleBar(Context context, AttributeSet attributeSet, int layout) {

        super(context, attributeSet, layout);

        this.context = context;
        // The third constructor argument is passed on as the default style attribute for both the
        // view and the attribute lookup.
        TypedArray arr = this.context.obtainStyledAttributes(attributeSet, R.styleable.TwoButtonToggleBar, layout, 0);
        this.inflateControl(arr);
        arr.recycle();

    }

    /**
     * Sets the listener
     *
     * @param listener incoming listener
     */
    public void setListener(TwoButtonToggleBarListener listener) { this.listener = listener; }

    /**
     * Saves instance state
     *
     * @return saved instance state
     */
    @Override
    public Parcelable onSaveInstanceState() {

        Bundle bundle = new Bundle();

        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        // Only the selection is saved; icons and labels come from the layout and XML attributes
        // when the view is created again.
        bundle.putBoolean("state", this.state);

        return bundle;

    }

    /**
     * Restores instance state
     *
     * @param parcelable data package
     */
    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {

        Bundle bundle = (Bundle)parcelable;

        // Restoring repaints and then calls the listener, even when the restored value equals the
        // current one.
        this.state = bundle.getBoolean("state");
        this.updateControls();

        if (listener != null) {
            listener.onStateChanged(state);
        }

        // The parent view's state is unwrapped from the nested parcelable stored under
        // "instanceState".
        super.onRestoreInstanceState(bundle.getParcelable("instanceState"));

    }

    /**
     * Inflates the control
     *
     * @param arr arguments for controls
     */
    private void inflateControl(TypedArray arr) {

        setOrientation(VERTICAL);

        // The layout is attached to this view; on a null result the bar shows a plain colour,
        // returns early and every child view field stays null.
        ViewGroup rootView = (ViewGroup)LayoutTools.safeInflate(getContext(), R.layout.two_button_toggle_bar, this);

        if (rootView == null) {
            setBackgroundColor(getResources().getColor(R.color.abs__holo_blue_light));
            return;
        }

        leftButton = (LinearLayout)rootView.findViewById(R.id.two_button_toggle_bar_left_button_linearlayout);
        rightButton = (LinearLayout)rootView.findViewById(R.id.two_button_toggle_bar_right_button_linearlayout);
        leftButtonIcon =(ImageView)rootView.findViewById(R.id.two_button_toggle_bar_left_button_icon_imageview);
        rightButtonIcon =(ImageView)rootView.findViewById(R.id.two_button_toggle_bar_right_button_icon_imageview);
        leftButtonTextView = (TextView)rootView.findViewById(R.id.two_button_toggle_bar_left_button_textview);
        rightButtonTextView =(TextView)rootView.findViewById(R.id.two_button_toggle_bar_right_button_textview);
        seamImageView = (ImageView)rootView.findViewById(R.id.two_button_toggle_bar_tab_seam_imageview);

        if (arr != null) {

            int resId;
            String str;

            // Styleable entries are read by position: 0 left icon, 1 left text, 2 right icon, 3
            // right text. A zero resource id or a null string keeps the layout's own default.
            resId = arr.getResourceId(0, 0);
            if (resId != 0) leftButtonIcon.setImageResource(resId);

            resId = arr.getResourceId(2, 0);
            if (resId != 0) rightButtonIcon.setImageResource(resId);

            str = arr.getString(1);
            if (str != null) leftButtonTextView.setText(str);

            str = arr.getString(3);
            if (str != null) rightButtonTextView.setText(str);

        }

        leftButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                L.err("CLICKETH");

                // Acts only when switching from right to left; clicking the already selected left
                // panel changes nothing and fires no callback.
                if (state == true) {

                    state = false;

                    // The listener runs before the repaint, so getCurrentState already returns the
                    // new value while the panels still show the old colours.
                    if (listener != null) listener.onStateChanged(state);

                    updateControls();

                }

            }
        });

        rightButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                L.err("CLICKETH");

                // Mirror of the left handler: only a switch from left to right changes state and
                // notifies.
                if (state == false) {

                    state = true;
                    if (listener != null) listener.onStateChanged(state);

                    updateControls();

                }

            }
        });

        // Every bar starts with the left panel selected; no XML attribute sets the initial side.
        state = false;

        L.err("INIT");
        updateControls();

    }

    /**
     * Sets the current state
     *
     * @param state state
     */
    public void setCurrentState(boolean state) {

        // Unlike a click or a restore, this setter repaints without calling the listener.
        this.state = state;
        this.updateControls();

    }

    /**
     * Gets the current state
     *
     * @return Current state
     */
    public boolean getCurrentState() { return state; }

    /**
     * Updates the controls
     */
    private void updateControls() {

        // Example: with state true the left panel gets the normal background, the right gets the
        // selected one, and the seam uses the right-side image.
        if (state == false) {
            leftButton.setBackgroundResource(selectedBackgroundColorResourceId);
            rightButton.setBackgroundResource(normalBackgroundColorResourceId);
            seamImageView.setImageResource(leftButtonSelectedResourceId);
        }
        else {
            leftButton.setBackgroundResource(normalBackgroundColorResourceId);
            rightButton.setBackgroundResource(selectedBackgroundColorResourceId);
            seamImageView.setImageResource(rightButtonSelectedResourceId);
        }

    }

    /**
     * Listener definition to provide callbacks
     */
    public interface TwoButtonToggleBarListener {

        /**
         * Called when state has been changed
         *
         * @param state new state
         */
        public void onStateChanged(boolean state);

    }

}
