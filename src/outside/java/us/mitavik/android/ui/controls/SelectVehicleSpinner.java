package us.mitavik.android.ui.controls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.holoeverywhere.widget.Spinner;

import us.mitavik.android.ui.controls.adapters.FakeSpinnerAdapter;
import us.mitavik.android.ui.dialogs.SelectVehicleDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.settings.AddVehicleActivity;
import us.mitavik.android.ui.screens.settings.VehicleSettingsActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.data.Vehicle;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Spinner that opens a vehicle selection dialog instead of a dropdown. Setup only happens inside a
 * BaseActivity; otherwise the adapter stays null.
 */
@SuppressWarnings("unused")
public class SelectVehicleSpinner extends Spinner implements View.OnTouchListener {

    /**
     * Members
     */
    private Vehicle vehicle = null;
    private FakeSpinnerAdapter adapter = null;
    private OnSelectedVehicleChangedListener listener = null;
    private String dialogTag = null;

    /**
     * Select vehicle spinner
     *
     * @param context context
     */
    public SelectVehicleSpinner(Context context) {
        super(context);
        inflateControl();
    }

    /**
     * Select vehicle spinner
     *
     * @param context context
     * @param mode spinner mode
     */
    public SelectVehicleSpinner(Context context, int mode) {
        super(context, mode);
        inflateControl();
    }

    /**
     * Select vehicle spinner
     *
     * @param context context
     * @param attrs additional attributes
     */
    public SelectVehicleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateControl();
    }

    /**
     * Select vehicle spinner
     *
     * @param context context
     * @param attrs additional attributes
     * @param defStyle default style attribute
     */
    public SelectVehicleSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateControl();
    }

    /**
     * Select vehicle spinner
     *
     * @param context context that contains control
     * @param attrs additional attributes
     * @param defStyle default style attribute
     * @param mode spinner mode
     */
    public SelectVehicleSpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
        inflateControl();
    }

    /**
     * Inflates the controls
     */
    private void inflateControl() {

        if (getContext() instanceof BaseActivity) {

            adapter = new FakeSpinnerAdapter(getContext(), "Select a Vehicle");
            setAdapter(adapter);

            setOnTouchListener(this);

            // The tag must match the one used in onTouch; it includes the view id at construction,
            // so each spinner needs a distinct id.
            dialogTag = "select_vehicle_dialog_" + getId();
            new BaseDialog.OnButtonListener(((BaseActivity)getContext()), dialogTag) {
                @Override
                public void onButton(Enum button) {

                    if (button == SelectVehicleDialog.SelectVehicleDialogButtons.AddVehicle) {

                        // When the vehicle limit is reached, the user is sent to the vehicle
                        // settings screen instead of the add-vehicle screen. Both use request code
                        // 0.
                        if (((SelectVehicleDialog)getDialog()).hasMaximumVehicles()) {
                            ((BaseActivity) SelectVehicleSpinner.this.getContext()).startActivityForResult(new Intent(SelectVehicleSpinner.this.getContext(), VehicleSettingsActivity.class), 0);
                        }
                        else {
                            ((BaseActivity) SelectVehicleSpinner.this.getContext()).startActivityForResult(new Intent(SelectVehicleSpinner.this.getContext(), AddVehicleActivity.class), 0);
                        }

                    }
                    else if (button == SelectVehicleDialog.SelectVehicleDialogButtons.OK) {
                        setSelectedVehicle(((SelectVehicleDialog)getDialog()).getSelectedVehicle());
                    }

                    // Runs for every button, including AddVehicle, to undo the setEnabled(false)
                    // done in onTouch.
                    SelectVehicleSpinner.this.setEnabled(true);
                    getDialog().dismiss();

                }
            };

            // Shows the placeholder at start, since vehicle is still null here.
            updateSpinnerText();

        }

    }

    /**
     * Sets the on selected vehicle changed listener
     *
     * @param listener new listener
     */
    public void setOnSelectedVehicleChangedListener(OnSelectedVehicleChangedListener listener) {
        this.listener = listener;
    }
    /**
     * Gets the on selected vehicle changed listener
     * @return listener or null
     */
    public OnSelectedVehicleChangedListener getOnSelectedVehicleChangedListener() {
        return listener;
    }

    /**
     * Save instance state
     *
     * @return parcelable bundle
     */
    @Override
    public Parcelable onSaveInstanceState() {

        Bundle bundle = new Bundle();

        bundle.putParcelable("instanceState", super.onSaveInstanceState());

        bundle.putString("vehicle", Pancake.make(JsonSerializer.class).serialize(vehicle));
        // The adapter is never created outside a BaseActivity.
        bundle.putString("adapterText", adapter != null ? adapter.getDisplayString() : null);

        return bundle;
    }

    /**
     * Restore instance state
     *
     * @param parcelable parcelable to restore
     */
    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {

        Bundle bundle = (Bundle) parcelable;

        // The saved text is restored as is instead of being rebuilt from the vehicle, and the
        // listener is not notified.
        if (adapter != null) adapter.setDisplayString(bundle.getString("adapterText"));
        vehicle = Pancake.make(JsonSerializer.class).deserialize(bundle.getString("vehicle"), new Vehicle());

        super.onRestoreInstanceState(bundle.getParcelable("instanceState"));

    }

    /**
     * On touch
     *
     * @param view view that is touched
     * @param motionEvent event parameters
     * @return true if consumed
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Unlike SelectStateSpinner, the enabled state is not checked, so a disabled spinner still
        // opens the dialog on touch-up.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            SelectVehicleDialog.show(((BaseActivity)getContext()), dialogTag);

            setEnabled(false);

            return true;

        }

        return false;

    }

    /**
     * Gets the selected vehicle
     *
     * @return selected vehicle or null
     */
    public Vehicle getSelectedVehicle() {
        return vehicle;
    }
    /**
     * Sets the selected vehicle
     *
     * @param vehicle vehicle to select
     */
    public void setSelectedVehicle(Vehicle vehicle) {

        // Always notifies the listener, even when the vehicle is unchanged or null.
        this.vehicle = vehicle;
        updateSpinnerText();

        if (listener != null) {
            listener.onSelectedVehicleChanged(getSelectedVehicle());
        }

    }

    /**
     * Update spinner text
     */
    private void updateSpinnerText() {

        // No description gives "VRN (state)", for example "ABC123 (OH)"; with a description it
        // shows "description (VRN)".
        if (vehicle == null) adapter.setDisplayString("Select a Vehicle");
        else if (vehicle.getDescription() == null || vehicle.getDescription().length() == 0) adapter.setDisplayString(vehicle.getVrn() + " (" + vehicle.getState() + ")");
        else adapter.setDisplayString(vehicle.getDescription() + " (" + vehicle.getVrn()  + ")");

        setAdapter(adapter);

    }

    /**
     * On selected vehicle changed listener
     */
    public interface OnSelectedVehicleChangedListener {

        /**
         * On selected vehicle changed callback
         *
         * @param vehicle new vehicle
         */
        public void onSelectedVehicleChanged(Vehicle vehicle);

    }

}
