package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesDetailElement;

import io.reactivex.functions.Function;

/**
 * Single shared mapper with no state for the plain notices detail. It returns the body of the
 * response, as NewsNoticesDetailMapper does for the torch detail.
 */
public final class NewsNoticesDetailTransformMapper implements Function {
  private static final NewsNoticesDetailTransformMapper INSTANCE =  new NewsNoticesDetailTransformMapper();

  private NewsNoticesDetailTransformMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object value) throws Exception {
    return ((ResTorchNewsNoticesDetailElement)value).body;
  }
}
