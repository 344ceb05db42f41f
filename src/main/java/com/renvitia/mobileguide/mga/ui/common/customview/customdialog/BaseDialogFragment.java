/*
 * Wraps a subclass's content in a shared dialog frame. onCreateView inflates the base layout and
 * adds the subclass layout into its content frame. onViewCreated sets the activity title from the
 * page name, binds the views with ButterKnife and pads the root by the status bar height. The
 * dialog has no title and a transparent window, so the base layout provides the whole look. A tap
 * on the root or outside the dialog, or the back key on release, dismisses it.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.customdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.StatusBarHelper;

/**
 * Description : A class acts as a common class to remove duplicate processes for Dialog
 * Usage : Custom Dialogs that extend BaseDialogFragment essentially have two layouts.
 * {@link BaseDialogFragment#mRootView}
 * - layout to detect tap events to close button
 * {@link BaseDialogFragment#mContentFrame}
 * - layout with dialog contents
 * {@link BaseDialogFragment#getLayoutResId()}
 * - returns content layout
 */
public abstract class BaseDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    private final String tag = BaseDialogFragment.class.getSimpleName();

    /**
     * Null until ButterKnife binds it in onViewCreated.
     */
    @BindView(R.id.base_dialog_root_view)
    LinearLayout mRootView;
    /**
     * Assigned directly in onCreateView so the subclass layout can be inflated into it before
     * binding; the binding later assigns it again.
     */
    @BindView(R.id.base_dialog_frame)
    FrameLayout mContentFrame;

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract String getPageName();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Must run before the dialog's content is set, which the framework requires for window
        // features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(this);

        if (dialog.getWindow() != null) {
            // A transparent window background means only the base layout's own drawing is visible.
            dialog.getWindow().setBackgroundDrawable((new ColorDrawable(android.graphics.Color.TRANSPARENT)));
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_dialog, container, false);
        mContentFrame = (FrameLayout) rootView.findViewById(R.id.base_dialog_frame);
        // attachToRoot is true, so the subclass content becomes a child of the frame.
        LayoutInflater.from(getActivity()).inflate(getLayoutResId(), mContentFrame, true);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateTitle();
        ButterKnife.bind(this, view);
        applyStatusBarPadding();
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Dismisses only on release of back. Returning true for every key consumes all key events,
        // so none reach the dialog's default handling.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP &&
                keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return true;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A non-null bundle means the view is being restored after recreation, and the fragment's
        // onDismiss handling then runs for the restored dialog.
        if (savedInstanceState != null) {
            onDismiss(getDialog());
        }
    }

    @OnClick(R.id.base_dialog_root_view)
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Does nothing before binding or when the frame has no layout params. The width is in pixels
     * or one of the LayoutParams constants.
     */
    protected void setLayoutWidth(int width) {
        if (mRootView == null || mContentFrame == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = mContentFrame.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        layoutParams.width = width;
        mContentFrame.setLayoutParams(layoutParams);
    }

    private void updateTitle() {
        if (getActivity() != null) {
            String pageName = getPageName();

            // A null or empty page name clears the title and sends no accessibility event.
            // Otherwise a window-state event is sent, so accessibility services pick up the new
            // title.
            if (TextUtils.isEmpty(pageName)) {
                getActivity().setTitle("");

            } else {
                getActivity().setTitle(pageName);
                getActivity().getWindow().getDecorView().sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

            }
        }
    }

    private void applyStatusBarPadding() {
        if (mRootView != null) {
            // Top padding keeps the root's content below the status bar.
            int statusBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight(getActivity());
            mRootView.setPadding(0, statusBarHeight, 0, 0);
        }
    }
}
