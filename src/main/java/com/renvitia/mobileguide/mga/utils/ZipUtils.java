package com.renvitia.mobileguide.mga.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * ZipUtils
 *
 * This class is to unzip zip file
 */

public final class ZipUtils {

    public static final String TAG = ZipUtils.class.getSimpleName();
    /**
     * 512 * 1024 = 524,288 bytes. This size is used for the copy array, the input buffer and each
     * output buffer, so an extraction holds up to three such buffers at once.
     */
    public static final int BUFFER_SIZE = 512 * 1024;

    // Block Construction
    private ZipUtils() {}

    /**
     * Extracts every entry of zipFile under location, creating location first if it is missing.
     * I/O and security failures are logged, not thrown, so the method also returns normally when
     * extraction stops partway.
     */
    public static void unzip(String zipFile, String location) throws IOException {
        int size;

        ZipInputStream zipInputStream;
        FileOutputStream fileOutputStream;
        BufferedOutputStream bufferedOutputStream;
        //버퍼크기
        byte[] buffer = new byte[BUFFER_SIZE];

        try {
            //목적지 폴더 경로 뒤에 "/"를 붙여준다
            if (!location.endsWith("/")) {
                // Entry names are joined by plain concatenation, so without the slash "out" +
                // "a.txt" would become "outa.txt".
                location += "/";
            }
            // 폴더 생성
            File f = new File(location);
            // f is also the root for the containment check on each entry.
            if (!f.isDirectory()) {
                f.mkdirs();
            }

            // ZipInputStream 을 생성 한다.
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile), BUFFER_SIZE));

            // An IOException on one entry ends the whole loop. Files written before it stay on
            // disk.
            try {
                ZipEntry zipEntry;
                //ZipEntry 1개씩 받아오면서 루프를 돈다
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    // zip entry의 전체 경로 가지고 있는 파일명 얻기
                    String path = location + zipEntry.getName();
                    // 파일정보가지고 있는 files객체 생성
                    File unzipFile = new File(path);
                    // 목적지 폴더 밖을 가리키는 엔트리(../ 등)는 건너뛴다
                    if (!unzipFile.getCanonicalPath().startsWith(f.getCanonicalPath() + File.separator)) {
                        // The added separator also rejects a sibling such as "out2" when the
                        // target is "out". An entry that resolves to the target itself, such as
                        // "./", is skipped as well.
                        LogHelper.d(TAG, "Unzip skip entry outside target: " + zipEntry.getName());
                        continue;
                    }
                    // Zip entry가 폴더인지 파일인지 파악하고
                    if (zipEntry.isDirectory()) {
                        //Zip 이 폴더면
                        //폴더가 실제 존재하지 않으면
                        if (!unzipFile.isDirectory()) {
                            //폴더 생성
                            unzipFile.mkdirs();
                        }
                    } else {
                        //Zip이 파일이면
                        //상위 폴더가 있는지 체크하기 위해 File객체 생성
                        File tmpFile = unzipFile.getParentFile();
                        //상위 폴더가 존재하지 않는경우
                        if (tmpFile != null && !tmpFile.isDirectory()) {
                            //상위폴더 생성
                            tmpFile.mkdirs();
                        }

                        // 출력 파일 생성
                        fileOutputStream = new FileOutputStream(unzipFile, false);
                        // The stream is opened with append false, so an existing file of the same
                        // name is overwritten.
                        bufferedOutputStream = new BufferedOutputStream(fileOutputStream, BUFFER_SIZE);

                        // read returns -1 at the end of the current entry, not the end of the
                        // archive.
                        try {
                            //읽을 데이터가 없을 때(-1)까지 데이터를 write
                            while ((size = zipInputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                                bufferedOutputStream.write(buffer, 0, size);
                            }
                            //Zip 1개 파일이 끝났음을 알린다
                            zipInputStream.closeEntry();
                            //BufferedOutputStream의 남아있는 데이터를 모두 출력시킨다
                            bufferedOutputStream.flush();
                        } finally {

                            // Closing the buffered stream also closes fileOutputStream. The second
                            // close has no further effect.
                            try {
                                if (bufferedOutputStream != null) {
                                    bufferedOutputStream.close();
                                }
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                            } catch (IOException e) {
                                LogHelper.d(TAG, "Unzip exception" + e.getMessage());
                            }
                        }
                    }
                }
            } catch (IOException e) {
                LogHelper.d(TAG, "Unzip IOException" + e.getMessage());

            } catch (Exception e) {
                LogHelper.d(TAG, "Unzip exception" + e.getMessage());

            } finally {
                // 스트림 및 개체 닫기
                if (zipInputStream != null) {
                    // This also closes the file stream underneath. An IOException here reaches the
                    // outer catch and is only logged.
                    zipInputStream.close();
                }
            }
        } catch (SecurityException se) {
            // This can come from mkdirs, getCanonicalPath or opening files when access is denied.
            LogHelper.d(TAG, "Unzip SecurityException" + se.getMessage());

        } catch (Exception e) {
            LogHelper.d(TAG, "Unzip exception" + e.getMessage());
        }
    }

}
