/*
 * Shared stateless RxJava Function that maps a ResTorchNewsNoticesDetailElement through the static
 * NewsNoticesDetailFragment.extractBody, returning its result unchanged.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

import io.reactivex.functions.Function;

public final class NewsNoticesDetailTransformMapper implements Function {
  /**
   * One instance suffices because apply reads only its argument.
   */
  private static final NewsNoticesDetailTransformMapper INSTANCE =  new NewsNoticesDetailTransformMapper();

  private NewsNoticesDetailTransformMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object value) throws Exception {
    // Input of another type throws ClassCastException.
    return NewsNoticesDetailFragment.extractBody((ResTorchNewsNoticesDetailElement)value);
  }
}
