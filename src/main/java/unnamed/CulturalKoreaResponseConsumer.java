package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResKoreaCultureListElement;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;

import io.reactivex.functions.Consumer;

/**
 * Expects a ResKoreaCultureListElement.ResponseBody, not the raw element. Any other non-null value
 * fails the cast before handleKoreaCultureResponse is called.
 */
public final class CulturalKoreaResponseConsumer implements Consumer {
  private final BaseSubCulturalProgramFragment fragment;

  private CulturalKoreaResponseConsumer(BaseSubCulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(BaseSubCulturalProgramFragment fragment) {
    return new CulturalKoreaResponseConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    BaseSubCulturalProgramFragment.handleKoreaCultureResponse(this.fragment, (ResKoreaCultureListElement.ResponseBody) body);
  }
}
