/*
 * Renders one cheer detail row: a country flag from the detail's nocCode and a vertical run of
 * message pieces built at bind time. bindViewHolder clears the layout, splits the detail's
 * contents on the bar character, and for each piece adds a spacer before all but the first, then
 * either an emoticon image or a translated text line. Text pieces are keys looked up in Realm for
 * the current app language, and emoticon pieces name drawables resolved by name.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveNowDetailCheerViewHolder extends BaseViewHolder<LiveNowCommonData> {

    @BindView(R.id.item_live_now_detail_noc)
    NocFlagView mNocFlag;

    @BindView(R.id.item_live_now_detail_contents_layout)
    LinearLayout mContentsLayout;

    private LiveNowCommonData data;

    public LiveNowDetailCheerViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_cheer_challenge_live_now_detail);
    }

    @Override
    public void bindViewHolder(LiveNowCommonData data, int position) {
        if (data == null) { return; }
        this.data = data;
        ResCheerLiveNowDetailElement.LiveNowDetail detail = data.getLiveNowDetail();
        mNocFlag.requestFlagImage(detail.nocCode);
        // Removes the previous item's views, since a recycled holder would otherwise keep piling
        // up rows.
        mContentsLayout.removeAllViews();

        // split takes a regex, so the bar is escaped; "#smile#|hello" yields an emoticon piece and
        // a text piece.
        String[] contents = detail.contents.split("\\|");
        for (int i = 0; i < contents.length ;i ++) {
            String content = contents[i];
            if (i != 0) {
                addSpacer();
            }

            Pattern mPattern = Pattern.compile("#(.*?)#");
            Matcher match = mPattern.matcher(content);

            // Any #...# pair anywhere marks an emoticon; every '#' is then stripped, so "a#b#c"
            // becomes the drawable name "abc".
            if (match.find()) {
                // 이모티콘
                String emoticon = content.replace("#","");
                addEmoticon(emoticon);
            } else {
                // text 문
                addTextContents(content);
            }
        }
    }

    /**
     * Adds vertical space of the _40px dimension between consecutive pieces.
     */
    private void addSpacer() {

        View spacer = new View(BaseApplication.getContext());
        spacer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                BaseApplication.getContext().getResources().getDimensionPixelSize(R.dimen._40px)));
        mContentsLayout.addView(spacer);
    }

    private void addTextContents(String key) {
        // realm 에서 번역 데이터 찾기
        String locale = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        String content = RealmDatabaseManager.INSTANCE.getCheerMsg(locale, key);

        // Keys with no translation for the locale add no view, though the spacer before them has
        // already been added.
        if (!TextUtils.isEmpty(content)) {
            if (mContext != null) {
                TextView textView = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.include_cheer_challenge_live_now_detail_contents_text, mContentsLayout, false);
                textView.setText(content);
                mContentsLayout.addView(textView);
            }
        }
    }

    private void addEmoticon(String mName) {
        ImageView imgView = (ImageView) LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.include_cheer_challenge_live_now_detail_contents_imoticon, mContentsLayout, false);
        // getIdentifier returns 0 when no drawable has this name.
        int resId = BaseApplication.getContext().getResources().getIdentifier(mName, "drawable", BaseApplication.getContext().getPackageName());
        imgView.setImageResource(resId);
        mContentsLayout.addView(imgView);

    }
}
