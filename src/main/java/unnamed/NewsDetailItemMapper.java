/*
 * Stateless RxJava mapping function kept as one shared instance. It has no fields, so a single
 * instance can serve every stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

import io.reactivex.functions.Function;

public final class NewsDetailItemMapper implements Function {
    private static final NewsDetailItemMapper INSTANCE = new NewsDetailItemMapper();

    private NewsDetailItemMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        // The input is cast to ResTorchNewsDetailElement before extractGameNewsBody, so any other
        // type throws ClassCastException.
        return NewsDetailFragment.extractGameNewsBody((ResTorchNewsDetailElement) response);
    }
}
