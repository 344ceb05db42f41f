/*
 * RxJava function that maps a Boolean to the result of selectPartnersRequest on the
 * PartnersFragment given to create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;

import io.reactivex.functions.Function;

public final class PartnersBooleanMapper implements Function {
    private final PartnersFragment fragment;

    private PartnersBooleanMapper(PartnersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(PartnersFragment fragment) {
        return new PartnersBooleanMapper(fragment);
    }

    @Override
    public Object apply(Object isTorch) throws Exception {
        // A non-Boolean input throws ClassCastException here.
        return fragment.selectPartnersRequest((Boolean) isTorch);
    }
}
