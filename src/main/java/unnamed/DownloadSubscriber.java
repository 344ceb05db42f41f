/*
 * Defers writing a downloaded ResponseBody until an observer subscribes. Subscribe then hands the
 * captured requester, the captured body and that subscriber's emitter to
 * FileDownloadRequester.writeFile, so each subscription passes the same body instance again.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.FileDownloadRequester;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.ResponseBody;

public final class DownloadSubscriber implements ObservableOnSubscribe {
    private final FileDownloadRequester requester;
    private final ResponseBody body;

    private DownloadSubscriber(FileDownloadRequester fileDownloadRequester, ResponseBody responseBody) {
        this.requester = fileDownloadRequester;
        this.body = responseBody;
    }

    public static ObservableOnSubscribe create(FileDownloadRequester fileDownloadRequester, ResponseBody responseBody) {
        return new DownloadSubscriber(fileDownloadRequester, responseBody);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // When this is used with Observable.create, an exception thrown out of writeFile is caught
        // by RxJava and delivered to the emitter as an error.
        FileDownloadRequester.writeFile(this.requester, this.body, observableEmitter);
    }
}
