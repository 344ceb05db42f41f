package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCultureOlympicElement;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalProgramFragment;

import io.reactivex.functions.Consumer;

/**
 * Expects a ResCultureOlympicElement.ResponseBody rather than the element itself. Any other
 * non-null value fails the cast before handleCultureOlympicResponse runs.
 */
public final class CulturalOlympicResponseConsumer implements Consumer {
  private final CulturalProgramFragment fragment;

  private CulturalOlympicResponseConsumer(CulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(CulturalProgramFragment fragment) {
    return new CulturalOlympicResponseConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    CulturalProgramFragment.handleCultureOlympicResponse(this.fragment, (ResCultureOlympicElement.ResponseBody) body);
  }
}
