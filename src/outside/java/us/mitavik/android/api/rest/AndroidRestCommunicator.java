package us.mitavik.android.api.rest;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import us.mitavik.android.logging.L;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.RestCommunicator;
import us.mitavik.api.rest.core.RestContext;
import us.mitavik.api.rest.core.RestResponse;
import us.mitavik.api.rest.data.ParkingZonePriceResponse;

/**
 * <p>
 * Communicator for REST API calls.
 * </p>
 * <p>
 * If you have some kind of a modal dialog for something, use the asynchronous method here
 * ({@link #startAsync(RestContext, BaseActivity, Conversation, AndroidRestHandler, LoadingModes)}).
 * </p>
 */
public class AndroidRestCommunicator extends RestCommunicator {
    
    public static ParkingZonePriceResponse pzr = null;
    
    /*
     * Handler that posts the dismissal of the loading dialog, delayed by a short time.
     */
    private static Handler loadingDialogHandler = new Handler();
    private static final int LOADING_DIALOG_BLEED_DELAY = 200;

    /**
     * Loading modes.
     */
    public static enum LoadingModes {

        /**
         * The dialog will be shown regardless how fast the rest call executes.
         */
        AlwaysShow,

        /**
         * The dialog will never be shown on the screen.
         */
        NeverShow,

        /**
         * The dialog will only show if the conversation takes too long to execute.
         */
        ShowAfterThresholdTime
    };

    private static final int loadingDialogThresholdMilliseconds = 1000;
    private static class InputWrapper<T extends Conversation> {

        public RestContext restContext = null;
        public T conversation = null;
        public AndroidRestHandler<T> handler = null;
        public SemaphoreWrapper semaphore = null;
        public BaseActivity activity = null;
        public Handler timerHandler = null;
    }

    private static class SemaphoreWrapper {

        private boolean done = false;

        public synchronized boolean isDone() {

            return done;
        }

        public synchronized void setDone(boolean done) {

            this.done = done;
        }
    }

    /**
     * Constructs an object that will execute REST calls within the Android environment.
     */
    public AndroidRestCommunicator() {

        super();
    }

    /**
     * <p>
     * POST an {@link us.mitavik.api.rest.core.Conversation} to the API server asynchronously.  When this method returns,
     * the conversation may not have completed yet.  This prevents UI lockups during REST calls
     * that take a long time to complete.
     * </p>
     * <p>
     * Unless the loading mode says otherwise, the loading dialog is shown if the conversation takes longer than 1 second to complete.
     * </p>
     *
     * @param <T>            the type of the conversation
     * @param restContext    the context of a REST conversation.
     * @param activity       the activity that fired this REST conversation.
     * @param conversation   the conversation that should be sent to the server.
     * @param handlerInstance the handler that will receive callbacks based on success or failure.
     * @param loadingMode when to show the loading dialog.
     */
    
