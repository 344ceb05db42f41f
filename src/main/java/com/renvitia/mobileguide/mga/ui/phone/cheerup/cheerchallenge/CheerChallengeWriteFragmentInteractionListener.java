/*
 * Child pages of the write wizard report the chosen country and the edited message to the host
 * through this interface.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

public interface CheerChallengeWriteFragmentInteractionListener {
    void onCountrySelect(String value);
    void onSaveMessage(String message);
}
