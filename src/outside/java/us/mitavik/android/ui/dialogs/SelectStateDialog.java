/*
 * Lets the user pick a country and one of its states, using country toggle buttons above a
 * number-picker wheel that lists the selected country's states. show puts the country list, a
 * default country id and any preselected country and state into the shared data.
 * onCreateDialogView builds one toggle per country, or none when there is only one country. It
 * picks the first country by default id, then "us", then list order, and fills the picker from
 * that country's states. Tapping a country rebuilds the picker and resets it to the first state,
 * and turning the picker updates selectedState. OK, Cancel and any outside cancel reach the
 * listener as SelectStateDialogButtons values.
 */
package us.mitavik.android.ui.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.NumberPicker;

import us.mitavik.android.ui.controls.TwoStateButton;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.data.Country;
import us.mitavik.api.rest.data.State;

public class SelectStateDialog extends BaseDialog {

    /**
     * selectedCountry, when set through setSelectedCountry, is the matching entry of countries
     * rather than the caller's object; selectedState likewise points into that country's states
     * list.
     */
    public static class SelectStateDialogData extends DialogData {

        public SelectStateDialogData() {
            super();
        }

        public Country selectedCountry = null;
        public State selectedState = null;
        public ArrayList<Country> countries = null;
        public int defaultCountryId = 0;
    }

    public enum SelectStateDialogButtons {
        OK, Cancel
    };

    /**
     * Opens with no preselection, so defaultCountryId, then "us", then the first country decides
     * the initial choice.
     */
    public static void show(BaseActivity activity, String tag, ArrayList<Country> countries, int defaultCountryId) {
        SelectStateDialog.show(activity, tag, countries, defaultCountryId, null, null);
    }

    public static void show(BaseActivity activity, String tag, ArrayList<Country> countries, int defaultCountryId, Country selectedCountry,
            State selectedState) {

        SelectStateDialog d = new SelectStateDialog();
        SelectStateDialogData sd = (SelectStateDialogData) d.data;
        sd.countries = countries;
        sd.defaultCountryId = defaultCountryId;
        // Cancelable, so a back press reaches onCancel, which reports Cancel.
        d.setCancelable(true);
        // Order matters: countries must already be set because setSelectedCountry searches them,
        // and setSelectedState needs a selected country. No buttons or picker exist yet, so only
        // the data changes here.
        d.setSelectedCountry(selectedCountry);
        d.setSelectedState(selectedState);

        activity.attachDialogListenerIfAny(d, tag);
        activity.showDialog(d, tag);
    }

    public SelectStateDialog() {
        super();
        this.data = new SelectStateDialogData();
        this.skipAndroidLayoutInflation = true;
    }

    private ViewGroup buttonbarView = null;
    private NumberPicker stateNumberPicker = null;
    private ArrayList<TwoStateButton> countryButtons = null;
    private LinearLayout countryButtonsContainer = null;
    private Button okButton = null;
    private Button cancelButton = null;

    /**
     * Maps each country toggle to its country; filled only when there are two or more countries,
     * so it stays empty for a single country.
     */
    private HashMap<TwoStateButton, Country> countryMap = new HashMap<TwoStateButton, Country>();

    /**
     * Labels take the form "abbr - name" in the order of getStates(), so picker value i always
     * means states index i. Requires selectedCountry to be set.
     */
    private String[] buildStateArray() {

        ArrayList<String> states = new ArrayList<String>();

        Country country = ((SelectStateDialogData) data).selectedCountry;
        for (State state : country.getStates())
            states.add(state.getAbbr() + " - " + state.getName());

        return states.toArray(new String[0]);

    }

    /**
     * Matches by case-insensitive abbreviation against countries; if nothing matches, the previous
     * selection stays. A null argument changes nothing.
     */
    public void setSelectedCountry(Country country) {

        if (country != null) {
            SelectStateDialogData d = (SelectStateDialogData) data;

            ArrayList<Country> countries = d.countries;
            for (Country fullCountry : countries) {
                if (fullCountry.getAbbr().equalsIgnoreCase(country.getAbbr())) {
                    d.selectedCountry = fullCountry;
                    break;
                }
            }

            // Before the view is built the map is empty, so only the data is updated; afterwards
            // exactly the toggle for the selected country ends up checked.
            if (countryMap != null) {
                for (TwoStateButton b : countryMap.keySet()) {

                    if (countryMap.get(b).getAbbr().equalsIgnoreCase(d.selectedCountry.getAbbr())) {
                        b.setChecked(true);
                    } else {
                        b.setChecked(false);
                    }
                }
            }
        }
    }

