/*
 * RxJava action that, when run, passes the captured ArrayList to showPartners on the captured
 * PartnersFragment, with a null Throwable.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;

import io.reactivex.functions.Action;

import java.util.ArrayList;

public final class PartnersListAction implements Action {
    private final PartnersFragment fragment;

    /**
     * Stored by reference, so run sees whatever the list holds at that moment.
     */
    private final ArrayList list;

    private PartnersListAction(PartnersFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static Action create(PartnersFragment fragment, ArrayList list) {
        return new PartnersListAction(fragment, list);
    }

    @Override
    public void run() throws Exception {
        fragment.showPartners(list, null);
    }
}
