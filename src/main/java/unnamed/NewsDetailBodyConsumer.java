package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

import io.reactivex.functions.Consumer;

/**
 * RxJava consumer that hands each emitted item to the fragment's static onGameNewsDetailLoaded,
 * together with the fragment captured at creation.
 */
public final class NewsDetailBodyConsumer implements Consumer {
    private final NewsDetailFragment fragment;

    private NewsDetailBodyConsumer(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsDetailFragment fragment) {
        return new NewsDetailBodyConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        // The raw Object is cast to ResTorchNewsDetailElement.ResponseBody, so a stream emitting
        // any other type fails here with ClassCastException.
        NewsDetailFragment.onGameNewsDetailLoaded(this.fragment, (ResTorchNewsDetailElement.ResponseBody) body);
    }
}
