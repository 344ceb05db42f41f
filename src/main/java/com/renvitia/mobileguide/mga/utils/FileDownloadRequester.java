/*
 * Downloads one file from a URL into the public Downloads directory while a DownloadProgressDialog
 * is shown. download() attaches listeners built from this requester and shows the dialog.
 * onDialogShow toasts the start message and starts the RxJava chain: it requests the body from
 * NetworkManager, maps it through DownloadBodyMapper and delivers results on the main thread.
 * writeFile copies the body in chunks and emits a DownloadProgress for each one, stopping early
 * once onDialogDismiss has set the shared cancelled flag. The public static methods receive the
 * requester as an argument and work on its private fields.
 */
package com.renvitia.mobileguide.mga.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.ui.common.customview.dialog.DownloadProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import unnamed.FileDownloadDismissListener;
import unnamed.FileDownloadShowListener;
import unnamed.DownloadBodyMapper;
import unnamed.DownloadResultConsumer;
import unnamed.DownloadErrorConsumer;
import unnamed.DownloadCompleteAction;
import unnamed.DownloadSubscriber;

public class FileDownloadRequester {
    private final String logTag = FileDownloadRequester.class.getSimpleName();

    public static final String THEME_SONG_FILE_NAME = "Let_Everyone_Shine_KOR_Version_By_Insooni.mp3";

    private DownloadProgressDialog progressDialog;

    private Context context = null;
    /**
     * Set by onDialogDismiss and read by writeFile once per chunk; the constructor resets it to
     * false, so each requester starts uncancelled.
     */
    private boolean cancelled = false;

    private String fileUrl = null;
    private String fileName = null;

    /**
     * getMessageResId maps these codes to toast strings.
     */
    private final int startCode = 200;
    /**
     * Because these fields are final with constant initialisers, they are constant expressions,
     * which is what lets getMessageResId use them as case labels.
     */
    private final int successCode = 201;
    private final int failCode = 202;

    public FileDownloadRequester(Context context, String fileUrl, String fileName) {
        this.context = context;
        this.fileUrl = fileUrl;
        this.fileName = fileName;

        // The dialog is created once per requester; download() checks for it before use.
        progressDialog = new DownloadProgressDialog(this.context);

        cancelled = false;
    }

    public void download() {
        if (progressDialog == null) {
            return;
        }

        progressDialog.setOnDismissListener(FileDownloadDismissListener.create(this));
        progressDialog.setOnShowListener(FileDownloadShowListener.create(this));

        // Nothing is requested here; the transfer begins only when onDialogShow runs.
        progressDialog.show();
    }

    public static void onDialogDismiss(FileDownloadRequester requester, DialogInterface dialogInterface) {
        requester.cancelled = true;
    }

    public static void onDialogShow(FileDownloadRequester requester, DialogInterface dialogInterface) {
        // The start toast is shown before the request is issued.
        requester.showToast(requester.getMessageResId(requester.startCode));
        requester.startDownload();
    }

    private void startDownload() {
        // observeOn moves the result, error and completion callbacks onto the Android main thread,
        // where the dialog and toasts are touched.
        requestFile().flatMap(DownloadBodyMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DownloadResultConsumer.create(this),
                        DownloadErrorConsumer.create(this),
                        DownloadCompleteAction.create(this));
    }

    public static void onDownloadError(FileDownloadRequester requester, Throwable error) throws Exception {
        // Error and completion follow the same sequence: set the progress bar to its maximum, log,
        // toast the matching message, then hide the dialog.
        requester.resetProgress();
        LogHelper.e(requester.logTag, "Exception: " + error.getMessage());
        requester.showToast(requester.getMessageResId(requester.failCode));
        requester.hideDialog();
    }

    public static void onDownloadComplete(FileDownloadRequester requester) throws Exception {
        requester.resetProgress();
        LogHelper.d(requester.logTag, "Finish file download");
        requester.showToast(requester.getMessageResId(requester.successCode));
        requester.hideDialog();
    }

    private Observable<ResponseBody> requestFile() {
        return
                NetworkManager.INSTANCE
                        .getFileDownNetworkService()
                        .downloadFile(fileUrl);
    }

    private Observable<DownloadProgress> createProgressObservable(ResponseBody responseBody) throws FileNotFoundException {
        return Observable.create(DownloadSubscriber.create(this, responseBody));
    }

