/*
 * Describes an activity toolbar: its color style, title, left and right button views and two
 * overlay flags, all assembled through the nested Builder. Each add call on the Builder builds its
 * button View right away, as an ImageView or a TextView depending on ToolbarIcon.isTypeImage. The
 * button is sized from dimension resources, with one set for tablets and another for everything
 * else, and gets the click listener before it is appended to the left or right list. create()
 * hands the Builder's fields to the private constructor, and the getters then expose them,
 * returning the button lists as fresh copies.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.toolbar;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;

import java.util.ArrayList;

/**
 * 액티비티 Toolbar 설정 객체
 */
public class CustomToolbar {

    private ToolbarColor toolbarColor;
    private String title;
    @NonNull
    private ArrayList<View> leftButtons;
    @NonNull
    private ArrayList<View> rightButtons;
    private boolean toolbarOverlayContent;
    private boolean toolbarOverlayStatusBar;

    /**
     * Takes the Builder's list objects themselves rather than copies, so buttons added to the same
     * Builder after create() also appear in this instance's lists.
     */
    private CustomToolbar(Builder builder) {
        this.toolbarColor = builder.toolbarColor;
        this.title = builder.title;
        this.leftButtons = builder.leftButtons;
        this.rightButtons = builder.rightButtons;
        this.toolbarOverlayContent = builder.toolbarOverlayContent;
        this.toolbarOverlayStatusBar = builder.toolbarOverlayStatusBar;
    }

