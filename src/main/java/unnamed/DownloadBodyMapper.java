package unnamed;

import com.renvitia.mobileguide.mga.utils.FileDownloadRequester;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * Adapts FileDownloadRequester.createObservable to an RxJava Function. The input must be an okhttp
 * ResponseBody, or the cast throws ClassCastException.
 */
public final class DownloadBodyMapper implements Function {
    private final FileDownloadRequester requester;

    private DownloadBodyMapper(FileDownloadRequester fileDownloadRequester) {
        this.requester = fileDownloadRequester;
    }

    public static Function create(FileDownloadRequester fileDownloadRequester) {
        return new DownloadBodyMapper(fileDownloadRequester);
    }

    @Override
    public Object apply(Object body) {
        return FileDownloadRequester.createObservable(this.requester, (ResponseBody) body);
    }
}
