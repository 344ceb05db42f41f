/*
 * A header view that reads main and sub title strings from its XML attributes and inflates a
 * two-text layout into itself to show them. The attributes are read first, then the titles are
 * bound.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.R;

public class WizardHeaderView extends RelativeLayout {

    private String mainTitle, subTitle;
    private Context context;

    public WizardHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setAttribute(attrs);
        bindTitles();
    }

    private void setAttribute(AttributeSet attrs) {
        // This must run before bindTitles, which reads the two title fields.
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.WizardHeaderView, 0, 0);
        try {
            mainTitle = typedArray.getString(R.styleable.WizardHeaderView_mainTitle);
            subTitle = typedArray.getString(R.styleable.WizardHeaderView_subTitle);
        } finally {
            // The typed array is recycled in finally, even if a read throws.
            typedArray.recycle();
        }
    }

    private void bindTitles() {
        // With attachToRoot set to true, the inflated children join this view, so findViewById can
        // find them. A missing attribute leaves a null title, which displays empty.
        LayoutInflater.from(getContext())
                .inflate(R.layout.custom_wizard_header, this, true);
        TextView mainTitleTextView = (TextView) findViewById(R.id.wizard_header_main_title_text);
        TextView subTitleTextView = (TextView) findViewById(R.id.wizard_header_sub_title_text);
        mainTitleTextView.setText(mainTitle);
        subTitleTextView.setText(subTitle);
    }
}
