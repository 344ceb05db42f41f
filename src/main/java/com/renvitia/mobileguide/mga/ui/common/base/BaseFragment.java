package com.renvitia.mobileguide.mga.ui.common.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nhn.android.maps.NMapLocationManager;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.module.map.LocationManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkErrorListener;
import com.renvitia.mobileguide.mga.ui.common.customview.appbar.ScrollUtils;
import com.renvitia.mobileguide.mga.ui.common.customview.autofittext.AutofitTextView;
import com.renvitia.mobileguide.mga.ui.common.customview.dialog.ProgressDialog;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.listener.LocationErrorListener;
import com.renvitia.mobileguide.mga.ui.common.listener.LocationSuccessListener;
import com.renvitia.mobileguide.mga.ui.common.main.BaseMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.QuickClipActivity;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FileDownloadRequester;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StatusBarHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * MGA 에서 사용하는 Fragment 의 기본 클래스 (상속 받아 사용)<br>
 * 모든 프래그먼트는 BaseFragment 를 상속 받아 사용 <br>
 * 프로그래스 처리 및 에러 뷰 처리등의 공통 처리 <br>
 * Toolbar 정보 set 을 통해 Toolbar 정보 변경<br>
 */
public abstract class BaseFragment extends Fragment implements NetworkErrorListener {

    private final String TAG = BaseFragment.class.getSimpleName();

    /**
     * ProgressDialog 인스턴스
     */
    private ProgressDialog mProgressDialog;

