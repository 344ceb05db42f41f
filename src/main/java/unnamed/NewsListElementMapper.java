/*
 * A shared, stateless RxJava Function that maps a ResNewsListElement through
 * NewsFragment.getNewsListBody, returning that method's result unchanged.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Function;

public final class NewsListElementMapper implements Function {
  private static final NewsListElementMapper INSTANCE =  new NewsListElementMapper();

  private NewsListElementMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    // A value of any other type throws ClassCastException before the fragment is called.
    return NewsFragment.getNewsListBody((ResNewsListElement)response);
  }
}
