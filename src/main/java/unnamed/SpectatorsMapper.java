/*
 * A stateless, shared Function that turns each ResSpectatorsElement response into whatever
 * SpectatorsInformationHelper.extractBody returns for it. Items of any other type fail the cast.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorsElement;
import com.renvitia.mobileguide.mga.utils.SpectatorsInformationHelper;

import io.reactivex.functions.Function;

public final class SpectatorsMapper implements Function {
    private static final SpectatorsMapper INSTANCE = new SpectatorsMapper();

    private SpectatorsMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return SpectatorsInformationHelper.extractBody((ResSpectatorsElement) response);
    }
}
