package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;

import io.reactivex.functions.Consumer;

/**
 * Routes errors to onLoadError. CulturalSubFragmentErrorHandler routes to onListError instead, so
 * the two are not interchangeable.
 */
public final class CulturalSubFragmentErrorConsumer implements Consumer {
  private final BaseSubCulturalProgramFragment fragment;

  private CulturalSubFragmentErrorConsumer(BaseSubCulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(BaseSubCulturalProgramFragment fragment) {
    return new CulturalSubFragmentErrorConsumer(fragment);
  }

  @Override
  public void accept(Object value) throws Exception {
    BaseSubCulturalProgramFragment.onLoadError(this.fragment, (Throwable) value);
  }
}