    public <T extends Conversation> void startAsync(
            RestContext restContext,
            final BaseActivity activity,
            T conversation,
            final AndroidRestHandler<T> handlerInstance,
            final LoadingModes loadingMode) {

        final SemaphoreWrapper semaphore = new SemaphoreWrapper();

        final InputWrapper<T> wrapper = new InputWrapper<T>();
        wrapper.conversation = conversation;
        wrapper.handler = handlerInstance;
        wrapper.semaphore = semaphore;
        wrapper.activity = activity;
        wrapper.restContext = restContext;
        wrapper.timerHandler = new Handler(activity.getMainLooper()) {
            ProgressDialog dialog = null;
            public void handleMessage(Message message) {
                if (message.what == 0) {
                    try {
                        String loadingText = "Loading";
                        
                        if (loadingMode != LoadingModes.NeverShow) {
                            dialog = ProgressDialog.show(activity, "", loadingText, true, true);
                            L.spam("AndroidRestCommunicator: Showing loading dialog");
                            
                            if (dialog == null) {
                                L.warn("AndroidRestCommunicator: Showed loading dialog, but dialog came back as null?");
                            }
                        }
                        
                    } catch (Exception e) {
                        L.spam("AndroidRestCommunicator: Failed to show loading dialog: " + e.getMessage());
                    }
                } else {

                    if (loadingMode != LoadingModes.NeverShow) {
                        
                        if (dialog != null) {

                            L.spam("The dialog is not yet null.");
                        }

                        loadingDialogHandler.removeCallbacksAndMessages(this);
                        L.spam("AndroidRestCommunicator: Posting a delayed 'dismiss dialog' callback.");
                        
                        if (dialog == null) {
                            L.warn("AndroidRestCommunicator: Warning, dialog is null... this isn't going to work.");
                        }
                        
                        loadingDialogHandler.postAtTime(new Runnable() {
                            private ProgressDialog progressDialog = dialog;
                            @Override public void run() {
                                L.spam("AndroidRestCommunicator: Callback running for dismissing dialog.");
                                if (progressDialog != null) {
                                    try {
                                        progressDialog.dismiss();
                                        L.spam("AndroidRestCommunicator: Dismissed loading dialog.");
                                    } catch (Exception e) {
                                        L.spam("AndroidRestCommunicator: Failed to hide loading dialog due to an exception: " + e.getMessage());
                                    }
                                }
                            }
                        }, this, SystemClock.uptimeMillis() + LOADING_DIALOG_BLEED_DELAY);
                    }
                }
            }
        };

        Runnable timer = new Runnable() {

            final int sleepCycle = 250;
            int sleepCount = 0;
            
            private boolean doneOnce = false;

            @Override public void run() {

                while (!semaphore.isDone()) {
                    try {
                        Thread.sleep(sleepCycle);
                        sleepCount++;
                        if (((sleepCount * sleepCycle) >= loadingDialogThresholdMilliseconds || loadingMode == LoadingModes.AlwaysShow) && !doneOnce) {
                            
                            doneOnce = true;
                            
                            Message msg = Message.obtain();
                            msg.what = 0;
                            wrapper.timerHandler.sendMessage(msg);
                        }
                    } catch (InterruptedException e) {
                        break;
                    }
                }

                // Send a 'semaphore done' out.
                Message msg = Message.obtain();
                msg.what = 1;
                wrapper.timerHandler.sendMessage(msg);
            }
        };

        (new Thread(timer)).start();

        // Execute the conversation in the background and report the result to the handler.
        AsyncTask<InputWrapper<T>, Void, Boolean> task = new AsyncTask<InputWrapper<T>, Void, Boolean>() {

            private RestResponse response = null;
            private InputWrapper<T> wrapper = null;

            @Override protected Boolean doInBackground(InputWrapper<T>... args) {

                this.wrapper = args[0];

                T conversation = this.wrapper.conversation;
                BaseActivity activity = this.wrapper.activity;
                RestContext restContext = this.wrapper.restContext;

                Boolean taskStatus;
                try {

                    taskStatus = executeConversation(restContext, conversation);
                    response = conversation.getResponse();

                } catch (Exception e) {

                    L.err("Failed to execute a conversation because an Exception happened during executeConversation: " + e.getMessage());
                    L.err("INTERNET permission is probably disabled?  Showing 'app cannot reach servers' dialog.");
                    taskStatus = false;
                }

                return taskStatus;
            }

            @Override protected void onPostExecute(Boolean status) {

                logger.restLine("REST " + this.wrapper.conversation.getClass().getName() + " finished with status code " + this.wrapper.conversation.getResponseCode() + ": \"" + this.wrapper.conversation.getResponseMessage() + "\".");

                this.wrapper.semaphore.setDone(true);
                this.wrapper.handler.setConversation(this.wrapper.conversation);
                this.wrapper.handler.setActivity(this.wrapper.activity);

                if (!status) {

                    logDebugMarkedStatus(this.wrapper.conversation, false);
                    logResponse(response);
                    this.wrapper.handler.onFailure();

                } else {

                    logDebugMarkedStatus(this.wrapper.conversation, true);
                    logResponse(response);
                    this.wrapper.handler.onSuccess();
                }
            }
        };

        task.execute(wrapper);
    }

    /**
     * <p>
     * Executes a conversation within the same thread as the caller, and will return null if it does not succeed, or
     * the passed-in conversation otherwise.
     * </p>
     * <p>
     * Do not use this method except from within background threads in the Android environment.
     * </p>
     * @param restContext the context of a REST conversation.
     * @param androidContext the Android context.
     * @param c the conversation to execute.
     * @param <T> the type of conversation to execute
     * @return the same conversation if it succeeded, null otherwise
     */
    public <T extends Conversation> T startSync(RestContext restContext, Context androidContext, T c) {

        return !super.executeConversation(restContext, c) ? null : c;
    }

    private void logDebugMarkedStatus(Conversation conversation, boolean succeeded) {

        logger.flagLine("#ADBDEBUG: " + conversation.getClass().getSimpleName() + " " + (succeeded ? "SUCCESS" : "FAILURE"));
    }

    private void logResponse(RestResponse response) {

        logger.restLine("REST Server ---> Client:");
        if (response != null) {

            logger.restLine(response.getRawResponse());
        }
    }
}
