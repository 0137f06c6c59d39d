/*
 * Caches one message value, set by the first call to getOrInit; later calls return that first
 * value whatever argument they pass.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public class LazyProtoHolder {
  /**
   * volatile lets other threads see a published reference without taking the lock.
   */
  public volatile ByteString cachedBytes;
  public volatile SerializableMessage cachedValue;

  static {
    ProtoRegistry.getDefault();
  }

  public final SerializableMessage getOrInit(SerializableMessage defaultInstance) {
    // Fast path: once cachedValue is set, no lock is taken.
    if (cachedValue == null) {
      synchronized (this) {
        // The second check inside the lock keeps two racing first callers from both assigning.
        if (cachedValue == null) {
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            cachedValue = defaultInstance;
            cachedBytes = ByteString.b;
          } catch (InvalidProtocolBufferException e) {
            cachedValue = defaultInstance;
            cachedBytes = ByteString.b;
          }
        }
      }
    }
    return cachedValue;
  }
}
