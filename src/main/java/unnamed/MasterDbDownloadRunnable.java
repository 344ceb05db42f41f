/*
 * Wraps a MasterDBDownloadThread in a Runnable whose run forwards it to the static
 * notifyListenerCompleted. The completion notice runs wherever the returned Runnable is executed.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.service.MasterDBDownloadThread;

public final class MasterDbDownloadRunnable implements Runnable {
  private final MasterDBDownloadThread thread;

  private MasterDbDownloadRunnable(MasterDBDownloadThread thread) {
    this.thread = thread;
  }

  /**
   * The private constructor leaves this factory as the only way to build one, and each call makes
   * a new instance.
   */
  public static Runnable create(MasterDBDownloadThread thread) {
    return new MasterDbDownloadRunnable(thread);
  }

  @Override
  public void run() {
    MasterDBDownloadThread.notifyListenerCompleted(thread);
  }
}
