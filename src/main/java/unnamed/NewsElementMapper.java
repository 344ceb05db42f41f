/*
 * Stateless, shared RxJava mapping function. It casts each item to ResNewsListElement and returns
 * NewsFragment.getTopicNewsBody's result, and it is reusable because it holds no fields.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Function;

public final class NewsElementMapper implements Function {
    private static final NewsElementMapper INSTANCE = new NewsElementMapper();

    private NewsElementMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsFragment.getTopicNewsBody((ResNewsListElement) response);
    }
}
