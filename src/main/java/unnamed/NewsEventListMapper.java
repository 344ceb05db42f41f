/*
 * Shared, stateless RxJava Function that maps a ResEventNewsListElement through
 * NewsEventFragment.extractSearchNewsBody.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

import io.reactivex.functions.Function;

public final class NewsEventListMapper implements Function {
    private static final NewsEventListMapper INSTANCE = new NewsEventListMapper();

    private NewsEventListMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        // Takes the same input type as NewsEventItemMapper but uses the search extractor rather
        // than extractEventNewsBody, so choose by which request the stream carries.
        return NewsEventFragment.extractSearchNewsBody((ResEventNewsListElement) response);
    }
}
