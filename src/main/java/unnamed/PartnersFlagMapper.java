/*
 * RxJava function that maps a Boolean to what the static PartnersFragment.fetchPartners returns
 * for the captured fragment and that flag.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;

import io.reactivex.functions.Function;

public final class PartnersFlagMapper implements Function {
    private final PartnersFragment fragment;

    private PartnersFlagMapper(PartnersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(PartnersFragment fragment) {
        return new PartnersFlagMapper(fragment);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Non-Boolean input fails the cast before fetchPartners runs.
        return PartnersFragment.fetchPartners(fragment, (Boolean) value);
    }
}
