/*
 * Shows the server's links in one vertical container that is rebuilt on each response. The first
 * load and any retry both go through showProgress, and with the progress dialog up the links are
 * requested for the current competition and language. The response path hides the progress and
 * error views and calls showLinks; the error path swaps the progress for the network error view.
 * The static handlers take the fragment as an argument instead of using this, and onItemClick
 * picks the target of a tap: an app first, then the web page, else a toast.
 */
package com.renvitia.mobileguide.mga.ui.phone.links;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkService;
import com.renvitia.mobileguide.mga.module.network.model.response.ResLinksElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.links.holder.LinksBottomViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.links.holder.LinksItemViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.links.holder.LinksSamsungZoneViewHolder;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import unnamed.LinksClickListener;
import unnamed.LinksErrorConsumer;
import unnamed.LinksMapper;
import unnamed.LinksResponseConsumer;
import unnamed.LinksRetryListener;
import unnamed.LinksShowListener;

/**
 * Links screen (MAIN_LINKS): the server's list of related apps and sites. The top link is shown
 * as a banner, then the app links one per row, then the bottom link. A tap opens the app (or its
 * Play Store page) when the link names one, otherwise the web page.
 */
public class LinksFragment extends BaseFragment implements LinksItemListener {

    private final String logTag = LinksFragment.class.getSimpleName();

    /**
     * Bound by LinksFragment_ViewBinding, and set back to null on unbind, which showLinks checks
     * for.
     */
    @BindView(R.id.links_container_layout)
    LinearLayout mContainerLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        // Logged once per fragment creation, not on each reload.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_LINKS_LIST);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retry from the network error view loads the list again behind the progress dialog.
        setRetryRequestListener(LinksRetryListener.create(this));
        // The first load uses the same progress-then-request path as a retry.
        showProgress(LinksShowListener.create(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_links;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // Olympic competitions get the plain menu icon, the others the brown one.
        final ToolbarIcon toolbarIcon = CompetitionHelper.INSTANCE.isOlympic() ?
                ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;

        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.main_drawer_links)
                .addLeftButton(toolbarIcon, LinksClickListener.create(this))
                .create();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.main_drawer_links);
    }

    // region Event Handler
    public static void openDrawer(LinksFragment fragment, View view) {
        fragment.showDrawer();
    }

    public static void reloadLinks(LinksFragment fragment) {
        fragment.showProgress(LinksShowListener.create(fragment));
    }

    @Override
    public void onItemClick(LinksData linksData) {
        // The tap is logged with the title before any target is chosen, so taps that only show a
        // toast are counted too.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_LINKS_ICON, linksData.getTitle());

        // The app package wins over the web link: a link with both app info and a URL never opens
        // the URL, and one with neither shows the coming-soon toast.
        if (!TextUtils.isEmpty(linksData.getAppInfo())) {
            // An app link opens the installed app (at its URI when one is given) or its Play
            // Store page.
            if (!TextUtils.isEmpty(linksData.getUriScheme())) {
                openApp(linksData.getAppInfo(), linksData.getUriScheme());
            } else {
                startAppFromPackage(linksData.getAppInfo());
            }
        } else if (!TextUtils.isEmpty(linksData.getLink())) {
            // A URL no installed activity can view makes startActivity throw; the error is logged
            // and the tap does nothing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linksData.getLink())));
            } catch (Exception e) {
                LogHelper.e(logTag, "Exception: " + e.getMessage());
            }
        } else {
            Toast.makeText(getContext(), R.string.common_coming_soon, Toast.LENGTH_SHORT).show();
        }
    }
    // endregion

    // region Network
    /**
     * Runs once the progress dialog is shown. Tablets get the tablet list.
     */
    public static void requestLinks(LinksFragment fragment, DialogInterface dialogInterface) {
        // Competition and language are read at request time, so a retry after either changes
        // fetches the new list.
        final String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        final String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        NetworkService networkService = NetworkManager.INSTANCE.getNetworkService("/json/links/");
        (BuildConst.IS_TABLET ? networkService.getTabletLinks(compCode, languageCode)
                : networkService.getMobileLinks(compCode, languageCode))
                .compose(new NetworkObservable<>(fragment))
                .map(LinksMapper.getInstance())
                .subscribe(LinksResponseConsumer.create(fragment), LinksErrorConsumer.create(fragment));
    }

    public static ResLinksElement.ResponseBody getResponseBody(ResLinksElement resLinksElement) throws Exception {
        // Returns the body as is, which can be null.
        return resLinksElement.body;
    }

    public static void handleResponseBody(LinksFragment fragment, ResLinksElement.ResponseBody responseBody) {
        // Progress and error views go first, so a success after a failed attempt removes the error
        // view.
        fragment.hideProgress();
        fragment.hideNetworkErrorView();
        fragment.showLinks(responseBody);
    }

    public static void handleError(LinksFragment fragment, Throwable throwable) {
        // Only the message is logged; the throwable itself goes to the error view.
        LogHelper.e(fragment.logTag, "Exception: " + throwable.getMessage());

        fragment.hideProgress();
        fragment.showNetworkErrorView(throwable);
    }
    // endregion

    /**
     * Replaces the shown links: top banner, app rows, bottom link, each only when the server sent
     * it.
     */
    private void showLinks(ResLinksElement.ResponseBody responseBody) {
        // The container is null before binding and after unbind, so a response that arrives after
        // the view is gone is dropped.
        if (mContainerLayout == null) {
            return;
        }
        // Old rows are removed so a reload replaces the list instead of appending to it.
        mContainerLayout.removeAllViews();

        if (responseBody.top != null) {
            LinksSamsungZoneViewHolder holder = new LinksSamsungZoneViewHolder(mContainerLayout, this);
            holder.bindViewHolder(new LinksData(responseBody.top));
            mContainerLayout.addView(holder.getItemView());
        }

        if (responseBody.appLinkList != null) {
            // App links keep the server's order, one row each, between the banner and the bottom
            // link.
            for (ResLinksElement.Link link : responseBody.appLinkList) {
                LinksItemViewHolder holder = new LinksItemViewHolder(mContainerLayout, this);
                holder.bindViewHolder(new LinksData(link));
                mContainerLayout.addView(holder.getItemView());
            }
        }

        if (responseBody.bottom != null) {
            LinksBottomViewHolder holder = new LinksBottomViewHolder(mContainerLayout, this);
            holder.bindViewHolder(new LinksData(responseBody.bottom));
            mContainerLayout.addView(holder.getItemView());
        }
    }
}
