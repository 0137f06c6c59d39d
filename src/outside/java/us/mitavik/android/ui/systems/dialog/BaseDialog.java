/*
 * Builds modal dialogs as DialogFragment subclasses. onCreateDialog inflates a shared frame layout
 * and puts the subclass body from onCreateDialogView into either a scrolling or a non-scrolling
 * container, chosen by disableScrollView. It then adds the optional button bar from
 * onCreateButtonbarView, sets the header text and wraps everything in an AlertDialog. The data
 * object and the scroll flag go into the saved-state bundle as JSON and a boolean, and are read
 * back when the dialog is recreated. OnButtonListener registers itself with a BaseActivity under a
 * dialog name, and onDetach asks the host BaseActivity to detach this dialog.
 */
package us.mitavik.android.ui.systems.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.Dialog;
import org.holoeverywhere.app.DialogFragment;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/****************************************************************************
 *
 * BaseDialog
 * ----------
 * This is the base class for all modal popup dialogs within the application.
 *
 ***************************************************************************/
abstract public class BaseDialog extends DialogFragment {

    //*** CORE DIALOG FIELDS ***
    protected DialogData data = null;
    /**
     * Set through setOnButtonListener and read through getOnButtonListener; BaseDialog itself
     * never calls onButton, so subclasses decide when to invoke it.
     */
    protected OnButtonListener onButtonListener = null;

    /*****************************************************************************
     *
     * OnButtonListener
     * ----------------
     *
     ****************************************************************************/
    public static abstract class OnButtonListener {

        /**
         * Linked through setDialog and returned by getDialog; null until setDialog runs.
         */
        private BaseDialog registeredDialog = null;
        /**
         * Filled only through setActivity, so getActivity returns null until that is called.
         */
        private BaseActivity activity = null;

        /**
         * Registers the listener with the given activity under dialogName as soon as it is built,
         * so activity must be non-null; the activity argument is not stored in the activity field.
         */
        public OnButtonListener(BaseActivity activity, String dialogName) {
            activity.registerDialogListener(dialogName,this);
        }

        public BaseDialog getDialog() { return registeredDialog; }

        public void setDialog(BaseDialog dialog) {
            registeredDialog = dialog;
        }

        public BaseActivity getActivity() { return activity; }

        public void setActivity(BaseActivity activity) {
            this.activity = activity;
        }

        /**
         * Takes a raw Enum, so any enum type can identify the pressed button.
         */
        abstract public void onButton(Enum buttonId);

    }

    /*****************************************************************************
     *
     * DialogData (stub)
     * -----------------
     *
     ****************************************************************************/
    public static class DialogData {}

    //***************************************************************************
    //*** BaseDialog
    //***************************************************************************

    //*** CONFIG FIELDS ***
    protected boolean skipAndroidLayoutInflation = false;

    /**
     * Chooses which container in the base layout receives the body view in onCreateDialog. It is
     * saved with the instance state, so a recreated dialog makes the same choice.
     */
    private boolean disableScrollView = false;

    private String headerTitle = "";


    /*****************************************************************************
     *
     * onCreateDialog
     * --------------
     *
     ****************************************************************************/
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        //*** VERIFY INSTANCE DATA ***
        Dialog tBaseDialog = null;

        //*** SET THE DEFAULT HEADER TEXT ***
        headerTitle = getActivity().getString(R.string.dialog_base_default_header_text);

        //*** CHECK FOR A SAVED INSTANCE ***
        if(savedInstanceState != null
        && savedInstanceState.containsKey("data")
        && savedInstanceState.containsKey("disableScrollView")) {

            //*** PULL THE DISABLE SCROLL VIEW NOTIFICATION ***
            disableScrollView = savedInstanceState.getBoolean("disableScrollView");

            //*** PULL THE SERIALIZED DATA ***
            String tSerializedJson = savedInstanceState.getString("data");

            //*** DESERIALIZE THE DIALOG DATA ***
            data = Pancake.make(JsonSerializer.class).deserialize(tSerializedJson, data);

            // Restoring happens only when both the data and disableScrollView keys are present,
            // which onSaveInstanceState always writes. If the JSON deserializes to null, an empty
            // DialogData is substituted so the dialog is still built rather than returning null.
            if(data == null) {
                data = new DialogData();
            }
        }


