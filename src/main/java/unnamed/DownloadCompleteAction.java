/*
 * Wraps a FileDownloadRequester as an RxJava Action: run forwards to the static onDownloadComplete
 * with the requester captured by create, and the action keeps no other state.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.FileDownloadRequester;

import io.reactivex.functions.Action;

public final class DownloadCompleteAction implements Action {
    private final FileDownloadRequester requester;

    private DownloadCompleteAction(FileDownloadRequester fileDownloadRequester) {
        this.requester = fileDownloadRequester;
    }

    public static Action create(FileDownloadRequester fileDownloadRequester) {
        return new DownloadCompleteAction(fileDownloadRequester);
    }

    @Override
    public void run() throws Exception {
        FileDownloadRequester.onDownloadComplete(this.requester);
    }
}
