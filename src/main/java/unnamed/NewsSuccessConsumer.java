/*
 * RxJava consumer that hands each received value to the static
 * NewsNoticesFragment.handleNewsResponse, together with the fragment captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

import io.reactivex.functions.Consumer;

public final class NewsSuccessConsumer implements Consumer {
    private final NewsNoticesFragment fragment;

    private NewsSuccessConsumer(NewsNoticesFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsNoticesFragment fragment) {
        return new NewsSuccessConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        // Values must be ResTorchNewsNoticesListElement.ResponseBody; any other type throws
        // ClassCastException from accept.
        NewsNoticesFragment.handleNewsResponse(fragment, (ResTorchNewsNoticesListElement.ResponseBody) body);
    }
}
