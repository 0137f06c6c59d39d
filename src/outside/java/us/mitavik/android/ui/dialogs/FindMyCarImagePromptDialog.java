/*
 * Offers four picture actions: cancel, choose, remove and view. Each button reports its value to
 * the listener from getOnButtonListener. Only Cancel also works with no listener, by dismissing
 * the dialog, while the other three then do nothing. The dialog carries a plain DialogData, since
 * it has no state of its own.
 */
package us.mitavik.android.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;

import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;

public class FindMyCarImagePromptDialog extends BaseDialog {
    public enum FindMyCarImagePromptDialogButtons {
        CancelButton, ChooseButton, RemoveButton, ViewButton
    }

    public FindMyCarImagePromptDialog() {
        super();
        // A plain DialogData is enough because the dialog is fixed and takes no input.
        this.data = new DialogData();
    }

    public static void show(BaseActivity activity,
                            String tag) {
        FindMyCarImagePromptDialog fragment = new FindMyCarImagePromptDialog();
        // Unlike the other dialogs here, Back or an outside tap can close this one, which also
        // sends nothing to the listener.
        fragment.setCancelable(true);

        activity.attachDialogListenerIfAny(fragment, tag);
        activity.showDialog(fragment, tag);
    }

    @Override
    protected View onCreateDialogView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_find_my_car_image_prompt, null);

        this.setHeaderTitle("Picture Selection");

        Button cancelButton = (Button) rootView.findViewById(R.id.dialog_find_my_car_image_prompt_cancel_button);
        Button chooseButton = (Button) rootView.findViewById(R.id.dialog_find_my_car_image_prompt_choose_button);
        Button removeButton = (Button) rootView.findViewById(R.id.dialog_find_my_car_image_prompt_remove_picture_button);
        Button viewButton = (Button) rootView.findViewById(R.id.dialog_find_my_car_image_prompt_view_button);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel still closes the dialog without a listener, so the dialog is never stuck
                // open.
                if (getOnButtonListener() != null) {
                    getOnButtonListener().onButton(FindMyCarImagePromptDialogButtons.CancelButton);
                } else {
                    getDialog().dismiss();
                }
            }
        });

        chooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener this click does nothing and the dialog stays open. The same
                // holds for the remove and view buttons.
                if (getOnButtonListener() != null) {
                    getOnButtonListener().onButton(FindMyCarImagePromptDialogButtons.ChooseButton);
                }
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnButtonListener() != null) {
                    getOnButtonListener().onButton(FindMyCarImagePromptDialogButtons.RemoveButton);
                }
            }
        });

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnButtonListener() != null) {
                    getOnButtonListener().onButton(FindMyCarImagePromptDialogButtons.ViewButton);
                }
            }
        });

        return rootView;
    }
}
