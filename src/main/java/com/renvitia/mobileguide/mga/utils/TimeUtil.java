/*
 * Parses, formats and compares dates for the app, using an app-wide time zone and a pattern that
 * depends on the app language. The single INSTANCE sets its zone from stored settings in
 * applyTimeZone and copies the competition open and close strings in its constructor, so both are
 * in place before any D-day method runs. Strings go through parseDate, which chooses a pattern
 * (auto-detected when none is given), a locale and a zone. The getCalendar helpers wrap that
 * result in a non-null Calendar, and formatDate turns a Date back into text. The nested DateFormat
 * enum maps each layout to a SimpleDateFormat pattern and swaps in a KO or EU variant for the
 * current app language.
 */
package com.renvitia.mobileguide.mga.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.common.constants.SettingsConst;
import com.renvitia.mobileguide.mga.ui.common.result.ResultHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Enum-based singleton, so every caller shares one appTimeZone and one pair of competition
 * strings.
 */
public enum TimeUtil {
    /**
     * Created on first use of TimeUtil; the constructor reads the stored preferences at that
     * moment.
     */
    INSTANCE;

    /**
     * Tag passed to LogHelper.e for each parse or format exception caught in this class.
     */
    private static final String logTag = TimeUtil.class.getSimpleName();

    /**
     * Fixed zone used for all server strings through parseDateByServer and by
     * isPyeongchangDayTime, whatever zone the user has chosen.
     */
    public final java.util.TimeZone PYEONGCHANG_TIME_ZONE = java.util.TimeZone.getTimeZone("Asia/Seoul");
    public String TORCH_START_DAY = "20171101000000000";
    public String TORCH_END_DAY = "20180209235959000";

    /**
     * Opening and closing moments as server-format strings, loaded by setCompetitionDay and parsed
     * again on each D-day call; an empty or unparseable value makes that call treat the moment as
     * now.
     */
    private String competitionOpen;
    private String competitionClose;

    /**
     * Inside TimeUtil, DateFormat names this nested enum, not java.text.DateFormat. Each constant
     * holds one SimpleDateFormat pattern, and the _EU and _KO constants double as the per-language
     * variants that format() substitutes for their base constant.
     */
    public enum DateFormat {
        PROTOCOL("yyyyMMddHHmmss"), PROTOCOL_2("yyyyMMdd"),

        YEAR_MONTH_DAY_WEEK_TIME("EEE, dd MMM yyyy, HH:mm"),
        YEAR_MONTH_DAY_WEEK_TIME_EU("EEE, dd MMM yyyy, HH:mm"),
        YEAR_MONTH_DAY_WEEK_TIME_KO("yyyy-MM-dd, EEE, HH:mm"),
        YEAR_MONTH_DAY_TIME("dd MMM yyyy, HH:mm"),
        YEAR_MONTH_DAY_TIME_EU("dd MMM yyyy, HH:mm"),
        YEAR_MONTH_DAY_TIME_KO("yyyy-MM-dd, HH:mm"),
        YEAR_MONTH_DAY("dd MMM yyyy"),
        YEAR_MONTH_DAY_EU("dd MMM yyyy"),
        YEAR_MONTH_DAY_KO("yyyy-MM-dd"),
        MONTH_DAY("dd MMM"),
        MONTH_DAY_EU("dd MMM"),
        MONTH_DAY_KO("MM-dd"),
        YEAR_COMMA_MONTH_DAY_TITLE("dd MMM, yyyy"),
        YEAR_COMMA_MONTH_DAY_TITLE_EU("dd MMM, yyyy"),

        YEAR_MONTH_DAY_TIME_UTC("yyyy-MM-dd'T'HH:mm:ssZ"),
        YEAR_MONTH("MMMM, yyyy"),
        YEAR_MONTH_EU("MMMM, yyyy"),
        YEAR_MONTH_KO("yyyy-MM"),

        WEEK_MONTH_DAY_TIME_YEAR("EEE MMM dd HH:mm:ss Z yyyy"),
        WEEK_DAY("dd EEE"),

