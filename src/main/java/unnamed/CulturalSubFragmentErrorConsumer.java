/*
 * Bridges an RxJava error callback to a BaseSubCulturalProgramFragment bound at creation, handing
 * each failure to the static onVenueCultureError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;

import io.reactivex.functions.Consumer;

/**
 * Routes errors to onVenueCultureError. CulturalSubFragmentErrorHandler routes to onKoreaCultureError instead, so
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
  public void accept(Object error) throws Exception {
    // Any value that is not a Throwable throws ClassCastException here, so onVenueCultureError is
    // never called with it.
    BaseSubCulturalProgramFragment.onVenueCultureError(this.fragment, (Throwable) error);
  }
}