    public Country getSelectedCountry() {
        SelectStateDialogData d = (SelectStateDialogData) data;
        return d.selectedCountry;
    }

    /**
     * Finds the state by abbreviation in the selected country's states and moves the picker, once
     * it exists, to its index; if abbreviations repeat, the last match wins. Does nothing when no
     * country is selected.
     */
    public void setSelectedState(State state) {

        if (state != null) {
            SelectStateDialogData d = (SelectStateDialogData) data;
            Country country = getSelectedCountry();
            if (country != null) {
                int i = -1;
                for (State state2 : country.getStates()) {
                    i++;
                    if (state.getAbbr().equalsIgnoreCase(state2.getAbbr())) {
                        d.selectedState = state2;
                        if (stateNumberPicker != null) stateNumberPicker.setValue(i);
                    }
                }
            }
        }
    }

    public State getSelectedState() {
        SelectStateDialogData d = (SelectStateDialogData) data;
        return d.selectedState;
    }

    @Override
    protected View onCreateDialogView(LayoutInflater inflater) {

        this.setHeaderTitle("Select a State/Country");

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_select_state, null);
        buttonbarView = (ViewGroup) rootView.findViewById(R.id.dialog_select_state_buttonbar_linearlayout);
        countryButtonsContainer = (LinearLayout) rootView.findViewById(R.id.dialog_select_state_country_buttonbar_linearlayout);
        stateNumberPicker = (NumberPicker) rootView.findViewById(R.id.dialog_select_state_state_numberpicker);
        okButton = (Button) rootView.findViewById(R.id.dialog_select_state_ok_button);
        cancelButton = (Button) rootView.findViewById(R.id.dialog_select_state_cancel_button);

        countryButtons = new ArrayList<TwoStateButton>();

        SelectStateDialogData d = (SelectStateDialogData) data;
        TwoStateButton usButton = null;
        TwoStateButton autoSelectButton = null;
        TwoStateButton firstButton = null;

        ArrayList<Country> countries = d.countries;

        // With one country it is selected directly and nothing is added to countryButtons or
        // countryMap, so the country row gets no toggles.
        if (countries.size() == 1) {
            ViewGroup buttonContainer = (ViewGroup) inflater.inflate(R.layout.dialog_select_state_country_button, null);
            buttonContainer.setVisibility(View.INVISIBLE);
            setSelectedCountry(countries.get(0));
            this.setHeaderTitle("Select State");
        } else {

            for (Country country : countries) {
                ViewGroup bc = (ViewGroup) inflater.inflate(R.layout.dialog_select_state_country_button, null);
                TwoStateButton b = (TwoStateButton) bc.findViewById(R.id.dialog_select_state_country_button);
                countryButtons.add(b);

                b.setText(country.getName());

                if (firstButton == null) firstButton = b;

                // Remembered as the fallback when no country carries defaultCountryId.
                if (country.getAbbr().equalsIgnoreCase("us")) {
                    usButton = b;
                }

                if (country.getId() == d.defaultCountryId) {
                    autoSelectButton = b;
                }

                countryMap.put(b, country);
            }

            // Initial country priority: id equal to defaultCountryId, else "us", else the first.
            // E.g. countries [CA id 2, US id 1] with defaultCountryId 0 picks US.
            if (autoSelectButton == null) {

                if (usButton != null) {
                    autoSelectButton = usButton;
                } else {
                    autoSelectButton = firstButton;
                }

            }

            // A country preselected by show wins; applying it again now checks its toggle, which
            // did not exist when show ran.
            if (d.selectedCountry == null) {
                setSelectedCountry(countryMap.get(autoSelectButton));
            } else {
                this.setSelectedCountry(d.selectedCountry);
            }
        }

