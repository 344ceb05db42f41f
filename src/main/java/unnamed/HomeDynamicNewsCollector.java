/*
 * Appends every item it receives, cast to ResHomeContentsListElement.News, to the list supplied at
 * creation, so the caller's list grows as the stream emits. Items of another type fail the cast.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class HomeDynamicNewsCollector implements Consumer {
  private final ArrayList newsList;

  private HomeDynamicNewsCollector(ArrayList newsList) {
    this.newsList = newsList;
  }

  public static Consumer create(ArrayList newsList) {
    return new HomeDynamicNewsCollector(newsList);
  }

  @Override
  public void accept(Object news) {
    newsList.add((ResHomeContentsListElement.News) news);
  }
}