    @Nullable
    public ToolbarColor getToolbarColor() {
        return toolbarColor;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns a new ArrayList on each call, so callers can reorder or remove entries without
     * touching the stored list; the View objects inside are the same instances.
     */
    @NonNull
    public ArrayList<View> getLeftButtonList() {
        return new ArrayList<>(leftButtons);
    }

    @NonNull
    public ArrayList<View> getRightButtonList() {
        return new ArrayList<>(rightButtons);
    }

    public boolean isToolbarOverlayContent() {
        return toolbarOverlayContent;
    }

    public boolean isToolbarOverlayStatusBar() {
        return toolbarOverlayStatusBar;
    }

    public static class Builder {

        private ToolbarColor toolbarColor;
        private String title;
        @NonNull
        private ArrayList<View> leftButtons;
        @NonNull
        private ArrayList<View> rightButtons;
        private boolean toolbarOverlayContent;
        private boolean toolbarOverlayStatusBar;

        /**
         * Used for the string lookup in setTitle(int) and to build every button, so it must be set
         * before either is called.
         */
        private Context context;
        /**
         * Stays null unless setLanguage is called; ToolbarIcon.getTextRes then falls back to the
         * app language.
         */
        private LanguageHelper.Language language;

        public Builder(Context context) {
            this.context = context;
            leftButtons = new ArrayList<>();
            rightButtons = new ArrayList<>();
        }

        /**
         * Affects only text buttons added after this call, because createTextView resolves the
         * label when the button is created, so call it before the add methods.
         */
        public Builder setLanguage(LanguageHelper.Language language) {
            this.language = language;
            return this;
        }

        public Builder setToolbarColor(ToolbarColor toolbarColor) {
            this.toolbarColor = toolbarColor;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Resolves the string once, through the Builder's context, when this is called; the
         * toolbar keeps only the resulting text.
         */
        public Builder setTitle(@StringRes int titleRes) {
            this.title = context.getString(titleRes);
            return this;
        }

        /**
         * Passes 0 for both padding resources, which createImageView and createTextView treat as
         * "use the default padding on that side".
         */
        public Builder addLeftButton(ToolbarIcon buttonIcon, View.OnClickListener listener) {
            leftButtons.add(createButton(buttonIcon, 0, 0, listener));
            return this;
        }

        /**
         * Either padding argument may be 0 to keep the default on that side only; a nonzero value
         * must name a dimension resource, since it is passed to getDimensionPixelSize.
         */
        public Builder addLeftButton(ToolbarIcon buttonIcon, @DimenRes int paddingStartDimenRes, @DimenRes int paddingEndDimenRes, View.OnClickListener listener) {
            leftButtons.add(createButton(buttonIcon, paddingStartDimenRes, paddingEndDimenRes, listener));
            return this;
        }

        public Builder addRightButton(ToolbarIcon buttonIcon, View.OnClickListener listener) {
            rightButtons.add(createButton(buttonIcon, 0, 0, listener));
            return this;
        }

        public Builder addRightButton(ToolbarIcon buttonIcon, @DimenRes int paddingStartDimenRes, @DimenRes int paddingEndDimenRes, View.OnClickListener listener) {
            rightButtons.add(createButton(buttonIcon, paddingStartDimenRes, paddingEndDimenRes, listener));
            return this;
        }

        public Builder setToolbarOverlayContent(boolean toolbarOverlayContent) {
            this.toolbarOverlayContent = toolbarOverlayContent;
            return this;
        }

        public Builder setToolbarOverlayStatusBar(boolean toolbarOverlayStatusBar) {
            this.toolbarOverlayStatusBar = toolbarOverlayStatusBar;
            return this;
        }

        /**
         * Builds a CustomToolbar from the current settings; an unset title or color stays null and
         * unset overlay flags stay false.
         */
        public CustomToolbar create() {
            return new CustomToolbar(this);
        }

        /**
         * Picks the view type from the icon: an icon with no label for the app language gets an
         * ImageView, any other icon gets a TextView labelled in the Builder's language.
         */
        private View createButton(ToolbarIcon buttonIcon, @DimenRes int paddingStartDimenRes, @DimenRes int paddingEndDimenRes, View.OnClickListener listener) {
            View button;
            if (buttonIcon.isTypeImage()) {
                button = createImageView(buttonIcon, paddingStartDimenRes, paddingEndDimenRes);
            } else {
                button = createTextView(buttonIcon, paddingStartDimenRes, paddingEndDimenRes);
            }
            button.setOnClickListener(listener);
            return button;
        }

        @NonNull
        private ImageView createImageView(ToolbarIcon buttonIcon, @DimenRes int paddingStartDimenRes, @DimenRes int paddingEndDimenRes) {
            int imageSize;
            int defaultPaddingSize;
            // On tablets the smaller dimension pair is used and otherwise the larger one; the
            // default padding also sets the top and bottom padding of the image.
            if (BuildConst.IS_TABLET) {
                imageSize = context.getResources().getDimensionPixelSize(R.dimen._50px);
                defaultPaddingSize = context.getResources().getDimensionPixelSize(R.dimen._32px);
            } else {
                imageSize = context.getResources().getDimensionPixelSize(R.dimen._100px);
                defaultPaddingSize = context.getResources().getDimensionPixelSize(R.dimen._64px);
            }
            int paddingStart;
            // A resource id of 0 means no override, so the default padding is used; the end side
            // below follows the same rule.
            if (paddingStartDimenRes != 0) {
                paddingStart = context.getResources().getDimensionPixelSize(paddingStartDimenRes);
            } else {
                paddingStart = defaultPaddingSize;
            }
            int paddingEnd;
            if (paddingEndDimenRes != 0) {
                paddingEnd = context.getResources().getDimensionPixelSize(paddingEndDimenRes);
            } else {
                paddingEnd = defaultPaddingSize;
            }
            // Width is imageSize + paddingStart + paddingEnd and height is imageSize + 2 × default
            // padding, so custom start or end padding widens the button but never changes its
            // height. With no overrides both sides are imageSize + 2 × default, giving a square
            // button.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize + paddingStart + paddingEnd, imageSize + defaultPaddingSize * 2);
            ImageView button = new ImageView(context);
            button.setLayoutParams(layoutParams);
            button.setImageResource(buttonIcon.getImageRes());
            button.setPadding(paddingStart, defaultPaddingSize, paddingEnd, defaultPaddingSize);
            // Only image buttons get a content description, taken from the icon's own string
            // resource; text buttons rely on their visible label.
            button.setContentDescription(context.getString(buttonIcon.getDescriptionRes()));
            return button;
        }

        @NonNull
        private TextView createTextView(ToolbarIcon buttonIcon, @DimenRes int paddingStartDimenRes, @DimenRes int paddingEndDimenRes) {
            int textSize;
            int defaultPaddingSize;
            if (BuildConst.IS_TABLET) {
                textSize = context.getResources().getDimensionPixelSize(R.dimen._27px);
                defaultPaddingSize = context.getResources().getDimensionPixelSize(R.dimen._46px);
            } else {
                textSize = context.getResources().getDimensionPixelSize(R.dimen._54px);
                defaultPaddingSize = context.getResources().getDimensionPixelSize(R.dimen._92px);
            }
            int paddingStart;
            if (paddingStartDimenRes != 0) {
                paddingStart = context.getResources().getDimensionPixelSize(paddingStartDimenRes);
            } else {
                paddingStart = defaultPaddingSize;
            }
            int paddingEnd;
            if (paddingEndDimenRes != 0) {
                paddingEnd = context.getResources().getDimensionPixelSize(paddingEndDimenRes);
            } else {
                paddingEnd = defaultPaddingSize;
            }
            // Unlike image buttons, text buttons wrap their width to the label, fill the parent's
            // height and have no vertical padding, so Gravity.CENTER below keeps the label
            // vertically centred.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            TextView button = new TextView(context);
            button.setLayoutParams(layoutParams);
            button.setText(buttonIcon.getTextRes(language));
            button.setPadding(paddingStart, 0, paddingEnd, 0);
            // The size comes from a dimension resource already converted to pixels, so it is
            // applied as raw pixels rather than being scaled again as sp.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            button.setTextColor(ContextCompat.getColorStateList(context, R.color.text_color_nor_0086d6_pre_0076bc));
            button.setGravity(Gravity.CENTER);
            button.setAllCaps(true);
            button.setTypeface(BaseApplication.getBoldTypeface());
            return button;
        }
    }
}
