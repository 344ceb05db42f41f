package com.renvitia.mobileguide.mga.utils.sns;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a page through the system chooser (ACTION_SEND).
 * The shared text is the message, the title and the url, one per line; an image, when given, is
 * written to the cache folder "share" and attached through the FileProvider of authority
 * "&lt;package&gt;.fileprovider".
 */
public final class ShareHelper {

    private static final String logTag = ShareHelper.class.getSimpleName();

    private static final String SHARE_IMAGE_DIR = "share";
    private static final String SHARE_IMAGE_FILE = "share_image.png";

    private ShareHelper() {
    }

    /**
     * @param activity the activity that opens the chooser
     * @param fragment the screen; its progress dialog is shown while the image is written
     * @param url      shared page url
     * @param subject  chooser title
     * @param title    title of the shared page (the mail subject)
     * @param text     message put before the title and the url
     * @param image    image to attach, or null
     */
    public static void shareContent(FragmentActivity activity, BaseFragment fragment, String url, String subject,
                                    String title, String text, Bitmap image) {
        LogHelper.d(logTag, "shareContent():: url: " + url);
        final String shareText = makeShareText(text, title, url);

        if (image == null) {
            startChooser(activity, subject, title, shareText, null);
            return;
        }

        fragment.showProgress(dialogInterface -> {
            Uri imageUri = saveImage(activity, image);
            fragment.hideProgress();
            startChooser(activity, subject, title, shareText, imageUri);
        });
    }

    /**
     * Shares a text once the given dialog is shown: opens the chooser over the dialog's context,
     * then closes the dialog.
     */
    public static void onShareDialogShow(String text, DialogInterface dialogInterface) {
        Context context = ((Dialog) dialogInterface).getContext();
        dialogInterface.dismiss();
        startChooser(context, null, null, text, null);
    }

    private static String makeShareText(String text, String title, String url) {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{text, title, url}) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(part);
        }
        return builder.toString();
    }

    private static void startChooser(Context context, String chooserTitle, String subject, String text, Uri imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (imageUri != null) {
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Writes the image to the cache folder and returns its content uri; null when it could not be
     * written, and the text is then shared alone.
     */
    private static Uri saveImage(Context context, Bitmap image) {
        File dir = new File(context.getCacheDir(), SHARE_IMAGE_DIR);
        File file = new File(dir, SHARE_IMAGE_FILE);
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IOException | IllegalArgumentException e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
            return null;
        }
    }
}
