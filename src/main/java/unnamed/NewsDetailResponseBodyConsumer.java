/*
 * RxJava consumer that passes each emitted ResTorchNewsDetailElement.ResponseBody, with the
 * fragment captured at creation, to the fragment's static onTorchNewsDetailLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

import io.reactivex.functions.Consumer;

public final class NewsDetailResponseBodyConsumer implements Consumer {
    private final NewsDetailFragment fragment;

    private NewsDetailResponseBodyConsumer(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsDetailFragment fragment) {
        return new NewsDetailResponseBodyConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        // The cast throws ClassCastException if the upstream mapper emits any other type.
        NewsDetailFragment.onTorchNewsDetailLoaded(this.fragment, (ResTorchNewsDetailElement.ResponseBody) body);
    }
}
