/*
 * Shows one kind of license text, chosen by a code in the fragment arguments. For O it reads a
 * bundled JSON asset; for any other code it requests terms from the server for the app language
 * and keeps the entries whose type matches. Either source yields a stream of terms entries. Each
 * entry is wrapped with the type's title and collected into a list, and when the stream ends or
 * fails, showResult appends that list to the list the adapter reads. setupRecycler must run before
 * loadLicenses, because results are written into the list it creates.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.license;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.LicenseItem;

public class SettingsLicenseFragment extends BaseFragment {
    private final String tag = SettingsLicenseFragment.class.getSimpleName();

    @BindView(R.id.settings_license_recycler)
    RecyclerView mLicenseRecycler;

    private String licenseType;
    private SettingsLicenseAdapter adapter;

    private ArrayList<LicenseItem> terms;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);

        // Without a non-empty LICENSE_TYPE argument the fragment logs and closes, since the titles
        // and the filtering all depend on this code.
        if (getArguments() != null) {
            licenseType = getArguments().getString("LICENSE_TYPE");
        }

        if (TextUtils.isEmpty(licenseType)) {
            LogHelper.e(tag, "Invalid license type");
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
        loadLicenses();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_license;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(getToolbarTitleRes())
                .addLeftButton(ToolbarIcon.BACK, v -> {
                    finish();
                })
                .create();
    }

    @Override
    protected String getPageName() {
        return getString(getToolbarTitleRes());
    }

    private void setupRecycler() {
        terms = new ArrayList<>();

        adapter = new SettingsLicenseAdapter(terms);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mLicenseRecycler.setLayoutManager(layoutManager);
        // With splitting turned off, a multi-touch gesture goes to a single row instead of being
        // divided among several.
        mLicenseRecycler.setMotionEventSplittingEnabled(false);
        mLicenseRecycler.setAdapter(adapter);
    }

    private void loadLicenses() {
        // The pipeline is built inside the callback passed to showProgress; each completion or
        // error path calls showResult, which hides the progress.
        showProgress(dialog -> {
            // Entries are collected here one at a time. Every entry gets the same title string,
            // and the adapter shows it only as the first row's header.
            final ArrayList<LicenseItem> list = new ArrayList<>();

            // Open source licenses come from the bundled asset, the other types from the server
            Observable.just(TextUtils.equals(licenseType, "O"))
                    .flatMap(isOpenSource -> (isOpenSource) ? loadOpenSourceLicenses() : loadRemoteTerms())
                    .map(item -> new LicenseItem(getString(getTitleRes()), item))
                    .subscribe(list::add,
                            (Throwable e) -> {
                                LogHelper.e(tag, "Exception: " + e.getMessage());
                                // Entries collected before the failure are still passed on: with
                                // none, showResult shows the empty view, otherwise it shows the
                                // partial list.
                                showResult(list, e);
                            },
                            () -> showResult(list, null));
        });
    }

    private Observable<ResTermElement.Terms> loadOpenSourceLicenses() {
        final String fileName = "license_open_source.json";
        // Reading and parsing run on the io scheduler, and results move to the main thread before
        // they reach the subscriber, which updates views.
        return Observable.just(fileName)
                .subscribeOn(Schedulers.io())
                .map(name -> readAssetText(name))
                .map(json -> parseResponse(json))
                .flatMap(res -> termsItemsFromResponse(res))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the asset byte by byte into a buffer and decodes it only once all bytes are read, so
     * a multi-byte UTF-8 character is never split.
     */
    public String readAssetText(String fileName) throws Exception {
        InputStream is = getActivity().getAssets().open(fileName);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        int i = is.read();
        while (i != -1) {
            bos.write(i);
            i = is.read();
        }
        is.close();

        return new String(bos.toByteArray(), "UTF-8");
    }

    public static ResTermElement parseResponse(String json) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(json, ResTermElement.class);
    }

    /**
     * Emits each parsed entry separately; the asset's entries are not filtered by type.
     */
    public static ObservableSource<ResTermElement.Terms> termsItemsFromResponse(ResTermElement res) throws Exception {
        return Observable.fromIterable(res.body.terms.termsList);
    }

    private Observable<ResTermElement.Terms> loadRemoteTerms() {
        final String token = "/json/terms/";
        final String term = LanguageHelper.INSTANCE.getAppLanguage().getCode().toUpperCase();
        // The response can hold several terms types, so it is split into single entries and only
        // those matching licenseType are kept.
        return NetworkManager.INSTANCE
                .getNetworkService(token)
                .term(term)
                .compose(new NetworkObservable<>(this))
                .flatMap(res -> termsSourceFromResponse(res))
                .filter(item -> matchesTermsType(item))
                .map(item -> cleanAgreeText(item));
    }

    public static ObservableSource<ResTermElement.Terms> termsSourceFromResponse(ResTermElement res) throws Exception {
        return Observable.fromIterable(res.body.terms.termsList);
    }

    /**
     * For example, a licenseType of C keeps the C entries and drops the P ones.
     */
    public boolean matchesTermsType(ResTermElement.Terms item) throws Exception {
        return TextUtils.equals(item.termsType, licenseType);
    }

    /**
     * An agreeText of a<c>b<c>c becomes a,b,c. The entry is changed in place and then returned.
     */
    public static ResTermElement.Terms cleanAgreeText(ResTermElement.Terms item) throws Exception {
        // Replace the "<c>" placeholders with commas
        item.agreeText = item.agreeText.replaceAll("<c>", ",");
        return item;
    }

    /**
     * The error and empty views are hidden before the new entries are added to the adapter's list
     * and the adapter is told to redraw.
     */
    public void showResult(ArrayList<LicenseItem> list, Throwable e) {
        hideProgress();

        if (list == null) {
            showNetworkErrorView(e);
        } else if (list.isEmpty()) {
            showEmptyView();
        } else {
            hideNetworkErrorView();
            hideEmptyView();

            if (terms != null) {
                terms.addAll(list);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Maps C to the terms of use title, P to privacy policy and O to open source; any other code
     * returns 0.
     */
    private int getToolbarTitleRes() {
        switch (licenseType) {
            case "C":
                return R.string.settings_license_terms_of_use_toolbar_title;

            case "P":
                return R.string.settings_license_privacy_policy_toolbar_title;

            case "O":
                return R.string.settings_license_open_source_toolbar_title;
        }
        return 0;
    }

    /**
     * Uses the same codes as the toolbar title, but returns the title given to each list entry.
     */
    private int getTitleRes() {
        switch (licenseType) {
            case "C":
                return R.string.settings_license_terms_of_use;

            case "P":
                return R.string.settings_license_privacy_policy;

            case "O":
                return R.string.settings_license_open_source;
        }

        return 0;
    }
}
