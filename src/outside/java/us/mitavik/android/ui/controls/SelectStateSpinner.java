package us.mitavik.android.ui.controls;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.holoeverywhere.widget.Spinner;

import us.mitavik.android.config.AppSettings;
import us.mitavik.android.ui.controls.adapters.FakeSpinnerAdapter;
import us.mitavik.android.ui.dialogs.SelectStateDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.data.Country;
import us.mitavik.api.rest.data.State;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Spinner whose popup is replaced by a select-state dialog; the adapter only carries one display
 * string built from the chosen country and state. Outside a BaseActivity context no adapter, touch
 * listener or dialog listener is set up.
 */
@SuppressWarnings("UnusedDeclaration")
public class SelectStateSpinner extends Spinner implements View.OnTouchListener {

    /**
     * Members
     */
    private Country selectedCountry = null;
    private State selectedState = null;
    private FakeSpinnerAdapter spinnerAdapter = null;
    private OnSelectionUpdatedListener listener = null;
    private String dialogTag = null;

    /**
     * Select state spinner
     *
     * @param context context
     */
    public SelectStateSpinner(Context context) {
        super(context);
        inflateControl();
    }

    /**
     * Select state spinner
     *
     * @param context context
     * @param mode    spinner mode
     */
    public SelectStateSpinner(Context context, int mode) {
        super(context, mode);
        inflateControl();
    }

