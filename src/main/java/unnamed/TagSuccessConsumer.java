/*
 * RxJava consumer that passes each received value, cast to
 * ResTorchNewsNoticesListElement.ResponseBody, to the static NewsNoticesFragment.handleTagResponse
 * with the captured fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

import io.reactivex.functions.Consumer;

public final class TagSuccessConsumer implements Consumer {
    private final NewsNoticesFragment fragment;

    private TagSuccessConsumer(NewsNoticesFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsNoticesFragment fragment) {
        return new TagSuccessConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        // Unlike SearchSuccessConsumer, no topic is captured; only the fragment goes with the
        // body.
        NewsNoticesFragment.handleTagResponse(fragment, (ResTorchNewsNoticesListElement.ResponseBody) body);
    }
}
