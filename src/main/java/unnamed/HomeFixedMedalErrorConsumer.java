/*
 * Error consumer that casts the received object to Throwable and passes it with the bound fragment
 * to onMedalError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Consumer;

public final class HomeFixedMedalErrorConsumer implements Consumer {
  private final HomeFixedFragment fragment;

  private HomeFixedMedalErrorConsumer(HomeFixedFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new consumer.
   */
  public static Consumer create(HomeFixedFragment fragment) {
    return new HomeFixedMedalErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    HomeFixedFragment.onMedalError(fragment, (Throwable) error);
  }
}
