/*
 * Shows a discipline pictogram chosen from a discipline code, a pictogram style and a competition
 * code. The code and style are read from XML attributes or set later. Each setter stores its value
 * and then redraws through setPictogramDrawable, which picks the drawable for the style and either
 * shows it with a content description or hides the view when nothing matches. The competition code
 * selects between two drawables for some disciplines, and the one-argument setters take it from
 * the competition stored in PreferenceHelper. Reading the XML attributes alone loads no image; a
 * setter call does.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class extends AppCompatImageView.
 * set attribute disciplineCode and pictogramType
 * You can change compCode to the one you want using setDisciplineCode(String compCode, String disciplineCode) method
 */
public class DisciplineIconView extends AppCompatImageView {
    /**
     * Limits pictogramType to the three TYPE_ constants for lint checks; with SOURCE retention it
     * has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_BLUE, TYPE_WHITE, TYPE_SQUARE_BLUE})
    public @interface Type {
    }

    public static final int TYPE_BLUE = 0;

    public static final int TYPE_WHITE = 1;

    public static final int TYPE_SQUARE_BLUE = 2;

    /**
     * Picks which of the three drawable tables is used; it is 0 (TYPE_BLUE) unless set from XML or
     * from setPictogramType.
     */
    private @Type
    int pictogramType;

    /**
     * Matched case-insensitively against the pictogram tables; a null or empty value makes
     * setPictogramDrawable do nothing.
     */
    private String disciplineCode;

    /**
     * Leaves the code null and the style at TYPE_BLUE, so nothing is drawn until setDisciplineCode
     * is called.
     */
    public DisciplineIconView(Context context) {
        super(context);
    }

