/*
 * Success callback for venue culture data. It keeps the fragment and a CulturalProgramDateTabData
 * from creation and passes both, with each received response body, to handleVenueCultureResponse,
 * so every body is handled against the date tab chosen when the consumer was made.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueCultureListElement;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model.CulturalProgramDateTabData;

import io.reactivex.functions.Consumer;

public final class CulturalVenueResponseConsumer implements Consumer {
  private final BaseSubCulturalProgramFragment fragment;
  private final CulturalProgramDateTabData dateTabData;

  private CulturalVenueResponseConsumer(BaseSubCulturalProgramFragment fragment, CulturalProgramDateTabData dateTabData) {
    this.fragment = fragment;
    this.dateTabData = dateTabData;
  }

  public static Consumer create(BaseSubCulturalProgramFragment fragment,
      CulturalProgramDateTabData dateTabData) {
    return new CulturalVenueResponseConsumer(fragment, dateTabData);
  }

  @Override
  public void accept(Object body) throws Exception {
    // Values must be ResVenueCultureListElement.ResponseBody; any other non-null type throws
    // ClassCastException before the fragment is reached.
    BaseSubCulturalProgramFragment.handleVenueCultureResponse(this.fragment, this.dateTabData, (ResVenueCultureListElement.ResponseBody) body);
  }
}
