/*
 * Callbacks for master DB download progress in bytes and final completion.
 */
package com.renvitia.mobileguide.mga.module.service;

public interface DBDownloadListener {

    void onProgressMasterDB(long downloaded, long fileSize);

    void onMasterDBCompleted();
}
