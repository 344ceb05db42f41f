/*
 * Stateless, shared RxJava mapping function that casts each item to ResNewsListElement and returns
 * NewsFragment.getTagNewsBody's result.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Function;

public final class NewsItemMapper implements Function {
    private static final NewsItemMapper INSTANCE = new NewsItemMapper();

    private NewsItemMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsFragment.getTagNewsBody((ResNewsListElement) response);
    }
}
