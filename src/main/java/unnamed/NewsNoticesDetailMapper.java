/*
 * Shared stateless RxJava Function that maps a ResTorchNewsNoticesDetailElement through the static
 * NewsNoticesDetailFragment.extractTorchBody and returns its result.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

import io.reactivex.functions.Function;

public final class NewsNoticesDetailMapper implements Function {
  private static final NewsNoticesDetailMapper INSTANCE =  new NewsNoticesDetailMapper();

  private NewsNoticesDetailMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object value) throws Exception {
    // Same input type as NewsNoticesDetailTransformMapper, which calls extractBody instead;
    // another type throws ClassCastException.
    return NewsNoticesDetailFragment.extractTorchBody((ResTorchNewsNoticesDetailElement)value);
  }
}
