/*
 * Stateless RxJava Function, held as one shared instance, that maps a ResEventNewsListElement to
 * whatever NewsEventFragment.extractEventNewsBody returns.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

import io.reactivex.functions.Function;

public final class NewsEventItemMapper implements Function {
    /**
     * It has no fields, so this single instance can be reused across streams.
     */
    private static final NewsEventItemMapper INSTANCE = new NewsEventItemMapper();

    private NewsEventItemMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsEventFragment.extractEventNewsBody((ResEventNewsListElement) response);
    }
}
