/*
 * A reusable popup fragment whose body is chosen by an integer type: plain text, a string list, a
 * venue weather list, a home/away country picker, or a list of external links. Callers configure
 * it through the setTypeWithData and list setters before show, because onCreateView reads those
 * fields once to build the title bar, the optional left and right buttons and the body.
 * onCreateDialog and onResume shape the window, first transparent and full size, then narrowed to
 * a fixed or screen-relative width. Button taps, back key presses and list or country picks all
 * end in CustomDialogBtnListener.onDialogBtnClick with an event code and the current
 * selectPosition, which the initial-position setter, the list handler and the country picker all
 * write.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.customdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.ui.common.listener.CustomDialogBtnListener;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

public class CustomDialog extends DialogFragment implements DialogInterface.OnCancelListener, DialogInterface.OnKeyListener, View.OnClickListener, AdapterView.OnItemClickListener {
    private final String logTag = CustomDialog.class.getSimpleName();
    /**
     * Body kind, one of DEFAULT_TEXTVIEW, DEFAULT_LIST, DIALOG_TYPE_VENUE_WEATHER,
     * DIALOG_TYPE_LIVE_NOW_SELECT_COUNTRY or DIALOG_TYPE_LINKS; it stays -1 until a
     * setTypeWithData method runs, and then onCreateView adds no body at all.
     */
    private int type = -1;
    /**
     * Index reported with every listener call, where -1 means nothing chosen; it is seeded by
     * setInitialPosition, overwritten by list row taps, or set to 0 (home) or 1 (away) by the
     * country picker.
     */
    private int selectPosition = -1;

    ///////////////////Popup detail properties/////////////////////////
    private String title = "";
    private String body = "";
    /**
     * An empty button text leaves the matching bottom button unconfigured in onCreateView.
     */
    private String leftButtonText = "";
    private String rightButtonText = "";
    ///////////////////Popup detail properties/////////////////////////

    //////////////////Dialog Properties///////////////////////////
    private DialogInterface.OnCancelListener cancelListener;
    //////////////////Dialog Properties///////////////////////////
    ///////////////////Button listener//////////////////////////
    private CustomDialogBtnListener btnListener = null;
    //////////////////Button listener/////////////////////////

    public static final int BTN_TYPE_CANCEL = 0;        //우측에서 X모양 / 왼쪽 하단의 Cancel 버튼
    public static final int BTN_TYPE_LEFT = 1;        //좌측의 버튼 선택시 type
    public static final int BTN_TYPE_RIGHT = 2;        //우측 버튼 선택시 type


    public static final int DEFAULT_TEXTVIEW = 100; // 일반표시
    public static final int DEFAULT_LIST = 101; // 스트링 리스트 표시
    public static final int DIALOG_TYPE_VENUE_WEATHER = 102; // 베뉴 날씨 팝업
    public static final int DIALOG_TYPE_LIVE_NOW_SELECT_COUNTRY = 103; // 국가선택하기 팝업
    public static final int DIALOG_TYPE_LINKS = 105; // Other links 팝업

    // Custom Dialog Event
    public static final int BACK = 100; // Back key
    /**
     * Event code passed to the listener for list row picks and for home/away picks; the back key
     * reports BACK and the bottom buttons report their tags 1 and 2.
     */
    public static final int ITEM_CLICK = 99;

    /**
     * Backing data per type; each setter copies into its own list, and onCreateView hands the list
     * to a fresh adapter, which copies it again.
     */
    private ArrayList<String> stringList;
    private ArrayList<ResVenueWeatherListElement.VenueWeather> venueWeatherList;
    private ArrayList<PartnersData.Sponsor> linksList;

    private Button leftButton;
    private Button rightButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        LogHelper.d(logTag, "onCreateView()");

        // Inflated without attaching; the DialogFragment places the returned view into its dialog.
        View view = inflater.inflate(R.layout.custom_dialog_layout, viewGroup, false);

        // 팝업바깥레이어 영역
        RelativeLayout dialogLayout = (RelativeLayout) view.findViewById(R.id.custom_dialog_layout);
        // A tap on this outer layer reaches onClick, which dismisses the popup without calling the
        // listener.
        dialogLayout.setOnClickListener(this);

        // set Title
        LinearLayout titleLayout = (LinearLayout) view.findViewById(R.id.custom_dialog_title_layout);
        TextView titleTextView = (TextView) view.findViewById(R.id.custom_dialog_title_textview);

        // 팝업창 타이틀 취소버튼
        RelativeLayout titleCancelBtn = (RelativeLayout) view.findViewById(R.id.custom_dialog_title_cancel_button);
        titleCancelBtn.setOnClickListener(this);
        // The tag marks the cancel type, but onClick matches this view by id first and dismisses
        // without calling the listener.
        titleCancelBtn.setTag(BTN_TYPE_CANCEL);


        // The title has three states: null hides the whole title bar, the default empty string
        // keeps a blank bar of fixed height holding only the cancel button at its bottom, and any
        // other text is shown.
        if (title == null) {    // 타이틀 안 보이게
            titleLayout.setVisibility(View.GONE);
        } else {    // 타이틀 보이게

            if (TextUtils.isEmpty(title)) {
                int idimen = R.dimen._75px;
                // Phones use the _150px dimension for the blank bar and tablets use _75px.
                if (!BuildConst.IS_TABLET) idimen = R.dimen._150px;


                int marginTop = getContext().getResources().getDimensionPixelSize(idimen);
                titleLayout.setVisibility(View.VISIBLE);
                titleLayout.getLayoutParams().height = marginTop;
                titleCancelBtn.setGravity(Gravity.BOTTOM);
                titleTextView.setText("");
            } else {
                titleLayout.setVisibility(View.VISIBLE);
                titleTextView.setText(title);
            }

        }

        // set Bottom
        leftButton = (Button) view.findViewById(R.id.custom_dialog_bottom_left_btn);
        rightButton = (Button) view.findViewById(R.id.custom_dialog_bottom_right_btn);
        // Each button is configured only when its text is non-empty, and its tag, BTN_TYPE_LEFT
        // (1) or BTN_TYPE_RIGHT (2), becomes the buttonType passed to the listener; with empty
        // text the button stays as the layout declares it.
        if (TextUtils.isEmpty(leftButtonText) == false) {
            leftButton.setText(leftButtonText);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setOnClickListener(this);
            leftButton.setTag(BTN_TYPE_LEFT);
        }
        if (TextUtils.isEmpty(rightButtonText) == false) {
            rightButton.setText(rightButtonText);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(this);
            rightButton.setTag(BTN_TYPE_RIGHT);
        }

        LinearLayout bodyLayout = (LinearLayout) view.findViewById(R.id.custom_dialog_body_layout);

        // Builds the body from type; an unmatched type, including the initial -1, leaves the body
        // empty.
        switch (type) {
            case DEFAULT_TEXTVIEW:
                // Inflated with a null parent, then attached to bodyLayout by addView.
                View textBodyView = inflater.inflate(R.layout.include_custom_dialog_default_text, null);
                TextView textView = (TextView) textBodyView.findViewById(R.id.include_custom_dialog_default_textview);
                textView.setText(body);
                bodyLayout.addView(textBodyView);
                break;
            case DEFAULT_LIST:
                View listBodyView = inflater.inflate(R.layout.include_custom_dialog_default_list, null);
                ListView listView = (ListView) listBodyView.findViewById(R.id.include_custom_dialog_default_listview);
                // The string list and venue weather branches share one list layout and differ only
                // in adapter; both pass selectPosition so the preselected row is highlighted, and
                // both route row taps to onItemClick.
                CustomDialogDefaultListAdapter adapter = new CustomDialogDefaultListAdapter(inflater);
                adapter.setList(stringList);
                adapter.setSelectPosition(selectPosition);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(this);
                bodyLayout.addView(listBodyView);
                break;
            case DIALOG_TYPE_VENUE_WEATHER:
                View venueWeatherView = inflater.inflate(R.layout.include_custom_dialog_default_list, null);
                ListView venueWeatherListView = (ListView) venueWeatherView.findViewById(R.id.include_custom_dialog_default_listview);
                CustomDialogVenueWeatherListAdapter venueWeatherListAdapter = new CustomDialogVenueWeatherListAdapter(inflater);
                venueWeatherListAdapter.setList(venueWeatherList);
                venueWeatherListAdapter.setSelectPosition(selectPosition);
                venueWeatherListView.setAdapter(venueWeatherListAdapter);
                venueWeatherListView.setOnItemClickListener(this);
                bodyLayout.addView(venueWeatherView);
                break;
            case DIALOG_TYPE_LIVE_NOW_SELECT_COUNTRY:
                View selectCountryView = createSelectCountryView(inflater);
                bodyLayout.addView(selectCountryView);
                break;
            case DIALOG_TYPE_LINKS:
                // Inflated with attachToRoot true, so the layout is already inside bodyLayout and
                // the call returns bodyLayout itself; findViewById searches from there, and no
                // addView follows.
                View linksView = inflater.inflate(R.layout.include_custom_dialog_default_list, bodyLayout, true);
                ListView linksListView = (ListView) linksView.findViewById(R.id.include_custom_dialog_default_listview);
                CustomDialogLinksListAdapter linksAdapter = new CustomDialogLinksListAdapter(getActivity(), inflater);
                linksAdapter.setList(linksList);
                linksListView.setAdapter(linksAdapter);
                // onItemClick does nothing for this type; each link opens through the click
                // listener that the adapter puts on the row's title text.
                linksListView.setOnItemClickListener(this);
                break;
        }


        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LogHelper.d(logTag, "onCreateDialog()");


        cancelListener = this;
        // The base dialog is built first so the title feature can be removed before the fragment
        // later sets the content view.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside cancels through the dialog itself, separately from the outer-layer
        // click handled in onClick.
        dialog.setCanceledOnTouchOutside(true);
        // Every key event goes through onKey, which consumes all of them.
        dialog.setOnKeyListener(this);

        if (dialog.getWindow() != null) {
            // A transparent background and a full-size window let the inflated outer layer draw
            // the visible frame; onResume later replaces this size.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        return dialog;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A non-null bundle means the fragment is being recreated, and because type, texts, lists
        // and listener live only in fields, the recreated popup is dismissed at once through
        // onDismiss.
        if (savedInstanceState != null) {
            Dialog dialog = getDialog();
            onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        int width;
        Dialog dialog = getDialog();
        // Tablets use the fixed _1000px width, and phones use the screen width minus _120px on
        // each side; for example, a 1080 px screen with that dimension at 120 px gives 1080 - 120
        // - 120 = 840 px.
        if (BuildConst.IS_TABLET) {
            width = getResources().getDimensionPixelSize(R.dimen._1000px);
        } else {
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            width = point.x - getResources().getDimensionPixelSize(R.dimen._120px)
                    - getResources().getDimensionPixelSize(R.dimen._120px);
        }
        // Runs on every resume, once the window exists, replacing the MATCH_PARENT size from
        // onCreateDialog with the computed width and a wrapped height.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(FragmentManager manager) {
        // Uses the class simple name as the tag, so a second call while one of these popups is
        // still attached is ignored.
        show(manager, logTag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A fragment already registered under the tag turns the call into a no-op, so repeated
        // taps do not stack duplicate popups.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            try {
                super.show(manager, tag);
            } catch (IllegalStateException e) {
                LogHelper.e(logTag, "Exception: " + e.getMessage());
            }
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns the commit id from the base show, or -1 when it threw IllegalStateException.
        int result = -1;
        try {
            result = super.show(transaction, tag);
        } catch (IllegalStateException e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
        return result;
    }

    // 버튼 클릭

    /**
     * type 이 BTN_TYPE_CANCEL, BTN_TYPE_LEFT, BTN_TYPE_RIGHT 세개 중 하나
     */
    @Override
    public void onClick(View v) {

        // The outer layer and the title cancel button only dismiss; btnListener is not notified
        // for either.
        if (v.getId() == R.id.custom_dialog_layout) { // 팝업밖 레이어 선택시 팝업 내리기
            this.dismiss();
        } else if (v.getId() == R.id.custom_dialog_title_cancel_button) {
            this.dismiss();
        } else {

            // In the country picker the tapped layer sets selectPosition before the listener call:
            // the home layer gives 0 and the away layer gives 1.
            switch (type) {
                case DIALOG_TYPE_LIVE_NOW_SELECT_COUNTRY:
                    if (v.getId() == R.id.include_custom_dialog_home_noc_layout) {
                        selectPosition = 0;
                    } else if (v.getId() == R.id.include_custom_dialog_away_noc_layout) {
                        selectPosition = 1;
                    }
                    break;
            }


            // The tag supplies the event code: 1 or 2 for the bottom buttons and ITEM_CLICK (99)
            // for the country layers, while an untagged view reports -1. The cast expects every
            // tag set here to be an Integer.
            int buttonType = -1;
            if (v.getTag() != null) {
                buttonType = (int) v.getTag();
            }


            // With no listener, a click only updates selectPosition and the popup stays open.
            if (btnListener != null) {
                btnListener.onDialogBtnClick(this, buttonType, selectPosition);
            }

        }

    }

    /**
     * Back key 클릭시 동작
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Only the key-up of the back key acts, so one press triggers once rather than on both the
        // down and the up event.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (btnListener != null) {
                    // With a listener, the popup stays open until the listener dismisses it;
                    // without one, it closes here.
                    btnListener.onDialogBtnClick(this, BACK, selectPosition);
                } else {
                    this.dismiss();
                }
            }
        }
        // Returning true for every key, back included, stops the dialog's own back-key cancel from
        // running.
        return true;
    }

    /**
     * 커스텀 팝업창 리스트 클릭시 사용되는 리스너
     * <p>
     * 더미 안에서 리스트처럼 사용할의그경우 이부분이 사용됨.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Stores the tapped row as selectPosition and reports ITEM_CLICK; DIALOG_TYPE_LINKS and
        // other types take no action.
        switch (type) {

            case DEFAULT_LIST:
            case DIALOG_TYPE_VENUE_WEATHER:
            case DIALOG_TYPE_LIVE_NOW_SELECT_COUNTRY:
                selectPosition = position;
                if (btnListener != null) {
                    btnListener.onDialogBtnClick(this, ITEM_CLICK, selectPosition);
                }
                break;
        }

    }

    /**
     * These setters only store values that the next onCreateView reads, so they must be called
     * before show; passing null as the title hides the title bar.
     */
    public void setTypeWithData(int type, String title, String body) {
        this.type = type;
        this.title = title;
        this.body = body;
    }

    ///////////////기본 팝업 형태 관련/////////////////////
    // 확인버튼 포함
    public void setTypeWithDataOneButton(int type, String title, String leftButtonText) {
        // Leaves body and rightButtonText as set by earlier calls, or at their empty defaults.
        this.type = type;
        this.title = title;
        this.leftButtonText = leftButtonText;
    }

    // 확인버튼 포함
    public void setTypeWithDataOneButton(int type, String title, String body, String leftButtonText) {
        this.type = type;
        this.title = title;
        this.body = body;
        this.leftButtonText = leftButtonText;
    }

    // 취소버튼 포함
    public void setTypeWithDataTwoButton(int type, String title, String leftButtonText, String rightButtonText) {
        this.type = type;
        this.title = title;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
    }

    // 취소버튼 포함
    public void setTypeWithDataTwoButton(int type, String title, String body, String leftButtonText, String rightButtonText) {
        this.type = type;
        this.title = title;
        this.body = body;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
    }

    public int getType() {
        return this.type;
    }
    /////////////////////////////리스너 설정 관련/////////////////////

    // CustomDialogBtnListener 셋팅
    public void setBtnListener(CustomDialogBtnListener btnListener) {
        // A null listener makes button and item clicks silent and makes the back key dismiss
        // directly.
        this.btnListener = btnListener;
    }

    /////////////////////////////각 커스텀 팝업 별 리스트 아이템 설정//////////

    /**
     * Rows of DEFAULT_LIST, or the home and away NOC codes (positions 0 and 1) of
     * DIALOG_TYPE_LIVE_NOW_SELECT_COUNTRY.
     */
    public void setStringList(ArrayList<String> items) {
        // Copies the items, so later changes to the caller's list do not reach the popup; a null
        // argument throws from the ArrayList constructor or from addAll.
        if (stringList == null) {
            stringList = new ArrayList<>(items);
        } else {
            stringList.clear();
            stringList.addAll(items);
        }
    }

    /**
     * Rows for DIALOG_TYPE_VENUE_WEATHER, copied the same way as in setStringList.
     */
    public void setVenueWeatherList(ArrayList<ResVenueWeatherListElement.VenueWeather> items) {

        if (venueWeatherList == null) {
            venueWeatherList = new ArrayList<>(items);
        } else {
            venueWeatherList.clear();
            venueWeatherList.addAll(items);
        }
    }

    /**
     * Rows for DIALOG_TYPE_LINKS, copied the same way as the other list setters.
     */
    public void setLinksList(ArrayList<PartnersData.Sponsor> sponsors) {
        if (linksList == null) {
            linksList = new ArrayList<>(sponsors);
        } else {
            linksList.clear();
            linksList.addAll(sponsors);
        }
    }

    /**
     * Sets the preselected row for the list types, which is also the value reported until the user
     * picks another; -1 means none.
     */
    public void setInitialPosition(int position) {
        this.selectPosition = position;
    }

    private View createSelectCountryView(LayoutInflater inflater) {

        View selectCountryViewChildren = inflater.inflate(R.layout.include_custom_dialog_live_now_detail_select_country, null);

        // Home 레이어
        RelativeLayout homeLayer = (RelativeLayout) selectCountryViewChildren.findViewById(R.id.include_custom_dialog_home_noc_layout);
        // Both layers carry ITEM_CLICK as their tag and go to onClick, which sets selectPosition
        // from the layer's id.
        homeLayer.setTag(ITEM_CLICK);
        homeLayer.setOnClickListener(this);
        NocFlagView homeImageView = (NocFlagView) selectCountryViewChildren.findViewById(R.id.include_custom_dialog_home_noc_img);
        TextView homeTextView = (TextView) selectCountryViewChildren.findViewById(R.id.include_custom_dialog_home_noc_text);

        // Away 레이어
        RelativeLayout awayLayer = (RelativeLayout) selectCountryViewChildren.findViewById(R.id.include_custom_dialog_away_noc_layout);
        awayLayer.setTag(ITEM_CLICK);
        awayLayer.setOnClickListener(this);
        NocFlagView awayImageView = (NocFlagView) selectCountryViewChildren.findViewById(R.id.include_custom_dialog_away_noc_img);
        TextView awayTextView = (TextView) selectCountryViewChildren.findViewById(R.id.include_custom_dialog_away_noc_text);

        String homeNoc = null;
        String awayNoc = null;
        // Without NOC codes the picker keeps its layout defaults; otherwise entries 0 and 1 are
        // read, so the list needs at least two entries.
        if (stringList == null || stringList.isEmpty()) {
            return selectCountryViewChildren;
        } else {
            homeNoc = stringList.get(0);
            awayNoc = stringList.get(1);
        }

        // noc , nocFlag 설정
        setNocInfo(homeNoc, homeImageView, homeTextView);
        setNocInfo(awayNoc, awayImageView, awayTextView);


        return selectCountryViewChildren;
    }

    private void setNocInfo(String noc, NocFlagView imageView, TextView textView) {

        // An empty or null code leaves that side's text and flag as they were inflated.
        if (!TextUtils.isEmpty(noc)) {
            textView.setText(noc);
            imageView.requestFlagImage(noc);
        }
    }


}
