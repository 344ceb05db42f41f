/*
 * Shows a screen of link buttons to tourism pages and to one app, with an image whose artwork
 * follows the app language. Three buttons take a UrlConst constant, open its URL in a browser and
 * log an analytics event that carries the same URL. The app button starts an app by package name
 * and logs an event without a URL. The view fields are filled by the generated binding before
 * onViewCreated runs updatePinecityImage.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.links;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;

public class TourGuideLinksFragment extends BaseFragment {

  private final String tag = TourGuideLinksFragment.class.getSimpleName();

  @BindView(R.id.tour_guide_link_now_pyeongchang_button)
  RelativeLayout mNowPyeongChangButton;

  @BindView(R.id.tour_guide_link_tour_gangwon_website_button)
  RelativeLayout mTourGangwonWebSiteButton;

  @BindView(R.id.tour_guide_link_tour_gangwon_app_button)
  RelativeLayout mTourGangwonMobileAppButton;

  @BindView(R.id.tour_guide_link_tour_gangneung_button)
  RelativeLayout mTourGangNeungButton;

  @BindView(R.id.tour_guide_link_gour_gangneung_image)
  ImageView mTourGangNeungImage;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_tour_guide_link;
  }

  @Override
  public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // mTourGangNeungImage must already be bound by the time super.onViewCreated returns, or
    // setImageResource would be called on null.
    updatePinecityImage();
  }

  @Override
  protected CustomToolbar getToolbar() {
    // Returns no toolbar, whereas TranslateFragment builds one with a menu button.
    return null;
  }

  @OnClick(R.id.tour_guide_link_now_pyeongchang_button)
  public void onNowPyeongChangButtonClick(View view) {
    // One constant gives both the page opened and the URL logged, so the event always names the
    // page that was actually shown.
    UrlConst urlConst = UrlConst.KOREA_TOUR_INFO;
    urlConst.showBrowser(getActivity());
    FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_EXPLORE_KOREA_TOURINFO_TOUR_KOREA, urlConst.getUrl());

  }

  @OnClick(R.id.tour_guide_link_tour_gangwon_website_button)
  public void onTourGangwonWebsiteButtonClick(View view){
    UrlConst urlConst = UrlConst.GANGWON_TOUR_INFO;
    urlConst.showBrowser(getActivity());
    FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_EXPLORE_KOREA_TOURINFO_TOUR_GANGWON, urlConst.getUrl());
  }

  @OnClick(R.id.tour_guide_link_tour_gangwon_app_button)
  public void onTourGangwonAppButtonClick(View view){
    // Both the launch and the logging are skipped when the fragment has no activity. This is the
    // only handler here that checks for one.
    if (getActivity() != null) {
      // The constant's getUrl() value is used as a package name, not as a web address.
      startAppFromPackage(UrlConst.TOUR_GANGWON_PACKAGE_NAME.getUrl());
      // This uses the logging overload without a URL argument, since no page is opened.
      FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_EXPLORE_KOREA_TOURINFO_TOUR_GANGWON_APP);
    }
  }

  @OnClick(R.id.tour_guide_link_tour_gangneung_button)
  public void onTourneungButtonClick(View view){
    UrlConst urlConst = UrlConst.GANGNEUNG_TOUR_INFO;
    urlConst.showBrowser(getActivity());
    FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_EXPLORE_KOREA_TOURINFO_TOUR_GANGNEUNG, urlConst.getUrl());
  }

  private void updatePinecityImage(){
    // Only Korean gets the Korean artwork. Every other language falls back to the English image.
    if (LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR) {
      mTourGangNeungImage.setImageResource(R.drawable.img_pinecity_kor);
    } else {
      mTourGangNeungImage.setImageResource(R.drawable.img_pinecity_eng);
    }
  }

}
