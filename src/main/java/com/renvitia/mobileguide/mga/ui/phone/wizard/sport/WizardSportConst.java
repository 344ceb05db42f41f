package com.renvitia.mobileguide.mga.ui.phone.wizard.sport;

/**
 * The event dialog must return RESULT_CODE_EVENTS, or the sport fragment ignores its result.
 */
public abstract class WizardSportConst {
  //the sport result parameter delivered from the pop-up
  public static final int RESULT_CODE_EVENTS = 300;

  public static final int VIEW_TYPE_ALL = 400;
  public static final int VIEW_TYPE_NORMAL = 401;
}
