/*
 * Delivers a ResNewsListElement.ResponseBody from an RxJava stream, with the captured fragment, to
 * the static NewsFragment.applyTopicNewsBody.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsListResponseConsumer implements Consumer {
  private final NewsFragment fragment;

  private NewsListResponseConsumer(NewsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsFragment fragment) {
    return new NewsListResponseConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    // Shares its body type with NewsListPageConsumer; the two differ only in which fragment method
    // receives it.
    NewsFragment.applyTopicNewsBody(fragment,(ResNewsListElement.ResponseBody)body);
  }
}
