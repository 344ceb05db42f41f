/*
 * Binds OnlineStoreFragment's five view fields and wires the browser button's click to
 * showOnlineStoreBrowser, then undoes both on unbind. The button view is kept in its own field
 * because unbind clears the target's fields first but still needs the view to remove its click
 * listener. Base bindings are set up first and released last.
 */
package com.renvitia.mobileguide.mga.ui.phone.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class OnlineStoreFragment_ViewBinding extends BaseFragment_ViewBinding {
    private OnlineStoreFragment target;

    private View browserButtonView;

    @UiThread
    public OnlineStoreFragment_ViewBinding(final OnlineStoreFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.online_store_title_text, "field 'mTitleText'", TextView.class);
        target.mFirstGuideText = Utils.findRequiredViewAsType(source, R.id.online_store_guide_text_first, "field 'mFirstGuideText'", TextView.class);
        target.mSecondGuideText = Utils.findRequiredViewAsType(source, R.id.online_store_guide_text_second, "field 'mSecondGuideText'", TextView.class);
        target.mCustomerCenterLayout = Utils.findRequiredView(source, R.id.online_store_customer_center_layout, "field 'mCustomerCenterLayout'");
        // One lookup serves both the field and the click method, so its error text names both.
        view = Utils.findRequiredView(source, R.id.online_store_browser_button, "field 'mBrowserButton' and method 'showOnlineStoreBrowser'");
        target.mBrowserButton = Utils.castView(view, R.id.online_store_browser_button, "field 'mBrowserButton'", TextView.class);
        browserButtonView = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so
        // a quick double tap opens the browser only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showOnlineStoreBrowser();
            }
        });
    }

    @Override
    public void unbind() {
        OnlineStoreFragment target = this.target;
        // A second unbind throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mFirstGuideText = null;
        target.mSecondGuideText = null;
        target.mCustomerCenterLayout = null;
        target.mBrowserButton = null;

        browserButtonView.setOnClickListener(null);
        browserButtonView = null;
        super.unbind();
    }
}
