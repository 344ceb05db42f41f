/*
 * RxJava consumer that casts each emitted item to ResTorchPhotoVideoListElement.ResponseBody and
 * passes it, with the captured fragment, to the static onTagNewsLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

import io.reactivex.functions.Consumer;

public final class NewsImageVideoTagBodyConsumer implements Consumer {
    private final NewsImageVideoTagFragment fragment;

    private NewsImageVideoTagBodyConsumer(NewsImageVideoTagFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsImageVideoTagFragment fragment) {
        return new NewsImageVideoTagBodyConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        // Any other item type throws ClassCastException before the fragment is reached.
        NewsImageVideoTagFragment.onTagNewsLoaded(this.fragment, (ResTorchPhotoVideoListElement.ResponseBody) body);
    }
}
