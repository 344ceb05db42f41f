/*
 * Keeps the user's favorite countries, sports and events in one shared singleton, for the
 * competition mode loaded last. Each kind is held twice: as a set of code strings, which is what
 * gets saved through PreferenceHelper, and as a list of database rows resolved from those codes
 * through QueryManager. setAsCompetition fills the sets from preferences and rebuilds the lists.
 * After that, each add or remove call changes a set and its list together and saves the set again.
 * Outcomes come back as FavoriteConst status codes, not exceptions.
 */
package com.renvitia.mobileguide.mga.utils.favorite;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.EventHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public enum FavoriteHelper {
    INSTANCE;

    private final String logTag = FavoriteHelper.class.getSimpleName();

    /**
     * This cap applies to countries only; sports and events have no limit in this class.
     */
    private final int maxFavoriteCountryCount = 2;

    /**
     * The code sets are what gets persisted; the row lists below are rebuilt from them by
     * reloadFavorites, and every add or remove must change a set and its list in step.
     */
    @NonNull private Set<String> countryCodes = new HashSet<>();
    @NonNull private Set<String> sportCodes = new HashSet<>();
    @NonNull private Set<String> eventMixCodes = new HashSet<>();

    // Nullable과 NonNull 확실하게 정의
    @NonNull private ArrayList<NOCTable> favoriteCountries = new ArrayList<>();
    @NonNull private ArrayList<DisciplineTable> favoriteSports = new ArrayList<>();
    /**
     * This list can hold several rows for one mix code, because reloadFavorites adds every row
     * QueryManager returns for that code.
     */
    @NonNull private ArrayList<EventTable> favoriteEvents = new ArrayList<>();

    /**
     * Loads favorites for whatever competition mode CompetitionHelper reports when INSTANCE is
     * first used.
     */
    FavoriteHelper() {
        this.setAsCompetition(CompetitionHelper.INSTANCE.isOlympic());
    }

    /**
     * Replaces the in-memory favorites with those saved for the given mode; clearing first keeps
     * codes from the previous mode out of the sets.
     */
    public void setAsCompetition(boolean isOlympic) {
        countryCodes.clear();
        sportCodes.clear();
        eventMixCodes.clear();

        Set<String> favoriteCountry;
        Set<String> favoriteSport;
        Set<String> favoriteEvent;

        if (isOlympic) {
            favoriteCountry = PreferenceHelper.INSTANCE.getFavoriteCountryOG();
            favoriteSport = PreferenceHelper.INSTANCE.getFavoriteSportOG();
            favoriteEvent = PreferenceHelper.INSTANCE.getFavoriteEventOG();

        } else {
            favoriteCountry = PreferenceHelper.INSTANCE.getFavoriteCountryPG();
            favoriteSport = PreferenceHelper.INSTANCE.getFavoriteSportPG();
            favoriteEvent = PreferenceHelper.INSTANCE.getFavoriteEventPG();
        }

        // A null preference set is treated as empty rather than failing.
        if (favoriteCountry != null) {
            countryCodes.addAll(favoriteCountry);
        }

        if (favoriteSport != null) {
            sportCodes.addAll(favoriteSport);
        }

        if (favoriteEvent != null) {
            eventMixCodes.addAll(favoriteEvent);
        }

        // Runs last because it resolves rows from the sets just filled above.
        reloadFavorites();
    }

    /**
     * Favorite status check
     * @return (true: favoite, false: not favorite)
     */
    public boolean isFavoriteCountry(String nocCode) {
        // A null or empty code is never a favorite, so the lookup is skipped; the sport and event
        // checks below use the same guard.
        if (!TextUtils.isEmpty(nocCode)) {
            return countryCodes.contains(nocCode);
        }
        return false;
    }

    public boolean isFavoriteSport(String disciplineCode) {
        if (!TextUtils.isEmpty(disciplineCode)) {
            return sportCodes.contains(disciplineCode);
        }
        return false;
    }

    public boolean isFavoriteEvent(String eventMixCode) {
        if (!TextUtils.isEmpty(eventMixCode)) {
            return eventMixCodes.contains(eventMixCode);
        }
        return false;
    }

    /**
     * True when exactly two countries are saved, which is the count at which addFavoriteCountry
     * starts refusing new ones.
     */
    public boolean isFavoriteCountryAttachMax() {
        return countryCodes.size() == maxFavoriteCountryCount;
    }

    /**
     * Response 200: Success, otherwise error.
     */
    public int addFavoriteCountry(String nocCode) {
        LogHelper.i(logTag, "addFavoriteCountry():: nocCode: " + nocCode);
        if (TextUtils.isEmpty(nocCode)) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }

        // The limit is checked before the duplicate test. With two favorites, adding one of them
        // again returns 202 (full), not 204.
        if (countryCodes.size() == maxFavoriteCountryCount) {
            return FavoriteConst.RESPONSE_ADD_FAIL_FULL;
        }

        if (isFavoriteCountry(nocCode)) {
            return FavoriteConst.RESPONSE_ADD_FAIL_ALREADY_EXIT;
        }

        // The code must resolve to a database row. An unknown code returns 201 and leaves the set,
        // the list and preferences untouched.
        NOCTable nocTable = QueryManager.INSTANCE.getNOCListFromNOCCode(nocCode);
        if (nocTable != null) {
            favoriteCountries.add(nocTable);
            countryCodes.add(nocCode);
            saveCountryPreference();

            return FavoriteConst.RESPONSE_SUCCESS;
        }

        return FavoriteConst.RESPONSE_INVALID_PARAMETER;
    }

    public int addFavoriteSport(String disciplineCode) {
        LogHelper.i(logTag, "addFavoriteSport():: disciplineCode: " + disciplineCode);
        if (TextUtils.isEmpty(disciplineCode)) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }

        // Same flow as for countries, but with no size limit.
        if (isFavoriteSport(disciplineCode)) {
            return FavoriteConst.RESPONSE_ADD_FAIL_ALREADY_EXIT;
        }

        DisciplineTable disciplineTable = QueryManager.INSTANCE.getDisciplineTableFromDisciplineCode(disciplineCode);
        if (disciplineTable != null) {
            favoriteSports.add(disciplineTable);
            sportCodes.add(disciplineCode);
            saveSportPreference();

            return FavoriteConst.RESPONSE_SUCCESS;
        }

        return FavoriteConst.RESPONSE_INVALID_PARAMETER;
    }

    public int addFavoriteEvent(EventTable eventTable) {
        LogHelper.i(logTag, "addFavoriteEvent()");
        if (eventTable == null || TextUtils.isEmpty(eventTable.eventCode)) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }

        // Events are keyed by the mix code that EventHelper derives from the row, not by eventCode
        // alone; a row whose mix code is empty is rejected with 201.
        String eventMixCode = EventHelper.INSTANCE.getEventMixCode(eventTable);
        if (TextUtils.isEmpty(eventMixCode)) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }

        if (isFavoriteEvent(eventMixCode)) {
            return FavoriteConst.RESPONSE_ADD_FAIL_ALREADY_EXIT;
        }

        // Only the passed row is added, although a later reloadFavorites may bring back several
        // rows for this mix code.
        favoriteEvents.add(eventTable);
        eventMixCodes.add(eventMixCode);
        saveEventPreference();

        return FavoriteConst.RESPONSE_SUCCESS;
    }

    public int addFavoriteEventList(ArrayList<EventTable> eventTables) {
        LogHelper.i(logTag, "addFavoriteEvent()");
        if (eventTables == null || eventTables.isEmpty()) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }

        // Success is judged by how much the list grows. If every row is skipped, because its mix
        // code is empty or already a favorite, 204 is returned and nothing is saved. A row
        // repeated in the input is added once, since its mix code is already in the set when the
        // repeat is checked.
        int oldSize = favoriteEvents.size();
        for (EventTable eventTable : eventTables) {
            String eventMixCode = EventHelper.INSTANCE.getEventMixCode(eventTable);
            if (TextUtils.isEmpty(eventMixCode)) {
                continue;
            }

            if (isFavoriteEvent(eventMixCode)) {
                continue;
            }

            favoriteEvents.add(eventTable);
            eventMixCodes.add(eventMixCode);
        }

        if (oldSize == favoriteEvents.size()) {
            return FavoriteConst.RESPONSE_ADD_FAIL_ALREADY_EXIT;

        } else {
            // Preferences are written once for the whole batch, not once per row.
            saveEventPreference();
            return FavoriteConst.RESPONSE_SUCCESS;
        }
    }


    public int removeFavoriteCountry(String nocCode) {
        LogHelper.i(logTag, "removeFavoriteCountry():: nocCode: " + nocCode);
        if (TextUtils.isEmpty(nocCode)) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }

        // A code that no longer resolves in the database returns 201, even if it is still in the
        // set.
        NOCTable nocTable = QueryManager.INSTANCE.getNOCListFromNOCCode(nocCode);
        if (nocTable == null) { return FavoriteConst.RESPONSE_INVALID_PARAMETER; }

        // The row is found in the list by nocCode, and the set is checked separately below. Both
        // must hold the code for a removal to succeed.
        int index = -1;
        for (int i = 0; i < favoriteCountries.size(); i++) {
            if (TextUtils.equals(favoriteCountries.get(i).nocCode, nocCode)) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            return FavoriteConst.RESPONSE_REMOVE_FAIL_NO_FAVORITE;
        }

        // The set is changed first. If it lacked the code, the list entry found above is kept and
        // 205 is returned.
        if (countryCodes.remove(nocCode)) {
            favoriteCountries.remove(index);
            saveCountryPreference();

            return FavoriteConst.RESPONSE_SUCCESS;

        } else {
            return FavoriteConst.RESPONSE_REMOVE_FAIL_NO_FAVORITE;
        }
    }

    public int removeFavoriteSport(String disciplineCode) {
        LogHelper.i(logTag, "removeFavoriteSport():: disciplineCode: " + disciplineCode);
        if (TextUtils.isEmpty(disciplineCode)) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }

        // Same rules as removeFavoriteCountry, keyed by disciplineCode.
        DisciplineTable disciplineTable = QueryManager.INSTANCE.getDisciplineTableFromDisciplineCode(disciplineCode);
        if (disciplineTable == null) { return FavoriteConst.RESPONSE_INVALID_PARAMETER; }

        int index = -1;
        for (int i = 0; i < favoriteSports.size(); i++) {
            if (TextUtils.equals(favoriteSports.get(i).disciplineCode, disciplineCode)) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            return FavoriteConst.RESPONSE_REMOVE_FAIL_NO_FAVORITE;
        }

        if (sportCodes.remove(disciplineCode)) {
            favoriteSports.remove(index);
            saveSportPreference();

            return FavoriteConst.RESPONSE_SUCCESS;

        } else {
            return FavoriteConst.RESPONSE_REMOVE_FAIL_NO_FAVORITE;
        }
    }

    public int removeFavoriteEvent(EventTable eventTable) {
        LogHelper.i(logTag, "removeFavoriteEvent()");
        if (eventTable == null || TextUtils.isEmpty(eventTable.eventCode)) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }

        String eventMixCode = EventHelper.INSTANCE.getEventMixCode(eventTable);
        if (TextUtils.isEmpty(eventMixCode)) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }


        // Presence is tested by an exact eventCode match, while the removal below works on the mix
        // code. The passed row must share its eventCode with some stored row, or 205 is returned
        // even when its mix code is a favorite.
        int index = -1;
        for (int i = 0; i < favoriteEvents.size(); i++) {
            if (TextUtils.equals(favoriteEvents.get(i).eventCode, eventTable.eventCode)) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            return FavoriteConst.RESPONSE_REMOVE_FAIL_NO_FAVORITE;
        }

        if (eventMixCodes.remove(eventMixCode)) {
            // Walks backward so that removing an item does not shift the indexes still to be
            // visited. It drops every stored row with this mix code, including all the rows
            // reloadFavorites loaded for it.
            for (int i = favoriteEvents.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(EventHelper.INSTANCE.getEventMixCode(favoriteEvents.get(i)), eventMixCode)) {
                    favoriteEvents.remove(i);
                }
            }
            saveEventPreference();

            return FavoriteConst.RESPONSE_SUCCESS;

        } else {
            return FavoriteConst.RESPONSE_REMOVE_FAIL_NO_FAVORITE;
        }
    }

    public int removeFavoriteEventList(ArrayList<EventTable> eventTables) {
        LogHelper.i(logTag, "addFavoriteEvent()");
        if (eventTables == null || eventTables.isEmpty()) {
            return FavoriteConst.RESPONSE_INVALID_PARAMETER;
        }

        // An input row is removed only if its mix code is a favorite and some stored row has the
        // same eventCode. Otherwise it is skipped, and its mix code stays in the set.
        int oldSize = favoriteEvents.size();
        for (EventTable eventTable : eventTables) {
            String eventMixCode = EventHelper.INSTANCE.getEventMixCode(eventTable);
            if (TextUtils.isEmpty(eventMixCode)) {
                continue;
            }

            if (!isFavoriteEvent(eventMixCode)) {
                continue;
            }

            int index = -1;
            for (int i = 0; i < favoriteEvents.size(); i++) {
                if (TextUtils.equals(favoriteEvents.get(i).eventCode, eventTable.eventCode)) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                for (int i = favoriteEvents.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(EventHelper.INSTANCE.getEventMixCode(favoriteEvents.get(i)), eventMixCode)) {
                        favoriteEvents.remove(i);
                    }
                }
                eventMixCodes.remove(eventMixCode);
            }
        }

        // 205 means no row was removed across the whole batch; a partial removal still returns 200
        // and saves.
        if (oldSize == favoriteEvents.size()) {
            return FavoriteConst.RESPONSE_REMOVE_FAIL_NO_FAVORITE;

        } else {
            saveEventPreference();
            return FavoriteConst.RESPONSE_SUCCESS;
        }
    }

    /**
     * Get favorite lists
     * @return list
     */
    @NonNull
    public ArrayList<NOCTable> getFavoriteCountryList() {
        // Returns a new list, so callers can reorder or shrink it without touching the helper's
        // state; the row objects themselves are shared.
        ArrayList<NOCTable> list = new ArrayList<>();
        list.addAll(favoriteCountries);
        return list;
    }

    @NonNull
    public ArrayList<String> getFavoriteCountryCodeList() {
        // The order follows HashSet iteration, which is unspecified and need not match the row
        // list.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(countryCodes);
        return list;
    }

    @NonNull
    public ArrayList<DisciplineTable> getFavoriteSportList() {
        ArrayList<DisciplineTable> list = new ArrayList<>();
        list.addAll(favoriteSports);
        return list;
    }

    @NonNull
    public ArrayList<String> getFavoriteSportCodeList() {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(sportCodes);
        return list;
    }

    @NonNull
    public ArrayList<EventTable> getFavoriteEventList() {
        ArrayList<EventTable> list = new ArrayList<>();
        list.addAll(favoriteEvents);
        return list;
    }

    @NonNull
    public ArrayList<String> getFavoriteEventMixCodeList() {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(eventMixCodes);
        return list;
    }

    /**
     * The mode is read from CompetitionHelper at save time, not taken from the flag last passed to
     * setAsCompetition. If the two differ, these codes are saved under the other mode's
     * preferences.
     */
    private void saveCountryPreference() {
        if (CompetitionHelper.INSTANCE.isOlympic()) {
            PreferenceHelper.INSTANCE.setFavoriteCountryOG(countryCodes);
        } else {
            PreferenceHelper.INSTANCE.setFavoriteCountryPG(countryCodes);
        }
    }

    private void saveSportPreference() {
        if (CompetitionHelper.INSTANCE.isOlympic()) {
            PreferenceHelper.INSTANCE.setFavoriteSportOG(sportCodes);
        } else {
            PreferenceHelper.INSTANCE.setFavoriteSportPG(sportCodes);
        }
    }

    private void saveEventPreference() {
        if (CompetitionHelper.INSTANCE.isOlympic()) {
            PreferenceHelper.INSTANCE.setFavoriteEventOG(eventMixCodes);
        } else {
            PreferenceHelper.INSTANCE.setFavoriteEventPG(eventMixCodes);
        }
    }

    /**
     * Rebuilds the row lists from the code sets. No scheduler is set, so each chain runs on the
     * calling thread during subscribe, and the lists are filled before this method returns.
     */
    private void reloadFavorites() {
        favoriteCountries.clear();
        favoriteSports.clear();
        favoriteEvents.clear();

        if (countryCodes.size() > 0) {
            // concatMap looks up codes one at a time in set order. A lookup that throws or returns
            // null (RxJava rejects null) becomes an empty stream, so only that code is skipped.
            // The outer fallback catches any other error by emitting one blank row, which the
            // filter keeps only if its nocCode is set.
            Observable.fromIterable(countryCodes)
                    .concatMap(code -> Observable.fromCallable(() -> QueryManager.INSTANCE.getNOCListFromNOCCode(code))
                            .onErrorResumeNext(Observable.<NOCTable>empty()))
                    .onErrorResumeNext((ObservableSource<NOCTable>) observer -> observer.onNext(new NOCTable()))
                    .filter(nocTable -> nocTable != null && nocTable.nocCode != null)
                    .subscribe(nocTable -> favoriteCountries.add(nocTable),
                            throwable -> {
                                LogHelper.e(logTag, "Failed to get favourite noc table");
                                LogHelper.e(logTag, "Exception: " + throwable.getMessage());
                            });
        }

        if (sportCodes.size() > 0) {
            // Same pattern as the country chain, resolving discipline rows by disciplineCode.
            Observable.fromIterable(sportCodes)
                    .concatMap(code -> Observable.fromCallable(() -> QueryManager.INSTANCE.getDisciplineTableFromDisciplineCode(code))
                            .onErrorResumeNext(Observable.<DisciplineTable>empty()))
                    .onErrorResumeNext((ObservableSource<DisciplineTable>) observer -> observer.onNext(new DisciplineTable()))
                    .filter(disciplineTable -> disciplineTable != null && disciplineTable.disciplineCode != null)
                    .subscribe(disciplineTable -> favoriteSports.add(disciplineTable),
                            throwable -> {
                                LogHelper.e(logTag, "Failed to get favourite discipline table");
                                LogHelper.e(logTag, "Exception: " + throwable.getMessage());
                            });
        }

        // Unlike the chains above, errors here are caught once for the whole stream. If a lookup
        // throws or returns null, the fallback emits a single empty list, which the size filter
        // drops, and no remaining mix codes are looked up. Each code's rows are flattened, so one
        // mix code can add several events.
        if (eventMixCodes.size() > 0) {
            // eventMixCode 별 EventTable 목록을 받아 하나씩 펼친다
            Observable.fromIterable(eventMixCodes)
                    .map(QueryManager.INSTANCE::getEventTableFromMixCode)
                    .onErrorResumeNext((ObservableSource<ArrayList<EventTable>>) observer -> observer.onNext(new ArrayList<>()))
                    .filter(eventList -> eventList.size() > 0)
                    .flatMap(Observable::fromIterable)
                    .filter(eventTable -> eventTable != null && eventTable.eventCode != null)
                    .subscribe(eventTable -> favoriteEvents.add(eventTable),
                            throwable -> {
                                LogHelper.e(logTag, "Failed to get favourite evet table");
                                LogHelper.e(logTag, "Exception: " + throwable.getMessage());
                            });
        }
    }

}
