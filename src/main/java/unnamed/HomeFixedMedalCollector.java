/*
 * Adds every received item, cast to ResHomeMedalListElement.MedalsList, to the list given at
 * creation. An item of another type fails the cast.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeMedalListElement;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class HomeFixedMedalCollector implements Consumer {
  private final ArrayList medalList;

  private HomeFixedMedalCollector(ArrayList medalList) {
    this.medalList = medalList;
  }

  public static Consumer create(ArrayList medalList) {
    return new HomeFixedMedalCollector(medalList);
  }

  @Override
  public void accept(Object medals) {
    medalList.add((ResHomeMedalListElement.MedalsList) medals);
  }
}
