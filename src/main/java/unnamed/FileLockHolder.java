/*
 * Holds an exclusive, cross-process lock on generatefid.lock in the app's files directory.
 * acquireLock opens the file read-write and blocks in FileChannel.lock until it owns the lock. A
 * non-null result must later get release(), which frees the lock before closing the channel.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public final class FileLockHolder {
  public final FileChannel channel;
  public final FileLock lock;

  public FileLockHolder(FileChannel channel, FileLock lock) {
    this.channel = channel;
    this.lock = lock;
  }

  public static FileLockHolder acquireLock(Context context) {
    FileChannel channel = null;
    FileLock lock = null;
    try {
      File file = new File(context.getFilesDir(), "generatefid.lock");
      channel = new RandomAccessFile(file, "rw").getChannel();
      lock = channel.lock();
    } catch (IOException | Error | OverlappingFileLockException e) {
      // If the lock can't be acquired, null is returned below.
    }

    // Any failure leaves lock null, and the channel opened so far is closed so no file handle is
    // left open.
    if (lock == null) {
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException e) {
          /* ignore it */
        }
      }
      return null;
    }
    return new FileLockHolder(channel, lock);
  }

  public final void release() {
    try {
      lock.release();
      channel.close();
    } catch (IOException e) {
      /* ignore it */
    }
  }
}
