/*
 * Stateless, shared RxJava mapping function that casts each ResTorchNewsDetailElement and returns
 * extractTorchNewsBody's result. A single instance is reused because it holds no fields.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

import io.reactivex.functions.Function;

public final class NewsDetailMapper implements Function {
    private static final NewsDetailMapper INSTANCE = new NewsDetailMapper();

    private NewsDetailMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsDetailFragment.extractTorchNewsBody((ResTorchNewsDetailElement) response);
    }
}
