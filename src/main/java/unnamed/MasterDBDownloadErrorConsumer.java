/*
 * RxJava error consumer that casts each received value to Throwable and passes it, with the held
 * download thread, to MasterDBDownloadThread.onInfoError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.service.MasterDBDownloadThread;

import io.reactivex.functions.Consumer;

public final class MasterDBDownloadErrorConsumer implements Consumer {
    private final MasterDBDownloadThread thread;

    private MasterDBDownloadErrorConsumer(MasterDBDownloadThread thread) {
        this.thread = thread;
    }

    public static Consumer create(MasterDBDownloadThread thread) {
        return new MasterDBDownloadErrorConsumer(thread);
    }

    @Override
    public void accept(Object error) throws Exception {
        // A value that is not a Throwable fails the cast with ClassCastException before
        // onInfoError runs.
        MasterDBDownloadThread.onInfoError(thread, (Throwable) error);
    }
}
