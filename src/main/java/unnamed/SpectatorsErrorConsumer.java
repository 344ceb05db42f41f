/*
 * Forwards each error delivered by a stream to SpectatorsInformationHelper.onInfoFailed, together
 * with the helper captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.SpectatorsInformationHelper;

import io.reactivex.functions.Consumer;

public final class SpectatorsErrorConsumer implements Consumer {
    private final SpectatorsInformationHelper helper;

    private SpectatorsErrorConsumer(SpectatorsInformationHelper spectatorsInformationHelper) {
        this.helper = spectatorsInformationHelper;
    }

    public static Consumer create(SpectatorsInformationHelper spectatorsInformationHelper) {
        return new SpectatorsErrorConsumer(spectatorsInformationHelper);
    }

    @Override
    public void accept(Object error) throws Exception {
        // A non-Throwable item fails the cast with ClassCastException before onInfoFailed runs.
        SpectatorsInformationHelper.onInfoFailed(this.helper, (Throwable) error);
    }
}
