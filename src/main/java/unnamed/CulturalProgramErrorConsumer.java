package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalProgramFragment;

import io.reactivex.functions.Consumer;

/**
 * Error callback for CulturalProgramFragment requests. The Throwable is passed unchanged to
 * handleCultureOlympicError for the captured fragment.
 */
public final class CulturalProgramErrorConsumer implements Consumer {
  private final CulturalProgramFragment fragment;

  private CulturalProgramErrorConsumer(CulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(CulturalProgramFragment fragment) {
    return new CulturalProgramErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    CulturalProgramFragment.handleCultureOlympicError(this.fragment, (Throwable) error);
  }
}
