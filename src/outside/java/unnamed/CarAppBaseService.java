/*
 * Abstract Android service with a mutable AppInfo field. Subclasses must implement createSession.
 */
package unnamed;

import android.app.Service;

import androidx.car.app.AppInfo;

public abstract class CarAppBaseService extends Service {
    public AppInfo appInfo;

    public abstract CarSession createSession();
}
