/*
 * Runs the master database update on its own thread. It asks the server for master DB info, stores
 * service settings from it, and downloads the zipped database only when the server version differs
 * from the one saved in preferences. The download is streamed to a file with progress callbacks,
 * unzipped into the app files folder and moved over olympic.db; then the new version is saved and
 * the ORM database reopened. The success, skip and error branches each end in postReceiver, which
 * notifies the listener on the UI thread. downloadPath, fileSize and pendingMasterVer are set
 * during the check and read by the later steps.
 */
package com.renvitia.mobileguide.mga.module.service;

import android.app.Activity;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.module.database.masterdb.OrmliteDatabaseManager;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMasterDBElement;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FileUtils;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;
import com.renvitia.mobileguide.mga.utils.ZipUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class MasterDBDownloadThread extends Thread {

    private final String tag = MasterDBDownloadThread.class.getSimpleName();

    private Activity activity;
    private DBDownloadListener dbListener;
    /**
     * Holds the server version between the check and updateVersion. It is cleared when the unzip
     * or move fails, so that version is not recorded.
     */
    private String pendingMasterVer = null;

    /**
     * Set by downloadMasterDB and read by saveDownload and unzipDatabase; downloadPath stays null
     * when no download was started.
     */
    private String fileSize;
    private String downloadPath;

    public MasterDBDownloadThread(Activity activity, DBDownloadListener dbListener) {
        LogHelper.d(tag, "++MasterDBDownloadThread(" + activity + ", " + dbListener + ")++");

        this.activity = activity;
        this.dbListener = dbListener;
    }

    @Override
    public void run() {
        super.run();
        LogHelper.d(tag, "++run()++");
        requestServerData("/PYJP/");
    }

    /**
     * 제일 먼저 하는일. Master DB 의 버전정보 요청
     * 서버 버전 정보(MasterDB Information) 요청
     */
    private void requestServerData(final String urlPath) {

        LogHelper.d(tag, "++requestServerData(" + urlPath + ")++");

        // An empty path skips the network and only signals completion.
        if (TextUtils.isEmpty(urlPath)) {
            postReceiver();
        } else {

            // Fetches the info, applies NetworkObservable, takes body.masterDB, then downloads or
            // ends with an empty stream. The file body reaches onFileDownloaded, and an error
            // anywhere in the chain, including the file request, goes to onInfoError.
            NetworkManager
                    .INSTANCE
                    .getNetworkService("/PYJP/")
                    .requestMasterDBInfo()
                    .compose(new NetworkObservable<>(BaseApplication.getContext()))
                    .map(MasterDBDownloadThread::getMasterDB)
                    .flatMap(masterDB -> downloadIfUpdated(this, masterDB))
                    .subscribe(
                            responseBody -> onFileDownloaded(this, responseBody),
                            throwable -> onInfoError(this, throwable)
                    );
        }

    }

    public static ResMasterDBElement.Item getMasterDB(ResMasterDBElement response) throws Exception {
        // A response without a body throws NullPointerException here, and Rx routes it to
        // onInfoError.
        return response.body.masterDB;
    }

    public static ObservableSource<ResponseBody> downloadIfUpdated(MasterDBDownloadThread thread, ResMasterDBElement.Item masterDB) throws Exception {
        Observable<ResponseBody> downloadObservable;

        if (thread.needsUpdate(masterDB)) {
            downloadObservable = thread.downloadMasterDB(masterDB);
        } else {
            // Skipping still notifies the listener. The empty Observable completes without calling
            // onFileDownloaded, so this is the only postReceiver on that path.
            thread.postReceiver();
            downloadObservable = Observable.empty();
        }

        return downloadObservable;
    }

    public static void onFileDownloaded(MasterDBDownloadThread thread, ResponseBody responseBody) throws Exception {
        // Unzip and version update run only after the whole file is written; after a failed save
        // the old database and version stay in place.
        if (thread.saveDownload(responseBody)) {
            thread.unzipDatabase();
            thread.updateVersion();
        } else {
            LogHelper.d(thread.tag, "++downloadMasterDB().onFileDownloadFailed()++");
        }

        // Runs even when unzipDatabase already called postReceiver; the second call does nothing
        // because notifyListenerCompleted clears the listener after the first.
        thread.postReceiver();
    }

    public static void onInfoError(MasterDBDownloadThread thread, Throwable throwable) throws Exception {
        LogHelper.i(thread.tag, "++MasterDBInfo 응답 실패 => /PYJP/");
        // With no info, applyServiceInfo only sets the competition flag to true.
        thread.applyServiceInfo(null);
        thread.postReceiver();
    }

    private boolean needsUpdate(ResMasterDBElement.Item masterDB) {
        LogHelper.i(tag, "++doUpdate()++");
        applyServiceInfo(masterDB);

        // No info, no file name or no activity means there is nothing to download; the service
        // settings above are still applied.
        if (masterDB == null || TextUtils.isEmpty(masterDB.fileName) || activity == null) {
            return false;
        }

        LogHelper.i(tag, "++server masterVer : " + masterDB.masterVer + ", local masterVer : " + PreferenceHelper.INSTANCE.getMasterDBVersion());

        // Two versions are skipped: the fixed string here and the version already stored. E.g.
        // server "B" against stored "A" goes on to download, while "A" against "A" stops.
        if (TextUtils.equals("20171208181033669", masterDB.masterVer) || TextUtils.equals(masterDB.masterVer, PreferenceHelper.INSTANCE.getMasterDBVersion())) {
            return false;
        }

        // Kept until updateVersion writes it, so the stored version changes only after an install.
        pendingMasterVer = masterDB.masterVer;

        return true;
    }

    private void applyServiceInfo(ResMasterDBElement.Item masterDB) {
        if (masterDB == null) {
            CompetitionHelper.INSTANCE.setCompetition(true);
        } else {
            // Only non-empty values overwrite the stored preferences; missing fields keep their
            // earlier values.
            if (!TextUtils.isEmpty(masterDB.serviceType)) {
                PreferenceHelper.INSTANCE.setServiceType(masterDB.serviceType);
            }
            if (!TextUtils.isEmpty(masterDB.owgOpen)) {
                PreferenceHelper.INSTANCE.setOwgOpen(masterDB.owgOpen);
            }
            if (!TextUtils.isEmpty(masterDB.owgClose)) {
                PreferenceHelper.INSTANCE.setOwgClose(masterDB.owgClose);
            }
            if (!TextUtils.isEmpty(masterDB.pwgOpen)) {
                PreferenceHelper.INSTANCE.setPwgOpen(masterDB.pwgOpen);
            }
            if (!TextUtils.isEmpty(masterDB.pwgClose)) {
                PreferenceHelper.INSTANCE.setPwgClose(masterDB.pwgClose);
            }
            LogHelper.d(tag, "++setServiceType++ : service type :" + masterDB.serviceType);
            // A null type becomes "" and falls to default, so false is chosen only for PWG2018 and
            // PTG2018.
            switch (masterDB.serviceType == null ? "" : masterDB.serviceType) {
                case "OWG2018":
                case "OTG2018":
                    CompetitionHelper.INSTANCE.setCompetition(true);
                    break;
                case "PWG2018":
                case "PTG2018":
                    CompetitionHelper.INSTANCE.setCompetition(false);
                    break;
                default:
                    CompetitionHelper.INSTANCE.setCompetition(true);
                    break;
            }
        }
    }

    private Observable<ResponseBody> downloadMasterDB(ResMasterDBElement.Item masterDB) {
        LogHelper.d(tag, "++downloadMasterDB()++");
        String url = masterDB.downloadUrl;
        // The zip is saved in app-private files under the server file name; unzipDatabase later
        // derives the .db name from this path.
        downloadPath = activity.getFileStreamPath(masterDB.fileName).getPath();
        fileSize = masterDB.fileSize;

        return NetworkManager.INSTANCE.getFileDownNetworkService().downloadFile(url);
    }

    private void unzipDatabase() {
        if (!TextUtils.isEmpty(downloadPath)) {
            try {
                // 압축해제 위치 지정.
                String extractPlace = activity.getFilesDir().getAbsolutePath();
                // On a failed extract the zip stays on disk, the pending version is dropped and
                // the listener is notified.
                ZipUtils.unzip(downloadPath, extractPlace);
            } catch (IOException e) {
                LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
                postReceiver();
                pendingMasterVer = null;
                return;
            }

            FileUtils.deleteFile(new File(downloadPath));  // 원본(zip) 삭제

            // DB로 이름 변경하여 기본 DB 파일 이름으로 바꾸기.
            String dbPath = downloadPath.replace(".zip", ".db");

            try {
                File newName = new File(dbPath);
                File oldName = activity.getDatabasePath("olympic.db");
                // A missing extracted file or a failed move leaves olympic.db as it was and clears
                // the pending version, so updateVersion will not record it.
                if (!newName.exists() || !FileUtils.moveFile(newName, oldName)) {
                    LogHelper.d(tag, "++Error : unZipDB moveFile return false...++");
                    pendingMasterVer = null;
                    postReceiver();
                }
            } catch (IOException e) {
                LogHelper.d(tag, "++IOException : moveFile Failed...++");
                pendingMasterVer = null;
                LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
                postReceiver();
            }
        }
    }

    private boolean saveDownload(ResponseBody resBody) {
        boolean result = false;

        if (!TextUtils.isEmpty(downloadPath)) {
            try {
                File downloadFile = new File(downloadPath);

                InputStream inputStream = null;
                OutputStream outputStream = null;

                try {
                    byte[] buffer = new byte[4096];

                    long fileSizeDownloaded = 0;

                    inputStream = resBody.byteStream();
                    outputStream = new FileOutputStream(downloadFile);

                    // The expected size parsed from the server string is passed only to progress
                    // callbacks; the loop stops at end of stream, not at this count.
                    long fileSize = StringHelper.INSTANCE.parseLong(this.fileSize);

                    while (true) {
                        // Reads up to 4096 bytes per pass; read returns -1 at end of stream.
                        int read = inputStream.read(buffer);

                        if (read == -1) {
                            break;
                        }

                        outputStream.write(buffer, 0, read);

                        fileSizeDownloaded += read;

                        LogHelper.d(tag, "file download: " + fileSizeDownloaded + " of " + fileSize);

                        if (dbListener != null) {
                            // Called once per chunk with the running total, e.g. 4096, 8192 and so
                            // on up to the full size.
                            dbListener.onProgressMasterDB(fileSizeDownloaded, fileSize);
                        }
                    }

                    outputStream.flush();
                } catch (IOException e) {
                    // Do nothing
                    return result;
                } finally {
                    // Streams are closed on every path; a failure while closing jumps to the outer
                    // catch and leaves result false.
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }
                }

                // Reached only when copying and closing both succeeded.
                result = true;
            } catch (IOException e) {
                // Do nothing
            }
        }

        return result;
    }

    private void updateVersion() {
        LogHelper.d(tag, "++updateVersion(" + pendingMasterVer + ")++");
        // Empty after a failed install, in which case the stored version stays old but the
        // database is still reopened.
        if (!TextUtils.isEmpty(pendingMasterVer)) {
            PreferenceHelper.INSTANCE.setMasterDBVersion(pendingMasterVer);
        }
        // Reopens the database manager so later queries read the file now at olympic.db.
        OrmliteDatabaseManager.INSTANCE.close();
        OrmliteDatabaseManager.INSTANCE.open();
    }

    private void postReceiver() {
        LogHelper.d(tag, "++postReceiver(" + activity + ")++");

        if (activity != null) {
            // Completion is delivered on the UI thread; with no activity the listener is never
            // called.
            activity.runOnUiThread(() -> notifyListenerCompleted(this));
        }
    }

    public static void notifyListenerCompleted(MasterDBDownloadThread thread) {
        if (thread.dbListener != null) {
            // The listener is cleared after its first call, so later postReceiver calls do nothing
            // and onMasterDBCompleted fires at most once.
            thread.dbListener.onMasterDBCompleted();
            thread.dbListener = null;

            // Sets this thread's interrupt flag once completion has been reported.
            thread.interrupt();
        }
    }
}
