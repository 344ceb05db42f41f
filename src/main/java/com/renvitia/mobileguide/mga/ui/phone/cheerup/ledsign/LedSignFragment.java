/*
 * Shows the saved LED signs from the Realm database in a RecyclerView and routes each item action.
 * The list always starts with a header item. When saved signs exist, they follow, and a footer
 * item comes after them. Tapping a saved sign opens the player activity. Tapping the header opens
 * the editor with a new sign through startActivityForResult, and the edited sign comes back in
 * onActivityResult, where it is stamped and inserted. Insert and remove share the same success and
 * error callbacks, and refreshList reloads the shared list in place, refreshes the adapter and the
 * empty view.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import unnamed.LedSignAdapter;
import unnamed.LedSignClickListener;
import unnamed.LedSignSaveErrorCallback;
import unnamed.LedSignSaveSuccessCallback;

public class LedSignFragment
    extends BaseFragment
    implements LedSignItemClickListener {
    /**
     * Used as the log tag in logSaveError.
     */
    private final String logTag = LedSignFragment.class.getSimpleName();

    @BindView(R.id.led_sign_list_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.led_sign_empty_view)
    View mEmptyView;

    @BindView(R.id.led_sign_empty_mascot_image)
    View mEmptyMascotImage;

    /**
     * Built in setupRecycler and given to the adapter. refreshList changes this same list instead
     * of replacing it.
     */
    private ArrayList<LedSign> ledSigns;

    private LedSignAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics event here is sent only for torch relay builds. addNewLedSign logs its own
        // event only for other builds.
        setEnableInflateView(false);
        setEnableDatabase(true);

        if (BuildConst.IS_TORCH_RELAY) {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_CHEER_SIGN);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        updateEmptyMascot();
        updateEmptyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the editor request, 101 its "saved" result
        if (requestCode == 100) {
            // A result other than 101, or a missing intent, leaves the list unchanged.
            if (resultCode == 101) {
                if (data != null) {
                    saveLedSign((LedSign) data.getParcelableExtra("LED_SIGN_DATA"));
                }
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_led_sign;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // Only torch relay builds get this toolbar, with a back button wired through the click
        // listener factory. Other builds return null.
        return BuildConst.IS_TORCH_RELAY ?
                new CustomToolbar
                        .Builder(getContext())
                        .setToolbarColor(ToolbarColor.DETAIL)
                        .addLeftButton(ToolbarIcon.BACK, LedSignClickListener.create(this))
                        .create() :
                null;
    }

    /**
     * Static entry point that takes the fragment explicitly and closes it. Its view argument is
     * not used.
     */
    public static void closeFragment(LedSignFragment instance, View v) {
        instance.finish();
    }

    private void addNewLedSign() {
        LedSign ledSign = new LedSign(
                0L,
                null,
                206,
                5,
                200,
                true,
                false,
                false
        );
        // The editor receives this unsaved sign. It reaches the database only if the editor
        // returns result 101.
        openEditor(ledSign);

        if (!BuildConst.IS_TORCH_RELAY) {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_CHEERON_LED_SIGN_NEW);
        }
    }

    @Override
    public void onListItemEdit(int position) {
        // The position indexes the combined list, where index 0 is the header. Positions at or
        // past the list size are ignored.
        if (ledSigns != null && ledSigns.size() > position) {
            openEditor(ledSigns.get(position));
        }
    }

    @Override
    public void onListItemRemove(int position) {
        if (ledSigns != null && ledSigns.size() > position) {
            // Removal goes through the same callbacks as insert, so the list is refreshed the same
            // way.
            persistLedSign(ledSigns.get(position), false);
        }
    }

    @Override
    public void onListItemShow(LedSign data) {
        if (data != null) {
            // view type 0 is a saved sign, 1 the "add new" item
            switch (data.getViewType()) {
                case 0:
                    openPlayer(data);
                    break;
                case 1:
                    addNewLedSign();
                    break;
                // The footer item, view type 2, falls here and does nothing.
                default:
                    break;
            }
        }
    }

    private void setupRecycler() {
        ledSigns = loadLedSigns();
        adapter = new LedSignAdapter(ledSigns, this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(llm);
        // With splitting off, touches are not split across child views, so one multi-touch gesture
        // cannot press two items at once.
        mRecycler.setMotionEventSplittingEnabled(false);
        mRecycler.setAdapter(adapter);
    }

    private void updateEmptyMascot() {
        // Sets the empty-state mascot drawable from the competition type.
        int resId = CompetitionHelper.INSTANCE.isOlympic() ? R.drawable.img_lederror_mascot_suhorang : R.drawable.img_lederror_mascot_bandabi;
        mEmptyMascotImage.setBackgroundResource(resId);
    }

    private ArrayList<LedSign> loadLedSigns() {
        ArrayList<LedSign> datas = new ArrayList<>();
        // header item (view type 1), then saved signs and a footer item (view type 2)
        datas.add(new LedSign(1));
        RealmResults<LedSign> resultUser = RealmDatabaseManager.INSTANCE.getAllLedSign();
        // A null or empty result gives a list of just the header, size 1. With three saved signs
        // the list is header, three signs and footer, size 5.
        if (resultUser != null && !resultUser.isEmpty()) {
            datas.addAll(resultUser);
            datas.add(new LedSign(2));
        }
        return datas;
    }

    /**
     * Must run after setupRecycler, because it iterates ledSigns, which is null until then.
     */
    private void updateEmptyView() {
        int ledCount = 0;
        for (LedSign ledSign : ledSigns) {
            // Only view type 0 counts as a sign, so a list of only header and footer shows the
            // empty view.
            ledCount = ledSign.getViewType() == 0 ? ledCount + 1 : ledCount;
        }
        if (ledCount <= 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    private void saveLedSign(LedSign data) {
        if (data != null) {
            // A created time of zero means the sign has never been saved, so it gets the current
            // time. A sign edited again keeps its first timestamp.
            if (data.getCreatedTime() == 0) {
                data.setCreatedTime(System.currentTimeMillis());
            }
            persistLedSign(data, true);
        }
    }

    private void persistLedSign(@NonNull LedSign data, boolean isAdd) {
        Realm.Transaction.OnSuccess onSuccess = LedSignSaveSuccessCallback.create(this);
        Realm.Transaction.OnError onError = LedSignSaveErrorCallback.create(this);
        if (isAdd) {
            RealmDatabaseManager.INSTANCE.insertLedSignNonDuplicated(data, onSuccess, onError);
        } else {
            RealmDatabaseManager.INSTANCE.removeLedSign(data, onSuccess, onError);
        }
    }

    /**
     * Static and takes the fragment, so it can be called from outside. It does nothing until
     * setupRecycler has set both the list and the adapter.
     */
    public static void refreshList(LedSignFragment instance) {
        if (instance.ledSigns != null && instance.adapter != null) {
            instance.ledSigns.clear();
            instance.ledSigns.addAll(instance.loadLedSigns());
            instance.adapter.notifyDataSetChanged();
            instance.updateEmptyView();
        }
    }

    public static void logSaveError(LedSignFragment instance, Throwable t) {
        LogHelper.e(instance.logTag, "Exception : " + t.getMessage());
        // The second message is logged only while the fragment is attached to a context. The first
        // is always logged.
        if (instance.getContext() != null) {
            LogHelper.e(instance.logTag, "Failed to save");
        }
    }

    private void openEditor(LedSign data) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra(
                    "FRAGMENT_TYPE",
                    FragmentFactory.FragmentType.SUB_CHEER_ON_LED_SIGN_EDIT);
            intent.putExtra("LED_SIGN_DATA", data);
            // Request code 100 is the one onActivityResult checks for.
            startActivityForResult(intent, 100);
        }
    }

    private void openPlayer(LedSign data) {
        // Skipped when the fragment is detached. The player sends no result back.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), LedSignPlayActivity.class);
            intent.putExtra("LED_SIGN_DATA", data);
            startActivity(intent);
        }
    }
}
