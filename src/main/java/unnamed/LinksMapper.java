/*
 * Stateless RxJava mapping step, kept as one shared instance. Each ResLinksElement response is
 * replaced downstream by what LinksFragment.getResponseBody returns for it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResLinksElement;
import com.renvitia.mobileguide.mga.ui.phone.links.LinksFragment;

import io.reactivex.functions.Function;

public final class LinksMapper implements Function {
    private static final LinksMapper instance = new LinksMapper();

    private LinksMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    /**
     * Input of any other type fails the cast before the static call is made.
     */
    @Override
    public Object apply(Object response) throws Exception {
        return LinksFragment.getResponseBody((ResLinksElement) response);
    }
}
