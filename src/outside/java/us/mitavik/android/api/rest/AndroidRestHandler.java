package us.mitavik.android.api.rest;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.ui.dialogs.NetworkErrorDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.RestHandler;

/**
 * Every REST handler performs an action on success or failure of the REST call.  These actions are backed by strategies which are specific to the Android implementation of MitaVik.
 * @param <T> the type this handler expects to receive from the conversation.
 */
public abstract class AndroidRestHandler<T extends Conversation> extends RestHandler<T> {

    private BaseActivity activity = null;

    private String tag = "android_rest_handler_error_dialog";

    /**
     * Constructs this object with the default identifier tag for showing a dialog.
     */
    public AndroidRestHandler() {
        super();
    }

    /**
     * Constructs this object with an identifier tag for showing a dialog.
     * @param tag the tag that identifies the dialog if it is shown.
     */
    public AndroidRestHandler(String tag) {

        this.tag = tag;
    }

    @Override public void onFailure() {

        switch (conversation.getResponseCode()) {
            case 0:
                showDialog(getActivity().getString(R.string.network_error_timeout), true);
                break;
            case 401:
                showDialog(getActivity().getString(R.string.network_error_session_expired), false);
                break;
            case 500:
            case 502:
                showDialog(getActivity().getString(R.string.network_error_unexpected_response), true);
                break;
            case 999:
                showDialog(getActivity().getString(R.string.network_error_locked_out), false);
                break;
            default:
                if (getConversation().getResponseMessage().length() > 10 &&
                        getConversation().getResponseMessage().contains(" ")) {

                    showDialog(getConversation().getResponseMessage(), false);
                } else {

                    showDialog(getActivity().getString(R.string.network_error_unknown_other), true);
                }
                break;
        }
    }

    protected boolean failureRequiresLogin() {

        return conversation.getResponseCode() == 401 || conversation.getResponseCode() == 999;
    }

    protected void showDialog(String message, boolean networkFailure) {

        String headerTitle;
        if (networkFailure) {
            headerTitle = getActivity().getString(R.string.rest_network_error_title);
        } else {
            headerTitle = getActivity().getString(R.string.rest_regular_error_title);
        }

        NetworkErrorDialog.show(getActivity(), tag, headerTitle, message, failureRequiresLogin());
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The handler will override this method to store behavior for when the REST call finishes successfully.
     */
    @Override
    public abstract void onSuccess();
}
