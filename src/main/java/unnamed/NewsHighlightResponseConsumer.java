/*
 * Receives a highlight response body from an RxJava stream and hands it, with the captured
 * fragment, to the static NewsFragment.applyHighlightBody.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsHighlightListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsHighlightResponseConsumer implements Consumer {
  private final NewsFragment fragment;

  private NewsHighlightResponseConsumer(NewsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsFragment fragment) {
    return new NewsHighlightResponseConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    // Only a ResNewsHighlightListElement.ResponseBody passes this cast; any other value throws
    // ClassCastException.
    NewsFragment.applyHighlightBody(fragment,(ResNewsHighlightListElement.ResponseBody)body);
  }
}
