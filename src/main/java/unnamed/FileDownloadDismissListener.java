package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.utils.FileDownloadRequester;

/**
 * Calls onDialogDismiss on the requester whenever the dialog is dismissed, whether the user closed it or code
 * did.
 */
public final class FileDownloadDismissListener implements DialogInterface.OnDismissListener {
  private final FileDownloadRequester requester;

  private FileDownloadDismissListener(FileDownloadRequester fileDownloadRequester) {
    this.requester = fileDownloadRequester;
  }

  public static DialogInterface.OnDismissListener create(FileDownloadRequester fileDownloadRequester) {
    return new FileDownloadDismissListener(fileDownloadRequester);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    FileDownloadRequester.onDialogDismiss(this.requester, dialogInterface);
  }
}
