/*
 * Binds the list's header row: a spinner driven by the fragment's shared SpinnerAdapter, and an
 * edit text whose text is passed to the listener as a search keyword. A search starts from either
 * the search button or the keyboard's search action, and both paths end in searchKeyword.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.TransportDirectionData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportDirectionListener;

import unnamed.TransportDirectionHeaderEditorActionListener;

/*
	TransportDirection 화면에서 Spinner와 검색용 Edit Text가 포함된 View를 보여주기 위한 View Holder 클래스
*/
public class TransportDirectionHeaderViewHolder extends BaseViewHolder<TransportDirectionData> {

    //Bind
    @SuppressWarnings("NullableProblems")
    @BindView(R.id.item_transport_direction_header_spinner)
    Spinner mSpinner;

    @SuppressWarnings("NullableProblems")
    @BindView(R.id.item_transport_direction_header_edit_text)
    EditText mEditText;

    //Member
    private TransportDirectionListener listener;


    /*<init>*/
    public TransportDirectionHeaderViewHolder(ViewGroup parent, TransportDirectionListener listener) {
        super(parent, R.layout.item_transport_direction_header);
        this.listener = listener;
    }


    /*<Override>*/
    @Override
    public void bindViewHolder(TransportDirectionData data, int position) {
        // The adapter is also the spinner's selection listener, so a selection reaches the
        // fragment through it. Both are skipped when the data has no adapter.
        if (mSpinner != null && data.getSpinnerAdapter() != null) {
            mSpinner.setAdapter(data.getSpinnerAdapter());
            mSpinner.setOnItemSelectedListener(data.getSpinnerAdapter());
        }

        if (mEditText != null) {
            // A new editor listener is made on each bind and sends key actions to the static
            // onEditorAction with this holder.
            mEditText.setOnEditorActionListener(TransportDirectionHeaderEditorActionListener.create(this));
        }
    }


    @OnClick(R.id.item_transport_direction_header_search_button)
    void searchKeyword() {
        if (listener != null && mEditText != null) {
            // A null text is sent as "", which the fragment treats as no keyword filter.
            String keyword = mEditText.getText() == null ? "" : mEditText.getText().toString();
            listener.searchKeyword(keyword);
        }
    }

    /**
     * Returns true only for the search action, so other actions like done or next keep their
     * default handling; textView and event are not used.
     */
    public static boolean onEditorAction(TransportDirectionHeaderViewHolder viewHolder, TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewHolder.searchKeyword();
            handled = true;
        }
        return handled;
    }
}
