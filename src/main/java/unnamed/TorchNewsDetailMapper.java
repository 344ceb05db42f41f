/*
 * Stateless, single-instance RxJava Function that unwraps a ResTorchNewsDetailElement through
 * NewsEventDetailFragment.getBody.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

import io.reactivex.functions.Function;

public final class TorchNewsDetailMapper implements Function {
    private static final TorchNewsDetailMapper INSTANCE = new TorchNewsDetailMapper();

    private TorchNewsDetailMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Whatever getBody returns is emitted downstream; RxJava 2 rejects null from a mapper, so
        // a null result would end the stream with an error.
        return NewsEventDetailFragment.getBody((ResTorchNewsDetailElement) obj);
    }
}
