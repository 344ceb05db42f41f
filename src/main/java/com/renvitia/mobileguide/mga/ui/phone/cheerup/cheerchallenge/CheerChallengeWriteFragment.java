/*
 * Runs a two-step wizard for writing a cheer challenge card. Step 0 is a country page and step 1
 * is a message page, and each is a child fragment placed in the content frame. The child pages
 * send the chosen country and the typed message back through the listener methods, which store
 * them in fields and refresh the nav buttons. Next on the last step opens a progress dialog and
 * posts the registration with the current location. When the server replies, the card is stored in
 * Realm, RESULT_OK is set and the screen closes.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.MyCardDB;
import com.renvitia.mobileguide.mga.module.map.LocationManager;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.request.ReqCheerChallengeRegElement;
import com.renvitia.mobileguide.mga.module.network.model.response.BaseResElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.realm.Realm;

public class CheerChallengeWriteFragment extends BaseFragment implements CheerChallengeWriteFragmentInteractionListener {
    private final String tag = CheerChallengeWriteFragment.class.getSimpleName();

    @BindView(R.id.cheer_challenge_write_nav_prev_button_layout)
    LinearLayout mPrevButtonLayout;
    @BindView(R.id.cheer_challenge_write_nav_next_button_layout)
    LinearLayout mNextButtonLayout;
    @BindView(R.id.cheer_challenge_write_nav_next_button)
    TextView mNextButton;

    /**
     * True only when the CHEER_UP_MATCH argument is exactly "Y". It is passed to the child pages
     * as a boolean and stored in the card as "Y" or "N".
     */
    private boolean isMatch = false;

    /**
     * These come from the arguments and stay null if there are none; documentCode and discipline
     * go into the request unchanged.
     */
    private String documentCode;
    private String discipline;
    private String homeNoc;
    private String awayNoc;

    /**
     * 0 is the country step and 1 is the message step. Next submits on any step other than 0, and
     * updateNavButtons reads this field to pick the Next label.
     */
    private int currentPage;
    /**
     * Both stay null until a child page reports them through the listener methods, and they are
     * submitted exactly as stored.
     */
    private String country;
    private String message;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        setEnableDatabase(true);

        Bundle args = getArguments();
        if (args != null) {
            // TextUtils.equals accepts null, so a missing key leaves isMatch false instead of
            // throwing.
            isMatch = TextUtils.equals(args.getString("CHEER_UP_MATCH"), "Y");
            documentCode = args.getString("CHEER_UP_DOCUMENT");
            discipline = args.getString("CHEER_UP_DISCIPLINE");
            homeNoc = args.getString("CHEER_UP_HOME_NOC");
            awayNoc = args.getString("CHEER_UP_AWAY_NOC");
        }
    }

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_cheer_challenge_write;
	}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Step 0 is shown once the view exists, because showPage changes the nav button views.
        initPage();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.CLOSE_GRAY, (v) -> {
                    finish();
                }).create();
    }

    @Override
    public void onCountrySelect(String country) {
        this.country = country;
    }

    @Override
    public void onSaveMessage(String message) {
        this.message = message;

        // next button 업데이트
        boolean enableMessageNext = !TextUtils.isEmpty(message);
        // The prev layout's enabled flag is passed as the prev argument, so in practice only the
        // Next state follows the text. A null or empty message disables Next.
        updateNavButtons(mPrevButtonLayout.isEnabled(), enableMessageNext);
    }

    /** events */
    @OnClick(R.id.cheer_challenge_write_nav_prev_button_layout)
    protected void movePrevPage() {
        // Only step 1 can go back. isBack=true makes the pages slide the reverse way, and on step
        // 0 the prev layout is GONE.
        switch (currentPage) {
            case 1:
                currentPage = 0;
                showPage(currentPage, true, true);
                break;
        }
    }

    @OnClick(R.id.cheer_challenge_write_nav_next_button_layout)
    protected void moveNextPage() {
        // currentPage is set before showPage because updateNavButtons chooses the label from it.
        // For example, on step 0 the field becomes 1, the label becomes the done text, and the
        // next click calls submit().
        switch (currentPage) {
            case 0:
                currentPage = 1;
                showPage(currentPage, true, false);
                break;

            default:
                submit();
                break;
        }
    }

    /** private methods */
    /**
     * 첫 페이지(0)를 보여준다.
     */
    private void initPage() {
        currentPage = 0;
        showPage(currentPage, false, false);
    }

    /**
     * 스텝에 따른 페이지와 화면을 설정해준다.
     *
     */
    private void showPage(int step, boolean isSlide, boolean isBack) {
        // Any step other than 0 or 1 leaves type null, so no child page is swapped in.
        FragmentFactory.FragmentType type = null;

        switch (step) {
            case 0: {
                type = FragmentFactory.FragmentType.SUB_CHEER_ON_CHALLENGE_WRITE_COUNTRY;
                boolean enableCountryNext = true; // 국가 선택 페이지. 다음 버튼은 항상 활성화
                updateNavButtons(false, enableCountryNext);
            }
            break;

            case 1: {
                type = FragmentFactory.FragmentType.SUB_CHEER_ON_CHALLENGE_WRITE_MESSAGE;
                // The Next state is rebuilt from a message already saved, so coming back to step 1
                // with text still stored keeps Done enabled.
                boolean enableMessageNext = !TextUtils.isEmpty(message);
                updateNavButtons(true, enableMessageNext);
            }
            break;
        }

        if (type != null) {
            // The first page is placed without animation, and every later step change slides.
            if (isSlide) slideFragment(type, isBack);
            else replaceFragment(type);
        }
    }

    /**
     * Prev is hidden with GONE rather than disabled, while Next stays visible and only its enabled
     * state changes. The label depends on currentPage, not on the arguments.
     */
    private void updateNavButtons(boolean enablePrev, boolean enableNext) {
        mPrevButtonLayout.setVisibility(enablePrev ? View.VISIBLE : View.GONE);
        mNextButtonLayout.setEnabled(enableNext);
        if (currentPage == 0) {
            mNextButton.setText(R.string.wizard_button_next);
        } else {
            mNextButton.setText(R.string.wizard_button_done);
        }
    }

    protected void slideFragment(FragmentFactory.FragmentType type, boolean isBack) {
        // Going back, the new page enters from the left and the old page leaves to the right;
        // going forward is the mirror image.
        int startResId = isBack ? R.anim.slide_in_left : R.anim.slide_in_right;
        int endResId = isBack ? R.anim.slide_out_right : R.anim.slide_out_left;
        BaseFragment fragment = FragmentFactory.createFragment(type);
        if (fragment != null) {
            // Child pages receive only the match flag, as a boolean, and both NOC codes; the
            // document and discipline codes are not passed on.
            Bundle args = new Bundle();
            args.putBoolean("CHEER_UP_MATCH", isMatch);
            args.putString("CHEER_UP_HOME_NOC", homeNoc);
            args.putString("CHEER_UP_AWAY_NOC", awayNoc);
            fragment.setArguments(args);

            // The child is tagged with the enum name. commitAllowingStateLoss lets the commit run
            // even after the state has been saved, but then the change may not survive a restore.
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(startResId, endResId)
                    .replace(R.id.cheer_challenge_write_content_frame, fragment, type.name())
                    .commitAllowingStateLoss();
        }
    }

    private void replaceFragment(FragmentFactory.FragmentType type) {
        Fragment fragment = FragmentFactory.createFragment(type);
        if (fragment != null) {
            Bundle args = new Bundle();
            args.putBoolean("CHEER_UP_MATCH", isMatch);
            args.putString("CHEER_UP_HOME_NOC", homeNoc);
            args.putString("CHEER_UP_AWAY_NOC", awayNoc);
            fragment.setArguments(args);

            // This sets the same arguments as slideFragment but uses no animation and no tag.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.cheer_challenge_write_content_frame, fragment, null)
                    .commitAllowingStateLoss();
        }
    }

    private void submit() {
        // The request is started from the callback given to showProgress, and each end path below
        // calls hideProgress.
        showProgress(this::submitRequest);
    }

    private void submitRequest(DialogInterface dialog) {
        // The request is built from the current competition code preference, the fragment
        // arguments, the two values the pages collected and the location text, and its last two
        // fields are empty strings.
        ReqCheerChallengeRegElement reqRegElement = new ReqCheerChallengeRegElement(
                PreferenceHelper.INSTANCE.getCurCompCode(),
                documentCode,
                discipline,
                country,
                getLocationText(),
                message,
                "", "");

        // Each reply goes to onRegisterResponse, errors hide the progress and log, and completion
        // hides the progress. RxJava does not call the completion action after an error, so each
        // path hides the progress once.
        NetworkManager.INSTANCE
                .getNetworkService("/cheer/cheerChallengeReg/")
                .cheerChallengeReg(reqRegElement)
                .compose(new NetworkObservable<>(this))
                .subscribe(
                        response -> onRegisterResponse(reqRegElement, response),
                        this::onRegisterError,
                        this::onRequestFinished);
    }

    private void onRegisterResponse(ReqCheerChallengeRegElement reqElement, BaseResElement resElement) throws Exception {
        // The server time in the response header becomes the card's registration date.
        String serverTime = resElement.header.serverTime;
        saveToDatabase(reqElement, serverTime);
    }

    private void onRegisterError(Throwable throwable) throws Exception {
        hideProgress();
        LogHelper.e(tag, "Exception e: " + throwable.getMessage());
    }

    private void onRequestFinished() throws Exception {
        hideProgress();
    }

    private String getLocationText() {
        NGeoPoint location = LocationManager.INSTANCE.getMyLocation();
        // The result is latitude and longitude joined by "|"; for example 37.5 and 127.0 give
        // "37.5|127.0". Without a valid fix it returns null.
        if (location != null && location.isValid()) {
            return location.getLatitude() + "|" + location.getLongitude();
        }
        return null;
    }

    private void saveToDatabase(ReqCheerChallengeRegElement reqElement, String registeredDate) {
        LogHelper.d(tag, "addDatabase(" + reqElement.toString() + ", " + registeredDate + ")");
        // 등록 성공시 realm db에 기록하고 화면을 닫는다.
        ReqCheerChallengeRegElement.Body body = reqElement.body;
        // Only the first 14 characters are kept, so a 17-character value loses its last 3
        // characters, and values of 14 characters or fewer stay as they are.
        if (registeredDate.length() > 14) registeredDate = registeredDate.substring(0, 14);
        String match = isMatch ? "Y" : "N";
        // The card is built from the request body that was sent, so it holds the same values the
        // server received.
        MyCardDB newCard = new MyCardDB(
                body.competitionCode
                , body.documentCode
                , body.disciplineCode
                , body.nocCode
                , body.cityCode
                , body.contents
                , registeredDate
                , match);

        RealmDatabaseManager.INSTANCE.insertMyCard(newCard, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                LogHelper.d(tag, "onSuccess()");
                // RESULT_OK is set only after the Realm insert succeeds, and then the screen
                // closes.
                getActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                LogHelper.d(tag, "onError()");
                // If the insert fails, a toast is shown and the screen stays open even though the
                // server registration already succeeded.
                Toast.makeText(getContext(), R.string.cheer_on_challenge_write_save_db_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
