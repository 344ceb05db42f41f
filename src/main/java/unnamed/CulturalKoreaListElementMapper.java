package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResKoreaCultureListElement;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava mapper shared as a single instance. Input must be a ResKoreaCultureListElement,
 * since any other type throws ClassCastException before extractKoreaResponseBody runs.
 */
public final class CulturalKoreaListElementMapper implements Function {
  private static final CulturalKoreaListElementMapper INSTANCE = new CulturalKoreaListElementMapper();

  private CulturalKoreaListElementMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return BaseSubCulturalProgramFragment.extractKoreaResponseBody((ResKoreaCultureListElement) response);
  }
}
