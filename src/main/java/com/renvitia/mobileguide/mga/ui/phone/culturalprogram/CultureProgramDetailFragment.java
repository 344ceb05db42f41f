/*
 * Shows one cultural program entry in a web view. onCreate reads the data type, sequence and
 * object code from the arguments and sends an analytics event chosen by the data type.
 * onViewCreated builds the detail URL from the same three values and loads it with a page-finished
 * listener, and onUrlLoaded hides the progress indicator. http and https links are sent to an
 * external ACTION_VIEW activity instead of loading inside the web view.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseWebViewFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.CultureProgramDetailPageFinishedListener;
import unnamed.CultureProgramDetailClickListener;

/**
 * description : 문화행사 - 세부 페이지 WebView
 */

public class CultureProgramDetailFragment extends BaseWebViewFragment {

    private final String TAG = CultureProgramDetailFragment.class.getSimpleName();

    /**
     * dataType selects both the analytics event and the URL path; seq and objectCode become query
     * parameters and stay null when absent.
     */
    private String dataType;
    private String objectCode;
    private String seq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseLogEvent firebaseLogEvent;
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataType = bundle.getString("CULTURAL_PROGRAM_DATA_TYPE");

            seq = bundle.getString("SEQ", null);
            objectCode = bundle.getString("CULTURAL_PROGRAM_OBJECT_CODE", null);
        }

        // dataType must have been set from the arguments: a switch on a null String throws
        // NullPointerException.
        switch (dataType) {
            case CulturalProgramConst.MENU_TYPE_PYEONGCHANG_PLAZA:
                firebaseLogEvent  = FirebaseLogEvent.MGA_CULTURAL_PROGRAM_PYEONGCHANG_DETAIL;
                break;
            case CulturalProgramConst.MENU_TYPE_GANGNEUNG_PARK:
                firebaseLogEvent = FirebaseLogEvent.MGA_CULTURAL_PROGRAM_GANGNEUNG_DETAIL;
                break;
            case CulturalProgramConst.MENU_TYPE_CULTURAL_EVENTS:
                firebaseLogEvent  = FirebaseLogEvent.MGA_CULTURAL_PROGRAM_CULTURAL_EVENT_DETAIL;
                break;
            default:
                // nothing
                firebaseLogEvent = null;
                break;
        }

        // Sent on every onCreate, so a recreated fragment logs the view again; seq goes along with
        // the event.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), firebaseLogEvent, seq);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupWebView();
    }

    /**
     * Webview 초기 셋팅
     */
    private void setupWebView() {
        // 뷰 컨트롤러 setting
        setVisibilityControlView(View.GONE);

        // url 셋팅
        StringBuilder stringBuilder = new StringBuilder();
        // The base URL comes from ServerApiConst; the path and query are appended after it.
        stringBuilder.append(ServerApiConst.getUrl());

        // Plaza and park use the venueCultureDetail path; every other type, including the cultural
        // events code, uses koreaCultureDetail.
        if (TextUtils.equals(dataType, CulturalProgramConst.MENU_TYPE_PYEONGCHANG_PLAZA) || TextUtils.equals(dataType, CulturalProgramConst.MENU_TYPE_GANGNEUNG_PARK)) {
            stringBuilder.append("/culture/venueCultureDetail?");
        } else {
            stringBuilder.append("/culture/koreaCultureDetail?");
        }

        // Each parameter is appended only when it is non-empty. With seq 12 and objectCode A1 for
        // a plaza entry, the URL ends in /culture/venueCultureDetail?boardSeq=12&objectCode=A1.
        if (!TextUtils.isEmpty(seq)) {
            stringBuilder.append("boardSeq=" + seq);
        }

        if (!TextUtils.isEmpty(objectCode)) {
            stringBuilder.append("&objectCode=" + objectCode);
        }

        LogHelper.d(TAG, "url = " + stringBuilder.toString());
        // The page-finished listener is built from this fragment and passed along with the
        // finished URL.
        loadUrl(stringBuilder.toString(), CultureProgramDetailPageFinishedListener.create(this));
    }

    /**
     * Web url 셋팅이 완료 된 후 불려지는 메소드
     */
    public static void onUrlLoaded(CultureProgramDetailFragment fragment) {
        // 프로그레스 제거
        fragment.hideProgress();
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The detail toolbar has no title, only a back button whose listener is built from this
        // fragment.
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, CultureProgramDetailClickListener.create(this))
                .create();
    }

    // 뒤로 가기 버튼 누를 시 Fragment 제거
    public static void closeFragment(CultureProgramDetailFragment fragment, View view) {
        // Closes the detail page through the base class, whichever view triggered it.
        fragment.finish();
    }

    @Override
    protected boolean shouldOverrideUrl(String url) {
        LogHelper.d(TAG, "shouldOverrideUrl():: " + url);

        boolean shouldOverride;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // intent 실행
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getActivity().startActivity(intent);
            shouldOverride = true;
        } else {
            shouldOverride = false;
        }

        return shouldOverride;
    }
}
