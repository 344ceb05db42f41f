package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Function;

/**
 * Holds no state, so one shared instance serves every stream; casts each item and returns
 * toHighlightList's result.
 */
public final class HomeFixedContentsMapper implements Function {
    private static final HomeFixedContentsMapper instance = new HomeFixedContentsMapper();

    private HomeFixedContentsMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return HomeFixedFragment.toHighlightList((ResHomeContentsListElement) response);
    }
}
