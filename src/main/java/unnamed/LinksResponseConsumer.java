/*
 * RxJava consumer bound to one LinksFragment. Each value is cast to ResLinksElement.ResponseBody
 * and passed, with the fragment, to LinksFragment.handleResponseBody.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResLinksElement;
import com.renvitia.mobileguide.mga.ui.phone.links.LinksFragment;

import io.reactivex.functions.Consumer;

public final class LinksResponseConsumer implements Consumer {
    /**
     * Set once by create, so every body this consumer receives goes to that same fragment.
     */
    private final LinksFragment fragment;

    private LinksResponseConsumer(LinksFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(LinksFragment fragment) {
        return new LinksResponseConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        LinksFragment.handleResponseBody(fragment, (ResLinksElement.ResponseBody) body);
    }
}
