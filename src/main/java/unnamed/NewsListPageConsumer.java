/*
 * Takes a ResNewsListElement.ResponseBody emitted by an RxJava stream and passes it with the
 * captured fragment to the static NewsFragment.applyGameNewsList.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsListPageConsumer implements Consumer {
  private final NewsFragment fragment;

  private NewsListPageConsumer(NewsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsFragment fragment) {
    return new NewsListPageConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    // Any emitted value of another type throws ClassCastException here.
    NewsFragment.applyGameNewsList(fragment,(ResNewsListElement.ResponseBody)body);
  }
}
