/*
 * Holds one process-wide set of five change flags and reports them as a map of "true" or "false"
 * strings keyed environment, project, language, timezone and favourites. All flags start true, and
 * BaseReactFragment clears them all after each successful React launch, so the next launch's map
 * shows only what the setters have flagged since. It also reads a screen name from a push bundle
 * and tells whether a component name belongs to a fixed one-depth set.
 */
package com.renvitia.mobileguide.mga.ui.common.result;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;

public enum ResultHelper {
  INSTANCE;

  private boolean changedUrl;
  private boolean changedCompetition;
  private boolean changedLanguage;
  private boolean changedTimeZone;
  private boolean changedFavourite;

  /**
   * Starts with every flag true, so the first launch treats every setting as changed.
   */
  ResultHelper() {
    setAllConfigSet(true);
  }

  public void setAllConfigSet(boolean setConfigSet) {
    changedUrl = setConfigSet;
    changedCompetition = setConfigSet;
    changedLanguage = setConfigSet;
    changedTimeZone = setConfigSet;
    changedFavourite = setConfigSet;
  }

  /**
   * Builds a new map on each call from the string getters. For example, after
   * setAllConfigSet(false) then setIsChangedLanguage(true), language maps to "true" and the other
   * four keys to "false".
   */
  public HashMap<String, String> getConfigSetMap() {
    HashMap<String, String> map = new HashMap<>();
    map.put("environment", isChangedUrl());
    map.put("project", isChangedCompetition());
    map.put("language", isChangedLanguage());
    map.put("timezone", isChangedTimeZone());
    map.put("favourites", isChangedFavourite());
    return map;
  }

  /**
   * Each getter returns the flag as the string "true" or "false", not a boolean, matching the map
   * values.
   */
  public String isChangedUrl() {
    return String.valueOf(changedUrl);
  }

  public void setIsChangedUrl(boolean isChangedUrl) {
    this.changedUrl = isChangedUrl;
  }

  public String isChangedCompetition() {
    return String.valueOf(changedCompetition);
  }

  public void setIsChangedCompetition(boolean changedCompetition) {
    this.changedCompetition = changedCompetition;
  }

  public String isChangedLanguage() {
    return String.valueOf(changedLanguage);
  }

  public void setIsChangedLanguage(boolean changedLanguage) {
    this.changedLanguage = changedLanguage;
  }

  public String isChangedTimeZone() {
    return String.valueOf(changedTimeZone);
  }

  public void setIsChangedTimeZone(boolean changedTimeZone) {
    this.changedTimeZone = changedTimeZone;
  }

  public String isChangedFavourite() {
    return String.valueOf(changedFavourite);
  }

  public void setIsChangedFavourite(boolean changedFavourite) {
    this.changedFavourite = changedFavourite;
  }

  public String getPushComponentName(Bundle pushBundle) {
    // Null bundle gives null; otherwise the "screen" entry, which may itself be null.
    return pushBundle != null ? pushBundle.getString("screen") : null;
  }

  public boolean isOneDepthComponent(String componentName) {
    // Null or empty names return false before the switch, since switching on a null string would
    // throw.
    if (!TextUtils.isEmpty(componentName)) {
      switch (componentName) {
        case "FavouriteComponent":
        case "PageContainerComponent":
        case "MedalsStandingsComponent":
        case "SportsComponent":
        case "BiosComponent":
        case "CountryComponent":
        case "ResultComponent":
          return true;
      }
    }
    return false;
  }
}