        // Range 0 to count−1 lines up with the labels; wrapping is off so the wheel stops at the
        // first and last state.
        String[] states = buildStateArray();
        stateNumberPicker.setMinValue(0);
        stateNumberPicker.setMaxValue(states.length - 1);
        stateNumberPicker.setDisplayedValues(states);
        stateNumberPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // states are chosen by scrolling.
        stateNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        stateNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            // newVal indexes the selected country's states directly, matching buildStateArray's
            // order.
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                ((SelectStateDialogData) data).selectedState = ((SelectStateDialogData) data).selectedCountry.getStates().get(newVal);
            }
        });

        // Applies the preselected state now that the picker exists so the wheel moves to it;
        // otherwise the country's first state is chosen. Either way a selected country is
        // required.
        if (d.selectedState != null) {
            this.setSelectedState(d.selectedState);
        } else {
            this.setSelectedState(d.selectedCountry.getStates().get(0));
        }

        // The auto-selected toggle's container goes in first so it leads the row; the others
        // follow in list order.
        if (autoSelectButton != null) countryButtonsContainer.addView((View) autoSelectButton.getParent());

        for (TwoStateButton b : countryButtons) {

            if (b != autoSelectButton) countryButtonsContainer.addView((View) b.getParent());

            if (b != null) {

                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        TwoStateButton b = (TwoStateButton) v;
                        SelectStateDialog.this.setSelectedCountry(countryMap.get(b));

                        // The value is reset to 0 before the range changes, so it stays inside the
                        // new range even when the new country has fewer states.
                        String[] states = buildStateArray();
                        stateNumberPicker.setValue(0);
                        stateNumberPicker.setMinValue(0);

                        // Order of the updates depends on whether the new state list is longer than the displayed one
                        if (states.length > stateNumberPicker.getDisplayedValues().length) {

                            // Growing: labels first, so the range never exceeds the label count;
                            // shrinking: range first, so a shorter label array is never set
                            // against a wider range.
                            stateNumberPicker.setDisplayedValues(states);
                            stateNumberPicker.setMaxValue(states.length - 1);

                        } else {

                            stateNumberPicker.setMaxValue(states.length - 1);
                            stateNumberPicker.setDisplayedValues(states);
                        }

                        stateNumberPicker.setWrapSelectorWheel(false);

                        // Selects the new country's first state, which also sets the picker to 0.
                        SelectStateDialog.this.setSelectedState(countryMap.get(b).getStates().get(0));

                        // Checks the tapped toggle and unchecks every other, so exactly one
                        // country stays checked.
                        if (!b.isChecked()) b.setChecked(true);

                        for (TwoStateButton tb : countryMap.keySet()) {
                            if (tb != v) tb.setChecked(false);
                        }
                    }
                });
            }
        }
        
        // Runs again after every toggle is in the row, so the chosen country's toggle ends up
        // checked.
        if (d.selectedCountry == null) {
            SelectStateDialog.this.setSelectedCountry(countryMap.get(autoSelectButton));
        } else {
            SelectStateDialog.this.setSelectedCountry(d.selectedCountry);
        }

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // With no listener OK only dismisses; the choice can still be read through
                // getSelectedCountry and getSelectedState.
                if (onButtonListener != null) {
                    onButtonListener.onButton(SelectStateDialogButtons.OK);
                } else {
                    getDialog().dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onButtonListener != null) {
                    onButtonListener.onButton(SelectStateDialogButtons.Cancel);
                } else {
                    getDialog().dismiss();
                }
            }
        });
        
        return rootView;

    }

    /**
     * A back press or outside tap is reported to the listener as Cancel before the normal cancel
     * handling runs.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

        if (getOnButtonListener() != null) getOnButtonListener().onButton(SelectStateDialogButtons.Cancel);

        super.onCancel(dialog);
    }

    @Override
    public void onStart() {

        super.onStart();

        // Uses the container set in onCreateDialogView, so the view must have been built before
        // start.
        countryButtonsContainer.refreshDrawableState();

    }

    /**
     * Returns the bar found in onCreateDialogView, so it relies on that method running first.
     */
    @Override
    protected View onCreateButtonbarView(LayoutInflater inflater) {
        return buttonbarView;
    }

}
