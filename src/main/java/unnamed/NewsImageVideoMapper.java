/*
 * Stateless, shared RxJava mapping function that casts each item to ResNewsPhotoVideosElement and
 * returns toResponseBody's result. A single instance suffices because it holds no fields.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsPhotoVideosElement;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoFragment;

import io.reactivex.functions.Function;

public final class NewsImageVideoMapper implements Function {
    private static final NewsImageVideoMapper INSTANCE = new NewsImageVideoMapper();

    private NewsImageVideoMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return NewsImageVideoFragment.toResponseBody((ResNewsPhotoVideosElement) response);
    }
}