    /**
     * Missing attributes give a null code and TYPE_BLUE.
     */
    public DisciplineIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DisciplineIconView, 0, 0);

        try {
            disciplineCode = typedArray.getString(R.styleable.DisciplineIconView_disciplineCode);
            pictogramType = typedArray.getInt(R.styleable.DisciplineIconView_pictogramType, TYPE_BLUE);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Takes the competition code stored in PreferenceHelper at call time, so the chosen variant
     * follows whatever competition is stored then.
     */
    public void setDisciplineCode(String disciplineCode) {
        this.disciplineCode = disciplineCode;
        setPictogramDrawable(PreferenceHelper.INSTANCE.getCurCompCode());
    }

    /**
     * Lets the caller pass any competition code instead of the stored one.
     */
    public void setDisciplineCode(String compCode, String disciplineCode) {
        this.disciplineCode = disciplineCode;
        setPictogramDrawable(compCode);
    }

    /**
     * Redraws with the new style and the stored competition code; if no discipline code is set
     * yet, only the field changes.
     */
    public void setPictogramType(@Type int pictogramType) {
        this.pictogramType = pictogramType;
        setPictogramDrawable(PreferenceHelper.INSTANCE.getCurCompCode());
    }

    /**
     * With a null or empty code, the method returns without touching the image, visibility or
     * description. Otherwise the style selects one of three tables, and a style outside the three
     * constants leaves the result at 0.
     */
    private void setPictogramDrawable(String compCode) {
        if (!TextUtils.isEmpty(disciplineCode)) {
            int drawableResId = 0;

            switch (pictogramType) {
                case TYPE_BLUE:
                    drawableResId = getBlueDrawable(compCode);
                    break;
                case TYPE_WHITE:
                    drawableResId = getWhiteDrawable(compCode);
                    break;
                case TYPE_SQUARE_BLUE:
                    drawableResId = getSquareBlueDrawable(compCode);
                    break;
            }

            // Remove imageview if no resource
            if (drawableResId == 0) {
                setVisibility(GONE);
            } else {
                setImageResource(drawableResId);
                // FIT_XY stretches the pictogram to the view bounds; the description and
                // focusability let accessibility services announce the discipline.
                setScaleType(ImageView.ScaleType.FIT_XY);
                setContentDescription(DisciplineHelper.INSTANCE.getDisciplineDesc(disciplineCode));
                setFocusable(true);
            }
        }
    }

    /**
     * Upper-casing makes "alp" and "ALP" hit the same case. For ALP, BTH, CCS, CUR and SBD the
     * competition check picks between two drawables: "bth" with "OWG2018" gives img_picto_sb_bth,
     * and with any other code gives img_picto_sb_bth_pr. ISH always uses its _pr drawable, the
     * other listed codes have one drawable each, and unknown codes return 0.
     */
    @DrawableRes
    private int getBlueDrawable(String compCode) {
        int drawableId = 0;

        if (!TextUtils.isEmpty(disciplineCode)) {
            boolean isOwgComtition = isOwgCompetition(compCode);

            switch (disciplineCode.toUpperCase()) {
                case "ALP":
                    drawableId = isOwgComtition ? R.drawable.img_picto_sb_alp : R.drawable.img_picto_sb_apl_pr;
                    break;
                case "BOB":
                    drawableId = R.drawable.img_picto_sb_bob;
                    break;
                case "BTH":
                    drawableId = isOwgComtition ? R.drawable.img_picto_sb_bth : R.drawable.img_picto_sb_bth_pr;
                    break;
                case "CCS":
                    drawableId = isOwgComtition ? R.drawable.img_picto_sb_ccs : R.drawable.img_picto_sb_ccs_pr;
                    break;
                case "CUR":
                    drawableId = isOwgComtition ? R.drawable.img_picto_sb_cur : R.drawable.img_picto_sb_cur_pr;
                    break;
                case "FRS":
                    drawableId = R.drawable.img_picto_sb_frs;
                    break;
                case "FSK":
                    drawableId = R.drawable.img_picto_sb_fsk;
                    break;
                case "IHO":
                    drawableId = R.drawable.img_picto_sb_iho;
                    break;
                case "ISH":
                    drawableId = R.drawable.img_picto_sb_ish_pr;
                    break;
                case "LUG":
                    drawableId = R.drawable.img_picto_sb_lug;
                    break;
                case "NCB":
                    drawableId = R.drawable.img_picto_sb_ncb;
                    break;
                case "SBD":
                    drawableId = isOwgComtition ? R.drawable.img_picto_sb_sbd : R.drawable.img_picto_sb_sbd_pr;
                    break;
                case "SJP":
                    drawableId = R.drawable.img_picto_sb_sjp;
                    break;
                case "SKN":
                    drawableId = R.drawable.img_picto_sb_skn;
                    break;
                case "SSK":
                    drawableId = R.drawable.img_picto_sb_ssk;
                    break;
                case "STK":
                    drawableId = R.drawable.img_picto_sb_stk;
                    break;
            }
        }

        return drawableId;
    }

    /**
     * Same sixteen codes and the same competition rule as getBlueDrawable, drawn from the _ta_
     * drawables.
     */
    @DrawableRes
    private int getWhiteDrawable(String compCode) {
        int drawableId = 0;

        if (!TextUtils.isEmpty(disciplineCode)) {
            boolean isOwgCompetition = isOwgCompetition(compCode);

            switch (disciplineCode.toUpperCase()) {
                case "ALP":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_ta_alp : R.drawable.img_picto_ta_apl_pr;
                    break;
                case "BOB":
                    drawableId = R.drawable.img_picto_ta_bob;
                    break;
                case "BTH":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_ta_bth : R.drawable.img_picto_ta_bth_pr;
                    break;
                case "CCS":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_ta_ccs : R.drawable.img_picto_ta_ccs_pr;
                    break;
                case "CUR":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_ta_cur : R.drawable.img_picto_ta_cur_pr;
                    break;
                case "FRS":
                    drawableId = R.drawable.img_picto_ta_frs;
                    break;
                case "FSK":
                    drawableId = R.drawable.img_picto_ta_fsk;
                    break;
                case "IHO":
                    drawableId = R.drawable.img_picto_ta_iho;
                    break;
                case "ISH":
                    drawableId = R.drawable.img_picto_ta_ish_pr;
                    break;
                case "LUG":
                    drawableId = R.drawable.img_picto_ta_lug;
                    break;
                case "NCB":
                    drawableId = R.drawable.img_picto_ta_ncb;
                    break;
                case "SBD":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_ta_sbd : R.drawable.img_picto_ta_sbd_pr;
                    break;
                case "SJP":
                    drawableId = R.drawable.img_picto_ta_sjp;
                    break;
                case "SKN":
                    drawableId = R.drawable.img_picto_ta_skn;
                    break;
                case "SSK":
                    drawableId = R.drawable.img_picto_ta_ssk;
                    break;
                case "STK":
                    drawableId = R.drawable.img_picto_ta_stk;
                    break;
            }
        }

        return drawableId;
    }

    /**
     * Same mapping again over the _sa_ drawables; a code present in only some tables makes the
     * view hide itself in the other styles.
     */
    @DrawableRes
    private int getSquareBlueDrawable(String compCode) {
        int drawableId = 0;

        if (!TextUtils.isEmpty(disciplineCode)) {
            boolean isOwgCompetition = isOwgCompetition(compCode);

            switch (disciplineCode.toUpperCase()) {
                case "ALP":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_sa_alp : R.drawable.img_picto_sa_apl_pr;
                    break;
                case "BOB":
                    drawableId = R.drawable.img_picto_sa_bob;
                    break;
                case "BTH":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_sa_bth : R.drawable.img_picto_sa_bth_pr;
                    break;
                case "CCS":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_sa_ccs : R.drawable.img_picto_sa_ccs_pr;
                    break;
                case "CUR":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_sa_cur : R.drawable.img_picto_sa_cur_pr;
                    break;
                case "FRS":
                    drawableId = R.drawable.img_picto_sa_frs;
                    break;
                case "FSK":
                    drawableId = R.drawable.img_picto_sa_fsk;
                    break;
                case "IHO":
                    drawableId = R.drawable.img_picto_sa_iho;
                    break;
                case "ISH":
                    drawableId = R.drawable.img_picto_sa_ish_pr;
                    break;
                case "LUG":
                    drawableId = R.drawable.img_picto_sa_lug;
                    break;
                case "NCB":
                    drawableId = R.drawable.img_picto_sa_ncb;
                    break;
                case "SBD":
                    drawableId = isOwgCompetition ? R.drawable.img_picto_sa_sbd : R.drawable.img_picto_sa_sbd_pr;
                    break;
                case "SJP":
                    drawableId = R.drawable.img_picto_sa_sjp;
                    break;
                case "SKN":
                    drawableId = R.drawable.img_picto_sa_skn;
                    break;
                case "SSK":
                    drawableId = R.drawable.img_picto_sa_ssk;
                    break;
                case "STK":
                    drawableId = R.drawable.img_picto_sa_stk;
                    break;
            }
        }

        return drawableId;
    }

    /**
     * Exact, case-sensitive match through TextUtils.equals, which accepts null, so a null code
     * counts as no match and gives the _pr drawables where they exist.
     */
    private boolean isOwgCompetition(String compCode) {
        return TextUtils.equals("OWG2018", compCode);
    }
}
