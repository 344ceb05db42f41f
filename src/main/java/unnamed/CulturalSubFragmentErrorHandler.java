package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;

import io.reactivex.functions.Consumer;

/**
 * Routes errors to onKoreaCultureError. The sibling CulturalSubFragmentErrorConsumer routes to
 * onVenueCultureError, so the two are not interchangeable.
 */
public final class CulturalSubFragmentErrorHandler implements Consumer {
  private final BaseSubCulturalProgramFragment fragment;

  private CulturalSubFragmentErrorHandler(BaseSubCulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(BaseSubCulturalProgramFragment fragment) {
    return new CulturalSubFragmentErrorHandler(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    BaseSubCulturalProgramFragment.onKoreaCultureError(this.fragment, (Throwable) error);
  }
}
