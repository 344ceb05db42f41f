/*
 * Shows the tickets page: a themed background, a thumbnail, an optional customer-centre number and
 * a purchase button that acts according to a loading, error or link state. Creating the view sets
 * the state to loading and starts a request for the tickets URL. applyTickets later moves the
 * state to link or error, and closes the progress indicator if purchase was already tapped. In
 * link state, tapping purchase opens the URL; in loading or error state, the tap is only recorded
 * and progress is shown.
 */
package com.renvitia.mobileguide.mga.ui.phone.tickets;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTicketsElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import unnamed.TicketsClickListener;
import unnamed.TicketsShowListener;
import unnamed.TicketsElementMapper;
import unnamed.TicketsResponseConsumer;
import unnamed.TicketsErrorConsumer;
import unnamed.TicketsThumbnailResponseListener;

public class TicketsFragment extends BaseFragment {

	private final String logTag = TicketsFragment.class.getSimpleName();

	/**
	 * Nullable views are bound with a plain id lookup, so they are null when the inflated layout
	 * lacks them.
	 */
	@Nullable
	@BindView(R.id.tickets_root_view)
	View mRootView;
	@BindView(R.id.tickets_thumbnail_image)
	ThumbnailView mThumbnailImage;
	@BindView(R.id.tickets_customer_tel_text)
	TextView mCustomerTelText;
	@Nullable
	@BindView(R.id.ticekts_olympic_pattern_view)
	View mOlympicPatternView;
	@Nullable
	@BindView(R.id.ticekts_paralympic_pattern_view)
	View mParalympicPatternView;

	/**
	 * Set only from a response with a non-empty URL, so it is non-null whenever state is
	 * stateLink.
	 */
	private String ticketsUrl;

	/**
	 * Drives purchaseTickets: stateLoading until a response, then stateError or stateLink after
	 * each response.
	 */
	private int state;
	private final int stateLoading = 200;
	private final int stateError = 201;
	private final int stateLink = 202;

	/**
	 * Marks that purchase was tapped before a usable URL arrived, so applyTickets knows a progress
	 * indicator is showing and must hide it.
	 */
	private boolean purchaseRequested;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setEnableInflateView(false);

		FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_TICKET_LANDING);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Reset on every view creation, so a state left over from an earlier view does not carry
		// into the new one.
		state = stateLoading;
		purchaseRequested = false;

		applyCompetitionTheme();
		updateCustomerTel();
		requestTickets();
	}

	@Override
	protected int getLayoutResId() {
		return BuildConst.IS_TORCH_RELAY ? R.layout.fragment_torch_tickets : R.layout.fragment_tickets;
	}

	@Override
	protected CustomToolbar getToolbar() {
		CustomToolbar toolbar = null;

		// Torch relay builds get no toolbar; Olympic competitions use the plain menu icon, others
		// the brown one.
		if (!BuildConst.IS_TORCH_RELAY) {
			final ToolbarIcon toolbarIcon = CompetitionHelper.INSTANCE.isOlympic() ?
					ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;

			toolbar = new CustomToolbar.Builder(getContext())
					.setToolbarColor(ToolbarColor.DEFAULT)
					.setTitle(R.string.tickets_toolbar_title)
					.addLeftButton(toolbarIcon, TicketsClickListener.create(this))
					.create();
		}

		return toolbar;
	}

	// region Event Handler
	public static void openDrawer(TicketsFragment fragment, View v) {
		fragment.showDrawer();
	}

	@OnClick(R.id.tickets_purchase_tickets_button)
	void purchaseTickets() {
		final Intent intent;

		// Example: a tap while loading shows progress; when the response brings a URL,
		// applyTickets hides it, and a second tap then opens the link.
		switch (state) {
			case stateLoading:
				purchaseRequested = true;
				showProgress(null);
				break;
			case stateError:
				purchaseRequested = true;
				showProgress(TicketsShowListener.create(this));
				break;
			case stateLink:
				try {
					// Failures here, such as no app able to view the link, are logged instead of
					// crashing.
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ticketsUrl));
					startActivity(intent);

				} catch (Exception exception) {
					LogHelper.e(logTag, "Exception: " + exception.getMessage());
				}

				// The purchase event is logged with the URL even when opening it failed.
				FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(
						getActivity(), FirebaseLogEvent.MGA_TICKET_LANDING_PURCHASE_LINK, ticketsUrl);
				break;
		}
	}

	public static void retryRequest(TicketsFragment fragment, DialogInterface dialogInterface) {
		fragment.requestTickets();
	}

	@OnClick(R.id.tickets_customer_tel_text)
	void callCustomerCenter() {
		final String phoneNumber = getString(R.string.tickets_customer_center_tel_number);
		// ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
		final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
		startActivity(intent);
	}
	// endregion

	private void applyCompetitionTheme() {
		// If any themed view is missing, theming is skipped entirely and the layout's defaults
		// stay.
		if (mRootView == null ||
				mOlympicPatternView == null || mParalympicPatternView == null) {
			return;
		}

		if (CompetitionHelper.INSTANCE.isOlympic()) {
			mRootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_1789cd));
			mOlympicPatternView.setVisibility(View.VISIBLE);
			mParalympicPatternView.setVisibility(View.GONE);

		} else {
			mRootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_e9580d));
			mOlympicPatternView.setVisibility(View.GONE);
			mParalympicPatternView.setVisibility(View.VISIBLE);
		}
	}

	private void updateCustomerTel() {
		if (mCustomerTelText == null) {
			return;
		}

		// The customer-centre line is shown only when the app language is Korean.
		if (isKorean()) {
			mCustomerTelText.setText(customerCenterText());
			mCustomerTelText.setVisibility(View.VISIBLE);
		} else {
			mCustomerTelText.setVisibility(View.GONE);
		}
	}

	private void requestTickets() {
		final String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
		final String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();

		// Competition and language codes are read at request time; the result is mapped and then
		// handed to consumers built from this fragment.
		NetworkManager.INSTANCE.getNetworkService("/json/tickets/")
				.getTicketsUrl(compCode, languageCode)
				.compose(new NetworkObservable<>(this))
				.map(TicketsElementMapper.getInstance())
				.subscribe(TicketsResponseConsumer.create(this), TicketsErrorConsumer.create(this));
	}

	/**
	 * Returns the response's body field, which may be null; applyTickets treats a null body as an
	 * error.
	 */
	public static ResTicketsElement.ResponseBody extractBody(ResTicketsElement resTicketsElement) throws Exception {
		return resTicketsElement.body;
	}

	public static void onTicketsLoaded(TicketsFragment fragment, ResTicketsElement.ResponseBody responseBody) {
		fragment.applyTickets(responseBody);
	}

	/**
	 * A failure is logged and then handled exactly like an empty response.
	 */
	public static void onTicketsError(TicketsFragment fragment, Throwable throwable) throws Exception {
		LogHelper.e(fragment.logTag, "Exception: " + throwable.getMessage());

		fragment.applyTickets(null);
	}

	private void applyTickets(ResTicketsElement.ResponseBody responseBody) {
		// A usable result needs both a body and a non-empty ticketsUrl; anything else puts the
		// fragment in error state.
		if (responseBody != null && !TextUtils.isEmpty(responseBody.ticketsUrl)) {
			state = stateLink;
			ticketsUrl = responseBody.ticketsUrl;

			if (purchaseRequested) {
				hideProgress();
			}

		} else {
			state = stateError;

			// The network-error toast appears only when the user is waiting on a purchase tap.
			if (purchaseRequested) {
				hideProgress();
				Toast.makeText(getContext(), R.string.common_network_error_failed, Toast.LENGTH_SHORT).show();
			}
		}

		// The thumbnail loads for any non-null body, even one without a URL, and is skipped once
		// it is already visible.
		if (responseBody != null && mThumbnailImage.getVisibility() != View.VISIBLE) {
			mThumbnailImage.setThumbnail(ServerApiConst.getUrl() + responseBody.ticketsImgUrlA,
					TicketsThumbnailResponseListener.create(this));
		}
	}

	public static void setThumbnailVisible(TicketsFragment fragment, boolean response) {
		// INVISIBLE rather than GONE keeps the thumbnail's space in the layout when loading fails.
		if (response) {
			fragment.mThumbnailImage.setVisibility(View.VISIBLE);
		} else {
			fragment.mThumbnailImage.setVisibility(View.INVISIBLE);
		}
	}

	private boolean isKorean() {
		return LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR;
	}

	private String customerCenterText() {
		return getString(R.string.tickets_customer_center) + " " +
				getString(R.string.tickets_customer_center_tel_number);
	}
}
