/*
 * Application subclass that keeps a static reference to itself, set in onCreate. It also holds the
 * most recently created and resumed BaseActivity, as recorded by callers of its setters. BaseTab
 * reads these activities as fallbacks when a fragment has no activity of its own.
 */
package us.mitavik.android.ui.screens.base;

import org.holoeverywhere.app.Application;

import us.mitavik.pancake.ProvidesInstance;

public class BaseApplication extends Application {
    /**
     * Null until onCreate runs, so getInstance returns null before then.
     */
    private static BaseApplication instance = null;
    /**
     * Only assigned through the setters; the class never clears these fields by itself.
     */
    private BaseActivity lastCreatedBaseActivity = null;
    private BaseActivity lastResumedBaseActivity = null;

    @ProvidesInstance
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * @return the lastCreatedBaseActivity
     */
    public BaseActivity getLastCreatedBaseActivity() {
        return lastCreatedBaseActivity;
    }

    /**
     * @param lastCreatedBaseActivity the lastCreatedBaseActivity to set
     */
    public void setLastCreatedBaseActivity(BaseActivity lastCreatedBaseActivity) {
        this.lastCreatedBaseActivity = lastCreatedBaseActivity;
    }

    /**
     * @return the lastResumedBaseActivity
     */
    public BaseActivity getLastResumedBaseActivity() {
        return lastResumedBaseActivity;
    }

    /**
     * @param lastResumedBaseActivity the lastResumedBaseActivity to set
     */
    public void setLastResumedBaseActivity(BaseActivity lastResumedBaseActivity) {
        this.lastResumedBaseActivity = lastResumedBaseActivity;
    }
}
