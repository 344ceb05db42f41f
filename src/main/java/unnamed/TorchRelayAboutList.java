/*
 * Holds, in one enum singleton, the fixed TorchRelayAboutData entries: text entries, image
 * entries, one video entry and three entries built from a bare number. Every field is computed
 * once, when INSTANCE is built on first use of the enum, so BuildConst.IS_TABLET, the
 * BaseApplication typefaces and the app language are read at that moment and not again. Most sizes
 * come in tablet and phone pairs of dimension resources chosen by IS_TABLET. Callers read the
 * public fields directly; the enum does not gather them into a list.
 */
package unnamed;

import android.view.Gravity;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutData;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;

public enum TorchRelayAboutList {
    INSTANCE;

    /**
     * These three take only an int and no resources, so they depend on neither the tablet flag nor
     * a typeface.
     */
    public final TorchRelayAboutData headerTop = new TorchRelayAboutData(202);
    public final TorchRelayAboutData headerBottom = new TorchRelayAboutData(203);
    public final TorchRelayAboutData divider = new TorchRelayAboutData(205);
    /**
     * Text entry pattern: string, three dimension resources, color, typeface, gravity. Example: on
     * a tablet the dimensions are _40px, _80px, _34px, on a phone _80px, _64px, _68px, so the
     * first and third double while the second shrinks.
     */
    public final TorchRelayAboutData motto =
        new TorchRelayAboutData(
            R.string.torch_relay_about_title_motto,
            BuildConst.IS_TABLET ? R.dimen._40px : R.dimen._80px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._34px : R.dimen._68px,
            R.color.color_000000,
            BaseApplication.getBoldTypeface(),
            Gravity.START
        );
    /**
     * Same text pattern with the getPyeongChangTypeface typeface; a tablet picks _72px, _80px,
     * _32px and a phone _144px, _64px, _64px.
     */
    public final TorchRelayAboutData olympicTorchRelayTitle =
        new TorchRelayAboutData(
            R.string.torch_relay_about_title_olympic_torch_relay,
            BuildConst.IS_TABLET ? R.dimen._72px : R.dimen._144px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._32px : R.dimen._64px,
            R.color.color_000000,
            BaseApplication.getPyeongChangTypeface(),
            Gravity.START
        );
    public final TorchRelayAboutData pyeongchangTorchTitle =
        new TorchRelayAboutData(
            R.string.torch_relay_about_title_pyengchang_torch,
            BuildConst.IS_TABLET ? R.dimen._60px : R.dimen._120px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._32px : R.dimen._64px,
            R.color.color_000000,
            BaseApplication.getPyeongChangTypeface(),
            Gravity.START
        );
    /**
     * Image entry pattern: description string, drawable, three dimension resources, gravity, with
     * no color or typeface. A tablet gets _55px, _589px, _120px and a phone _124px, _1090px,
     * _222px.
     */
    public final TorchRelayAboutData shinesEveryoneBanner =
        new TorchRelayAboutData(
            R.string.description_torch_relay_about_shines_everyone,
            R.drawable.img_torch_relay_title,
            BuildConst.IS_TABLET ? R.dimen._55px : R.dimen._124px,
            BuildConst.IS_TABLET ? R.dimen._589px : R.dimen._1090px,
            BuildConst.IS_TABLET ? R.dimen._120px : R.dimen._222px,
            Gravity.CENTER
        );
    public final TorchRelayAboutData themeSongTitle =
        new TorchRelayAboutData(
            R.string.torch_relay_about_title_pyengchang_theme_song,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._160px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._32px : R.dimen._64px,
            R.color.color_000000,
            BaseApplication.getPyeongChangTypeface(),
            Gravity.START
        );
    public final TorchRelayAboutData torchLogo =
        new TorchRelayAboutData(
            R.string.description_torch_relay_about_logo,
            R.drawable.img_torch_logo,
            BuildConst.IS_TABLET ? R.dimen._55px : R.dimen._110px,
            BuildConst.IS_TABLET ? R.dimen._185px : R.dimen._379px,
            BuildConst.IS_TABLET ? R.dimen._277px : R.dimen._554px,
            Gravity.CENTER
        );
    /**
     * The only text entry here that is centered, and the only one using color_eeae45.
     */
    public final TorchRelayAboutData flameTitle =
        new TorchRelayAboutData(
            R.string.torch_relay_about_title_flame_that_shines_everyone,
            BuildConst.IS_TABLET ? R.dimen._12px : R.dimen._24px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._40px : R.dimen._80px,
            R.color.color_eeae45,
            BaseApplication.getBoldTypeface(),
            Gravity.CENTER
        );
    public final TorchRelayAboutData olympicTorchRelayContent =
        new TorchRelayAboutData(
            R.string.torch_relay_about_content_olympic_torch_relay,
            BuildConst.IS_TABLET ? R.dimen._28px : R.dimen._56px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._27px : R.dimen._54px,
            R.color.color_000000,
            BaseApplication.getNormalTypeface(),
            Gravity.START
        );
    /**
     * Uses color_ea673d, the one text entry besides flameTitle that is not color_000000.
     */
    public final TorchRelayAboutData pyeongchangTorchContent =
        new TorchRelayAboutData(
            R.string.torch_relay_about_content_pyeongchang_torch,
            BuildConst.IS_TABLET ? R.dimen._48px : R.dimen._96px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._45px : R.dimen._90px,
            R.color.color_ea673d,
            BaseApplication.getPyeongChangTypeface(),
            Gravity.START
        );
    /**
     * Not final, unlike the other fields. The id literal is chosen at enum init: KOR picks the
     * first literal, any other language the second, and this enum never recomputes it after a
     * later language change.
     */
    public TorchRelayAboutData themeSongVideo =
        new TorchRelayAboutData(
            R.string.torch_relay_about_title_let_everyone_shine,
            R.string.torch_relay_about_content_theme_song,
            "04:37",
            (LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR) ?
                "R84FWre3bjU" : "BSyw06cGlJ8"
        );
}
