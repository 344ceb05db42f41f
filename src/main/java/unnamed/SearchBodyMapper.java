/*
 * Stateless RxJava function, shared through one instance, that turns a
 * ResTorchNewsNoticeSearchListElement into whatever NewsNoticesFragment.getSearchBody returns.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticeSearchListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

import io.reactivex.functions.Function;

public final class SearchBodyMapper implements Function {
    /**
     * Created once with the class and returned by every getInstance call.
     */
    private static final SearchBodyMapper instance = new SearchBodyMapper();

    private SearchBodyMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsNoticesFragment.getSearchBody((ResTorchNewsNoticeSearchListElement) response);
    }
}
