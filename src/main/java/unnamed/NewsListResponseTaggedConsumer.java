/*
 * Like the other list consumers, but it also carries a String key fixed at creation; each emitted
 * ResponseBody goes to NewsFragment.applySearchNewsList with the fragment and that key.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsListResponseTaggedConsumer implements Consumer {
  private final NewsFragment fragment;

  /**
   * Same key for every body this instance receives; a new key needs a new consumer.
   */
  private final String key;

  private NewsListResponseTaggedConsumer(NewsFragment fragment, String key) {
    this.fragment = fragment;
    this.key = key;
  }

  public static Consumer create(NewsFragment fragment, String key) {
    return new NewsListResponseTaggedConsumer(fragment, key);
  }

  @Override
  public void accept(Object body) throws Exception {
    NewsFragment.applySearchNewsList(fragment, key,(ResNewsListElement.ResponseBody)body);
  }
}