    /**
     * toolbar 컴포넌트
     */
    @BindView(R.id.toolbar_default)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title_auto_fit)
    AutofitTextView mToolbarTitle;

    @BindView(R.id.toolbar_left_layout)
    LinearLayout mToolbarLeftLayout;

    @BindView(R.id.toolbar_right_layout)
    LinearLayout mToolbarRightLayout;

    @BindView(R.id.toolbar_name_title_layout)
    View mAppNameTitle;

    @BindView(R.id.toolbar_bottom_border)
    View mToolbarBottomBorder;

    private FrameLayout mContentFrame;

    /**
     * Empty View 컴포넌트
     */
    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.empty_title)
    TextView mEmptyTitle;

    /**
     * network error view 컴포넌트
     */
    @BindView(R.id.network_error_view)
    View mNetworkErrorView;

    @BindView(R.id.network_error_text_view)
    TextView mNetworkErrorText;

    @BindView(R.id.network_error_button_view)
    View mNetworkErrorButtonView;

    @BindView(R.id.btn_network_error_settings)
    View mNetworkErrorSettingButton;

    /**
     * 네트워크 에러가 발생하여 재처리를 할 수 있도록
     * ErrorView에 추가된 재시도 버튼을 눌렀을 때 callback 하는 메소드
     */
    public interface RetryRequestListener {
        public void onRequestRetry();
    }

    /**
     * retry 요청 Listener
     */
    private RetryRequestListener mRetryRequestListener;

    /**
     * Request code that onActivityResult matches to re-run the retry listener when the user comes
     * back from the Wi-Fi settings screen.
     */
    private final int REQUEST_CODE_SYSTEM_SETTINGS = 101;

    /**
     * Configuration 변경 시 View 를 다시 Inflate 할지 여부
     */
    private boolean mIsEnableInflateView = true;

    /**
     * 다운로드 시작 여부 (true 인 경우 downloadFile 요청을 하지 않음)
     */
    protected boolean mIsDownLoadStart = false;

    /**
     * The dialog is created once per fragment instance and dismissed and released in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // progress 초기화
        mProgressDialog = new ProgressDialog(getActivity());
    }

    /**
     * The subclass layout is placed inside fragment_base, so the toolbar, empty view and network
     * error view exist on every screen. resetView repeats the same two inflations, so a change
     * here must be made there too.
     */
    @Deprecated
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // container 레이아웃 생성 및 content_root 생성
        View v = inflater.inflate(R.layout.fragment_base, container, false);
        mContentFrame = (FrameLayout) v.findViewById(R.id.base_container_frame);

        // attachToRoot is true, so the content views become children of mContentFrame and the
        // return value is not needed.
        LayoutInflater.from(getActivity()).inflate(getLayoutResId(), mContentFrame, true);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title comes from getPageName; a null or empty name clears the activity title.
        setPageName();

        // content_root를 얻은 이후에 버터나이프 바인딩 하도록 한다
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 언어 설정
        LanguageHelper.INSTANCE.resetContextConfig(getContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // When disabled, nothing here re-inflates the views on a configuration change; the
        // fragment keeps its current view hierarchy.
        if(mIsEnableInflateView){
            resetView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the settings screen triggers a retry.
        if(requestCode == REQUEST_CODE_SYSTEM_SETTINGS){
            // 네트워크 설정이 끝나서 다시 앱 실행된 경우 처리
            retryRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Set to null so that later isShowingProgress calls return false.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * 상속받는 Fragment 의 content layout 설정
     * @return content 로 inflate 할 layout 리소스 id
     */
    @LayoutRes protected abstract int getLayoutResId();

    /**
     * 상속받는 Fragment 에서 Toolbar 정보를 얻기 위해 구현 해야 함
     * @return Toolbar
     */
    protected abstract CustomToolbar getToolbar();

    /**
     * Started for a result so onActivityResult can retry when the user returns.
     */
    @OnClick(R.id.btn_network_error_settings)
    @Override
    public void showSystemSettings(){
        // 디바이스 Wi-Fi 설정 화면 Open
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivityForResult(intent, REQUEST_CODE_SYSTEM_SETTINGS);
    }

    /**
     * Does nothing until a subclass registers a listener with setRetryRequestListener.
     */
    @OnClick(R.id.btn_network_error_retry)
    @Override
    public void retryRequest(){
        if(mRetryRequestListener != null){
            mRetryRequestListener.onRequestRetry();
        }
    }

    /**
     * 각 pager 프래그먼트의 상단 tab 위치 저장&조회 용
     * @param position 저장할 position
     * @throws IllegalStateException 상속되는 프래그먼트에서 구현하지 않을 경우 발생
     */
    public void setPagerPosition(int position) throws IllegalStateException {
        // Fragments that hold a tab position must override this; calling it on any other
        // BaseFragment throws.
        throw new IllegalStateException("해당 fragment 의 setPagerPosition() 메소드가 정의되지 않았습니다.");
    }

    /**
     * Toolbar 왼쪽 아이콘을 변경한다 <br>
     * back icon/menu icon
     *
     * @param isBackIcon true : back icon false : menu icon
     */
    public void setToolbarLeftIcon(boolean isBackIcon) {

        // The left layout is empty before the toolbar buttons are added, or when the toolbar has
        // no left buttons, so there is nothing to change.
        if (mToolbarLeftLayout == null || mToolbarLeftLayout.getChildCount() <= 0) {
            return;
        }

        // The non-back icon depends on the competition: MENU when CompetitionHelper reports
        // Olympic, MENU_BROWN otherwise.
        ToolbarIcon icon = isBackIcon ? ToolbarIcon.BACK :
                CompetitionHelper.INSTANCE.isOlympic() ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;

        // Only the first left child is treated as the icon; other views in the layout are left as
        // they are.
        View v = mToolbarLeftLayout.getChildAt(0);

        if(v != null && v instanceof ImageView){
            ((ImageView) v).setImageResource(icon.getImageRes());
        }

        // 화살표 일때 drawer swipe 막기
        if(getActivity() != null && getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).setEnableDrawerSwipe(!isBackIcon);
        }
    }

    /**
     * Toolbar Title 변경 <br>
     * title 이 너무 길 경우 글자 크기 변경 처리를 한다.
     * @param title 설정할 title
     */
    public void setToolbarTitle(String title) {
        if(mToolbarTitle != null){
            // An empty title skips the layout listener, so the title view keeps its current
            // padding and visibility.
            if(TextUtils.isEmpty(title)){
                mToolbarTitle.setText("");
            }else{
                mToolbarTitle.setText(title);
                // layout 이 끝난 후 autoFit 적용 여부에 따라 padding 제거 또는 가운데 정렬 처리
                mToolbarTitle.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed first so the callback runs once for each setToolbarTitle
                                // call instead of on every later layout pass.
                                mToolbarTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                // The title is made visible only after choosing between dropping
                                // the padding and centring.
                                boolean isFit = mToolbarTitle.isSetAutoFit();
                                LogHelper.d(TAG, "Toolbar isSetAutoFit: " + isFit);
                                if(isFit){
                                    mToolbarTitle.setPadding(0, 0, 0, 0);
                                }else{
                                    setToolbarTitleAlignCenter();
                                }
                                mToolbarTitle.setVisibility(View.VISIBLE);
                            }
                        });
            }
        }
    }

    /**
     * 프래그먼트 진입시 pageName 호출 ("홈" 등의 상단 제목 설정)
     * @return pageName 페이지 이름
     */
    protected String getPageName() {
        // The default null gives an empty activity title; subclasses override this to name the
        // screen.
        return null;
    }

    /**
     * 데이터베이스 사용을 위한 db 상태 설정
     * @param enabled Activity 생명주기동안 Database 를 오픈할지 여부
     */
    protected void setEnableDatabase(boolean enabled){
        // Has an effect only when the host is a BaseActivity; otherwise the call is ignored.
        if(getActivity() != null && getActivity() instanceof BaseActivity){
            ((BaseActivity) getActivity()).setEnableDatabase(enabled);
        }
    }

    /**
     * Configuration 변경 시 view 를 다시 inflate 할지 여부 설정
     * @param mIsEnableInflateView 설정할 값
     */
    protected void setEnableInflateView(boolean mIsEnableInflateView){
        this.mIsEnableInflateView = mIsEnableInflateView;
    }

    /**
     * 프로그레스바 노출, 진행 중 스레드 핸들링을 위해 onShowListener를 받는다.
     * @param onShowListener 프로그레스바 노출 후 실행 위치
     */
    public void showProgress(DialogInterface.OnShowListener onShowListener) {
        // Can be called from any thread because the work runs on the UI thread. If the dialog is
        // already showing, the listener is called at once instead of showing it again. The call is
        // ignored when the fragment is not attached.
        if(isAdded()){
            getActivity().runOnUiThread(() -> {
                if (isShowingProgress()) {
                    if (onShowListener != null) {
                        onShowListener.onShow(mProgressDialog);
                    }
                } else {
                    mProgressDialog.show(onShowListener);
                }
            });
        }
    }

    /**
     * 프로그레스바 가리기
     */
    public void hideProgress() {
        // There is one dialog, so a single hide closes it even if several showProgress calls
        // overlapped.
        if(isAdded()) {
            getActivity().runOnUiThread(() -> {
                if (isShowingProgress()) {
                    mProgressDialog.dismiss();
                }
            });
        }
    }

    /**
     * 메인 화면의 drawer 띄우기
     */
    protected void showDrawer() {
        FragmentActivity activity = getActivity();
        // Only BaseMainActivity hosts the drawer; in other activities the call does nothing.
        if (activity != null && activity instanceof BaseMainActivity) {
            BaseMainActivity baseMainActivity = (BaseMainActivity) activity;
            baseMainActivity.showDrawer();
        }
    }

    protected void showQuickMenu() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), QuickClipActivity.class));
            // Must follow startActivity so the slide-in animation applies to that transition.
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
        }
    }

    /**
     * 공유 데이터에 사용될 KEY LIST
     * @return 공유 데이터의 KEY LIST
     */
    protected ArrayList<String> getShareKeyLIst() {
        // These keys must match the keys that getShareValueList puts in the map.
        ArrayList<String> shareKeyList = new ArrayList<>();
        shareKeyList.add("COMPETITION_CODE");
        shareKeyList.add("page");
        shareKeyList.add("SEQ");

        return shareKeyList;
    }

    /**
     * 공유 데이터에 필요한 KEY, VALUE 정보가 담겨있는 HASH MAP
     * @param page PAGE 값
     * @param seq SEQ 값
     * @param competitionCode 대회 코드 (비어있는 경우 현재 대회 코드 사용)
     * @return shareValues shared data(KEY 와 대응되는 VALUE 값)
     */
    protected HashMap<String, String> getShareValueList(String page, String seq, String competitionCode) {
        HashMap<String, String> shareValues = new HashMap<>();

        // A null or empty code falls back to the competition stored in preferences.
        if (TextUtils.isEmpty(competitionCode)) {
            shareValues.put("COMPETITION_CODE", PreferenceHelper.INSTANCE.getCurCompCode());
        } else {
            shareValues.put("COMPETITION_CODE", competitionCode);
        }
        shareValues.put("page", page);
        shareValues.put("SEQ", seq);
        return shareValues;
    }

    /**
     * 공유 데이터에 필요한 KEY, VALUE 정보가 담겨있는 HASH MAP
     * @param page PAGE 값
     * @param seq SEQ 값
     * @return shareValues shared data(KEY 와 대응되는 VALUE 값)
     */
    protected HashMap<String, String> getShareValueList(String page, String seq) {
        // Same result as the three-argument version with an empty competition code.
        HashMap<String, String> shareValues = new HashMap<>();
        shareValues.put("COMPETITION_CODE", PreferenceHelper.INSTANCE.getCurCompCode());
        shareValues.put("page", page);
        shareValues.put("SEQ", seq);
        return shareValues;
    }

    /**
     * empty view 를 노출
     */
    protected void showEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * empty title 변경
     */
    protected void showEmptyView(int titleResId) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);

            // getString throws if titleResId is not a string resource. An empty string keeps the
            // previous title.
            String title = getString(titleResId);
            if (mEmptyTitle != null){
                if(!TextUtils.isEmpty(title)){
                    mEmptyTitle.setText(title);
                }
            }
        }
    }

    /**
     * empty view 를 가린다
     */
    protected void hideEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * error view 를 노출
     */
    protected void showNetworkErrorView(Throwable t) {
        // The empty view is hidden first so it is not shown together with the error view.
        hideEmptyView();

        // Connection errors show retry and settings, timeouts show retry only, and anything else
        // hides the buttons. A null Throwable falls into the last case.
        if(mNetworkErrorButtonView != null && mNetworkErrorSettingButton != null){
            if(isConnectionError(t)){
                mNetworkErrorButtonView.setVisibility(View.VISIBLE);
                mNetworkErrorSettingButton.setVisibility(View.VISIBLE);
                mNetworkErrorText.setText(R.string.common_network_error_disconnect);

            }else if(isTimeoutError(t)){
                mNetworkErrorButtonView.setVisibility(View.VISIBLE);
                mNetworkErrorSettingButton.setVisibility(View.GONE);
                mNetworkErrorText.setText(R.string.common_network_error_failed);

            }else{
                // 그 이외의 경우
                mNetworkErrorButtonView.setVisibility(View.GONE);
                mNetworkErrorText.setText(R.string.common_network_error_failed);
            }
        }

        if (mNetworkErrorView != null) {
            mNetworkErrorView.setVisibility(View.VISIBLE);
        }

        if (mContentFrame != null) {
            // INVISIBLE rather than GONE keeps the content frame's size, so the views around it do
            // not shift.
            mContentFrame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * error view 를 가린다
     */
    protected void hideNetworkErrorView() {
        if (mNetworkErrorView != null) {
            mNetworkErrorView.setVisibility(View.GONE);
        }

        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 네트워크 에러 발생시 Retry 요청을 위한 Listener 설정
     * @param retryRequestListener Listener
     */
    protected void setRetryRequestListener(RetryRequestListener retryRequestListener){
        // Replaces any earlier listener; passing null makes the retry button do nothing.
        mRetryRequestListener = retryRequestListener;
    }

    /**
     * 현재 focus 되어있는 Drawer 를 설정<br>
     * drawer 설정 시 하단 탭 등의 상태값도 함께 변경 함
     * @param drawer Focus Item
     */
    protected void setDrawerFocusedItem(DrawerData.Drawer drawer){
        // -1 leaves the selected tab unchanged.
        setDrawerFocusedItem(drawer, -1);
    }

    /**
     * 현재 focus 되어있는 Drawer 설정<br>
     * drawer 설정 시 하단 탭 등의 상태값도 함께 변경 함
     * @param drawer 변경할 drawer item
     * @param tabPos 선택되어야 하는 탭의 포지션 (0 이상인 경우 변경)
     */
    protected void setDrawerFocusedItem(DrawerData.Drawer drawer, int tabPos) {
        if(drawer != null && getActivity() != null && getActivity() instanceof BaseMainActivity){
            BaseMainActivity activity = (BaseMainActivity)getActivity();
            // Any negative tabPos, such as the -1 from the one-argument version, keeps the current
            // tab.
            if(tabPos >=0){
                activity.setSelectedTabPosition(tabPos);
            }
            activity.onDrawerItemClick(drawer);
        }
    }

    /**
     * 파일 다운로드 요청
     * @param fileUrl 파일 url
     * @param fileName 파일명
     */
    protected void downloadFile(String fileUrl, String fileName){
        // 이미 다운로드가 시작된 경우 요청하지 않음
        if(!mIsDownLoadStart) {
            // Nothing in this class sets mIsDownLoadStart to true; subclasses set it to block
            // repeated requests.
            FileDownloadRequester requester = new FileDownloadRequester(getContext(), fileUrl, fileName);
            requester.download();
        }
    }

    /**
     * Finish activity
     */
    protected void finish(){
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    /**
     * Rebuilds the base layout and the content layout inside the existing root and binds again.
     * Views and listeners that a subclass set up on the old views are lost and must be restored
     * after this call.
     */
    protected void resetView() {
        // remove all view
        if (getView() != null) {

            // Buttons are detached from the old layouts first, because a view that still has a
            // parent cannot be added to the new toolbar layouts by setToolbarButton.
            if(mToolbarLeftLayout != null){
                mToolbarLeftLayout.removeAllViews();
            }

            if(mToolbarRightLayout != null){
                mToolbarRightLayout.removeAllViews();
            }

            ViewGroup rootContainer = (ViewGroup) getView();
            rootContainer.removeAllViews();

            // Inflated with attachToRoot false and added below, the same way onCreateView builds
            // the view.
            View okr = getActivity().getLayoutInflater().inflate(R.layout.fragment_base, rootContainer, false);

            mContentFrame = (FrameLayout) okr.findViewById(R.id.base_container_frame);

            LayoutInflater.from(getActivity()).inflate(getLayoutResId(), mContentFrame, true);

            rootContainer.addView(okr);

            // Binding again points every @BindView field at the new views and reapplies the
            // toolbar.
            initView(okr);
        }
    }


    /**
     * 화면이 스크롤됨에 따라 상단 toolbar의 alpha 값 조절
     * @param alpha scroll position에 따라 변동되는 값 (0.0f ~ 1.0f)
     */
    protected void setAlphaToolbar(float alpha) {
        // Skipped until the views are bound.
        if(mToolbar == null || mToolbarTitle == null || mAppNameTitle == null){
            return;
        }

        // Reads the colors currently set by setToolbarColor or an earlier call to this method. The
        // cast requires a ColorDrawable background, which setBackgroundColor provides.
        int baseColor = ((ColorDrawable)mToolbar.getBackground()).getColor();
        int titleColor = mToolbarTitle.getCurrentTextColor();

        mToolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));

        mToolbarTitle.setTextColor(ScrollUtils.getColorWithAlpha(alpha, titleColor));

        mAppNameTitle.setAlpha(alpha);
    }

    /**
     * Toolbar Height 값 가져오기
     * @return Toolbar Height
     */
    protected int getToolbarHeight(){

        if(mToolbar != null){
            // Returns 0 before the first layout pass, because getHeight reports the laid-out size.
            return mToolbar.getHeight();
        }else{
            return 0;
        }
    }

    /**
     * Toolbar 초기화
     */
    protected void resetToolbar(CustomToolbar toolbar){
        // Removes the existing buttons and skips setSupportActionBar, which initView already
        // called.
        setToolbar(toolbar, true);
    }

    /**
     * Package 정보로 Application 실행 <br>
     * 설치가 되어있지 않을 경우 PlayStore 로 이동
     */
    protected void startAppFromPackage(String packageName) {
        // A null launch intent means the package is not installed or has no launcher activity;
        // both cases go to the Play Store.
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            // playstore 로 이동
            openPlayStore(packageName);
        } else {
            // NEW_TASK starts the other app in its own task instead of on this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 설치된 application 을 url 로 실행, 설치되어 있지 않으면 play store 로 이동
     * @param packageName 연동하고 싶은 app 의 package name
     * @param url         웹으로 제공하고자 하는 URL 정보
     */
    protected void openApp(String packageName, String url) {
        PackageManager packageManager = getActivity().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);

        if (intent == null) {
            // playstore 로 이동
            openPlayStore(packageName);
        } else {
            // The launch intent only checks that the app is installed; it is replaced by a VIEW
            // intent for url. If nothing can handle that url, the Play Store page opens instead.
            try{
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }catch (Exception e){
                LogHelper.e(TAG, "Exception: " + e.getMessage());
                openPlayStore(packageName);
            }
        }
    }

    /**
     * 전달 받은 패키지명으로 플레이스토어로 연결
     * @param packageName 패키지명
     */
    protected void openPlayStore(String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The package name is appended directly to the PLAY_STORE base url. Failures, such as
            // no app that can handle the url, are only logged.
            intent.setData(Uri.parse(UrlConst.PLAY_STORE.getUrl() + packageName));
            startActivity(intent);

        } catch (Exception e) {
            LogHelper.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * 현재 위치 요청
     * @see #requestCurrentLocation(LocationSuccessListener, LocationErrorListener)<br>
     * @param successListener 현재 위치 성공 후 결과 callback
     */
    protected void requestCurrentLocation(LocationSuccessListener successListener){
        // Without an error listener, timeouts and disabled location settings are not reported.
        requestCurrentLocation(successListener, null);
    }

    /**
     * 현재 위치 요청<br>
     * successListener 와 errorListener 가 모두 null 인 경우 요청하지 않음<br>
     * 위치 설정이 꺼져있는 경우 errorListener 로 전달
     * @param successListener 현재 위치 성공 callback
     * @param errorListener 에러 발생시 callback
     */
    protected void requestCurrentLocation(LocationSuccessListener successListener, LocationErrorListener errorListener){

        // With no listener, nothing would receive the result, so location is not turned on.
        if(successListener == null && errorListener == null){
            return;
        }

        LogHelper.d(TAG, "requestCurrentLocation()");
        LocationManager.INSTANCE.setOnLocationChangeListener(new NMapLocationManager.OnLocationChangeListener() {
            @Override
            public boolean onLocationChanged(NMapLocationManager locationManager, NGeoPoint myLocation) {
                LogHelper.d(TAG, "onLocationChanged():: point: " + myLocation);

                if(successListener != null){
                    successListener.onLocationSuccess(myLocation);
                }
                return false;
            }

            @Override
            public void onLocationUpdateTimeout(NMapLocationManager locationManager) {
                LogHelper.d(TAG, "onLocationUpdateTimeout()");
                if(errorListener != null){
                    errorListener.onLocationTimeout();
                }
            }

            // Results in an unavailable area are dropped; neither listener is called.
            @Override
            public void onLocationUnavailableArea(NMapLocationManager locationManager, NGeoPoint myLocation) {
                // 처리하지 않음
            }
        });

        // A false result is treated as location settings being off. This method does not remove
        // the listener set above.
        if(!LocationManager.INSTANCE.enableMyLocation(false)){
            LogHelper.e(TAG, "Location Settings are disabled");
            if(errorListener != null){
                errorListener.onLocationSettingsDisabled();
            }
        }
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
        // isReset is false, so this path calls setSupportActionBar on the host activity.
        setToolbar(getToolbar(), false);
        mNetworkErrorView.setEnabled(false);
    }

    private void setPageName() {
        if (getActivity() != null) {
            String pageName = getPageName();

            if(TextUtils.isEmpty(pageName)){
                getActivity().setTitle("");
            }else{
                getActivity().setTitle(pageName);

                // 접근성 서비스에 변경된 화면 제목 알림
                getActivity().getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            }
        }
    }

    private boolean isShowingProgress() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    /**
     * 연결된 네트워크 없을 경우
     */
    private boolean isConnectionError(Throwable t){
        // Both exception types mean no connectivity, so these get the settings button; subclasses
        // of them also match.
        return t != null && (t instanceof ConnectException || t instanceof UnknownHostException);
    }

    /**
     * 네트워크 timeout 발생 경우
     */
    private boolean isTimeoutError(Throwable t){
        return t != null && t instanceof SocketTimeoutException;
    }

    /**
     * The host must be an AppCompatActivity. The toolbar replaces its action bar, with the default
     * title and up button turned off.
     */
    private void initToolbar(){
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);

        ActionBar actionbar = activity.getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayShowCustomEnabled(true);
            actionbar.setDisplayHomeAsUpEnabled(false);
            actionbar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * A null CustomToolbar hides the toolbar without changing colors or buttons. On first setup
     * the toolbar becomes the support action bar; on reset only the old buttons are removed.
     */
    private void setToolbar(CustomToolbar toolbar, boolean isReset){

        if(toolbar == null){
            mToolbar.setVisibility(View.GONE);

        }else{
            if(isReset){
                removeAllToolbarButton();
            }else{
                initToolbar();
            }

            ToolbarColor color = toolbar.getToolbarColor();

            setToolbarColor(color);
            setToolbarButton(toolbar);
            setToolbarStyle(toolbar, color);
        }
    }

    /**
     * 성화/올림픽/패럴림픽 구분에 따라 Toolbar 색상 변경
     */
    private void setToolbarColor(ToolbarColor color) {
        // A null color falls back to DEFAULT.
        if(color == null){
            color = ToolbarColor.DEFAULT;
        }

        int bgColor;
        int titleColor;
        // Torch relay builds ignore the competition; otherwise Olympic or Paralympic colors follow
        // CompetitionHelper.
        if(BuildConst.IS_TORCH_RELAY){
            bgColor = color.getTorchBgCcolor();
            titleColor = color.getTorchTitleColor();
        }else {
            if (CompetitionHelper.INSTANCE.isOlympic()) {
                bgColor = color.getOlympicBgColor();
                titleColor = color.getOlympicTitleColor();
            } else {
                bgColor = color.getParalympicBgColor();
                titleColor = color.getParalympicTitleColor();
            }
        }

        // The ToolbarColor getters return color resource ids, which are resolved here against the
        // application context.
        mToolbar.setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), bgColor));
        mToolbarTitle.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), titleColor));
    }

    private void setToolbarStyle(CustomToolbar toolbar, ToolbarColor color){

        // 디테일은 항상 border 표시
        if(color == ToolbarColor.DETAIL){
            mToolbarBottomBorder.setVisibility(View.VISIBLE);
        }

        // 홈 화면 예외 처리
        // title 변경
        if(color == ToolbarColor.HOME){
            // 앱 이름으로 노출
            mToolbarTitle.setVisibility(View.GONE);
            mAppNameTitle.setVisibility(View.VISIBLE);

        }else{
            // 기타화면 toolbar title set

            if(TextUtils.isEmpty(toolbar.getTitle())){
                setToolbarTitle("");
            }else{
                setToolbarTitle(toolbar.getTitle());
            }
        }

        // toolbar 가 content 위에 겹쳐지는 경우 content 위치 규칙 제거
        if(mContentFrame != null && toolbar.isToolbarOverlayContent()){
            ((RelativeLayout.LayoutParams)mContentFrame.getLayoutParams()).removeRule(RelativeLayout.BELOW);

        }

        // override toolbar XML.
        mToolbar.setContentInsetsAbsolute(0, 0);
    }

    /**
     * 각 프래그먼트별로 설정되어있는 ToolbarButton 설정
     * @param toolbar Item
     */
    private void setToolbarButton(CustomToolbar toolbar){

        // 0. status bar height
        int padding = 0;
        // Unless the toolbar overlays the status bar, its top padding equals the status bar height
        // so its content sits below it.
        if(!toolbar.isToolbarOverlayStatusBar()){
           padding = StatusBarHelper.INSTANCE.getStatusBarHeight(getActivity());
        }
        mToolbar.setPadding(0, padding, 0, 0);

        // 1. left
        mToolbarLeftLayout.removeAllViews();
        List<View> leftButtons = toolbar.getLeftButtonList();
        // Button views from CustomToolbar are added directly, so none of them may already have a
        // parent.
        for(View button : leftButtons){
            mToolbarLeftLayout.addView(button);
        }

        // 2. right
        mToolbarRightLayout.removeAllViews();
        List<View> rightButtons = toolbar.getRightButtonList();
        for(View button : rightButtons){
            mToolbarRightLayout.addView(button);
        }
    }

    /**
     * Toolbar 버튼 컴포넌트 제거
     */
    private void removeAllToolbarButton(){
        if(mToolbarLeftLayout.getChildCount() > 0){
            mToolbarLeftLayout.removeAllViews();
        }

        if(mToolbarRightLayout.getChildCount() > 0){
            mToolbarRightLayout.removeAllViews();
        }
    }

    /**
     * Clears every horizontal anchor so the title is centred across its parent instead of held
     * next to sibling views.
     */
    private void setToolbarTitleAlignCenter(){
        if(mToolbarTitle != null){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)mToolbarTitle.getLayoutParams();
            lp.removeRule(RelativeLayout.START_OF);
            lp.removeRule(RelativeLayout.END_OF);
            lp.removeRule(RelativeLayout.LEFT_OF);
            lp.removeRule(RelativeLayout.RIGHT_OF);
            mToolbarTitle.setGravity(Gravity.CENTER);
            // Needed so the changed layout params take effect.
            mToolbarTitle.requestLayout();
        }
    }
}
