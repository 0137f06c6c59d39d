package us.mitavik.android.tools;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;

import us.mitavik.android.logging.L;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Tracks a set of AsyncValidators for one screen and runs validationPassedRunnable once every
 * validator has finished and passed after validateAll.
 */
public class AsyncValidationContext implements BaseActivity.InstanceStateListener
{
    private static final String TAG_VALIDATORS = "TAG_VALIDATORS";

    private BaseActivity activity = null;
    private ArrayList<AsyncValidator> validators = new ArrayList<>();
    private Runnable validationPassedRunnable = null;
    /**
     * Number of validators that have started but not yet reported finishing; validateAll completes
     * only when this falls back to 0.
     */
    private int outCount = 0;
    private boolean validatingAll = false;
    private ProgressDialog dialog = null;

    public AsyncValidationContext(BaseActivity activity, Runnable validationPassedRunnable)
    {
        this.activity = activity;
        this.validationPassedRunnable = validationPassedRunnable;
    }

    /**
     * <p/>
     * Called when the system either loses the activity (because of an orientation change) or the app is being put in
     * the background to make room for other apps.
     * <p/>
     * Use this to save stuff so that onRestoreInstanceState can put it back.
     * It will allow persistence over orientation changes!  :-)
     *
     * @param instanceState The Bundle that'll preserve this stuff until it comes back (or it disappears forever).
     */
    @Override
    public void onSaveInstanceState(Bundle instanceState)
    {
        // Only fieldId, currentState and courteousValidate are saved, because the runnable and
        // context fields are transient.
        RemoteValidatorList list = new RemoteValidatorList();
        list.list = validators;
        String json = Pancake.make(JsonSerializer.class).serialize(list);

        instanceState.putString(TAG_VALIDATORS, json);
    }

    /**
     * <p/>
     * Called when the system recreates the activity (because of an orientation change) and the app is being put back
     * in the foreground (on resume) from where it left off.
     * <p/>
     * Use this method to restore state information that was preserved in the onSaveInstanceState method call.
     * <p/>
     * Act quickly with this method so that you don't hurt the rendering performance of the UI running in your app while
     * it is loading.
     *
     * @param instanceState The Bundle that has stuff in it to allow your app to rebuild its state.
     */
    @Override
    public void onRestoreInstanceState(Bundle instanceState)
    {
        if (instanceState.containsKey(TAG_VALIDATORS))
        {
            String json = instanceState.getString(TAG_VALIDATORS);
            RemoteValidatorList clones = new RemoteValidatorList();

            Pancake.make(JsonSerializer.class).deserialize(json, clones);

            // Saved states are matched by position, so validators must be added in the same order
            // after recreation; a size mismatch discards all saved state.
            if (clones.list.size() == validators.size())
            {
                int i = -1;

                for (AsyncValidator validator : clones.list)
                {
                    ++i;

                    if (validators.get(i).getFieldId() != validator.getFieldId())
                    {
                        L.err("Validator ids didn't match.  Were the validators added in a different order than last time?");
                        break;
                    }
                    else if (validator.getCurrentState() == AsyncValidator.ValidationStates.Validating)
                    {
                        validators.get(i).setCurrentState(AsyncValidator.ValidationStates.NeedsValidation);
                    }
                    else
                    {
                        validators.get(i).setCurrentState(validator.getCurrentState());
                    }
                }
            }
            else
            {
                L.err("Validator list size did not match serialized validator list size!  Cannot read orientation change info!");
            }
        }
    }

    public static class RemoteValidatorList
    {
        public ArrayList<AsyncValidator> list = new ArrayList<>();

        public RemoteValidatorList()
        {
        }
    }

    public void addValidator(AsyncValidator validator)
    {
        validator.setRemoteValidationContext(this);
        validators.add(validator);
    }

