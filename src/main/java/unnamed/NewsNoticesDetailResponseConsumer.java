/*
 * RxJava Consumer that casts each emitted value to ResTorchNewsNoticesDetailElement.ResponseBody
 * and passes it to onDetailLoaded on the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

import io.reactivex.functions.Consumer;

public final class NewsNoticesDetailResponseConsumer implements Consumer {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailResponseConsumer(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailResponseConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    // Same body type as NewsNoticesDetailBodyConsumer; only the target method, onDetailLoaded
    // rather than onTorchDetailLoaded, differs.
    fragment.onDetailLoaded((ResTorchNewsNoticesDetailElement.ResponseBody)body);
  }
}
