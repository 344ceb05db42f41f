package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCultureOlympicElement;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalProgramFragment;

import io.reactivex.functions.Function;

/**
 * Single shared stateless mapper. Each input is cast to ResCultureOlympicElement, so any other
 * type throws ClassCastException before getResponseBody runs.
 */
public final class CulturalOlympicElementMapper implements Function {
  private static final CulturalOlympicElementMapper INSTANCE = new CulturalOlympicElementMapper();

  private CulturalOlympicElementMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return CulturalProgramFragment.getResponseBody((ResCultureOlympicElement) response);
  }
}