    public static void writeFile(FileDownloadRequester requester, ResponseBody responseBody, ObservableEmitter emitter) throws Exception {
        // Reads in chunks of up to 4096 bytes; a 10,000-byte body read in full chunks yields
        // progress totals of 4096, 8192 and 10000.
        final int bufferSize = 1024 * 4;
        InputStream inputStream = null;
        OutputStream output = null;

        // The target is the public Downloads directory plus fileName; FileOutputStream truncates
        // any existing file of that name.
        File file = new File(requester.getDownloadDir(), requester.fileName);
        inputStream = responseBody.byteStream();

        output = new FileOutputStream(file);
        byte data[] = new byte[bufferSize];
        long total = 0;
        int count;
        while ((count = inputStream.read(data)) != -1) {
            // Cancellation is checked after a chunk is read but before it is written, so that
            // chunk is not saved.
            if (requester.cancelled) {
                requester.showToast(requester.getMessageResId(requester.failCode));
                break;
            }
            total += count;
            // Progress is emitted before the chunk is written. OkHttp's contentLength() is -1 when
            // the length is unknown, and totalBytes is then -1.
            emitter.onNext(requester.new DownloadProgress(responseBody.contentLength(), total));
            output.write(data, 0, count);
        }

        // 다운로드가 끝나면 미디어 스캔을 요청해 파일이 인식되도록 한다
        output.flush();
        // These steps also run after a cancellation, so a partial file is still flushed, scanned
        // and closed, and is followed by onComplete.
        requester.scanMedia(file);
        requester.closeStream(inputStream);
        requester.closeStream(output);

        emitter.onComplete();
    }

    private void scanMedia(File file) {
        if (context == null || file == null) {
            return;
        }

        // 파일 경로를 file:// 형식의 Uri로 바꾼다
        Uri contentUri = Uri.fromFile(file);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    private void showToast(int messageResId) {
        if (context != null) {
            Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
        }
    }

    @StringRes
    private int getMessageResId(int code) {
        // Codes other than the three constants leave the result at 0.
        int messageResId = 0;
        switch (code) {
            case startCode:
                messageResId = R.string.torch_news_image_detail_download_start;
                break;
            case successCode:
                messageResId = R.string.torch_news_image_detail_download_success;
                break;
            case failCode:
                messageResId = R.string.torch_news_image_detail_download_fail;
                break;
        }

        return messageResId;
    }

    private void closeStream(Closeable stream) {
        LogHelper.e(logTag, "closeStream");
        try {
            if (stream != null) {
                // An IOException on close is logged and swallowed, so the caller's next
                // closeStream call still runs.
                stream.close();
            }
        } catch (IOException e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
    }

    private File getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    private void hideDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    private void updateProgress(DownloadProgress value) {
        if (progressDialog == null) {
            return;
        }

        // A null update is ignored; otherwise the read and total byte counts are logged before the
        // dialog call.
        if (value != null) {
            LogHelper.d(logTag, "Download file: " + value.readBytes + " / " + value.totalBytes);
            progressDialog.setProgressMax();
        }
    }

    private void resetProgress() {
        if (progressDialog != null) {
            progressDialog.setProgressMax();
        }
    }

    /**
     * This is a non-static inner class, so instances are made against a requester (requester.new
     * DownloadProgress); its private constructor is reachable from code inside
     * FileDownloadRequester.
     */
    public class DownloadProgress {
        /**
         * totalBytes is the response length as reported by contentLength(); readBytes is the
         * number of bytes received so far.
         */
        long totalBytes;
        long readBytes;

        private DownloadProgress(long totalBytes, long readBytes) {
            this.totalBytes = totalBytes;
            this.readBytes = readBytes;
        }
    }

    public static Observable createObservable(FileDownloadRequester requester, ResponseBody responseBody) {
        try {
            return requester.createProgressObservable(responseBody);
        } catch (FileNotFoundException e) {
            // The checked FileNotFoundException is rethrown unchecked because this static method
            // declares no exceptions.
            throw new RuntimeException(e);
        }
    }

    public static void onProgressUpdate(FileDownloadRequester requester, DownloadProgress progress) {
        requester.updateProgress(progress);
    }
}
