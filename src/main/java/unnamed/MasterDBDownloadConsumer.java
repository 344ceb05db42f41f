/*
 * Ties one MasterDBDownloadThread to an RxJava Consumer, so a downloaded response body reaches
 * that thread's static handler along with the instance it belongs to.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.service.MasterDBDownloadThread;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

/**
 * {@link Consumer} that passes a downloaded {@link ResponseBody} to {@link MasterDBDownloadThread}
 */

public final class MasterDBDownloadConsumer implements Consumer {

    /**
     * Fixed at creation and passed as the first argument on every accept call.
     */
    private final MasterDBDownloadThread thread;

    private MasterDBDownloadConsumer(final MasterDBDownloadThread thread) {
        super();
        this.thread = thread;
    }

    public static Consumer create(final MasterDBDownloadThread thread) {
        return new MasterDBDownloadConsumer(thread);
    }

    /**
     * A non-ResponseBody value fails the cast before the handler runs.
     */
    @Override public void accept(Object body) throws Exception {
        MasterDBDownloadThread.onFileDownloaded(this.thread, (ResponseBody) body);
    }
}
