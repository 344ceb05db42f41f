/*
 * Stateless RxJava function, shared through one instance, that turns a
 * ResTorchNewsNoticesListElement into whatever NewsNoticesFragment.getTagBody returns.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

import io.reactivex.functions.Function;

public final class TagBodyMapper implements Function {
    /**
     * Created once with the class and returned by every getInstance call.
     */
    private static final TagBodyMapper instance = new TagBodyMapper();

    private TagBodyMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsNoticesFragment.getTagBody((ResTorchNewsNoticesListElement) response);
    }
}
