package unnamed;

public class MainThreadMutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public MainThreadMutableLiveData() {
    }

    public MainThreadMutableLiveData(T value) {
        super(value);
    }

    /**
     * Stores the value and queues at most one main-thread dispatch (LiveData.postValue). Calls made
     * before that dispatch runs only overwrite the pending value.
     */
    public final void setValueFromBackground(T t) {
        postValue(t);
    }
}
