/*
 * Lazily created singleton subclass of ForegroundCounterBase that supplies the manifest metadata
 * flag name and the remote-config flag name for the app-start TTID experiment.
 */
package unnamed;

public final class ExperimentTtidHelper extends ForegroundCounterBase {
    public static ExperimentTtidHelper instance;

    public static synchronized ExperimentTtidHelper getInstance() {
        ExperimentTtidHelper experimentTtidHelper;
        synchronized (ExperimentTtidHelper.class) {
            // Creation and return happen under the class lock, so concurrent first calls all
            // receive the same instance.
            if (instance == null) {
                instance = new ExperimentTtidHelper();
            }
            experimentTtidHelper = instance;
        }
        return experimentTtidHelper;
    }

    @Override
    public final String getMetadataFlag() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String getRemoteConfigFlag() {
        return "experiment_app_start_ttid";
    }
}