    /**
     * Select state spinner
     *
     * @param context context
     * @param attrs   attributes
     */
    public SelectStateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateControl();
    }

    /**
     * Select state spinner
     *
     * @param context      context
     * @param attrs        attributes
     * @param defStyleAttr default style attributes
     */
    public SelectStateSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateControl();
    }

    /**
     * Select state spinner
     *
     * @param context      context
     * @param attrs        attributes
     * @param defStyleAttr default style attributes
     * @param mode         spinner mode
     */
    public SelectStateSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        inflateControl();
    }

    /**
     * Save instance state
     *
     * @return parcelable bundle
     */
    @Override
    public Parcelable onSaveInstanceState() {

        // The super state is wrapped in a Bundle, so onRestoreInstanceState must receive this
        // Bundle back; anything else fails the cast.
        Bundle bundle = new Bundle();

        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        // Country and state are stored as JSON strings, so both types must round-trip through
        // JsonSerializer; a null selection is passed to the serializer as is.
        bundle.putString("selectedCountry", Pancake.make(JsonSerializer.class).serialize(selectedCountry));
        bundle.putString("selectedState", Pancake.make(JsonSerializer.class).serialize(selectedState));
        // Skipped if inflateControl did not create the adapter, which happens when the context is
        // not a BaseActivity.
        if (spinnerAdapter != null) bundle.putString("adapterText", spinnerAdapter.getDisplayString());

        return bundle;

    }

    /**
     * Restore instance state
     *
     * @param parcelable state parcel
     */
    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {

        Bundle bundle = (Bundle)parcelable;

        // The display text is restored directly instead of being rebuilt from the restored country
        // and state, so it shows whatever was saved.
        if (spinnerAdapter != null) spinnerAdapter.setDisplayString(bundle.getString("adapterText"));
        selectedCountry = Pancake.make(JsonSerializer.class).deserialize(bundle.getString("selectedCountry"), new Country());
        selectedState = Pancake.make(JsonSerializer.class).deserialize(bundle.getString("selectedState"), new State());

        // The super state is restored last, after the fields, using the key written in
        // onSaveInstanceState.
        super.onRestoreInstanceState(bundle.getParcelable("instanceState"));

    }

    /**
     * Inflate control
     */
    public void inflateControl() {

        if (getContext() instanceof BaseActivity) {

            // The placeholder text here must match the one set in invalidateSpinnerText for the
            // empty selection.
            spinnerAdapter = new FakeSpinnerAdapter(getContext(), "Select State/Province");
            setAdapter(spinnerAdapter);

            // Taps are intercepted in onTouch so the dialog opens instead of the normal spinner
            // dropdown.
            setOnTouchListener(this);

            if (getContext() instanceof BaseActivity) {

                BaseActivity baseActivity = (BaseActivity)getContext();
                dialogTag = "select_state_dialog_" + getId();
                ArrayList<Country> countries = baseActivity.getAppSettings().getCountries();

                // a single country with a single state: preselect it and lock the spinner
                if (countries.size() == 1 && countries.get(0).getStates().size() == 1) {
                    selectedCountry = countries.get(0);
                    selectedState = selectedCountry.getStates().get(0);
                    invalidateSpinnerText();
                    setEnabled(false);
                }
                else {
                    // The listener is bound by tag, and the tag includes the view id at construction,
                    // so onTouch reuses the stored tag; two spinners with the same id on one screen
                    // would share the tag.
                    new BaseDialog.OnButtonListener(((BaseActivity)getContext()), dialogTag) {
                        @Override
                        public void onButton(Enum button) {

                            SelectStateDialog dialog = (SelectStateDialog)getDialog();

                            if (button == SelectStateDialog.SelectStateDialogButtons.OK) {
                                // Each setter rebuilds the text on its own, so the text briefly
                                // shows the new country with the old state.
                                setSelectedCountry(dialog.getSelectedCountry());
                                setSelectedState(dialog.getSelectedState());
                                invalidateSpinnerText();
                                // The listener is told only on OK; any other button counts as a
                                // cancel.
                                if (listener != null) listener.onUpdated(SelectStateSpinner.this);
                            }
                            else {
                                if (listener != null) listener.onCanceled(SelectStateSpinner.this);
                            }

                            // Re-enables the spinner that onTouch disabled while the dialog was
                            // open; without this, later taps are ignored.
                            SelectStateSpinner.this.setEnabled(true);
                            dialog.dismiss();

                        }
                    };
                }
            }
        }

    }

    /**
     * On touch
     *
     * @param view view that was touched
     * @param motionEvent motion event emitted
     * @return true if consumed
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Checking isEnabled stops a second dialog opening while one is showing, and keeps the
        // locked single-state case from ever opening it.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && isEnabled()) {

            setEnabled(false);

            // The cast assumes a BaseActivity; it always holds here, because the touch listener is
            // set only for that context.
            AppSettings appSettings = ((BaseActivity)getContext()).getAppSettings();

            SelectStateDialog.show(
                    ((BaseActivity)getContext()),
                    dialogTag,
                    appSettings.getCountries(),
                    appSettings.getSystemConfiguration().getSystemDefaultCountryId(),
                    getSelectedCountry(),
                    getSelectedState()
            );

            return true;

        }
        return false;
    }

    /**
     * Gets the country that is selected
     *
     * @return country
     */
    public Country getSelectedCountry() {
        return selectedCountry;
    }
    /**
     * Sets the selected country
     *
     * @param selectedCountry country
     */
    public void setSelectedCountry(Country selectedCountry) {
        // Only refreshes the text; it does not notify the listener, which only hears of changes
        // made through the dialog.
        this.selectedCountry = selectedCountry;
        invalidateSpinnerText();
    }

    /**
     * Gets the state that is selected
     *
     * @return state
     */
    public State getSelectedState() {
        return selectedState;
    }
    /**
     * Sets the selected state
     *
     * @param selectedState state to select
     */
    public void setSelectedState(State selectedState) {
        this.selectedState = selectedState;
        invalidateSpinnerText();
    }

    /**
     * Sets the on selection updated listener
     *
     * @param listener new on selection updated listener
     */
    public void setOnSelectionUpdatedListener(OnSelectionUpdatedListener listener) {
        this.listener = listener;
    }
    /**
     * Gets the on selection updated listener
     *
     * @return on selection updated listener
     */
    public OnSelectionUpdatedListener getOnSelectionUpdatedListener() {
        return listener;
    }

    /**
     * Invalidate spinner text
     */
    private void invalidateSpinnerText() {

        if (spinnerAdapter == null) return;

        // Both null gives the placeholder; if only one is set, the missing part shows as "(none)",
        // for example "Ohio, (none)".
        if (selectedCountry == null && selectedState == null) {
            spinnerAdapter.setDisplayString("Select State/Province");
            setAdapter(spinnerAdapter);
        }
        else {

            String countryText = "(none)";
            String stateText = "(none)";

            if (selectedCountry != null) {
                countryText = selectedCountry.getAbbr();
            }

            if (selectedState != null) {

                // The state name is preferred and the abbreviation used only when the name is
                // null, for example "Ontario, CA" or "ON, CA".
                if (selectedState.getName() != null) {
                    stateText = selectedState.getName();
                }
                else {
                    stateText = selectedState.getAbbr();
                }
            }

            spinnerAdapter.setDisplayString(stateText + ", " + countryText);
            // The adapter is set again so the spinner redraws with the new display string.
            setAdapter(spinnerAdapter);

        }

    }

    /**
     * On selection updated listener
     */
    public abstract static class OnSelectionUpdatedListener {

        /**
         * On updated method
         *
         * @param spinner spinner calling callback
         */
        public abstract void onUpdated(SelectStateSpinner spinner);

        /**
         * On cancelled method
         *
         * @param spinner spinner calling callback
         */
        public abstract void onCanceled(SelectStateSpinner spinner);

    }

}