    public void validatorStateChanged(AsyncValidator validator, boolean finished)
    {
        if (!finished)
        {
            ++outCount;

            L.spam("Validator (id=" + validator.getFieldId() + ") says it is starting...");
            L.spam("Outcount is now " + outCount);
        }
        else
        {
            L.spam("Validator (id=" + validator.getFieldId() + ") says it is finished.");

            // Any validator finishing in a state other than Validated cancels the pending
            // validateAll, so the passed runnable will not run for this round.
            if (validator.getCurrentState() != AsyncValidator.ValidationStates.Validated)
            {
                L.spam("One or more validators failed, turning off validatingAll...");

                validatingAll = false;

                try
                {
                    // The dialog may never have been shown, since it is posted asynchronously, or
                    // the activity may be gone; failures here are logged and ignored.
                    dialog.dismiss();
                    L.spam("AsyncValidationContext: Dismissed loading dialog.");
                }
                catch (Exception ex)
                {
                    L.spam("AsyncValidationContext: Failed to dismiss loading dialog: " + ex.getMessage());
                }

                dialog = null;
            }

            --outCount;

            L.spam("Outcount is now " + outCount);

            if (outCount == 0 && validatingAll)
            {
                try
                {
                    dialog.dismiss();
                    L.spam("AsyncValidationContext: Dismissed loading dialog.");
                }
                catch (Exception ex)
                {
                    L.spam("AsyncValidationContext: Failed to dismiss loading dialog: " + ex.getMessage());
                }

                dialog = null;

                boolean needsValidation = false;

                // A validator that failed during this round leaves validation incomplete, so the
                // passed runnable is held back.
                for (AsyncValidator listValidator : validators)
                {
                    if (listValidator.getCurrentState() == AsyncValidator.ValidationStates.NeedsValidation)
                    {
                        needsValidation = true;
                        break;
                    }
                }

                if (!needsValidation)
                {
                    L.spam("All validators finished and validatingAll flag was set.  Calling validation passed Runnable...");

                    validatingAll = false;
                    // States are reset before the runnable runs, so the next submit validates
                    // every field again.
                    purgeValidators();

                    if (validationPassedRunnable != null)
                    {
                        validationPassedRunnable.run();
                    }
                }
            }
        }
    }

    private void purgeValidators()
    {
        for (AsyncValidator validator : validators)
        {
            validator.setCurrentState(AsyncValidator.ValidationStates.NeedsValidation);
        }
    }

    public void validateAll()
    {
        L.spam("Validating All...");

        validatingAll = true;

        boolean needValidation = false;

        for (AsyncValidator validator : validators)
        {
            if (validator.getCurrentState() != AsyncValidator.ValidationStates.Validated)
            {
                L.spam("Validator in NeedsValidation state: Starting validator with id = " + validator.getFieldId());

                // validate(false) marks a non-courteous run, as opposed to the courteous one
                // started by losing focus.
                validator.validate(false);
                needValidation = true;

                // If the loading dialog isn't displayed, display it.
                Handler h = new Handler();
                // One post is made per validator started, but the dialog == null check makes sure
                // only one dialog is shown; the Handler must be built on a Looper thread such as
                // the UI thread.
                h.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (dialog == null && validatingAll)
                        {
                            try
                            {
                                dialog = ProgressDialog.show(activity, "", "Loading", true, true);
                                L.spam("AsyncValidationContext: Showing loading dialog.");
                            }
                            catch (Exception ex)
                            {
                                L.spam("AsyncValidationContext: Failed to show loading dialog: " + ex.getMessage());
                            }
                        }
                    }
                });
            }
        }

        if (!needValidation)
        {
            L.spam("Nothing needing validation (all caught up).  Proceeding on directly...");

            purgeValidators();

            // As on the completion path in validatorStateChanged, this call is guarded against a
            // null runnable.
            if (validationPassedRunnable != null)
            {
                validationPassedRunnable.run();
            }
        }
        else
        {
            L.spam("Validator(s) needed validation!");
        }
    }

    public boolean isValidatingAll()
    {
        return validatingAll;
    }
}
