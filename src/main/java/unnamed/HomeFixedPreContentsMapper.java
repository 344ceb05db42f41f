/*
 * Stateless Rx mapping function shared as one instance: each response is cast to
 * ResHomeContentsListElement and replaced by what HomeFixedPreFragment.extractHighlights returns.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedPreFragment;

import io.reactivex.functions.Function;

public final class HomeFixedPreContentsMapper implements Function {
    /**
     * Created once when the class loads; having no fields, it can serve every stream.
     */
    private static final HomeFixedPreContentsMapper instance = new HomeFixedPreContentsMapper();

    private HomeFixedPreContentsMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return HomeFixedPreFragment.extractHighlights((ResHomeContentsListElement) response);
    }
}
