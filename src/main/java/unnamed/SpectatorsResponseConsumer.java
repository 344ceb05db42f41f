/*
 * Passes each emitted ResSpectatorsElement.ResponseBody to
 * SpectatorsInformationHelper.onInfoReceived, with the helper captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorsElement;
import com.renvitia.mobileguide.mga.utils.SpectatorsInformationHelper;

import io.reactivex.functions.Consumer;

public final class SpectatorsResponseConsumer implements Consumer {
    private final SpectatorsInformationHelper helper;

    private SpectatorsResponseConsumer(SpectatorsInformationHelper spectatorsInformationHelper) {
        this.helper = spectatorsInformationHelper;
    }

    public static Consumer create(SpectatorsInformationHelper spectatorsInformationHelper) {
        return new SpectatorsResponseConsumer(spectatorsInformationHelper);
    }

    @Override
    public void accept(Object body) throws Exception {
        // Expects the nested ResponseBody type, not a whole ResSpectatorsElement; passing the
        // outer response fails the cast with ClassCastException.
        SpectatorsInformationHelper.onInfoReceived(this.helper, (ResSpectatorsElement.ResponseBody) body);
    }
}
