/*
 * A stateless RxJava Function that turns a ResNewsHighlightListElement into whatever
 * NewsFragment.getHighlightBody returns; one shared instance serves every caller.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsHighlightListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Function;

public final class NewsHighlightMapper implements Function {
  /**
   * Holds no state, so a single instance can be reused across subscriptions.
   */
  private static final NewsHighlightMapper INSTANCE =  new NewsHighlightMapper();

  private NewsHighlightMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return NewsFragment.getHighlightBody((ResNewsHighlightListElement)response);
  }
}
