/*
 * Base activity that gives each subclass a common frame: a header with title, icon and optional
 * buttons, a body area, and a button bar below a divider. onCreate installs the frame layout and
 * looks up its parts. The overridden setContentView then inflates a subclass's layout into the
 * body instead of replacing the frame. The body is a scrolling container, or a non-scrolling one
 * after disableScrollView. setButtonBarView moves a view from the inflated content into the button
 * bar.
 */
package us.mitavik.android.ui.screens.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Divider;

public class BaseHeaderActivity extends BaseActivity {
    protected LinearLayout bodyContainerLinearLayout = null;
    protected TextView headerTitleTextView = null;
    protected ImageView headerTitleIconImageView = null;
    protected LinearLayout buttonbarContainer = null;
    protected Divider divider = null;
    protected ScrollView containerScrollView = null;
    protected LinearLayout noScrollViewContainerLinearLayout = null;
    protected boolean dontUseScrollView = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // always get the root layout from our base settings container activity
        super.setContentView(R.layout.base_settings_container);

        // These lookups must come after the frame layout is set. Subclasses must call
        // super.onCreate before their own setContentView, since that override uses these fields.
        bodyContainerLinearLayout = (LinearLayout) findViewById(R.id.base_settings_container_body_container_linearlayout);
        headerTitleTextView = (TextView) findViewById(R.id.base_settings_container_header_title_textview);
        // The icon view is found inside the included header icon layout, not directly in the
        // frame.
        headerTitleIconImageView = (ImageView) findViewById(R.id.base_settings_container_header_icon).findViewById(R.id.header_icon_imageview);
        buttonbarContainer = (LinearLayout) findViewById(R.id.base_settings_container_buttonbar_container_linearlayout);
        divider = (Divider) findViewById(R.id.base_settings_container_buttonbar_divider);
        containerScrollView = (ScrollView) findViewById(R.id.base_settings_container_scrollview);
        noScrollViewContainerLinearLayout = (LinearLayout) findViewById(R.id.base_settings_container_no_scrollview_body_container_linearlayout);

        // give the root view the initial focus
        getRootView().setFocusable(true);
        getRootView().setFocusableInTouchMode(true);
        getRootView().requestFocus();
    }

    /**
     * Only affects setContentView calls made after it, so call it before setting the content
     * layout.
     */
    protected void disableScrollView() {
        dontUseScrollView = true;
    }

    /**
     * The two-argument inflate attaches the inflated views to the chosen container, so calling
     * this twice adds both layouts one after the other.
     */
    @Override
    public void setContentView(int layoutResourceId) {
        // inflate the layout into the body container rather than replacing the root layout
        if (dontUseScrollView) {
            containerScrollView.setVisibility(View.GONE);
            noScrollViewContainerLinearLayout.setVisibility(View.VISIBLE);
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (dontUseScrollView) {
            inflater.inflate(layoutResourceId, noScrollViewContainerLinearLayout);
        } else {
            inflater.inflate(layoutResourceId, bodyContainerLinearLayout);
        }
    }

    protected void setHeaderTitle(String text) {
        headerTitleTextView.setText(text);
    }

    protected void setHeaderIcon(int resourceId) {
        headerTitleIconImageView.setImageResource(resourceId);
    }

    /**
     * Inflates a header button with no parent, sets its image and appends it to the header button
     * container; the image view is returned to the caller.
     */
    protected ImageView addHeaderButton(int imageResourceId) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup headerButtonRoot = (ViewGroup) inflater.inflate(R.layout.header_button, null);

        ImageView headerButtonImageView = (ImageView) headerButtonRoot.findViewById(R.id.header_button_imageview);
        headerButtonImageView.setImageResource(imageResourceId);

        LinearLayout headerButtonContainer = (LinearLayout) findViewById(R.id.base_settings_container_header_button_container_linearlayout);
        headerButtonContainer.addView(headerButtonRoot);

        return headerButtonImageView;
    }

    // detaches the view from its current parent before adding it to the button bar.
    protected View setButtonBarView(int resourceId) {
        // The view is looked up in the whole activity, so it must already be in the inflated
        // content. A view can have only one parent, which is why it is removed before addView.
        divider.setVisibility(View.VISIBLE);
        View thisView = (View) findViewById(resourceId);

        if (thisView.getParent() != null) {
            ViewGroup parent = (ViewGroup) thisView.getParent();
            parent.removeView(thisView);
        }

        buttonbarContainer.addView(thisView);

        return thisView;
    }
}
