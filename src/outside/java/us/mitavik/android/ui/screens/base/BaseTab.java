/*
 * Fragment base for tabs inside a BaseTabContainer activity. It saves an optional InstanceState
 * object as JSON under the key instanceState and restores it into the same object on recreation.
 * Activity starts, string lookups, user settings and API calls are routed through the tab
 * container. getTabContainer falls back to the application's last resumed or last created activity
 * when the fragment has no activity, so these helpers can still run. apiCall wraps the caller's
 * handler so that results reach it only while the container's tab GUID is unchanged.
 */
package us.mitavik.android.ui.screens.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.UUID;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.UserSettings;
import us.mitavik.android.tools.FragmentWTFException;
import us.mitavik.android.ui.systems.session.core.Session;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class BaseTab extends Fragment {
    /**
     * Empty base for a tab's saved state. Subclasses assign an instance of a subclass to
     * instanceState so it is saved and restored as JSON.
     */
    public static class InstanceState {

    }

    protected InstanceState instanceState = null;

    @Override
    public void startActivity(Intent intent) {
        getActivity().startActivity(intent);
    }

    /**
     * Starts go through the hosting activity, so the result arrives in the activity's
     * onActivityResult, not in this fragment's.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved when instanceState is null.
        if (instanceState != null) {
            JsonSerializer serializer = Pancake.make(JsonSerializer.class);
            String savedStateJson = serializer.serialize(instanceState);
            outState.putString("instanceState", savedStateJson);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.containsKey("instanceState")) {
            String savedStateJson = savedInstanceState.getString("instanceState");
            // Restoring needs instanceState to be set already, by a subclass, before this runs.
            // The serializer is given that object along with the JSON, and a null instanceState
            // means the saved JSON is ignored.
            if (savedStateJson != null && instanceState != null) {
                final JsonSerializer serializer = Pancake.make(JsonSerializer.class);
                instanceState = serializer.deserialize(savedStateJson, instanceState);
            }
        }
    }

    protected void onUpdateSession(Session updatedSession) {
        // no-op by default
    }

    protected void hide(View view) {
        view.setVisibility(View.GONE);
    }

    protected void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    protected void disable(View view) {
        view.setEnabled(false);
    }

    protected void enable(View view) {
        view.setEnabled(true);
    }

    protected boolean onBackButton() {
        return false;
    }

    /**
     * Lookup order is this fragment's activity, then the last resumed, then the last created
     * BaseActivity. Whatever is found must be a BaseTabContainer or the cast throws. With none,
     * FragmentWTFException is thrown, so this never returns null.
     */
    public BaseTabContainer getTabContainer() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            activity = BaseApplication.getInstance().getLastResumedBaseActivity();
        }

        if (activity == null) {
            activity = BaseApplication.getInstance().getLastCreatedBaseActivity();
        }

        if (activity == null) {
            throw new FragmentWTFException();
        } else {
            BaseTabContainer tabContainer = (BaseTabContainer) activity;
            return tabContainer;
        }
    }

    public <T extends Conversation> void apiCall(T conversation, final AndroidRestHandler<T> handler, AndroidRestCommunicator.LoadingModes loadingMode) {
        final AndroidRestHandler<T> handlerWrapper = new AndroidRestHandler<T>() {
            // The GUID is captured when the wrapper is created, that is, when apiCall is made.
            private UUID callingGuid = BaseTab.this.getTabContainer().getTabGuid();

            @Override
            public void onSuccess() {
                handler.setConversation(getConversation());
                handler.setActivity(getActivity());
                // The conversation and activity are always copied onto the handler. Its onSuccess
                // runs only if the container still reports the GUID captured at call time;
                // otherwise the result is dropped.
                if (BaseTab.this.getTabContainer() != null && BaseTab.this.getTabContainer().getTabGuid().equals(callingGuid)) {
                    handler.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                handler.setConversation(getConversation());
                handler.setActivity(getActivity());
                if (BaseTab.this.getTabContainer() != null && BaseTab.this.getTabContainer().getTabGuid().equals(callingGuid)) {
                    handler.onFailure();
                }
            }
        };

        if (getTabContainer() != null) {
            getTabContainer().apiCall(conversation, handlerWrapper, loadingMode);
        }
    }

    /**
     * Same wrapping as the three-argument overload, but no loading mode is passed to the
     * container.
     */
    public <T extends Conversation> void apiCall(T conversation, final AndroidRestHandler<T> handler) {
        final AndroidRestHandler<T> handlerWrapper = new AndroidRestHandler<T>() {
            private UUID callingGuid = BaseTab.this.getTabContainer().getTabGuid();

            @Override
            public void onSuccess() {
                handler.setConversation(getConversation());
                handler.setActivity(getActivity());
                if (BaseTab.this.getTabContainer() != null && BaseTab.this.getTabContainer().getTabGuid().equals(callingGuid)) {
                    handler.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                handler.setConversation(getConversation());
                handler.setActivity(getActivity());
                if (BaseTab.this.getTabContainer() != null && BaseTab.this.getTabContainer().getTabGuid().equals(callingGuid)) {
                    handler.onFailure();
                }
            }
        };

        if (getTabContainer() != null) {
            getTabContainer().apiCall(conversation, handlerWrapper);
        }
    }

    public UserSettings getUserSettings() {
        // Settings are keyed by the email in the profile of the container's UserSession record, so
        // that session and its profile must exist.
        return UserSettings.loadSettings(getTabContainer(), getTabContainer().getSession(UserSession.class).record.getUserProfile().getEmail());
    }

    /**
     * Resolves the string through the tab container, which getTabContainer can find even when this
     * fragment has no activity.
     */
    public String getStringSafe(int stringResourceId) {
        return getTabContainer().getString(stringResourceId);
    }

    public void saveUserSettings(UserSettings userSettings) {
        userSettings.saveSettings(getTabContainer(), getTabContainer().getSession(UserSession.class).record.getUserProfile().getEmail());
    }
}
