/*
 * Passes each emitted DownloadProgress item to FileDownloadRequester.onProgressUpdate, along with
 * the requester captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.FileDownloadRequester;

import io.reactivex.functions.Consumer;

public final class DownloadResultConsumer implements Consumer {
    private final FileDownloadRequester requester;

    private DownloadResultConsumer(FileDownloadRequester fileDownloadRequester) {
        this.requester = fileDownloadRequester;
    }

    public static Consumer create(FileDownloadRequester fileDownloadRequester) {
        return new DownloadResultConsumer(fileDownloadRequester);
    }

    @Override
    public void accept(Object progress) {
        // Items of any other type fail the cast with ClassCastException before onProgressUpdate is
        // reached.
        FileDownloadRequester.onProgressUpdate(this.requester, (FileDownloadRequester.DownloadProgress) progress);
    }
}
