/*
 * Rx consumer that appends each item it receives to the list captured at creation.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class LicenseItemAddConsumer implements Consumer {

  private final ArrayList list;

  private LicenseItemAddConsumer(ArrayList list) {
    this.list = list;
  }

  public static Consumer create(ArrayList list) {
    return new LicenseItemAddConsumer(list);
  }

  @Override public void accept(Object item) {
    // The cast means any item that is not a LicenseItem throws ClassCastException.
    list.add((LicenseItem) item);
  }
}
