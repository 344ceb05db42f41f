package com.renvitia.mobileguide.mga.ui.common.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.tsengvn.typekit.TypekitLayoutInflater;

import java.util.Locale;

public class BaseContextWrapper extends ContextWrapper {

    private static String logTag = BaseContextWrapper.class.getCanonicalName();

    private TypekitLayoutInflater layoutInflater;


    public BaseContextWrapper(Context base) {
        super(base);
    }

    /**
     * The locale always comes from the app language, not from newConfig. newConfig is modified in
     * place, and the JVM default locale changes too.
     */
    public static ContextWrapper wrap(Context context, Configuration newConfig) {

        Locale newLocale = LanguageHelper.INSTANCE.getAppLanguage().getLocale();
        Resources res = context.getResources();

        LogHelper.i(logTag, "++ language update : " + newLocale.getLanguage());

        Locale.setDefault(newLocale);
        newConfig.setLocale(newLocale);

        context = context.createConfigurationContext(newConfig);
        // The original context's resources are also updated, so code holding the old context sees
        // the new locale.
        res.updateConfiguration(newConfig, res.getDisplayMetrics());

        return new BaseContextWrapper(context);
    }


    @Override
    public Object getSystemService(String name) {
        if (TextUtils.equals(Context.LAYOUT_INFLATER_SERVICE, name)) {
            // Created once per wrapper, so every view inflated through this context gets Typekit
            // font handling.
            if (layoutInflater == null) {
                layoutInflater = new TypekitLayoutInflater(LayoutInflater.from(getBaseContext()), this, false);
            }
            return layoutInflater;
        }
        return super.getSystemService(name);
    }

}