        //*** DON'T PROCESS IF NO DATA HAS BEEN ATTACHED ***
        if(data != null) {

            //*** CREATE THE DIALOG BUILDER ***
            AlertDialog.Builder tBuilder = new AlertDialog.Builder(getActivity());

            //*** GET THE LAYOUT INFLATER ***
            LayoutInflater tInflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //*** INFLATE THE BASE LAYOUT ***
            LinearLayout tCoreView = (LinearLayout) tInflater.inflate(R.layout.base_dialog, null);

            //*** PULL SCROLLVIEW PROPERTIES ***
            ViewGroup tBodyContainer = null;
            // Both containers come from the same base_dialog layout. Only the one picked here
            // receives a body view.
            if(getDisableScrollView()) {
                tBodyContainer = (ViewGroup) tCoreView.findViewById(R.id.base_dialog_body_no_scrollview_container_relativelayout);
            } else {
                tBodyContainer = (ViewGroup) tCoreView.findViewById(R.id.base_dialog_body_container_linearlayout);
            }

            LinearLayout tButtonBarContainer = (LinearLayout) tCoreView.findViewById(R.id.base_dialog_buttonbar_container_linearlayout);
            LinearLayout tMasterButtonBarContainer = (LinearLayout) tCoreView.findViewById(R.id.base_dialog_buttonbar_master_container_linearlayout);

            //*** CALL THE BODY CONSTRUCTION ***
            View hiddenView = onCreateDialogView(tInflater);
            // A subclass may return null to leave the body container empty.
            if(hiddenView != null) {
                tBodyContainer.addView(hiddenView);
            }

            //*** PULL AND BIND THE BUTTONBAR ***
            View hiddenButtonbarView = onCreateButtonbarView(tInflater);
            // A null bar, which is the default from onCreateButtonbarView, sets the master
            // container to GONE so it takes no space. Otherwise the bar is added and the container
            // is made VISIBLE.
            if(hiddenButtonbarView != null) {

                // A View can have only one parent, and addView throws IllegalStateException if it
                // already has one. A bar that is reused or was inflated into a parent is therefore
                // detached first.
                if(hiddenButtonbarView.getParent() != null) {
                    ((ViewGroup)hiddenButtonbarView.getParent()).removeView(hiddenButtonbarView);
                }

                //*** BIND THE BUTTONBAR AND MAKE ITS CONTAINER VISIBLE ***
                tButtonBarContainer.addView(hiddenButtonbarView);
                tMasterButtonBarContainer.setVisibility(View.VISIBLE);

            } else {

                //*** HIDE THE BUTTONBAR CONTAINER ***
                tMasterButtonBarContainer.setVisibility(View.GONE);
            }

            //*** PULL THE HEADER VIEW AND APPLY TITLE ***
            TextView tHeaderTV = (TextView) tCoreView.findViewById(R.id.base_dialog_header_title_textview);
            // headerTitle is read here, after onCreateDialogView and onCreateButtonbarView have
            // run. A title set through setHeaderTitle during those calls therefore replaces the
            // default assigned at the top of this method.
            tHeaderTV.setText(headerTitle);

            //*** ATTACH THE DIALOG AND CREATE A NEW INSTANCE ***
            tBuilder.setView(tCoreView);
            // Reached only when data is attached or restored; otherwise the method returns null.
            tBaseDialog = tBuilder.create();
        }

        //*** RETURN THE CONSTRUCTED DIALOG ***
        return tBaseDialog;
    }

    /*****************************************************************************
     *
     * onCreateDialogView (stub)
     * -------------------------
     *
     ****************************************************************************/
    abstract protected View onCreateDialogView(LayoutInflater inflater);

    /*****************************************************************************
     *
     * onCreateButtonbarView
     * ---------------------
     *
     ****************************************************************************/
    protected View onCreateButtonbarView(LayoutInflater inflater) {
        //Default - No Implementation
        return null;
    }

    /*****************************************************************************
     *
     * onDetach
     * --------
     *
     ****************************************************************************/
    @Override
    public void onDetach() {
        // Both calls use the host from getActivity(), so they run before super.onDetach(). The
        // cast assumes the host is a BaseActivity and throws ClassCastException otherwise.
        getActivity().onUserInteraction();
        ((BaseActivity) getActivity()).detachDialog(this);
        super.onDetach();
    }

    /*****************************************************************************
     *
     * onSaveInstanceState
     * -------------------
     *
     ****************************************************************************/
    @Override
    public void onSaveInstanceState(Bundle outState) {

        //SERIALIZE THE DATA AND PASS INTO THE BUNDLE
        outState.putString("data", Pancake.make(JsonSerializer.class).serialize(data));
        // These two keys are exactly the ones onCreateDialog checks before restoring.
        outState.putBoolean("disableScrollView", disableScrollView);

        //*** PASS ON TO THE DEFAULT IMPLEMENTATION FOR INFLATING ***
        if(!skipAndroidLayoutInflation) {
            // When skipAndroidLayoutInflation is true, the parent DialogFragment adds nothing to
            // the bundle, so only these two entries are saved.
            super.onSaveInstanceState(outState);
        }
    }

    /*****************************************************************************
     *
     * setHeaderTitle
     * --------------
     *
     ****************************************************************************/
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    /*****************************************************************************
     *
     * dismiss
     * -------
     *
     ****************************************************************************/
    @Override
    public void dismiss() {

        //*** ONLY PERFORM THIS IF SHOWING ***
        if(getDialog() != null && getDialog().isShowing()) {

            //*** DON'T ALLOW THIS TO FAIL ***
            try{ super.dismiss(); } catch(Exception ex) {}
        }
    }

    /*****************************************************************************
     *
     * setOnButtonListener
     * -------------------
     *
     ****************************************************************************/
    public void setOnButtonListener(OnButtonListener listener) {
        // Replaces any earlier listener; passing null clears it.
        onButtonListener = listener;
    }

    /*****************************************************************************
     *
     * getOnButtonListener
     * -------------------
     *
     ****************************************************************************/
    public OnButtonListener getOnButtonListener() {
        return onButtonListener;
    }

    /*****************************************************************************
     *
     * getDisableScrollView
     * --------------------
     *
     ****************************************************************************/
    public boolean getDisableScrollView() {
        return disableScrollView;
    }

    /*****************************************************************************
     *
     * setDisableScrollView
     * --------------------
     *
     ****************************************************************************/
    public void setDisableScrollView(boolean disableScrollView) {
        // Takes effect only on the next onCreateDialog, because the container choice is made while
        // the view is built.
        this.disableScrollView = disableScrollView;
    }

}
