/*
 * Base screen that carries typed Session objects between activities as JSON strings in Intent
 * extras and Bundles, and times them out after user inactivity. Which sessions move is decided by
 * the SessionReceiver annotations on the receiving activity class. Sessions come in through
 * onCreate (launch intent), onRestoreInstanceState (saved state) and onActivityResult (result
 * intent). They go out through startActivity, startActivityForResult, setResultWithSessions, the
 * back key and onSaveInstanceState. lastInteractedTime is set by onUserInteraction and travels
 * with the sessions; the self-reposting timer runnable compares it with each session's warn and
 * timeout seconds. The class also keeps per-tag dialog listeners and offers helpers for views,
 * REST calls, settings and shutting the app down.
 */
package us.mitavik.android.ui.screens.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.ListView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.config.AppSettings;
import us.mitavik.android.config.Configuration;
import us.mitavik.android.config.DebugModule;
import us.mitavik.android.config.UserSettings;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.controls.ZoneSelectionView;
import us.mitavik.android.ui.screens.debug.DebugOptionsActivity;
import us.mitavik.android.ui.screens.general.IntroActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.core.Session;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.RestContext;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Subclasses declare the sessions they accept with SessionReceiver annotations and put their setup
 * in the no-argument onCreate(), which runs after the framework onCreate and after incoming
 * sessions are in place.
 */
public abstract class BaseActivity extends org.holoeverywhere.app.Activity {
    /**
     * Milliseconds between session timer ticks, so a warning or timeout can fire up to about five
     * seconds after its threshold passes.
     */
    public static final int SESSION_TIMER_PERIOD = 5000;
    /**
     * Milliseconds the back key must be held on a non-production build before DebugOptionsActivity
     * opens; onKeyUp cancels the pending launch if the key is released sooner.
     */
    public static final int DEBUG_LONG_PRESS_PERIOD = 3000;

    /**
     * Written to the saved Bundle under "instanceState" when non-null. On restore it is refilled
     * only if a subclass has already assigned an instance, because deserialize fills an existing
     * target object.
     */
    public InstanceState instanceState = null;
    /**
     * Sessions owned by this activity. Lookups return the first entry assignable to the requested
     * class. The timer runnable also synchronizes on this object.
     */
    private SessionList sessionList = new SessionList();
    /**
     * When true, the framework's own view-state save and restore are bypassed, and only the JSON
     * state, sessions, clock and registered listeners are kept.
     */
    protected boolean skipAndroidStateManagement = false;
    protected ArrayList<InstanceStateListener> instanceStateListeners = new ArrayList<InstanceStateListener>();

    /**
     * Dialog fragments seen in onAttachFragment; entries leave through detachDialog, and
     * closeAllDialogs dismisses what remains.
     */
    private ArrayList<BaseDialog> activeDialogs = new ArrayList<BaseDialog>();
    /**
     * Becomes false once a saved Bundle carrying "subsequentPass" is seen. onSaveInstanceState
     * writes that key as true, so a recreated activity reports false from isFirstPass.
     */
    private boolean firstPass = true;
    /**
     * Set from the "CallingActivityClass" extra that the overridden start methods add to every
     * launch. It selects which sessions are returned on back press or by setResultWithSessions,
     * and stays null when the extra is missing or the class cannot be loaded.
     */
    private Class<?> callingClass = null;
    private boolean sessionTimerRunning = false;
    /**
     * Epoch milliseconds of the latest user interaction. Zero means unset, and the first timer
     * tick replaces zero with the current time.
     */
    private long lastInteractedTime = 0;
    private long previousLastInteractedTime = 0;
    /**
     * Set when back is pressed while a caller is known, reported by isCancelling, and cleared in
     * onCreate.
     */
    private boolean cancelling = false;
    /**
     * Holds only the delayed debug-screen launch, so clearing all of its callbacks in onKeyUp
     * affects nothing else.
     */
    private Handler debugLongPressHandler = new Handler();

    /**
     * Button listeners keyed by dialog tag. Keeping them in the activity lets a dialog that is
     * recreated or shown later be joined to its listener, whichever of the two appears first.
     */
    private HashMap<String, BaseDialog.OnButtonListener> listenerMap = new HashMap<String, BaseDialog.OnButtonListener>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Records this instance with the application before anything else in creation runs.
        BaseApplication.getInstance().setLastCreatedBaseActivity(this);
        this.cancelling = false;

