/*
 * RxJava function that casts each ResPartnersElement response and returns what toPartnerItems on
 * the captured PartnersFragment makes of it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResPartnersElement;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;

import io.reactivex.functions.Function;

public final class PartnersElementMapper implements Function {
    private final PartnersFragment fragment;

    private PartnersElementMapper(PartnersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(PartnersFragment fragment) {
        return new PartnersElementMapper(fragment);
    }

    @Override
    public Object apply(Object response) throws Exception {
        // Any other input type throws ClassCastException, which RxJava passes downstream as an
        // error.
        return fragment.toPartnerItems((ResPartnersElement) response);
    }
}
