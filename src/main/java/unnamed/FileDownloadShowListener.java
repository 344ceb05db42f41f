package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.utils.FileDownloadRequester;

/**
 * Calls onDialogShow on the requester when the dialog is displayed. FileDownloadDismissListener calls
 * onDialogDismiss when the dialog is dismissed.
 */
public final class FileDownloadShowListener implements DialogInterface.OnShowListener {
  private final FileDownloadRequester requester;

  private FileDownloadShowListener(FileDownloadRequester fileDownloadRequester) {
    this.requester = fileDownloadRequester;
  }

  public static DialogInterface.OnShowListener create(FileDownloadRequester fileDownloadRequester) {
    return new FileDownloadShowListener(fileDownloadRequester);
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    FileDownloadRequester.onDialogShow(this.requester, dialogInterface);
  }
}
