/*
 * Attaches an error line directly below a form field by inserting a new TextView into the field's
 * LinearLayout parent, or below that parent when the row is horizontal. Errors are shown with an
 * up-arrow prefix and turn grey once the user edits or reselects the field, which marks them as
 * stale without hiding them. Each error records whether it came from local or remote validation,
 * so hideError can leave an error of the other kind in place. The text, grey flag and kind of a
 * showing error survive activity recreation through a JSON entry in the saved Bundle, keyed by the
 * target's id.
 */
package us.mitavik.android.ui.controls;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.holoeverywhere.widget.EditText;

import us.mitavik.android.logging.L;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class ValidationErrorView implements BaseActivity.InstanceStateListener
{
    /*
        Constants
     */
    public static transient final int ERRORTYPE_LOCAL_VALIDATION = 0;
    /**
     * Error kinds passed to showError and hideError; hideError(int) only hides an error whose
     * recorded kind matches.
     */
    public static transient final int ERRORTYPE_REMOTE_VALIDATION = 1;

    /*
        Internal
     */
    private View target = null;
    private TextView errorView = null;
    private BaseActivity activity = null;
    private boolean grayedOut = false;
    /**
     * Kind of the error most recently shown; hideError() with no argument uses it, so it hides
     * whatever error is current.
     */
    private int errorType = ERRORTYPE_LOCAL_VALIDATION;

    public ValidationErrorView(BaseActivity activity, View target)
    {
        this.activity = activity;
        this.target = target;
        initializeControl();
    }

    private void initializeControl()
    {
        // Registered as the activity's instance-state listener before any layout checks, so
        // registration still happens when the insertion below fails.
        activity.registerInstanceStateListener(this);
        if (target instanceof EditText)
        {
            autoGreyOnEditTextChange((EditText)target);
        }
        else if (target instanceof SelectStateSpinner)
        {
            autoGreyOnSelectStateSpinner((SelectStateSpinner)target);
        }
        else if (target instanceof CreditCardExpirationView)
        {
            autoGreyOnCreditCardExpirationView((CreditCardExpirationView)target);
        }
        // When the parent is not a holoeverywhere LinearLayout or the target cannot be found, the
        // error view is created but never added to the layout, so later showError calls change its
        // state without anything appearing.
        ViewGroup group = (ViewGroup)target.getParent();
        errorView = new TextView(activity);
        errorView.setVisibility(View.GONE);
        grayedOut = false;
        errorView.setTextColor(Color.RED);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // LinearLayout parameters match the LinearLayout the view is inserted into on both
        // branches.
        errorView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (group instanceof org.holoeverywhere.widget.LinearLayout)
        {
            // In a horizontal row the error goes below the whole row instead of beside the target
            if (((org.holoeverywhere.widget.LinearLayout)group).getOrientation() == LinearLayout.HORIZONTAL)
            {
                ViewGroup parentOfParent = (ViewGroup)group.getParent();
                int index = -1;
                // Finds the row's position in its own parent by reference so the error lands right
                // after the whole row; a row at index 2 puts the error at index 3.
                for (int i = 0; i < parentOfParent.getChildCount(); i++)
                {
                    if (parentOfParent.getChildAt(i) == group)
                    {
                        index = i;
                        break;
                    }
                }
                if (index == -1)
                {
                    L.err("Could not initialize control: failed to find index of target EditText in its parent of parent ViewGroup.");
                    return;
                }
                parentOfParent.addView(errorView, index + 1);
            }
            else
            {
                int index = -1;
                for (int i = 0; i < group.getChildCount(); i++)
                {
                    if (group.getChildAt(i) == target)
                    {
                        index = i;
                        break;
                    }
                }
                if (index == -1)
                {
                    L.err("Could not initialize control: failed to find index of target EditText in its parent ViewGroup.");
                    return;
                }
                group.addView(errorView, index + 1);
            }
        }
        else
        {
            L.err("Could not initialize control: Parent is not a LinearLayout!");
            return;
        }
    }

    public void showError(String error)
    {
        showError(ERRORTYPE_LOCAL_VALIDATION, error);
    }

    public void showError(int errorType, String error)
    {
        // showError always resets the kind, the grey flag and the red colour, so a new error never
        // inherits the grey state of an older one.
        this.errorType = errorType;
        grayedOut = false;
        errorView.setTextColor(Color.RED);
        // The "^ " prefix points up at the field; onRestoreInstanceState strips it again because
        // the saved text includes it.
        errorView.setText("^ " + error);
        errorView.setVisibility(View.VISIBLE);
    }

    public boolean isErrorShowing()
    {
        // A greyed error still counts as showing; only hideError makes this false.
        return errorView.getVisibility() == View.VISIBLE;
    }

    private void autoGreyOnSelectStateSpinner(SelectStateSpinner target)
    {
        // Wraps the listener already set on the spinner instead of dropping it, so greying and the
        // earlier behaviour both run; a cancel leaves the selection unchanged and therefore does
        // not grey the error.
        final SelectStateSpinner.OnSelectionUpdatedListener oldListener = target.getOnSelectionUpdatedListener();
        target.setOnSelectionUpdatedListener(new SelectStateSpinner.OnSelectionUpdatedListener()
        {
            @Override
            public void onUpdated(SelectStateSpinner spinner)
            {
                if (isErrorShowing())
                {
                    greyOutError();
                }
                if (oldListener != null)
                {
                    oldListener.onUpdated(spinner);
                }
            }

            @Override
            public void onCanceled(SelectStateSpinner spinner)
            {
                if (oldListener != null)
                {
                    oldListener.onCanceled(spinner);
                }
            }
        });
    }

    private void autoGreyOnCreditCardExpirationView(CreditCardExpirationView target)
    {
        // Same wrapping as for the spinner: greys on a real update and passes every callback on to
        // the listener that was set before.
        final CreditCardExpirationView.OnSelectionUpdatedListener oldListener = target.getOnSelectionUpdatedListener();
        target.setOnSelectionUpdatedListener(new CreditCardExpirationView.OnSelectionUpdatedListener()
        {
            @Override
            public void onUpdated(CreditCardExpirationView view)
            {
                if (isErrorShowing())
                {
                    greyOutError();
                }
                if (oldListener != null)
                {
                    oldListener.onUpdated(view);
                }
            }

            @Override
            public void onCanceled(CreditCardExpirationView view)
            {
                if (oldListener != null)
                {
                    oldListener.onCanceled(view);
                }
            }
        });
    }

    private void autoGreyOnEditTextChange(EditText target)
    {
        // addTextChangedListener adds a watcher alongside any existing ones, so no chaining is
        // needed here; TextWatcher also fires for text set from code, which greys the error too.
        target.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                //IGNORE
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (isErrorShowing())
                {
                    greyOutError();
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                //IGNORE
            }
        });
    }

    public void greyOutError()
    {
        // Keeps the error visible but grey; the flag is what gets saved, since the colour itself
        // is not stored.
        grayedOut = true;
        errorView.setTextColor(Color.GRAY);
    }

    public void hideError()
    {
        hideError(errorType);
    }

    public View getInjectedView()
    {
        return errorView;
    }

    public void hideError(int errorType)
    {
        // Example: after showError(ERRORTYPE_REMOTE_VALIDATION, msg),
        // hideError(ERRORTYPE_LOCAL_VALIDATION) leaves the message on screen, while hideError() or
        // hideError(ERRORTYPE_REMOTE_VALIDATION) hides it.
        if (this.errorType == errorType)
        {
            errorView.setVisibility(View.GONE);
        }
    }

    /*
        Instance State Listener Override
     */

    @Override
    public void onSaveInstanceState(Bundle instanceState)
    {
        // A hidden error saves default data with null text, which restore treats as nothing to
        // show. The key includes the target's id, so two fields sharing an id would write to the
        // same entry.
        ValidationErrorViewData data = new ValidationErrorViewData();
        if (isErrorShowing())
        {
            data.errorText = errorView.getText().toString();
            data.grayedOut = grayedOut;
            data.errorType = errorType;
        }
        instanceState.putString("validation_error_view_" + target.getId(), Pancake.make(JsonSerializer.class).serialize(data));
    }

    @Override
    public void onRestoreInstanceState(Bundle instanceState)
    {
        ValidationErrorViewData data = Pancake.make(JsonSerializer.class).deserialize(instanceState.getString("validation_error_view_" + target.getId()), new ValidationErrorViewData());

        if (data.errorText != null)
        {
            if (data.errorText.startsWith("^ "))
            {
                data.errorText = data.errorText.substring(2);
            }
            // showError sets the kind back to local and the colour to red, so the grey flag and
            // the saved kind are applied after it, in that order.
            showError(data.errorText);
        }
        if (data.grayedOut)
        {
            greyOutError();
        }
        errorType = data.errorType;
    }

    /*
        Support class for serialization
     */
    public static class ValidationErrorViewData
    {
        /**
         * Plain public fields for the JSON serializer to write and read; null text means no error
         * was showing when state was saved.
         */
        public String errorText = null;
        public boolean grayedOut = false;
        public int errorType = ERRORTYPE_LOCAL_VALIDATION;
    }
}
