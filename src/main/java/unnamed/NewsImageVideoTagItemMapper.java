/*
 * Stateless, shared RxJava mapping function that casts each item to ResTorchPhotoVideoListElement
 * and returns extractTagBody's result. It is reusable because it holds no fields.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

import io.reactivex.functions.Function;

public final class NewsImageVideoTagItemMapper implements Function {
    private static final NewsImageVideoTagItemMapper INSTANCE = new NewsImageVideoTagItemMapper();

    private NewsImageVideoTagItemMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsImageVideoTagFragment.extractTagBody((ResTorchPhotoVideoListElement) response);
    }
}
