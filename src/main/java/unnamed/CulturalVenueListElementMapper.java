package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueCultureListElement;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava mapper shared as a single instance. Input must be a ResVenueCultureListElement,
 * since any other type throws ClassCastException before extractVenueResponseBody runs.
 */
public final class CulturalVenueListElementMapper implements Function {
  private static final CulturalVenueListElementMapper INSTANCE = new CulturalVenueListElementMapper();

  private CulturalVenueListElementMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return BaseSubCulturalProgramFragment.extractVenueResponseBody((ResVenueCultureListElement) response);
  }
}