        WEEK_DAY_TIME("EEE dd HH:mm"),
        WEEK_DAY_TIME_EU("EEE dd HH:mm"),
        WEEK_DAY_TIME_KO("dd EEE HH:mm"),
        TIME("HH:mm"),
        MONTH_DAY_HOUR("dd MMM, HH:mm"),
        MONTH_DAY_HOUR_EU("dd MMM, HH:mm"),
        MONTH_DAY_HOUR_KO("MM-dd, HH:mm"),
        YEAR_COMMA_MONTH_TITLE("MMM, yyyy"),
        YEAR_COMMA_MONTH_TITLE_EU("MMM, yyyy"),
        YEAR_COMMA_MONTH_TITLE_KO("yyyy-MM"),
        WEEK("EEE"),
        DAY("dd"),
        YEAR_MONTH_LINE("MMMM\nyyyy"),
        YEAR_MONTH_LINE_EU("MMMM\nyyyy"),
        YEAR_MONTH_LINE_KO("yyyy\nMMMM"),
        HOUR_MINUTE_SECOND("HH:mm:ss"),
        MINUTE_SECOND("mm:ss"),
        SECOND("ss"),
        MINUTE("mm"),
        HOUR("HH"),
        HOUR_MINUTE("HHmm"),
        HOUR_MINUTE_PERIOD("HH:mm~HH:mm"),
        HOUR_COLON_MINUTE("HH:mm"),

        MONTH_DAY_WEEK("EEE dd MMM"),
        MONTH_DAY_WEEK_EU("EEE dd MMM"),
        MONTH_DAY_WEEK_KO("MM-dd EEE"),
        TIME_AM_PM("hh:mm a"),
        TIME_AM_PM_EU("hh:mm a"),
        TIME_AM_PM_KO("a hh:mm"),
        MONTH_DAY_WEEK_TIME("EEE dd MMM, hh:mm a"),
        MONTH_DAY_WEEK_TIME_EU("EEE dd MMM, hh:mm a"),
        MONTH_DAY_WEEK_TIME_KO("MM-dd EEE, a hh:mm");

        /**
         * Raw pattern; read it through format(), which may replace it with a language variant.
         */
        private String pattern;

        DateFormat(String pattern) {
            this.pattern = pattern;
        }

        /**
         * @deprecated Do not use toString, use format() instead
         */
        @Deprecated
        @Override
        public String toString() {
            // Returning format() means that concatenating a constant into a string yields the
            // localized pattern, not the enum name.
            return format();
        }

