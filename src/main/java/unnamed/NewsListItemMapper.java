/*
 * Shared stateless RxJava Function mapping a ResNewsListElement through
 * NewsFragment.getSearchNewsBody; it takes the same input type as NewsListElementMapper but calls
 * a different fragment method.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Function;

public final class NewsListItemMapper implements Function {
  /**
   * Single instance, since the mapper keeps no state.
   */
  private static final NewsListItemMapper INSTANCE =  new NewsListItemMapper();

  private NewsListItemMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return NewsFragment.getSearchNewsBody((ResNewsListElement)response);
  }
}
