/*
 * RxJava consumer that casts each emitted item to ResNewsPhotoVideosElement.ResponseBody and hands
 * it, with the captured fragment, to NewsImageVideoFragment's static showPhotoVideoBody.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsPhotoVideosElement;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoFragment;

import io.reactivex.functions.Consumer;

public final class NewsImageVideoBodyConsumer implements Consumer {
    private final NewsImageVideoFragment fragment;

    private NewsImageVideoBodyConsumer(NewsImageVideoFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsImageVideoFragment fragment) {
        return new NewsImageVideoBodyConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        // A non-ResponseBody item throws ClassCastException here.
        NewsImageVideoFragment.showPhotoVideoBody(this.fragment, (ResNewsPhotoVideosElement.ResponseBody) body);
    }
}
