/*
 * Stateless, shared RxJava mapping function that casts each item to ResTorchPhotoVideoListElement
 * and returns extractDayBody's result. It holds no fields, so one instance serves all streams.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

import io.reactivex.functions.Function;

public final class NewsImageVideoTagElementMapper implements Function {
    private static final NewsImageVideoTagElementMapper INSTANCE = new NewsImageVideoTagElementMapper();

    private NewsImageVideoTagElementMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsImageVideoTagFragment.extractDayBody((ResTorchPhotoVideoListElement) response);
    }
}
