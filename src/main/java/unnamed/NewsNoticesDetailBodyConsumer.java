/*
 * RxJava Consumer that casts each emitted value to ResTorchNewsNoticesDetailElement.ResponseBody
 * and calls onTorchDetailLoaded on the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

import io.reactivex.functions.Consumer;

public final class NewsNoticesDetailBodyConsumer implements Consumer {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailBodyConsumer(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailBodyConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    // Unlike the newslist consumers, this calls an instance method on the fragment; a value of
    // another type throws ClassCastException first.
    fragment.onTorchDetailLoaded((ResTorchNewsNoticesDetailElement.ResponseBody)body);
  }
}
