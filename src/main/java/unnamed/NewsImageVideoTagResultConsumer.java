/*
 * RxJava consumer that casts each emitted item to ResTorchPhotoVideoListElement.ResponseBody and
 * passes it, with the captured fragment, to the static onDayNewsLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

import io.reactivex.functions.Consumer;

public final class NewsImageVideoTagResultConsumer implements Consumer {
    private final NewsImageVideoTagFragment fragment;

    private NewsImageVideoTagResultConsumer(NewsImageVideoTagFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsImageVideoTagFragment fragment) {
        return new NewsImageVideoTagResultConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        // A different item type throws ClassCastException here.
        NewsImageVideoTagFragment.onDayNewsLoaded(this.fragment, (ResTorchPhotoVideoListElement.ResponseBody) body);
    }
}