        /**
         * Reads the app language on every call, so a language change takes effect at once. For
         * each base constant handled below, KOR, CHI and JPN get the _KO pattern and every other
         * language gets the _EU one: MONTH_DAY gives "MM-dd" for KOR and "dd MMM" otherwise.
         * Constants with no case here, including the _EU and _KO constants themselves, return
         * their own pattern.
         */
        public String format() {
            LanguageHelper.Language language = LanguageHelper.INSTANCE.getAppLanguage();
            String patternLocalize = pattern;
            switch (this) {
                case YEAR_MONTH_DAY_WEEK_TIME:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = YEAR_MONTH_DAY_WEEK_TIME_KO.pattern;
                            break;
                        default:
                            patternLocalize = YEAR_MONTH_DAY_WEEK_TIME_EU.pattern;
                            break;
                    }
                    break;
                case YEAR_MONTH_DAY_TIME:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = YEAR_MONTH_DAY_TIME_KO.pattern;
                            break;
                        default:
                            patternLocalize = YEAR_MONTH_DAY_TIME_EU.pattern;
                            break;
                    }
                    break;
                case YEAR_MONTH_DAY:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = YEAR_MONTH_DAY_KO.pattern;
                            break;
                        default:
                            patternLocalize = YEAR_MONTH_DAY_EU.pattern;
                            break;
                    }
                    break;
                case MONTH_DAY:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = MONTH_DAY_KO.pattern;
                            break;
                        default:
                            patternLocalize = MONTH_DAY_EU.pattern;
                            break;
                    }
                    break;
                case YEAR_MONTH:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = YEAR_MONTH_KO.pattern;
                            break;
                        default:
                            patternLocalize = YEAR_MONTH_EU.pattern;
                            break;
                    }
                    break;
                case WEEK_DAY_TIME:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = WEEK_DAY_TIME_KO.pattern;
                            break;
                        default:
                            patternLocalize = WEEK_DAY_TIME_EU.pattern;
                            break;
                    }
                    break;
                case MONTH_DAY_HOUR:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = MONTH_DAY_HOUR_KO.pattern;
                            break;
                        default:
                            patternLocalize = MONTH_DAY_HOUR_EU.pattern;
                            break;
                    }
                    break;
                case YEAR_COMMA_MONTH_TITLE:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = YEAR_COMMA_MONTH_TITLE_KO.pattern;
                            break;
                        default:
                            patternLocalize = YEAR_COMMA_MONTH_TITLE_EU.pattern;
                            break;
                    }
                    break;
                case MONTH_DAY_WEEK:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = MONTH_DAY_WEEK_KO.pattern;
                            break;
                        default:
                            patternLocalize = MONTH_DAY_WEEK_EU.pattern;
                            break;
                    }
                    break;
                case TIME_AM_PM:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = TIME_AM_PM_KO.pattern;
                            break;
                        default:
                            patternLocalize = TIME_AM_PM_EU.pattern;
                            break;
                    }
                    break;
                case MONTH_DAY_WEEK_TIME:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = MONTH_DAY_WEEK_TIME_KO.pattern;
                            break;
                        default:
                            patternLocalize = MONTH_DAY_WEEK_TIME_EU.pattern;
                            break;
                    }
                    break;
                // This layout has no _KO constant, so those languages reuse YEAR_MONTH_DAY_KO.
                case YEAR_COMMA_MONTH_DAY_TITLE:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = YEAR_MONTH_DAY_KO.pattern;
                            break;
                        default:
                            patternLocalize = YEAR_COMMA_MONTH_DAY_TITLE_EU.pattern;
                            break;
                    }
                    break;
                case YEAR_MONTH_LINE:
                    switch (language) {
                        case KOR:
                        case CHI:
                        case JPN:
                            patternLocalize = YEAR_MONTH_LINE_KO.pattern;
                            break;
                        default:
                            patternLocalize = YEAR_MONTH_LINE_EU.pattern;
                            break;
                    }
                    break;
            }

            return patternLocalize;
        }
    }
    /**
     * Assigned only by applyTimeZone. It is the default zone for parsing, formatting, calendars
     * and day counting whenever a caller passes none.
     */
    private java.util.TimeZone appTimeZone;

    TimeUtil() {
        // Both steps run once at construction, so the zone and the competition strings are
        // assigned before any other method of INSTANCE can read them.
        applyTimeZone();
        setCompetitionDay(CompetitionHelper.INSTANCE.isOlympic());
    }

    public java.util.TimeZone getAppTimeZone() {
        return appTimeZone;
    }

    private void applyTimeZone() {
        // The build flag picks the stored key: the torch key in a torch-relay build, the normal
        // key otherwise.
        int type = BuildConst.IS_TORCH_RELAY ? PreferenceHelper.INSTANCE.getTimeZoneCodeTorch() : PreferenceHelper.INSTANCE.getTimeZoneCode();

        // The local-time code selects the device default zone as it is at this call. Every other
        // code, including an unknown one, selects PYEONGCHANG_TIME_ZONE.
        if (type == SettingsConst.TIMEZONE_CODE_LOCAL_TIME) {
            appTimeZone = java.util.TimeZone.getDefault();
        } else {
            appTimeZone = PYEONGCHANG_TIME_ZONE;
        }

        // The stored flag is true only for the exact PyeongChang code, so an unknown code gets the
        // PyeongChang zone with the flag false.
        boolean isRmaTimeZoneChanged = (type == SettingsConst.TIMEZONE_CODE_PYEONGCHANG_TIME);
        PreferenceHelper.INSTANCE.setRmaTimeZone(isRmaTimeZoneChanged);

        // Every call reports a zone change to ResultHelper, including the first call from the
        // constructor.
        ResultHelper.INSTANCE.setIsChangedTimeZone(true);
    }

    /**
     * Stores the code under the key that matches the build flag, then reapplies it.
     */
    public void resetAppTimeZone(int type) {
        if (BuildConst.IS_TORCH_RELAY) {
            PreferenceHelper.INSTANCE.setTimeZoneCodeTorch(type);
        } else {
            PreferenceHelper.INSTANCE.setTimeZoneCode(type);
        }
        // Must follow the write, because applyTimeZone reads the code back from preferences;
        // applying first would keep the old zone.
        applyTimeZone();
    }

    /**
     * Copies the OWG or the PWG preference pair into the fields. Later preference changes are not
     * seen until this runs again.
     */
    public void setCompetitionDay(boolean isOlympic) {
        if (isOlympic) {
            competitionOpen = PreferenceHelper.INSTANCE.getOwgOpen();
            competitionClose = PreferenceHelper.INSTANCE.getOwgClose();
        } else {
            competitionOpen = PreferenceHelper.INSTANCE.getPwgOpen();
            competitionClose = PreferenceHelper.INSTANCE.getPwgClose();
        }
    }

    /**
     * Turns today's position relative to the two ceremonies into a SettingsConst day type, using
     * the day counts from the D-day methods. If opening is 3 days ahead the count is 3 and the
     * type is before the competition. An opening count of -2 with a closing count of 10 means
     * during the competition. A closing count of 0 means closing ceremony, and a negative one
     * means finished. If competitionOpen cannot be parsed, its count is 0 and the opening-ceremony
     * type is returned.
     */
    public int getTodayDayType() {
        long openingCeremonyDDay = getOpeningCeremonyDDay();
        long closingCeremonyDDay = getClosingCeremonyDDay();

        int dayType;

        if (openingCeremonyDDay > 0) {
            dayType = SettingsConst.DAY_TYPE_BEFORE_COMPETITION;
        } else if (openingCeremonyDDay == 0) {
            dayType = SettingsConst.DAY_TYPE_OPENING_CEREMONY;
        } else {
            if (openingCeremonyDDay < 0 && closingCeremonyDDay > 0) {
                dayType = SettingsConst.DAY_TYPE_DURING_COMPETITION;
            } else if (closingCeremonyDDay == 0) {
                dayType = SettingsConst.DAY_TYPE_CLOSING_CEREMONY;
            } else {
                dayType = SettingsConst.DAY_TYPE_FINISH_COMPETITION;
            }
        }

        return dayType;
    }

    /**
     * Auto-detects the pattern, then parses with the app language and appTimeZone.
     */
    @Nullable
    public Date parseDate(String date) {
        return parseDate(date, null, null, null);
    }

    @Nullable
    public Date parseDate(String date, DateFormat resultType) {
        return parseDate(date, resultType, null, null);
    }

    @Nullable
    public Date parseDate(String date, DateFormat resultType, Locale locale) {
        return parseDate(date, resultType, locale, null);
    }

    /**
     * Returns null when the string is null or empty, or when the final parse throws
     * ParseException.
     */
    @Nullable
    public Date parseDate(String date, DateFormat resultType, Locale locale, java.util.TimeZone targetTimeZone) {
        // locale 은 기본적으로 app 에서 설정한 언어 기준이며, targetTimeZone 은 기본적으로 app 에서 설정한 TimeZone 기준으로 parse 된다.
        if (locale == null) {
            locale = LanguageHelper.INSTANCE.getAppLanguage().getLocale();
        }

        // With no pattern given, tries each DateFormat in declaration order using its localized
        // pattern and keeps the first that parses; if none does, PROTOCOL stays.
        // SimpleDateFormat.parse may stop before the end of the text, so a pattern can match just
        // a prefix. An 8-digit string fails PROTOCOL because no digits remain for HH, then matches
        // PROTOCOL_2. Each failed attempt is logged.
        if (resultType == null && !TextUtils.isEmpty(date)) {
            DateFormat determinedFormat = defaultDateFormat();
            DateFormat[] formats = DateFormat.values();
            for (DateFormat format : formats) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(format.format(), locale);
                    dateFormat.parse(date);
                    determinedFormat = format;
                    break;
                } catch (ParseException e) {
                    LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
                }
            }

            resultType = determinedFormat;
        }

        if (targetTimeZone == null) {
            targetTimeZone = appTimeZone;
        }

        Date parsedDate = null;

        // An empty string skips parsing, so null is returned even when a pattern was given.
        if (!TextUtils.isEmpty(date)) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(resultType.format(), locale);
                dateFormat.setTimeZone(targetTimeZone);
                parsedDate = dateFormat.parse(date);
            } catch (ParseException e) {
                LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
            }
        }

        return parsedDate;
    }

    /**
     * Passes PROTOCOL explicitly, so server strings are never auto-detected.
     */
    @Nullable
    public Date parseDateByServer(String date) {
        return parseDateByServer(date, defaultDateFormat());
    }

    /**
     * The English locale and PYEONGCHANG_TIME_ZONE are fixed, so the app language and zone setting
     * do not change which instant is parsed.
     */
    @Nullable
    public Date parseDateByServer(String date, DateFormat resultType) {
        return parseDate(date, resultType, Locale.ENGLISH, PYEONGCHANG_TIME_ZONE);
    }

    /**
     * The returned calendar is in appTimeZone and holds the parsed instant. When parsing yields
     * null (empty or unparseable input) it keeps the current time, so a bad string reads as now.
     */
    @NonNull
    public Calendar getCalendar(String date) {
        Calendar calendar = Calendar.getInstance(appTimeZone);
        Date dateFormat = parseDate(date);
        if (dateFormat != null) {
            calendar.setTime(dateFormat);
        }
        return calendar;
    }

    @NonNull
    public Calendar getCalendar(String date, DateFormat resultType) {
        Calendar calendar = Calendar.getInstance(appTimeZone);
        Date dateFormat = parseDate(date, resultType);
        if (dateFormat != null) {
            calendar.setTime(dateFormat);
        }
        return calendar;
    }

    @NonNull
    public Calendar getCalendar(String date, DateFormat resultType, Locale locale) {
        Calendar calendar = Calendar.getInstance(appTimeZone);
        Date dateFormat = parseDate(date, resultType, locale);
        if (dateFormat != null) {
            calendar.setTime(dateFormat);
        }
        return calendar;
    }

    /**
     * Same now-fallback, but the string is parsed with the server rules while the calendar's
     * fields are in appTimeZone.
     */
    @NonNull
    public Calendar getCalendarByServer(String date) {
        Calendar calendar = Calendar.getInstance(appTimeZone);
        Date dateFormat = parseDateByServer(date);
        if (dateFormat != null) {
            calendar.setTime(dateFormat);
        }
        return calendar;
    }

    @NonNull
    public Calendar getCalendarByServer(String date, DateFormat resultType) {
        Calendar calendar = Calendar.getInstance(appTimeZone);
        Date dateFormat = parseDateByServer(date, resultType);
        if (dateFormat != null) {
            calendar.setTime(dateFormat);
        }
        return calendar;
    }

    /**
     * Parses with auto-detection first; a null or unparseable string gives null.
     */
    @Nullable
    public String formatDate(String date, DateFormat resultType) {
        return formatDate(parseDate(date), resultType, null);
    }

    /**
     * The locale applies only to formatting; parsing still uses the app language.
     */
    @Nullable
    public String formatDate(String date, DateFormat resultType, Locale locale) {
        return formatDate(parseDate(date), resultType, null, locale);
    }

    /**
     * inputType fixes the parse pattern instead of auto-detecting it.
     */
    @Nullable
    public String formatDate(String date, DateFormat resultType, DateFormat inputType) {
        return formatDate(parseDate(date, inputType), resultType, null);
    }

    /**
     * Only the calendar's instant is used. Its own zone is ignored and the output uses appTimeZone
     * unless a zone is passed; a null calendar gives null.
     */
    public String formatDate(Calendar calendar, DateFormat resultType) {
        return formatDate(calendar == null ? null : calendar.getTime(), resultType, null);
    }

    public String formatDate(Calendar calendar, DateFormat resultType, java.util.TimeZone timeZone) {
        return formatDate(calendar == null ? null : calendar.getTime(), resultType, timeZone);
    }

    public String formatDate(Calendar calendar, DateFormat resultType, java.util.TimeZone timeZone, Locale locale) {
        return formatDate(calendar == null ? null : calendar.getTime(), resultType, timeZone, locale);
    }

    @Nullable
    public String formatDate(Date date, String resultType) {
        return formatDate(date, resultType, null, null);
    }

    @Nullable
    public String formatDate(Date date, DateFormat resultType) {
        return formatDate(date, resultType, null, null);
    }

    @Nullable
    public String formatDate(Date date, DateFormat resultType, java.util.TimeZone timeZone) {
        return formatDate(date, resultType, timeZone, null);
    }

    @Nullable
    public String formatDate(Date date, DateFormat resultType, java.util.TimeZone timeZone, Locale locale) {
        // A null DateFormat becomes a null pattern, which the next overload replaces with
        // PROTOCOL.
        return formatDate(date, resultType == null ? null : resultType.format(), timeZone, locale);
    }

    /**
     * Returns null for a null date, or when SimpleDateFormat rejects the pattern with
     * IllegalArgumentException. An empty pattern falls back to PROTOCOL.
     */
    @Nullable
    public String formatDate(Date date, String resultType, java.util.TimeZone timeZone, Locale locale) {
        // timezone 기본값은 app 전체 값
        // locale 기본값은 app 전체 값
        String formattedDate = null;

        if (TextUtils.isEmpty(resultType)) {
            resultType = defaultDateFormat().format();
        }

        if (timeZone == null) {
            timeZone = appTimeZone;
        }

        if (locale == null) {
            locale = LanguageHelper.INSTANCE.getAppLanguage().getLocale();
        }

        if (date != null) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(resultType, locale);
                dateFormat.setTimeZone(timeZone);
                formattedDate = dateFormat.format(date);
            } catch (IllegalArgumentException e) {
                LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
            }
        }

        return formattedDate;
    }

    /**
     * Days from today to the opening date: positive before it, 0 on the day, negative after. Both
     * calendars are in appTimeZone, so day boundaries follow the app zone even though the opening
     * string is read in PYEONGCHANG_TIME_ZONE.
     */
    public long getOpeningCeremonyDDay() {
        Calendar calendar = Calendar.getInstance(appTimeZone);
        calendar.setTimeInMillis(System.currentTimeMillis());

        Calendar days = getCalendarByServer(competitionOpen);

        return getDDay(calendar, days);
    }

    /**
     * Same count, measured toward the closing string.
     */
    public long getClosingCeremonyDDay() {
        Calendar calendar = Calendar.getInstance(appTimeZone);
        calendar.setTimeInMillis(System.currentTimeMillis());

        Calendar days = getCalendarByServer(competitionClose);

        return getDDay(calendar, days);
    }

    /**
     * The arguments are reversed compared with getOpeningCeremonyDDay, so this counts days since
     * opening: 2 days after opening gives 2, and any day before opening gives a negative number.
     */
    public long getCompetitionDay() {
        Calendar calendarCompetition = Calendar.getInstance(appTimeZone);
        calendarCompetition.setTimeInMillis(System.currentTimeMillis());

        Calendar day = getCalendarByServer(competitionOpen);

        return getDDay(day, calendarCompetition);
    }

    /**
     * Counts whole days from start to end, positive when end is later. Each side is copied into a
     * new Calendar in its own zone and cut to midnight, so the inputs are left unchanged and the
     * time of day drops out. A start today at 15:00 and an end three days later at 09:00, in the
     * same zone, give 3.
     */
    public long getDDay(Calendar startCalendar, Calendar endCalendar) {
        Calendar startDateCal = Calendar.getInstance();
        startDateCal.setTimeZone(startCalendar.getTimeZone());
        startDateCal.setTime(startCalendar.getTime());
        startDateCal.set(Calendar.HOUR_OF_DAY, 0);
        startDateCal.set(Calendar.MINUTE, 0);
        startDateCal.set(Calendar.SECOND, 0);
        startDateCal.set(Calendar.MILLISECOND, 0);

        Calendar endDateCal = Calendar.getInstance();
        endDateCal.setTimeZone(endCalendar.getTimeZone());
        endDateCal.setTime(endCalendar.getTime());
        endDateCal.set(Calendar.HOUR_OF_DAY, 0);
        endDateCal.set(Calendar.MINUTE, 0);
        endDateCal.set(Calendar.SECOND, 0);
        endDateCal.set(Calendar.MILLISECOND, 0);

        long diff = endDateCal.getTimeInMillis() - startDateCal.getTimeInMillis();
        diff += endDateCal.get(Calendar.DST_OFFSET) - startDateCal.get(Calendar.DST_OFFSET);
        // toDays truncates toward zero. Daylight-saving shifts are added back above, but midnights
        // taken in two different zones can lose a day. Example: a span of 7 days 23 hours gives 7.
        long dday = TimeUnit.MILLISECONDS.toDays(diff);

        return dday;
    }

    /**
     * Compares year and day of year in the device default zone, not appTimeZone.
     */
    public boolean isSameDay(long time1, long time2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);

        boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);

        // same day if they are the same number of days within the year
        boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);

        return sameYear && sameDay;
    }

    /**
     * Each calendar's fields are read in its own zone, so calendars in different zones are
     * compared by their local dates.
     */
    public boolean isSameDay(Calendar cal1, Calendar cal2) {
        boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);

        // same day if they are the same number of days within the year
        boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);

        return sameYear && sameDay;
    }

    /**
     * An empty or unparseable string yields a calendar at the current time, so this returns true.
     */
    public boolean isToday(String time) {
        Calendar cal1 = getCalendar(time);
        return isToday(cal1);
    }

    /**
     * getCalendar(null) gives the current time because parseDate returns null for null input. cal1
     * copies the given moment and cal2 stays at now, and both take the given calendar's zone, so
     * "today" is judged in that zone.
     */
    public boolean isToday(Calendar time) {
        Calendar cal1 = getCalendar(null);
        cal1.setTimeZone(time.getTimeZone());
        cal1.setTime(time.getTime());

        Calendar cal2 = getCalendar(null);
        cal2.setTimeZone(time.getTimeZone());

        return isSameDay(cal1, cal2);
    }

    public String getCurrentTime(DateFormat dateFormat) {
        return getCurrentTime(dateFormat, null);
    }

    /**
     * A null format falls back to PROTOCOL and a null zone to appTimeZone. The current moment is
     * formatted in the app language, and any exception is logged with null returned.
     */
    @Nullable
    public String getCurrentTime(DateFormat dateFormat, java.util.TimeZone timeZone) {
        if (dateFormat == null) {
            dateFormat = defaultDateFormat();
        }
        if (timeZone == null) {
            timeZone = appTimeZone;
        }

        Locale locale = LanguageHelper.INSTANCE.getAppLanguage().getLocale();
        Calendar calendar = Calendar.getInstance(locale);

        calendar.setTimeZone(timeZone);

        Date date = calendar.getTime();
        String strCurTime = null;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat.format(), locale);
            sdf.setTimeZone(timeZone);
            strCurTime = sdf.format(date);
        } catch (NullPointerException e) {
            LogHelper.e(logTag, "NullPointerException : " + e.getLocalizedMessage());
        } catch (Exception e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }

        return strCurTime;
    }

    // 한국시간 6:00am(평창시간, 1분이 넘으면) ~ 6:00pm(평창시간, 1분 이하)
    public boolean isPyeongchangDayTime() {
        Calendar calendar = Calendar.getInstance(PYEONGCHANG_TIME_ZONE);

        int hourOfPyeongchang = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteOfPyeongchang = calendar.get(Calendar.MINUTE);

        // Worked values in PyeongChang time: 06:00 gives false because the minute is 0, 06:01 and
        // 17:59 give true, 18:00 gives true, and 18:01 gives false.
        return (hourOfPyeongchang == 6 && minuteOfPyeongchang > 0) || (hourOfPyeongchang > 6 && hourOfPyeongchang < 18) || (hourOfPyeongchang == 18 && minuteOfPyeongchang < 1);
    }

    /**
     * PROTOCOL is the fallback for pattern detection, for formatDate and getCurrentTime, and for
     * server parsing.
     */
    private DateFormat defaultDateFormat() {
        return DateFormat.PROTOCOL;
    }
}
