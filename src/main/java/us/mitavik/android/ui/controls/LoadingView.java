/*
 * Shows either a spinning loading animation or an error state with an optional retry button. Its
 * child views are inflated in onFinishInflate, and only when the inflater service is
 * HoloEverywhere's LayoutInflater; otherwise the child fields stay null. A show() made before the
 * first window focus change is stored in needsShow and replayed from onWindowFocusChanged. Later
 * calls post their view changes to a Handler. hide() acts at once and drops a pending show, while
 * showError posts its change whatever the focus state.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class LoadingView extends LinearLayout {

    /**
     * Set by the first window focus change, whether focus is gained or lost. From then on show()
     * posts directly instead of deferring.
     */
    private boolean ranOnce = false;
    /**
     * Records a show() requested before the first focus change. It is cleared when replayed, or by
     * hide() or showError(), so a deferred spinner cannot later replace an error.
     */
    private boolean needsShow = false;
    private LinearLayout loadingViewContainerLinearLayout = null;
    private TextView captionTextView = null;
    private ImageView loadingImageView = null;
    private ImageView errorImageView = null;
    private Button retryButton = null;
    private Runnable retryRunnable = null;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        LayoutInflater inflater = null;
        Object inflaterObject = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout and the child fields are set up only inside this branch; with any other
        // inflater type the view gets no children.
        if (inflaterObject instanceof LayoutInflater) {
            inflater = (org.holoeverywhere.LayoutInflater) inflaterObject;

            inflater.inflate(R.layout.loading_view, this);

            loadingViewContainerLinearLayout = (LinearLayout) findViewById(R.id.loading_view_container_linearlayout);
            captionTextView = (TextView) findViewById(R.id.loading_view_caption_textview);
            loadingImageView = (ImageView) findViewById(R.id.loading_view_loading_imageview);
            errorImageView = (ImageView) findViewById(R.id.loading_view_error_imageview);
            retryButton = (Button) findViewById(R.id.loading_view_retry_button);

            // Setup the retry button
            retryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (retryRunnable != null) {
                        retryRunnable.run();
                    }

                    // The button is disabled after running the retry action, so extra taps cannot
                    // start it again. showError() re-enables it.
                    retryButton.setEnabled(false);
                }
            });

            // Starts hidden until show() or showError() is called.
            hide();
        }
    }

    public void setRetryRunnable(Runnable retryRunnable) {
        this.retryRunnable = retryRunnable;
    }

    public void hide() {
        if (needsShow) {
            needsShow = false;
        }

        setVisibility(View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Only the first focus change matters; later ones leave the view alone.
        if (!ranOnce) {
            ranOnce = true;
            if (needsShow) {
                needsShow = false;
                show();
            }
        }
    }

    public void show() {
        if (!ranOnce) {
            needsShow = true;
        } else {
            // new Handler() binds to the calling thread's Looper, so show() must be called on a
            // thread that has one, normally the main thread. The view changes happen on a later
            // pass of that loop.
            new Handler().post(new Runnable() {

                @Override
                public void run() {
                    // A transparent background is used while loading, in contrast to the drawable
                    // background used for the error state.
                    loadingViewContainerLinearLayout.setBackgroundResource(R.color.mitavik_transparent);

                    loadingImageView.setVisibility(View.VISIBLE);
                    errorImageView.setVisibility(View.GONE);
                    retryButton.setVisibility(View.GONE);
                    captionTextView.setVisibility(View.GONE);
                    setVisibility(View.VISIBLE);

                    // Make the spinner spin
                    AnimationDrawable spinner = (AnimationDrawable) loadingImageView.getDrawable();
                    // The image's drawable must be an AnimationDrawable, or the cast above throws
                    // ClassCastException. Setting the ImageView as its callback lets each frame
                    // invalidate the image, and making it visible before start() lets the frames
                    // advance.
                    spinner.setCallback(loadingImageView);
                    spinner.setVisible(true, false);
                    spinner.start();
                }
            });
        }
    }

    public void showError() {
        if (needsShow) {
            needsShow = false;
        }

        // No ranOnce check here, so an error can appear before the first focus change.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                loadingViewContainerLinearLayout.setBackgroundResource(R.drawable.loading_view_background);

                setVisibility(View.VISIBLE);

                loadingImageView.setVisibility(View.GONE);
                errorImageView.setVisibility(View.VISIBLE);
                // The retry runnable is read when the posted task runs, not when showError() is
                // called. That decides which caption is shown and whether the retry button
                // appears.
                if (retryRunnable != null) {
                    captionTextView.setText(LoadingView.this.getContext().getString(R.string.loading_view_error_retry));
                    retryButton.setVisibility(View.VISIBLE);
                    retryButton.setEnabled(true);
                } else {
                    captionTextView.setText(LoadingView.this.getContext().getString(R.string.loading_view_error_no_retry));
                    retryButton.setVisibility(View.GONE);
                }
                captionTextView.setVisibility(View.VISIBLE);
            }
        });
    }
}
