/*
 * Stateless RxJava function, shared through one instance, that turns a
 * ResTorchNewsNoticesListElement into whatever NewsNoticesFragment.getNewsBody returns.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

import io.reactivex.functions.Function;

public final class NewsBodyMapper implements Function {
    /**
     * Created once with the class and returned by every getInstance call.
     */
    private static final NewsBodyMapper instance = new NewsBodyMapper();

    private NewsBodyMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsNoticesFragment.getNewsBody((ResTorchNewsNoticesListElement) response);
    }
}