        // A null Bundle means a fresh launch, so firstPass keeps its initial true.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("subsequentPass"))
                this.firstPass = !savedInstanceState.getBoolean("subsequentPass");
        }

        // Runs on each onCreate, before any of the Pancake.make calls this class makes for
        // serializers and the REST communicator.
        Pancake.addModule(new DebugModule());
        Pancake.finishSetup();

        // Configuration is loaded only when no instance exists yet; later activities reuse it.
        if (Configuration.getInstance() == null)
            Configuration.loadConfiguration(this);

        // Window features must be requested before content is added, which happens in subclass
        // setup after super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Pull out the calling-Activity class, if one is present
        if (this.getIntent() != null && this.getIntent().hasExtra("CallingActivityClass")) {
            String className = this.getIntent().getStringExtra("CallingActivityClass");

            try {
                // Any failure to load the class leaves callingClass null, and no sessions are sent
                // back to the caller.
                this.callingClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                this.callingClass = null;
            }
        } else {
            this.callingClass = null;
        }

        // Extract the Sessions from the Bundle
        this.receiveSessions(this.getIntent().getExtras());

        L.spam("*** " + this.getClass().getName() + " onCreate() ***");

        // Framework creation runs only after sessions have been received from the launch intent;
        // getExtras may be null, and receiveSessions ignores a null Bundle.
        super.onCreate(savedInstanceState);
        // The subclass hook runs last, so sessions, callingClass and configuration are already set
        // when it starts.
        this.onCreate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void registerInstanceStateListener(InstanceStateListener l) {
        this.instanceStateListeners.add(l);
    }

    public void onCreate() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        L.spam("*** " + this.getClass().getName() + " onSaveInstanceState() ***");

        // The instance state is stored as one JSON string. The rest of the Bundle holds the
        // marker, session JSON under class-name keys, the clock and listener data.
        if (this.instanceState != null) {
            JsonSerializer serializer = Pancake.make(JsonSerializer.class);
            String json = serializer.serialize(this.instanceState);
            outState.putString("instanceState", json);
        }

        // Marker read back in onCreate to turn firstPass off after recreation.
        outState.putBoolean("subsequentPass", true);
        // Passing this activity's own class selects the sessions its own annotations accept, which
        // are the same ones receiveSessions reads back on restore.
        this.sendSessions(outState, this.getClass());
        // Keeps the inactivity clock across recreation so a rotation does not reset the idle time.
        outState.putLong("lastInteractedTime", this.lastInteractedTime);

        // Listeners run before the framework save, so anything they put into the Bundle is saved
        // along with it.
        for (InstanceStateListener l : this.instanceStateListeners)
            l.onSaveInstanceState(outState);

        if (!this.skipAndroidStateManagement)
            super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        L.spam("*** " + this.getClass().getName() + " onRestoreInstanceState() ***");

        // Order on restore: framework state, then listeners, then the JSON instance state, then
        // the clock, then sessions. Sessions found here replace same-class sessions that onCreate
        // took from the intent.
        if (!this.skipAndroidStateManagement)
            super.onRestoreInstanceState(savedInstanceState);

        for (InstanceStateListener l : this.instanceStateListeners)
            l.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey("instanceState")) {
                String json = savedInstanceState.getString("instanceState");

                if (json != null) {
                    // If no subclass has assigned instanceState yet, the saved JSON is left
                    // unused.
                    if (this.instanceState != null) {
                        JsonSerializer serializer = Pancake.make(JsonSerializer.class);
                        this.instanceState = serializer.deserialize(json, this.instanceState);
                    }
                }
            }

            if (savedInstanceState.containsKey("lastInteractedTime")) {
                this.lastInteractedTime = savedInstanceState.getLong("lastInteractedTime");
            }
        }

        this.receiveSessions(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        L.spam("*** " + this.getClass().getName() + " onDestroy() ***");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        L.spam("*** " + this.getClass().getName() + " onResume() ***");
        // Records itself as the latest resumed activity.
        BaseApplication.getInstance().setLastResumedBaseActivity(this);

        // Launch Session timer.
        this.sessionTimerRunning = true;
        // Starts the timer chain. The runnable reposts itself every SESSION_TIMER_PERIOD while
        // sessionTimerRunning is true, and onPause clears the flag so the next tick stops
        // reposting.
        new Handler().post(this.sessionTimerRunnable);

        // If there's any override data, put it in effect.
        if (DebugOverrideData.isPresent()) {
            // Override data only switches the build target here, and only when a target string is
            // present.
            DebugOverrideData data = DebugOverrideData.getInstance();

            if (data.buildTargetOverride != null)
                Configuration.getInstance().switchBuildTarget(Configuration.BuildTarget.fromString(data.buildTargetOverride));
        }

        // If we have a "kill this app" request, and we aren't on the IntroActivity, quit immediately
        if (KillAppSemaphore.isKillRequested() && this.getClass() != IntroActivity.class) {
            // The framework requires super.onResume in both branches. When killApp has set the
            // flag, every resuming activity other than IntroActivity finishes itself, which
            // unwinds the back stack.
            super.onResume();
            this.finish();
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        // The flag is cleared before the framework pause, so a tick already queued stops without
        // posting another.
        this.sessionTimerRunning = false;
        L.spam("*** " + this.getClass().getName() + " onPause() ***");
        super.onPause();
    }

    @Override
    public void onStop() {
        L.spam("*** " + this.getClass().getName() + " onStop() ***");
        super.onStop();
    }

    @Override
    public void onStart() {
        L.spam("*** " + this.getClass().getName() + " onStart() ***");
        super.onStart();
    }

    @Override
    public void onAttachFragment(android.support.v4.app.Fragment fragment) {
        super.onAttachFragment(fragment);

        // Only BaseDialog fragments are tracked and given listeners; other fragments pass through
        // untouched.
        if (fragment instanceof BaseDialog) {
            this.activeDialogs.add((BaseDialog) fragment);

            BaseDialog bfragment = (BaseDialog) fragment;

            // Covers a dialog attached after its listener was registered. registerDialogListener
            // covers the reverse order, such as a dialog restored by the fragment manager before
            // the subclass registers.
            if (this.attachDialogListenerIfAny(bfragment, fragment.getTag()))
                L.spam("Found an OnButtonListener for dialog tagged '" + fragment.getTag() + "', and re-attached it after orientation change.");
        }
    }

    public boolean isFirstPass() { return this.firstPass; }

    public void showDialog(BaseDialog fragment, String tag) {
        try {
            // A failed show, for example one attempted after state has been saved, is logged and
            // swallowed; the dialog then does not appear.
            fragment.show(this.getSupportFragmentManager(), tag);
        }
        catch (Exception ex) {
            L.err("Failed to show DialogFragment", ex);
        }
    }

    public BaseDialog.OnButtonListener getListenerByTag(String tag) {
        // Returns null for a tag with no registered listener.
        return this.listenerMap.containsKey(tag) ? this.listenerMap.get(tag) : null;
    }

    public void registerDialogListener(String tag, BaseDialog.OnButtonListener listener) {
        // A second registration for the same tag replaces the earlier listener.
        this.listenerMap.put(tag, listener);

        // A dialog already showing under this tag receives the listener at once.
        android.support.v4.app.Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(tag);

        if (fragment != null && fragment instanceof BaseDialog) {
            BaseDialog bfragment = (BaseDialog) fragment;
            this.attachDialogListener(bfragment, listener);
            L.spam("Found a dialog for OnButtonListener tagged '" + fragment.getTag() + "', and attached it during listener registration.");
        }
    }

    public void closeAllDialogs() {
        // Dismisses every tracked dialog; entries are removed only by detachDialog.
        for (BaseDialog dialog : this.activeDialogs)
            dialog.dismiss();
    }

    public void detachDialog(BaseDialog dialog) {
        // Dialogs not tracked are ignored.
        if (this.activeDialogs.contains(dialog))
            this.activeDialogs.remove(dialog);
    }

    /**
     * Returns true only when a listener was registered for the tag, including one registered as
     * null.
     */
    public boolean attachDialogListenerIfAny(BaseDialog dialog, String tag) {
        if (this.listenerMap.containsKey(tag)) {
            this.attachDialogListener(dialog, this.listenerMap.get(tag));
            return true;
        } else {
            return false;
        }
    }

    public void attachDialogListener(BaseDialog dialog, BaseDialog.OnButtonListener listener) {
        // Unhooks the listener from the dialog it last drove, so one listener serves one dialog at
        // a time.
        if (listener != null && listener.getDialog() != null)
            listener.getDialog().setOnButtonListener(null);

        // A null listener clears the dialog's current listener.
        dialog.setOnButtonListener(listener);

        if (listener != null) {
            // The listener is given its dialog and this activity, so its button handlers can reach
            // both.
            listener.setDialog(dialog);
            listener.setActivity(this);
        }
    }

    /**
     * Hook called for each session just before sendSessions serializes it, letting a subclass
     * refresh session data before it leaves this activity.
     */
    protected void onUpdateSession(Session session) { }

    /**
     * Creates the session with its no-argument constructor, appends it, binds it to this activity
     * and calls onStart. The idle clock is reset so the new session starts from zero inactivity.
     * Returns null when the class is not a Session or when construction or onStart throws. An
     * existing session of the same class is not replaced; getSession keeps returning the earlier
     * one.
     */
    public <T extends Session> T startSession(Class sessionClass) {
        Session newSession = null;

        if (!(Session.class.isAssignableFrom(sessionClass))) {
            L.err("Cannot start a session of type '" + sessionClass.getSimpleName() + "': this is not a Session type!");
        } else {
            try {
                newSession = (Session) sessionClass.newInstance();
                this.sessionList.sessions.add(newSession);
                newSession.setActivity(this);
                newSession.onStart();
                this.lastInteractedTime = new Date().getTime();
                this.previousLastInteractedTime = this.lastInteractedTime;

                L.spam("Started a session of type " + sessionClass.getSimpleName());
            } catch (Exception ex) {
                L.err("Cannot start a session of type '" + sessionClass.getSimpleName() + "': exception thrown: " + ex.getMessage());
                newSession = null;
            }
        }

        // Unchecked cast, so the caller's T must match the class passed in.
        return (T) newSession;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Extract Sessions from incoming data
        super.onActivityResult(requestCode, resultCode, data);

        // Result intents built by setResultWithSessions or by the back key carry sessions and the
        // clock. Sessions received here overwrite same-class ones held by this activity.
        if (data != null) {
            this.receiveSessions(data.getExtras());

            if (data.getExtras() != null && data.getExtras().containsKey("lastInteractedTime")) {
                this.lastInteractedTime = data.getExtras().getLong("lastInteractedTime");
                this.previousLastInteractedTime = this.lastInteractedTime;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        L.spam("onKeyDown called.");

        // Holding back on a non-production build launches the DebugOptionsActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK && Configuration.getInstance().getBuildTarget() != Configuration.BuildTarget.Production) {
            // Schedules the debug screen launch for DEBUG_LONG_PRESS_PERIOD milliseconds later;
            // onKeyUp removes it if back is released first.
            this.debugLongPressHandler.postDelayed(new Runnable () {
                @Override
                public void run() {
                    BaseActivity.this.startActivityForResult(new Intent(BaseActivity.this, DebugOptionsActivity.class), 0);
                }
            }, DEBUG_LONG_PRESS_PERIOD);
        }

        // With a known caller, back builds a cancelled result holding the sessions the caller
        // accepts and the clock. super.onKeyDown then carries on with the normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.callingClass != null) {
            // Counts the back press as activity, so the clock handed back is current.
            this.onUserInteraction();
            Intent newIntent = new Intent();
            Bundle extras = new Bundle();
            this.cancelling = true;
            extras.putLong("lastInteractedTime", this.lastInteractedTime);
            newIntent.replaceExtras(this.sendSessions(extras, (Class) this.callingClass));
            this.setResult(RESULT_CANCELED, newIntent);

            L.spam("BaseRegistrationActivity: Passing back sessions to previous Activity...");
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Abort the debug options activity launch, if navigating away
        if (keyCode == KeyEvent.KEYCODE_BACK && Configuration.getInstance().getBuildTarget() != Configuration.BuildTarget.Production) {
            // Clears every callback on this handler, which only ever holds the pending debug
            // launch.
            this.debugLongPressHandler.removeCallbacksAndMessages(null);
        }

        return super.onKeyUp(keyCode, event);
    }

    protected boolean isCancelling() {
        return this.cancelling;
    }

    @Override
    public void startActivity(Intent intent) {
        // Navigating counts as interaction and refreshes the idle clock before it can be
        // forwarded.
        this.onUserInteraction();
        // The target reads this in its onCreate to know where to return sessions.
        intent.putExtra("CallingActivityClass", this.getClass().getName());
        Class<?> c;
        try {
            // This needs an explicit component. An intent without one is launched without session
            // forwarding.
            if (intent.getComponent() != null) {
                // The target class is loaded from the explicit component, and sessions are chosen
                // from its annotations. Unlike startActivityForResult, no lastInteractedTime extra
                // is added here.
                c = Class.forName(intent.getComponent().getClassName());
                Bundle extras = intent.getExtras();
                if (extras == null)
                    extras = new Bundle();
                // replaceExtras writes the Bundle back, since changes to the Bundle returned by
                // getExtras do not alter the intent by themselves.
                intent.replaceExtras(this.sendSessions(extras, (Class)c));
            }
        } catch (ClassNotFoundException e) {
            L.err("Could not determine the class of Activity the startActivity Intent declared.  Cannot forward sessions!");
        }

        super.startActivity(intent);
    }

    /**
     * Bypasses the caller extra, session forwarding and the interaction update.
     */
    public void startActivityPure(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * Same bypass for result-returning launches, such as screens that should receive no sessions.
     */
    public void startActivityForResultPure(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        this.onUserInteraction();
        intent.putExtra("CallingActivityClass", this.getClass().getName());
        Class<?> c;
        try {
            // The target's class comes from the intent's component and decides which sessions are
            // attached.
            c = Class.forName(intent.getComponent().getClassName());
            Bundle extras = intent.getExtras();
            if (extras == null)
                extras = new Bundle();
            // The clock travels with the request; the child reads this key in
            // onRestoreInstanceState, and this activity reads it in onActivityResult from the
            // returned intent.
            extras.putLong("lastInteractedTime", this.lastInteractedTime);
            intent.replaceExtras(this.sendSessions(extras, (Class)c));
        } catch (ClassNotFoundException e) {
            L.err("Could not determine the class of Activity the startActivity Intent declared.  Cannot forward sessions!");
        }

        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Merges into any extras already on data and always adds the clock; sessions are added only
     * when a caller is known. For example, RESULT_OK with null data produces a new Intent holding
     * lastInteractedTime plus the caller's accepted sessions, which the caller's onActivityResult
     * restores.
     */
    public void setResultWithSessions(int resultCode, Intent data) {
        Bundle extras = new Bundle();

        if (data == null)
            data = new Intent();

        if (data.getExtras() != null)
            extras = data.getExtras();

        extras.putLong("lastInteractedTime", this.lastInteractedTime);

        if (this.callingClass != null)
            extras = this.sendSessions(extras, (Class) this.callingClass);
        data.replaceExtras(extras);

        this.setResult(resultCode, data);
    }

    public void setResultWithSessions(int resultCode) {
        this.setResultWithSessions(resultCode, null);
    }

    /**
     * Reads only the keys named by this activity's own SessionReceiver annotations, each a fully
     * qualified Session class name. Each one is built with the no-argument constructor, filled
     * from its JSON and stored, replacing any held session assignable to that class. A failure for
     * one class is logged, and the remaining classes are still processed.
     */
    private void receiveSessions(Bundle extras) {
        if (extras != null) {
            // Determine incoming-Session classes
            ArrayList<Class<? extends Session>> incomingSessionClasses = this.listSessionClasses(this.listAnnotations(this.getClass()));

            // Extract Sessions from incoming data
            for (Class<? extends Session> c : incomingSessionClasses) {
                L.spam("Receiving session " + c.getSimpleName() + " from previous Activity.");

                if (extras.containsKey(c.getName())) {
                    try {
                        Object session = c.newInstance();

                        String json = extras.getString(c.getName());

                        JsonSerializer serializer = Pancake.make(JsonSerializer.class);
                        session = serializer.deserialize(json, session);

                        L.spam("Received session of type '" + c.getSimpleName() + "'.  Updating our version to theirs.");
                        this.setSession(c, c.cast(session));
                        // The deserialized session is bound to this activity, since the JSON
                        // carries only its data.
                        c.cast(session).setActivity(this);
                    } catch (Exception ex) {
                        L.err("Cannot instantiate new Session object of type '" + c.getName() + "': exception thrown: " + ex.getMessage());
                    }
                }
            }
        }
    }

    /**
     * For every class listed in the next activity's SessionReceiver annotations, serializes the
     * first held session assignable to it, keyed by that class's full name. For example, a target
     * annotated with UserSession gets one string under UserSession's qualified name if this
     * activity holds one. Sessions the target does not list are not sent. A null Bundle is
     * returned as null.
     */
    private Bundle sendSessions(Bundle extras, Class<? extends Activity> nextActivityClass) {
        // Get a set of classes corresponding to which sessions the next Activity will receive.
        L.spam("Sending sessions...");

        if (extras == null) {
            // nothing to send into
            extras = null;
        } else {
            ArrayList<Class<? extends Session>> nextSessionClasses = this.listSessionClasses(this.listAnnotations(nextActivityClass));
            for (Class<? extends Session> c : nextSessionClasses) {
                Session s = this.getSession(c);

                if (s != null) {
                    L.spam("Sending session " + c.getSimpleName() + " to next Activity.");
                    this.onUpdateSession(s);
                    extras.putString(c.getName(), Pancake.make(JsonSerializer.class).serialize(s));
                }
            }
        }

        return extras;
    }

    /**
     * Flattens the session classes of all given annotations in order; duplicates across
     * annotations are kept.
     */
    private ArrayList<Class<? extends Session>> listSessionClasses(ArrayList<Annotation> annotations) {
        ArrayList<Class<? extends Session>> list = new ArrayList<Class<? extends Session>>();

        for (Annotation a: annotations) {
            // The cast holds because listAnnotations returns only SessionReceiver annotations.
            SessionReceiver listener = (SessionReceiver)a;
            for (Class<? extends Session> c : listener.sessions())
                list.add(c);
        }

        return list;
    }

    /**
     * An activity class without a SessionReceiver annotation yields an empty list, so it neither
     * receives nor is sent any sessions.
     */
    private ArrayList<Annotation> listAnnotations(Class<? extends Activity> aClass) {
        Annotation[] annotations = aClass.getAnnotations();
        ArrayList<Annotation> list = new ArrayList<Annotation>();

        for (Annotation a: annotations) {
            if (a.annotationType().equals(SessionReceiver.class))
                list.add(a);
        }

        return list;
    }

    /**
     * Returns the first session whose class equals or extends the requested class, or null if none
     * does.
     */
    public <T extends Session> T getSession(Class<T> sessionClass) {
        for (Session session : this.sessionList.sessions) {
            if (sessionClass.isAssignableFrom(session.getClass()))
                return (T)session;
        }

        return null;
    }

    /**
     * Replaces the first assignable session in place, keeping its list position; otherwise
     * appends.
     */
    private void setSession(Class<? extends Session> sessionClass, Session session) {
        // Find the relevant session and update its contents (or add, if the session doesn't yet exist)
        Session oldSession;
        for (int i = 0; i < this.sessionList.sessions.size(); i++) {
            oldSession = this.sessionList.sessions.get(i);
            if (sessionClass.isAssignableFrom(oldSession.getClass())) {
                this.sessionList.sessions.set(i, session);
                return;
            }
        }

        // If we get this far, it's new.  Add it.
        this.sessionList.sessions.add(session);
    }

    /**
     * Removes only the first matching session.
     */
    private void deleteSession(Class<? extends Session> sessionClass) {
        for (int i = 0; i < this.sessionList.sessions.size(); i++) {
            Session session = this.sessionList.sessions.get(i);

            if (sessionClass.isAssignableFrom(session.getClass())) {
                this.sessionList.sessions.remove(i);
                L.spam("SESSION REMOVED!");
                break;
            }
        }
    }

    /**
     * The session's onFinish runs before it is removed from the list.
     */
    public <T extends Session> void finishSession(Class<T> sessionClass) {
        // Called when the session completes normally
        L.spam("Finishing session!");
        Session session = getSession(sessionClass);
        session.onFinish();
        this.deleteSession(sessionClass);
    }

    /**
     * Does nothing when no matching session is held. Otherwise onAbort runs, then the session is
     * removed.
     */
    public <T extends Session> void abortSession(Class<T> sessionClass) {
        // Called when the session is cancelled.
        L.spam("Aborting session!");
        Session session = getSession(sessionClass);
        if (session != null) {
            session.onAbort();
            this.deleteSession(sessionClass);
        }
    }

    /**
     * Only calls onTimeout; the timer calls abortSession right after, which runs onAbort and
     * removes the session.
     */
    private <T extends Session> void timeoutSession(Class<T> sessionClass) {
        // Called when the user has been inactive past the session's timeout.
        Session session = getSession(sessionClass);
        L.spam("Timing out a " + sessionClass.getSimpleName() + " due to user inactivity after " + session.getTimeoutSeconds() + " seconds.");
        session.onTimeout();
    }

    /**
     * Called once per idle period, guarded by the session's warned flag in the timer.
     */
    public <T extends Session> void warnSession(Class<T> sessionClass) {
        // Called when the session is about to time out.
        Session session = getSession(sessionClass);
        session.onWarn();
    }

    /**
     * Max Java heap minus used Java heap minus allocated native heap. For example, max 64 MB,
     * total 40 MB, free 10 MB and native 8 MB gives 64 - 30 - 8 = 26 MB.
     */
    double getAvailableMemory() {
        // Return the # of bytes available
        double totalRuntimeMemory = (double)Runtime.getRuntime().totalMemory();
        double freeRuntimeMemory = (double)Runtime.getRuntime().freeMemory();
        double nativeUsage = (double)Debug.getNativeHeapAllocatedSize();

        double availableMemory = (double)Runtime.getRuntime().maxMemory() - (totalRuntimeMemory - freeRuntimeMemory) - nativeUsage;
        return availableMemory;
    }

    @Override
    public void onUserInteraction() {
        L.spam("onUserInteraction called.");
        // Keeps the prior timestamp before the clock is moved to now.
        this.previousLastInteractedTime = this.lastInteractedTime;
        this.lastInteractedTime = new Date().getTime();
    }

    public ViewGroup getRootView() {
        // Returns the content frame that holds the activity's layout, the starting point for
        // disableAll and enableAll.
        return (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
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

    public void disableAll() {
        this.disableAll(this.getRootView());
    }

    public void enableAll() {
        this.enableAll(this.getRootView());
    }

    /**
     * Walks the tree depth-first. Checks run in order, so any ViewGroup is recursed into and gets
     * no other branch. Only Button, EditText, ListView and ZoneSelectionView leaves are changed,
     * the last through its own reenableControl.
     */
    private void enableAll(ViewGroup group) {
        final int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);

            if (view instanceof ViewGroup) {
                this.enableAll((ViewGroup) view);
            } else if (view instanceof Button) {
                view.setEnabled(true);
            } else if (view instanceof EditText) {
                view.setEnabled(true);
            } else if (view instanceof ListView) {
                view.setEnabled(true);
            } else if (view instanceof ZoneSelectionView) {
                ((ZoneSelectionView)view).reenableControl();
            }
        }
    }

    /**
     * Mirror of enableAll with the same type order, disabling instead, and using disableControl
     * for ZoneSelectionView.
     */
    private void disableAll(ViewGroup group) {
        final int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);

            if (view instanceof ViewGroup) {
                this.disableAll((ViewGroup) view);
            } else if (view instanceof Button) {
                view.setEnabled(false);
            } else if (view instanceof EditText) {
                view.setEnabled(false);
            } else if (view instanceof ListView) {
                view.setEnabled(false);
            } else if (view instanceof ZoneSelectionView) {
                ((ZoneSelectionView)view).disableControl();
            }
        }
    }

    /**
     * Builds a fresh RestContext with a connection failure message and hands the call to the
     * communicator asynchronously, with this activity and the chosen loading mode. Credentials
     * come from the UserSession when asked; if they are missing, the error is logged and the call
     * is still made without them.
     */
    public <T extends Conversation> void apiCall(T conversation, AndroidRestHandler<T> handler, AndroidRestCommunicator.LoadingModes loadingMode, boolean autoFillUsercredentials) {
        RestContext context = new RestContext();
        context.setConnectionFailureResponseMessage("Failed to connect.");
        AndroidRestCommunicator communicator = Pancake.make(AndroidRestCommunicator.class);

        if (autoFillUsercredentials) {
            UserSession userSession = getSession(UserSession.class);
            if (userSession != null && userSession.credentials != null) {
                conversation.setUser(userSession.credentials);
            } else {
                L.err("Told to autofill user's credentials but the UserSession does not contain any, or UserSession is null.");
            }
        }

        communicator.startAsync(context, this, conversation, handler, loadingMode);
    }

    /**
     * Wrapper function: same as the API Call used in activities, but injects the "this" activity.  Activities may use this for the session objects in the conversation.
     * This API call also autofills the user's username/password if it finds a session object.
     * @param conversation
     * @param handler
     * @param <T>
     */
    public <T extends Conversation> void apiCall(T conversation, AndroidRestHandler<T> handler) {
        // Defaults: loading indicator after the threshold time, and credential autofill on.
        this.apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.ShowAfterThresholdTime, true);
    }

    /**
     * Wrapper function: same as the API Call used in activities, but injects the "this" activity.  Activities may use this for the session objects in the conversation.
     * This API call also autofills the user's username/password if it finds a session object.
     * @param conversation
     * @param handler
     * @param <T>
     */
    public <T extends Conversation> void apiCall(T conversation, AndroidRestHandler<T> handler, AndroidRestCommunicator.LoadingModes loadingMode) {
        // Keeps credential autofill on and lets the caller pick the loading mode.
        this.apiCall(conversation, handler, loadingMode, true);
    }

    public UserSettings getUserSettings() {
        // Settings are stored per user, keyed by the email in the UserSession's profile, so a
        // UserSession with a record must be held.
        return UserSettings.loadSettings(this, this.getSession(UserSession.class).record.getUserProfile().getEmail());
    }

    public void saveUserSettings(UserSettings settings) {
        // Saves under the same email key that getUserSettings loads from.
        settings.saveSettings(this, this.getSession(UserSession.class).record.getUserProfile().getEmail());
    }

    public AppSettings getAppSettings() {
        // App-wide settings, not tied to any session.
        return AppSettings.loadSettings(this);
    }

    public void refreshActivity() {
        // Relaunches through the overridden startActivity, so this activity's own sessions are
        // forwarded and CallingActivityClass is overwritten with its own name.
        this.getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(this.getIntent());
    }

    public void killApp() {
        // The flag makes every other BaseActivity finish on resume; IntroActivity is started with
        // a kill extra and clear-top.
        KillAppSemaphore.setKillRequested(true);

        Intent intent = new Intent(this, IntroActivity.class);
        intent.putExtra("INTENT_EXTRAS_KILL_APP", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        // Finishes this activity after launching the intro screen.
        this.finish();
    }

    /**
     * Save callbacks run before the framework save; restore callbacks run after the framework
     * restore and before the JSON state and sessions are read.
     */
    public interface InstanceStateListener {
        public void onRestoreInstanceState(Bundle savedInstanceState);
        public void onSaveInstanceState(Bundle outState);
    }

    /**
     * Base type for instanceState; its JSON form is what the saved Bundle carries.
     */
    public static class InstanceState {

    }

    /**
     * Wraps the list so the timer has a single object to synchronize on.
     */
    public static class SessionList {
        public ArrayList<Session> sessions = new ArrayList<Session>();
    }

    /**
     * One timer tick: logs heap, seeds an unset clock, then checks each session's idle time
     * against its thresholds, and reposts itself while the timer flag is set.
     */
    private Runnable sessionTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // Holds the list monitor while sessions may be warned, timed out or removed.
            synchronized (BaseActivity.this.sessionList) {
                if (BaseActivity.this.sessionTimerRunning) {
                    // Divides by 1000, so the logged figure is in thousands of bytes.
                    L.err("Available heap memory: " + (int)(BaseActivity.this.getAvailableMemory() / 1000.d) + "K");

                    // A zero clock would look like decades of idleness, so it is seeded with now.
                    if (BaseActivity.this.lastInteractedTime == 0)
                        BaseActivity.this.lastInteractedTime = new Date().getTime();

                    if (BaseActivity.this.sessionList != null && BaseActivity.this.sessionList.sessions != null) {
                        long curTime = (new Date()).getTime();
                        Session session;

                        for (int i = 0; i < BaseActivity.this.sessionList.sessions.size(); i++) {
                            session = BaseActivity.this.sessionList.sessions.get(i);

                            // Sessions that currently refuse timeouts are skipped entirely, warned
                            // flag included.
                            if (!session.allowsTimeout()) {
                                L.spam("Session timer is ticking, but this " + session.getClass().getSimpleName() + " does not currently allow timeouts.");
                            } else {
                                if (!session.wasWarned()) {
                                    // Remaining seconds are whole-second countdowns; for example,
                                    // a 60-second warn with 45 seconds idle logs 15, and negative
                                    // values mean the threshold has passed.
                                    L.spam("Session timer is ticking, and " + session.getClass().getSimpleName() + " has " + (session.getWarnSeconds() - ((curTime - BaseActivity.this.lastInteractedTime) / 1000)) + " seconds until warn.");
                                } else {
                                    L.spam("Session timer is ticking, and " + session.getClass().getSimpleName() + " has " + (session.getTimeoutSeconds() - ((curTime - BaseActivity.this.lastInteractedTime) / 1000)) + " seconds until timeout.");
                                }

                                // Thresholds are in seconds and idle time in milliseconds. For
                                // example, a 300-second timeout fires at more than 300000 ms idle.
                                // After onTimeout and onAbort the session is removed, so i is set
                                // to -1 to restart the scan over the shifted list.
                                if (curTime - BaseActivity.this.lastInteractedTime > session.getTimeoutSeconds() * 1000) {
                                    BaseActivity.this.timeoutSession(session.getClass());
                                    BaseActivity.this.abortSession(session.getClass());
                                    i = -1;
                                } else if (curTime - BaseActivity.this.lastInteractedTime > session.getWarnSeconds() * 1000) {
                                    // The warned flag keeps the warning to once per idle period.
                                    if (!session.wasWarned()) {
                                        BaseActivity.this.warnSession(session.getClass());
                                        session.setWarned(true);
                                    }
                                } else {
                                    // The user was active within the warn window, so the next idle
                                    // period may warn again.
                                    session.setWarned(false);
                                }
                            }
                        }
                    }

                    // Reposts only while the timer is running, so a tick after onPause ends the
                    // chain.
                    new Handler().postDelayed(this, BaseActivity.SESSION_TIMER_PERIOD);
                }
            }
        }
    };
}
