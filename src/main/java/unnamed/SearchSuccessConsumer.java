/*
 * RxJava consumer that passes each received body, cast to
 * ResTorchNewsNoticeSearchListElement.ResponseBody, to the static
 * NewsNoticesFragment.handleSearchResponse along with the captured fragment and topic.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticeSearchListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

import io.reactivex.functions.Consumer;

public final class SearchSuccessConsumer implements Consumer {
    private final NewsNoticesFragment fragment;

    /**
     * The same topic goes with every value this consumer receives, so one consumer serves one
     * topic.
     */
    private final String topic;

    private SearchSuccessConsumer(NewsNoticesFragment fragment, String topic) {
        this.fragment = fragment;
        this.topic = topic;
    }

    public static Consumer create(NewsNoticesFragment fragment, String topic) {
        return new SearchSuccessConsumer(fragment, topic);
    }

    @Override
    public void accept(Object body) throws Exception {
        NewsNoticesFragment.handleSearchResponse(fragment, topic, (ResTorchNewsNoticeSearchListElement.ResponseBody) body);
    }
}
