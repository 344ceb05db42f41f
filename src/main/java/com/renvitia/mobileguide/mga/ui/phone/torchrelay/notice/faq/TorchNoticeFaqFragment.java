/*
 * Loads the torch relay FAQ list over the network and shows it in a vertical RecyclerView, using
 * the base fragment's progress, error and empty views. onViewCreated sets up the recycler first,
 * then starts loading and registers a retry listener. fetchFaqList requests the FAQs for the app
 * language, splits the response into entries, sorts them by order and collects them into one list.
 * The static helpers below each take a fragment or a single value, in the shape of one pipeline
 * stage. Both success and failure end in showFaqs, which hides progress and chooses the error,
 * empty or data view.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsFaqElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import unnamed.TorchNoticeFaqErrorConsumer;
import unnamed.TorchNoticeFaqItem;
import unnamed.TorchNoticeFaqItemComparator;
import unnamed.TorchNoticeFaqItemMapper;
import unnamed.TorchNoticeFaqListConsumer;
import unnamed.TorchNoticeFaqListMapper;
import unnamed.TorchNoticeFaqMapper;
import unnamed.TorchNoticeFaqRetryListener;
import unnamed.TorchNoticeFaqShowListener;

public class TorchNoticeFaqFragment extends BaseFragment {

    @BindView(R.id.torch_notice_faq_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.torch_notice_faq_data_view)
    View mDataView;

    private TorchNoticeFaqAdapter adapter;
    private ArrayList<TorchNoticeFaqItem> faqItems;

    private final String tag = TorchNoticeFaqFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The recycler is set up before loading so that faqItems and the adapter exist before any
        // result reaches showFaqs.
        setupRecycler();
        loadFaqs();
        setRetryRequestListener(TorchNoticeFaqRetryListener.create(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_notice_faq;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);

        mRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, auto-measure on and no fixed size, the list's height follows
        // its content as rows expand and collapse.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        // Turning off splitting stops two rows from taking separate touches at the same time.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        // The adapter receives this same list object; showFaqs appends into it and then notifies
        // the adapter.
        faqItems = new ArrayList<>();
        adapter = new TorchNoticeFaqAdapter(faqItems);
        mRecyclerView.setAdapter(adapter);
    }

    private void loadFaqs() {
        showProgress(TorchNoticeFaqShowListener.create(this));
    }

    public static void fetchFaqList(TorchNoticeFaqFragment fragment, DialogInterface dialog) {
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // The app language code is sent with the request. flatMap turns each response into a
        // stream of entries, and map converts each entry. toSortedList waits for the stream to
        // complete and emits one sorted list. The final map and the consumer receive that single
        // list, and an error at any stage goes to the error consumer.
        NetworkManager.INSTANCE.getNetworkService("/json/torch/news/faq/").torchFaq(language)
                .compose(new NetworkObservable<>(fragment))
                .flatMap(TorchNoticeFaqMapper.getInstance())
                .map(TorchNoticeFaqItemMapper.getInstance())
                .toSortedList(TorchNoticeFaqItemComparator.getInstance())
                .map(TorchNoticeFaqListMapper.getInstance())
                .subscribe(TorchNoticeFaqListConsumer.create(fragment),
                        TorchNoticeFaqErrorConsumer.create(fragment));
    }

    public static ObservableSource toFaqObservable(ResNewsFaqElement response) throws Exception {
        // Emits each element of body.faqList in turn; an empty faqList emits nothing.
        return Observable.fromIterable(response.body.faqList);
    }

    public static int compareByOrder(TorchNoticeFaqItem left, TorchNoticeFaqItem right) {
        // Sorts ascending by getOrder; for example, orders 2, 1, 3 come out as 1, 2, 3.
        return left.getOrder().compareTo(right.getOrder());
    }

    public static ArrayList toArrayList(List list) throws Exception {
        // This casts rather than copies, so the list passed in must already be an ArrayList.
        return (ArrayList) list;
    }

    public static void onFaqsLoaded(TorchNoticeFaqFragment fragment, ArrayList list) throws Exception {
        fragment.showFaqs(list, null);
    }

    public static void onLoadError(TorchNoticeFaqFragment fragment, Throwable e) throws Exception {
        LogHelper.e(fragment.tag, "Exception: " + e.getMessage());
        // Passing a null list is what makes showFaqs choose the network error view.
        fragment.showFaqs((ArrayList)null, e);
    }

    private void showFaqs(ArrayList<TorchNoticeFaqItem> items, Throwable t) {
        hideProgress();
        // A null list means the load failed and shows the error view with the throwable; an empty
        // list shows the empty view; any other list hides both views and shows the data.
        if (items == null) {
            showNetworkErrorView(t);
        } else if (items.isEmpty()) {
            showEmptyView();
        } else {
            hideNetworkErrorView();
            hideEmptyView();

            // Items are appended to the list the adapter shares, then notifyDataSetChanged redraws
            // every row.
            if (faqItems != null) faqItems.addAll(items);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (mDataView != null) mDataView.setVisibility(View.VISIBLE);
        }
    }

    public static void reloadFaqs(TorchNoticeFaqFragment fragment) {
        fragment.loadFaqs();
    }
}
