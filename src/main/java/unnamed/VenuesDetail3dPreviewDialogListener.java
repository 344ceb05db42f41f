/*
 * Dialog show listener tied to one VenuesDetail3dPreviewsFragment; when the dialog appears, it
 * calls the static reloadPreview with that fragment and the shown dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.venues.preview.VenuesDetail3dPreviewsFragment;

public final class VenuesDetail3dPreviewDialogListener implements DialogInterface.OnShowListener {
  private final VenuesDetail3dPreviewsFragment fragment;

  private VenuesDetail3dPreviewDialogListener(VenuesDetail3dPreviewsFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(VenuesDetail3dPreviewsFragment fragment) {
    return new VenuesDetail3dPreviewDialogListener(fragment);
  }

  /**
   * Runs only after the dialog is shown, so reloadPreview receives a dialog already on screen.
   */
  @Override
  public void onShow(DialogInterface dialog) {
    VenuesDetail3dPreviewsFragment.reloadPreview(fragment, dialog);
  }
}
