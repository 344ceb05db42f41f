/*
 * RxJava function that casts a ResPartnersListElement response and returns the result of
 * toPresentingItems on the PartnersFragment given to create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResPartnersListElement;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;

import io.reactivex.functions.Function;

public final class PartnersListMapper implements Function {
    private final PartnersFragment fragment;

    private PartnersListMapper(PartnersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(PartnersFragment fragment) {
        return new PartnersListMapper(fragment);
    }

    @Override
    public Object apply(Object response) throws Exception {
        // A wrong input type throws ClassCastException, which RxJava delivers as an error
        // downstream.
        return fragment.toPresentingItems((ResPartnersListElement) response);
    }
}
