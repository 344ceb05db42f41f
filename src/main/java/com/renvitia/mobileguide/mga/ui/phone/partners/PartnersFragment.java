/*
 * Shows partner and sponsor logos in a vertical list and sends taps to a browser, a links dialog
 * or a detail screen. onViewCreated first builds the adapter over an empty shared list. Then
 * loadData shows progress, fetches the partner data and turns each response into PartnersData
 * rows. showPartners receives the rows, or the error, and appends the rows to that shared list. In
 * torch-relay builds the presenting-partner rows come first, then the torch partner rows; other
 * builds fetch only the official partners. Logo tiers are split into fixed-width rows before they
 * become list items.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResPartnersElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResPartnersListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.CustomDialog;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;

public class PartnersFragment extends BaseFragment implements PartnersAdapter.OnItemClickLister {

    private final String tag = PartnersFragment.class.getSimpleName();

    /**
     * Assigned by PartnersFragment_ViewBinding, which fails if the layout has no view with this
     * id.
     */
    @BindView(R.id.torch_links_recycler)
    RecyclerView mRecyclerView;

    private PartnersAdapter adapter;
    /**
     * The same list instance the adapter holds; showPartners appends to it instead of replacing
     * it, so the adapter sees the new rows after a notify.
     */
    private ArrayList<PartnersData> partnersData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        // The screen-view event depends only on the build flag, not on the data.
        if (BuildConst.IS_TORCH_RELAY) {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_PARTNERS);
        } else {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_PARTNERS_LIST);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupRecyclerView must run before loadData, because showPartners appends into
        // partnersData and notifies the adapter that it creates.
        setupRecyclerView();
        loadData();
        // A retry reruns the whole request chain from loadData.
        setRetryRequestListener(this::loadData);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            // Rebinds every row so the adapter redraws them under the new configuration; the data
            // itself is unchanged.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_partners;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The brown menu icon is used in torch-relay builds and for non-Olympic competitions.
        ToolbarIcon buttonIcon = (!BuildConst.IS_TORCH_RELAY && CompetitionHelper.INSTANCE.isOlympic()) ?
                ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;

        return new CustomToolbar
                .Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.torch_drawer_partners)
                .addLeftButton(buttonIcon, view -> showDrawer())
                .create();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.torch_drawer_partners);
    }

    //OnItemClickListener
    //Single Logo
    @Override
    public void linkSponsor(PartnersData.Sponsor sponsor) {
        // A missing sponsor or an empty URL shows a coming-soon toast instead of opening anything.
        if (sponsor == null || TextUtils.isEmpty(sponsor.getUrl())) {
            Toast.makeText(getContext(), R.string.common_coming_soon, Toast.LENGTH_SHORT).show();
            return;
        }

        // Launching ACTION_VIEW can throw when no app handles the URI; the exception is only
        // logged.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sponsor.getUrl())));
        } catch (Exception e) {
            LogHelper.e(tag, "Exception: " + e.getMessage());
        } finally {
            // Runs in finally, so the logo event with the URL is sent whether or not the launch
            // succeeded.
            FirebaseLogEvent logEvent = BuildConst.IS_TORCH_RELAY ? FirebaseLogEvent.TR_PARTNERS_LOGO : FirebaseLogEvent.MGA_PARTNERS_LOGO;
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), logEvent, sponsor.getUrl());
        }
    }

    //Group Logo
    @Override
    public void linkGroupSponsor(ArrayList<PartnersData.Sponsor> partners) {
        // Only null shows the toast; an empty list still opens the links dialog.
        if (partners == null) {
            Toast.makeText(getContext(), R.string.common_coming_soon, Toast.LENGTH_SHORT).show();
            return;
        }

        CustomDialog customDialog = new CustomDialog();
        customDialog.setTypeWithData(CustomDialog.DIALOG_TYPE_LINKS, "", null);
        customDialog.setLinksList(partners);
        customDialog.show(getFragmentManager());
    }

    //Presenting
    @Override
    public void showSponsorDetail(PartnersData.Presenting presenting) {
        // A null entry is ignored silently. Otherwise the presenting fields go as extras to
        // SubActivity, which is told through FRAGMENT_TYPE which detail page to host.
        if (presenting != null) {
            Intent i = new Intent(getContext(), SubActivity.class);
            i.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_PARTNER_DETAIL);
            i.putExtra("TITLE", presenting.getTitle());
            i.putExtra("DESCRIPTION", presenting.getDescription());
            i.putExtra("THUMBNAIL", presenting.getThumbnailUrl());
            i.putExtra("URL", presenting.getUrl());
            i.putExtra("TAG_NAME", presenting.getTagId());
            startActivity(i);
        }
    }

    private void setupRecyclerView() {
        partnersData = new ArrayList<>();
        adapter = new PartnersAdapter(partnersData, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Disabling motion-event splitting keeps a multi-touch gesture from reaching two rows at
        // once, so two logos can't fire their clicks together.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(adapter);
    }

    public void loadData() {
        showProgress(dialog -> {
            // Collects every emitted batch in order; it is only handed over on completion.
            ArrayList<PartnersData> partners = new ArrayList<>();

            // In torch builds concat waits for the presenting response before it subscribes to the
            // partner request, so the presenting rows come first. An error in either request drops
            // everything collected and shows the error view.
            Observable.just(BuildConst.IS_TORCH_RELAY)
                    .flatMap(isTorch -> {
                        if (isTorch) {
                            return Observable.concat(requestPresentingPartners(), requestTorchAndOfficialPartners());
                        } else {
                            return requestTorchAndOfficialPartners();
                        }
                    })
                    .subscribe(partners::addAll, throwable -> {
                        LogHelper.e(tag, "Exception: " + throwable.getMessage());
                        showPartners(null, throwable);
                    }, () -> showPartners(partners, null));
        });

    }

    private Observable<ArrayList<PartnersData>> requestPresentingPartners() {
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        // The app language code picks the localized presenting-partner content.
        return NetworkManager.INSTANCE.getNetworkService("/json/torch/news/partners/")
                .presentingPartner(language)
                .compose(new NetworkObservable<>(this))
                .map(this::toPresentingItems);
    }

    private Observable<ArrayList<PartnersData>> requestTorchAndOfficialPartners() {
        return Observable.just(BuildConst.IS_TORCH_RELAY)
                .flatMap(this::selectPartnersRequest)
                .compose(new NetworkObservable<>(this))
                .map(this::toPartnerItems);
    }

    private Observable<ResPartnersElement> requestOfficialPartners(String compCode, String language) {
        return NetworkManager.INSTANCE.getNetworkService("/json/links/")
                .getPartners(compCode, language);
    }

    private Observable<ResPartnersElement> requestTorchPartners(String compCode, String language) {
        return NetworkManager.INSTANCE.getNetworkService("/json/links/")
                .getTorchPartners(compCode, language);
    }

    /**
     * Reads the current competition code and app language at subscription time, so each retry uses
     * the current settings.
     */
    public ObservableSource<ResPartnersElement> selectPartnersRequest(boolean isTorch) {
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        return isTorch ?
                requestTorchPartners(compCode, language) :
                requestOfficialPartners(compCode, language);
    }

    public ArrayList<PartnersData> toPresentingItems(ResPartnersListElement resPartnerListElement) {
        return buildPartnerItems(resPartnerListElement.body);
    }

    public ArrayList<PartnersData> toPartnerItems(ResPartnersElement resPartnerElement) {
        return buildSponsorItems(resPartnerElement.body);
    }

    /**
     * A null body gives no rows. Otherwise it always gives four rows in fixed order: title, main
     * description, logo title, then one row holding every presenting partner. That row may be
     * empty.
     */
    private ArrayList<PartnersData> buildPartnerItems(ResPartnersListElement.ResponseBody body) {
        ArrayList<PartnersData> partnerDatas = new ArrayList<>();

        if (body == null) {
            return partnerDatas;
        }

        ArrayList<PartnersData.Presenting> partners = new ArrayList<>();

        if (body.partnersDetail != null) {
            for (ResPartnersListElement.PartnerDetail partnerDetail : body.partnersDetail) {
                PartnersData.Presenting presenting = new PartnersData.Presenting(partnerDetail);
                partners.add(presenting);
            }
        }

        partnerDatas.add(new PartnersData(200, body.title));
        partnerDatas.add(new PartnersData(202, body.mainDesc));
        partnerDatas.add(new PartnersData(201, body.logoTitle));
        partnerDatas.add(new PartnersData(partners));

        return partnerDatas;
    }

    @NonNull
    private ArrayList<PartnersData> buildSponsorItems(ResPartnersElement.ResponseBody body) {
        ArrayList<PartnersData> partnerDatas = new ArrayList<>();

        if (body == null) {
            return partnerDatas;
        }

        // The sszone sponsor, when present, becomes a single-logo row ahead of all tiers.
        if (body.sszone != null) {
            partnerDatas.add(new PartnersData(new PartnersData.Sponsor[]{new PartnersData.Sponsor(body.sszone)}));
        }

        // Tiers are added in a fixed order. tier3A and tier3B share code 303, so they are laid out
        // alike.
        partnerDatas.addAll(buildLinkItems(body.top, 300));
        partnerDatas.addAll(buildLinkItems(body.tier1, 301));
        partnerDatas.addAll(buildLinkItems(body.tier2, 302));
        partnerDatas.addAll(buildLinkItems(body.tier3A, 303));
        partnerDatas.addAll(buildLinkItems(body.tier3B, 303));
        partnerDatas.addAll(buildLinkItems(body.tier4, 304));
        // A closing row with code 206 is added even when every tier is null. So a non-null body
        // never gives an empty result.
        partnerDatas.add(new PartnersData(206));

        return partnerDatas;
    }

    @NonNull
    private ArrayList<PartnersData> buildLinkItems(ResPartnersElement.Links links, int type) {
        ArrayList<PartnersData> partnerDatas = new ArrayList<>();

        if (links == null) {
            return partnerDatas;
        }

        // The title row is added even when links.list is null; in that case it is followed by no
        // logo rows.
        partnerDatas.add(new PartnersData(201, links.title));

        // This is a dimension resource id chosen by tier and tablet flag, not a pixel value.
        int logoSize = getLogoSize(type);
        PartnersData.Sponsor[][] splited = splitSponsors(links.list, type);
        for (PartnersData.Sponsor[] sponsors : splited) {
            partnerDatas.add(new PartnersData(logoSize, sponsors));
        }

        return partnerDatas;
    }

    private int getLogoSize(int type) {
        if (type == 304) {
            return BuildConst.IS_TABLET ? R.dimen._163px : R.dimen._212px;
        } else {
            return BuildConst.IS_TABLET ? R.dimen._36px : R.dimen._60px;
        }
    }

    private PartnersData.Sponsor[][] splitSponsors(ArrayList<ResPartnersElement.Sponsor> list, int type) {
        // Tier 304 gets three logos per row; every other tier gets four.
        int col = (type == 304) ? 3 : 4; //TIER 4 3image
        ArrayList<PartnersData.Sponsor> rawData = wrapSponsors(list, type);
        // For example, 10 sponsors with 4 columns give ceil(2.5) = 3 rows.
        int row = pageCount(rawData.size(), col);
        return groupSponsors(rawData, type, row, col);
    }

    private PartnersData.Sponsor[][] groupSponsors(ArrayList<PartnersData.Sponsor> rawData, int type, int row, int col) {
        PartnersData.Sponsor[][] partnersData = new PartnersData.Sponsor[row][];
        ArrayList<PartnersData.Sponsor> spontorInRow = new ArrayList<>();

        int total = 0;

        // Each row takes up to col sponsors in order, and the inner loop stops once rawData is
        // used up. So 10 sponsors fill rows of 4, 4 and 2.
        for (int i = 0; i < row; i++) {
            spontorInRow.clear();
            for (int j = 0; j < col; j++) {
                if (rawData.size() <= total) {
                    break;
                }
                PartnersData.Sponsor sponsor = rawData.get(total++);
                spontorInRow.add(sponsor);
                if (type == 304) {
                    // total has already been incremented, so total - 1 is the sponsor's 0-based
                    // position across all rows of the tier. The fifth sponsor gets 4 whichever row
                    // it lands in.
                    sponsor.applySizes(total - 1);
                }
            }
            // The array is sized to what the row actually received, so the last row can be shorter
            // than col.
            partnersData[i] = spontorInRow.toArray(new PartnersData.Sponsor[spontorInRow.size()]);
            spontorInRow.clear();
        }

        return partnersData;
    }

    private int pageCount(int itemCount, int numPerPage) {
        // Done in double so the division rounds up rather than truncating. Zero items give zero
        // rows.
        return (int) Math.ceil((double) itemCount / (double) numPerPage);
    }

    @NonNull
    private ArrayList<PartnersData.Sponsor> wrapSponsors(ArrayList<ResPartnersElement.Sponsor> list, int type) {
        ArrayList<PartnersData.Sponsor> rawData = new ArrayList<>();

        if (list == null) {
            return rawData;
        }

        for (ResPartnersElement.Sponsor sponsor : list) {
            // Every wrapped sponsor carries the tier code it was built for.
            rawData.add(new PartnersData.Sponsor(sponsor, type));
        }

        return rawData;
    }

    /**
     * Progress is hidden first in every case. A null list means the request failed and shows the
     * error view. An empty list means success with no rows. Otherwise both overlays are hidden and
     * the rows are appended.
     */
    public void showPartners(ArrayList<PartnersData> partners, Throwable throwable) {
        hideProgress();

        if (partners == null) {
            showNetworkErrorView(throwable);
        } else if (partners.isEmpty()) {
            showEmptyView();
        } else {
            hideNetworkErrorView();
            hideEmptyView();

            if (partnersData != null) {
                partnersData.addAll(partners);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
