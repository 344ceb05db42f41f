package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;

import io.reactivex.functions.Consumer;

public final class PartnersErrorConsumer implements Consumer {
    private final PartnersFragment fragment;

    private PartnersErrorConsumer(PartnersFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(PartnersFragment fragment) {
        return new PartnersErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        // A non-Throwable value fails the cast here instead of reaching showPartners. The fragment
        // is the one captured at creation.
        fragment.showPartners(null, (Throwable) error);
    }
}
