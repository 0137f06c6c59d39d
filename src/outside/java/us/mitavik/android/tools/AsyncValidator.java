/*
 * Tracks the validation state of one view. Losing focus or a call to validate marks it Validating
 * and runs the supplied check, and validationFinished records the outcome. Each change is reported
 * to an attached context, which counts starts against finishes, so every validate call should be
 * matched by one validationFinished.
 */
package us.mitavik.android.tools;

import android.view.View;

public class AsyncValidator
{
    ////////////////////////////////////////////////////////////////////////////////
    // ENUM

    public enum ValidationStates
    {
        NeedsValidation(0),
        Validated(1),
        Validating(2);

        private int id = 0;

        ValidationStates(int id)
        {
            this.id = id;
        }

        /**
         * Maps 0, 1 and 2 to their states; any other id gives null.
         */
        public static ValidationStates fromId(int id)
        {
            ValidationStates state = null;

            switch (id)
            {
            case 0:
                state = NeedsValidation;
                break;

            case 1:
                state = Validated;
                break;

            case 2:
                state = Validating;
                break;
            }

            return state;
        }
    }

    /**
     * These fields are transient, so JSON serialization of a validator keeps only fieldId,
     * currentState and courteousValidate.
     */
    private transient Runnable validationRunnable = null;
    private transient AsyncValidationContext context = null;

    /**
     * The view id, used to match saved states back to validators when they are restored.
     */
    private int fieldId = -1;
    private ValidationStates currentState = ValidationStates.NeedsValidation;
    private boolean courteousValidate = false;

    /**
     * Builds a new instance of this class.
     *
     * @param field               The field to base the validation loop on.
     * @param validationRunnable  The Runnable that should be triggered when the validation should be performed.
     */
    public AsyncValidator(View field, Runnable validationRunnable)
    {
        this.validationRunnable = validationRunnable;
        this.fieldId = field.getId();

        // Replaces any focus listener already on the view; losing focus starts a validation with
        // courteousValidate set to true.
        field.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                if (!b)
                {
                    validate(true);
                }
            }
        });
    }

    public void validate(boolean courteousValidate)
    {
        this.courteousValidate = courteousValidate;
        // The state becomes Validating before the context is told, so the context counts it as
        // started before the check runs.
        currentState = ValidationStates.Validating;

        if (context != null)
        {
            context.validatorStateChanged(this, false);
        }

        if (validationRunnable != null)
        {
            validationRunnable.run();
        }
    }

    public boolean isCourteousValidate()
    {
        return courteousValidate;
    }

    public ValidationStates getCurrentState()
    {
        return currentState;
    }

    public void setCurrentState(ValidationStates currentState)
    {
        this.currentState = currentState;
    }

    public int getFieldId()
    {
        return fieldId;
    }

    public void validationFinished(boolean successful)
    {
        if (successful)
        {
            currentState = ValidationStates.Validated;
        }
        else
        {
            // A failed check returns the validator to NeedsValidation, so a later validateAll runs
            // it again.
            currentState = ValidationStates.NeedsValidation;
        }

        if (context != null)
        {
            context.validatorStateChanged(this, true);
        }
    }

    public void setRemoteValidationContext(AsyncValidationContext context)
    {
        this.context = context;
    }
}
