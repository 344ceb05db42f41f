/*
 * Shows one date tab: the weekday name in the app's language and the day-of-month number. Both
 * views are disabled when the tab data reports no data. bindViewHolder reads the Calendar from
 * CulturalProgramDateTabData, and resolveLocale picks the Korean or English locale for formatting.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram.holder;

import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.datetab.BaseDateTabViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model.CulturalProgramDateTabData;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 문화공연 페이지 - 문화공연 날짜탭 리스트 뷰 Holder
 */

public class CulturalProgramDateTabViewHolder extends BaseDateTabViewHolder<CulturalProgramDateTabData> {

    @BindView(R.id.item_cultural_program_date_tab_day_text)
    TextView mDayText;
    @BindView(R.id.item_cultural_program_date_tab_date_text)
    TextView mDateText;

    public CulturalProgramDateTabViewHolder() {
        super(R.layout.item_cultural_program_date_tab);
    }

    @Override
    public void bindViewHolder(CulturalProgramDateTabData data) {
        // Without data or a calendar the views keep whatever a previous bind left in them.
        if (data == null || data.getCalendar() == null) {
            return;
        }

        Calendar calendar = data.getCalendar();

        if (mDayText != null) {
            // Formats the calendar with the WEEK pattern in the resolved locale; a null result is
            // shown as an empty string.
            String day = TimeUtil.INSTANCE.formatDate(calendar, TimeUtil.DateFormat.WEEK, null, resolveLocale());
            mDayText.setText(day == null ? "" : day);
            // Disabled when the tab has no data.
            mDayText.setEnabled(data.hasData());
        }

        if (mDateText != null) {
            // The background is set on every bind because holders are reused.
            mDateText.setBackgroundResource(R.drawable.bg_color_nor_00000000_sel_0088ce_oval);
            // Shows the bare day number without zero padding, e.g. "9" for the ninth.
            mDateText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            mDateText.setEnabled(data.hasData());
        }
    }

    /**
     * Korean keeps the app language's own locale; English and every other language fall back to
     * the English locale.
     */
    private Locale resolveLocale() {
        Locale locale;
        switch (LanguageHelper.INSTANCE.getAppLanguage()) {
            case KOR:
                locale = LanguageHelper.INSTANCE.getAppLanguage().getLocale();
                break;
            case ENG:
            default:
                locale = LanguageHelper.Language.ENG.getLocale();
                break;
        }
        return locale;
    }
}
