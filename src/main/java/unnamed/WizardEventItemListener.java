/*
 * Callbacks for checking the all-events row or one normal row by position.
 */
package unnamed;

public interface WizardEventItemListener {
    void onAllItemSelected(boolean checked);

    void onNormalItemSelected(int position,boolean checked);
}
