/*
 * Shows one partner's detail screen from fragment arguments: a thumbnail, a text description and a
 * website button. Arguments are read in onCreate. Views are filled once the view exists. A
 * screen-view event is logged on creation. Tapping the website button opens the partner URL with
 * an ACTION_VIEW intent, then logs an event named by the TAG_NAME argument.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LogHelper;

public class PartnersDetailFragment extends BaseFragment {

    /**
     * Used as the log tag for failures when opening the website.
     */
    private final String tag = PartnersDetailFragment.class.getSimpleName();
    private String title;
    private String description;
    private String thumbnailUrl;
    private String url;
    private String tagName;

    @BindView(R.id.partners_detail_thumbnail)
    ThumbnailView mThumbnail;

    @BindView(R.id.partners_detail_content_text)
    TextView mContentText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_PARTNERS_DETAIL);
        // Any missing key leaves its field null. Later steps handle a null title or description by
        // substituting an empty string.
        if (getArguments() != null) {
            title = getArguments().getString("TITLE");
            description = getArguments().getString("DESCRIPTION");
            thumbnailUrl = getArguments().getString("THUMBNAIL");
            url = getArguments().getString("URL");
            tagName = getArguments().getString("TAG_NAME");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_partners_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, view -> finish())
                .create();
    }

    @Override
    protected String getPageName() {
        String title = getString(R.string.description_partners_detail);
        // Combines the fixed page label with this partner's title; the title may be null if the
        // argument was absent.
        return getString(R.string.description_common_append_title, title, PartnersDetailFragment.this.title);
    }

    @OnClick(R.id.partners_detail_shortcut_website_button)
    void shortcutWebsite() {
        try {
            // A null URL makes Uri.parse throw a NullPointerException, caught below. A URL no app
            // can handle throws an ActivityNotFoundException, caught by the general handler.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PartnersDetailFragment.this.url));
            startActivity(intent);
        } catch (NullPointerException e) {
            LogHelper.e(tag, "NullPointerException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(tag, "Exception: " + e.getMessage());
        } finally {
            // Firebase 로그 전송
            FirebaseHelper.INSTANCE.sendLogEvent(getActivity(), tagName);
        }
    }

    /**
     * Runs after the view is created, so the bound views should be present. The null checks skip
     * any view that is not.
     */
    private void updateViews() {
        // 썸네일
        if (mThumbnail != null) {
            // The local copy shadows the field so that a null title becomes an empty content
            // description.
            String title = (this.title == null) ? "" : this.title;
            mThumbnail.setThumbnail(thumbnailUrl);
            mThumbnail.setContentDescription(title);
        }

        // 하단의 내용
        if (mContentText != null) {
            String contentStr = (description == null) ? "" : description;
            mContentText.setText(contentStr);
        }
    }




}
