/*
 * Stateless RxJava mapping step, kept as one shared instance. Each ResQuickClipVrVideoListElement
 * response is replaced downstream by what VrStoriesFragment.extractNewsList returns. Input of any
 * other type fails the cast.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResQuickClipVrVideoListElement;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.vrstories.VrStoriesFragment;

import io.reactivex.functions.Function;

public final class VrStoriesMapper implements Function {
    private static final VrStoriesMapper instance = new VrStoriesMapper();

    private VrStoriesMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return VrStoriesFragment.extractNewsList((ResQuickClipVrVideoListElement) response);
    }
}
