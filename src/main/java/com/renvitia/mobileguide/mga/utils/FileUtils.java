/*
 * Static file-system helpers for deleting, counting, copying, moving and sizing files and
 * directory trees. copyDirectory walks a tree by recursing into subdirectories and calling
 * copyFile for each plain file; deleteFile recurses the same way. The deleting, copying and moving
 * methods log exceptions raised during their work and report failure through a boolean or one of
 * the RET_ codes.
 */
package com.renvitia.mobileguide.mga.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileUtils {
    /**
     * These are the results of copyDirectory: success, failure, or a source directory with no
     * entries.
     */
    public final static int RET_SUCCESS = 0;
    public final static int RET_FAIL = -1;
    public final static int RET_FILE_NOT_EXIST = -2;

    private static final String logTag = FileUtils.class.getSimpleName();

    /**
     * With isDelete false, a directory is emptied but kept and a plain file is left alone. The
     * directory itself is removed only after its contents, and only when listFiles() returned a
     * list.
     */
    public static void deleteFile(File targetFile, boolean isDelete) {
        if (null == targetFile) {
            return;
        }

        LogHelper.d(logTag, "deleteFile(). " + targetFile);
        try {
            if (targetFile.isDirectory()) {
                File subFiles[] = targetFile.listFiles();
                if (subFiles != null) {
                    for (File subFile : subFiles) {
                        if (subFile != null) {
                            if (subFile.isDirectory()) {
                                // Recursion uses isDelete true, so nested subdirectories are
                                // removed entirely.
                                deleteFile(subFile);
                            } else {
                                subFile.delete();
                            }
                        }
                    }
                    if (isDelete) {
                        targetFile.delete();
                    }
                }
            } else {
                if (isDelete) {
                    targetFile.delete();
                }
            }
        } catch (SecurityException e) {
            LogHelper.e(logTag, "SecurityException : " + e.getLocalizedMessage());
        } catch (Exception e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }
    }

    public static void deleteFile(File file) {
        deleteFile(file, true);
    }

    public static int numOfFiles(File targetDir) {
        // Returns -1 for a null, missing or non-directory path, or for an unreadable listing.
        // Otherwise it returns the count of direct entries, files and subdirectories alike,
        // without recursion.
        int numOfFiles = -1;
        if (targetDir != null && targetDir.exists() && targetDir.isDirectory()) {
            File[] subFilePath = targetDir.listFiles();
            if (subFilePath != null) {
                numOfFiles = subFilePath.length;
            }
        }

        return numOfFiles;
    }

    public static boolean copyFile(String sourcePath, String destPath) {
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(destPath)) {
            return false;
        }

        boolean isSuccess = false;
        File fileSource = new File(sourcePath);
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        FileChannel fileInputChannel = null;
        FileChannel fileOutputChannel = null;
        try {
            fileInputStream = new FileInputStream(fileSource);
            // FileOutputStream creates or truncates the destination; if its parent directory is
            // missing, this throws and the method returns false.
            fileOutputStream = new FileOutputStream(destPath);
            fileInputChannel = fileInputStream.getChannel();
            fileOutputChannel = fileOutputStream.getChannel();
            // One transferTo call covers the whole size from offset 0; the copy counts as a
            // success once it returns without throwing.
            fileInputChannel.transferTo(0, fileInputChannel.size(), fileOutputChannel);

            isSuccess = true;
        } catch (IOException e) {
            LogHelper.e(logTag, "copyDirectory() : " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(logTag, "copyDirectory() : " + e.getMessage());
        } finally {
            // Channels are closed first, then their streams; a close failure is only logged and
            // leaves isSuccess as it was set above.
            try {
                if (fileOutputChannel != null) {
                    fileOutputChannel.close();
                }

                if (fileInputChannel != null) {
                    fileInputChannel.close();
                }

                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }

                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                LogHelper.e(logTag, "copyDirectory() : " + e.getMessage());
                LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
            }
        }

        return isSuccess;
    }

    public static int copyDirectory(File sourceFolder, File destinationFolder) {
        int result = RET_SUCCESS;

        // sourceFolder and destinationFolder must not be null, because these checks run outside
        // the try block.
        if (!sourceFolder.isDirectory()) {
            result = RET_FAIL;
            return result;
        }

        File[] foldering = sourceFolder.listFiles();
        if (foldering == null) {
            return RET_FAIL;
        }
        // An empty source returns RET_FILE_NOT_EXIST without creating the destination.
        if (foldering.length <= 0) {
            result = RET_FILE_NOT_EXIST;
            return result;
        }

        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs();
        }

        try {
            for (File fileTemp : foldering) {
                File destinationFolderSub = new File(destinationFolder.getAbsolutePath() + File.separator + fileTemp.getName());
                // An existing entry of the same name is removed first, so the copy replaces it
                // rather than merging into it.
                if (destinationFolderSub.exists()) {
                    deleteFile(destinationFolderSub);
                }

                if (fileTemp.isDirectory()) {
                    destinationFolderSub.mkdir();
                    result = copyDirectory(fileTemp, destinationFolderSub);
                    // Only RET_FAIL from a subdirectory stops the walk. An empty subdirectory
                    // returns RET_FILE_NOT_EXIST, keeps the directory just created and the loop
                    // continues; that code is returned unless a later subdirectory overwrites
                    // result.
                    if (result == RET_FAIL) {
                        return result;
                    }
                } else {
                    boolean isSuccess = copyFile(fileTemp.toString(), destinationFolderSub.toString());
                    if (!isSuccess) {
                        return RET_FAIL;
                    }
                }
            }
        } catch (SecurityException e) {
            LogHelper.e(logTag, "SecurityException : " + e.getLocalizedMessage());
            result = RET_FAIL;
        } catch (Exception e) {
            LogHelper.e(logTag, "copyDirectory() : " + e.getMessage());
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
            result = RET_FAIL;
        }

        return result;
    }

    public static boolean moveFile(File source, File desination) throws IOException {
        boolean isSuccess = false;
        try {
            // Take moving /a/x.txt to a not-yet-existing /b/y.txt. mkdirs creates y.txt as a
            // directory, along with /b; the delete below removes that empty directory, and
            // renameTo then moves the file into place.
            if (desination.isFile()) {
                File destDir = new File(desination.getParent());
                if (!destDir.exists()) {
                    destDir.mkdir();
                }
            }

            if (!desination.exists()) {
                desination.mkdirs();
            }

            // The destination is deleted only when its path differs from the source. File.delete()
            // removes only a file or an empty directory, so a non-empty destination directory
            // stays and renameTo decides the result.
            if (source.exists() && desination.exists()) {
                if (!source.getAbsolutePath().equals(desination.getAbsolutePath())) {
                    desination.delete();
                }
            }

            isSuccess = source.renameTo(desination);
        } catch (SecurityException e) {
            LogHelper.e(logTag, "SecurityException : " + e.getLocalizedMessage());
        } catch (Exception e) {
            LogHelper.e(logTag, "moveFile() : " + e.getMessage());
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }
        return isSuccess;
    }

    /**
     * Returns false for a null or empty path without touching the file system.
     */
    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && (new File(path)).exists();
    }

    /**
     * Sums file lengths recursively; directories add nothing themselves, and a missing path counts
     * as 0 because File.length() returns 0 for it. The argument must not be null.
     */
    public static long getFileSize(File fileDirectory) {
        long size = 0;
        if (fileDirectory.isDirectory()) {
            File[] fileList = fileDirectory.listFiles();
            if (fileList != null) {
                for (File f : fileList) {
                    size += getFileSize(f);
                }
            }
        } else
            size = fileDirectory.length();

        return size;
    }
}
