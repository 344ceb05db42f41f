/*
 * Forwards each error a stream delivers to FileDownloadRequester.onDownloadError, together with
 * the requester captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.FileDownloadRequester;

import io.reactivex.functions.Consumer;

public final class DownloadErrorConsumer implements Consumer {
    private final FileDownloadRequester requester;

    private DownloadErrorConsumer(FileDownloadRequester fileDownloadRequester) {
        this.requester = fileDownloadRequester;
    }

    public static Consumer create(FileDownloadRequester fileDownloadRequester) {
        return new DownloadErrorConsumer(fileDownloadRequester);
    }

    @Override
    public void accept(Object error) throws Exception {
        // The item must be a Throwable; anything else fails the cast with ClassCastException
        // before the handler runs.
        FileDownloadRequester.onDownloadError(this.requester, (Throwable) error);
    }
}
