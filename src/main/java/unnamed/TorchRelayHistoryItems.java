/*
 * Keeps, in one enum singleton, every fixed TorchRelayHistoryData entry: titles, body text,
 * images, videos, a torch list, a footer entry and two logos. Four private factories hold the
 * shared styling, so each entry line names only its string and, for images and videos, its
 * drawable or id. Fields initialize in source order when INSTANCE is first built; the factories
 * read no fields, so calling them during that order is fine, and IS_TABLET and the BaseApplication
 * typefaces are read once then.
 */
package unnamed;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryConst;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryData;

import java.util.ArrayList;

public enum TorchRelayHistoryItems {
    INSTANCE;

    /**
     * This title style differs from createBoldData only in its dimensions and color_ea673d; both
     * use the bold typeface.
     */
    public final TorchRelayHistoryData title = createOrangeBoldData(R.string.torch_history_title_msg);
    public final TorchRelayHistoryData torchesTitle = createOrangeBoldData(R.string.torch_history_torches_title_msg);
    public final TorchRelayHistoryData summary = createBoldData(R.string.torch_history_sub_title_summary);
    public final TorchRelayHistoryData inspires = createBoldData(R.string.torch_history_sub_title_inspires);
    public final TorchRelayHistoryData historyTitle = createBoldData(R.string.torch_history_history_sub_title_msg);
    public final TorchRelayHistoryData torchRelayTitle = createBoldData(R.string.torch_history_torch_relay_sub_title_msg);
    public final TorchRelayHistoryData torchbearersTitle = createBoldData(R.string.torch_history_torchbearers_sub_title_msg);
    public final TorchRelayHistoryData routeTitle = createBoldData(R.string.torch_history_route_sub_title_msg);
    public final TorchRelayHistoryData transportTitle = createBoldData(R.string.torch_history_transport_sub_title_msg);

    public final TorchRelayHistoryData historyContent = createNormalData(R.string.torch_history_history_sub_content_msg);
    public final TorchRelayHistoryData torchRelayContent = createNormalData(R.string.torch_history_torch_relay_sub_content_msg);
    public final TorchRelayHistoryData torchbearersContent = createNormalData(R.string.torch_history_torchbearers_sub_content_msg);
    public final TorchRelayHistoryData routeContent = createNormalData(R.string.torch_history_route_sub_content_msg);
    public final TorchRelayHistoryData transportContent = createNormalData(R.string.torch_history_transport_sub_content_msg);
    public final TorchRelayHistoryData rioContent = createNormalData(R.string.torch_history_past_olympic_torch_relay_rio_sub_content_msg);
    public final TorchRelayHistoryData sochiContent = createNormalData(R.string.torch_history_past_olympic_torch_relay_sochi_sub_content_msg);

    /**
     * Image entries reuse the matching title string as description, e.g. historyImage and
     * historyTitle both take torch_history_history_sub_title_msg; the rio and sochi images use
     * their own description strings.
     */
    public final TorchRelayHistoryData historyImage = createImageData(R.string.torch_history_history_sub_title_msg, R.drawable.img_ol_intro_info001);
    public final TorchRelayHistoryData torchRelayImage = createImageData(R.string.torch_history_torch_relay_sub_title_msg, R.drawable.img_ol_intro_info002);
    public final TorchRelayHistoryData torchbearersImage = createImageData(R.string.torch_history_torchbearers_sub_title_msg, R.drawable.img_ol_intro_info003);
    public final TorchRelayHistoryData routeImage = createImageData(R.string.torch_history_route_sub_title_msg, R.drawable.img_ol_intro_info004);
    public final TorchRelayHistoryData transportImage = createImageData(R.string.torch_history_transport_sub_title_msg, R.drawable.img_ol_intro_info007);
    public final TorchRelayHistoryData rioTitleImage = createImageData(R.string.description_torch_history_past_olympic_torch_relay_title_msg_image, R.drawable.img_ol_intro_info005);
    public final TorchRelayHistoryData sochiTitleImage = createImageData(R.string.description_torch_history_past_olympic_torch_relay_sochi_sub_title_msg_image, R.drawable.img_ol_intro_info006);

    /**
     * Video entries pass a string and an id literal, with three dimensions and no drawable or
     * typeface.
     */
    public final TorchRelayHistoryData historyVideo = createVideoData(R.string.description_torch_history_video, "ylXtKwj439g");
    public final TorchRelayHistoryData rioPlayImage = createVideoData(R.string.description_torch_history_past_olympic_torch_relay_title_msg_play_image, "1SqRcod3Zd8");
    public final TorchRelayHistoryData sochiPlayImage = createVideoData(R.string.description_torch_history_past_olympic_torch_relay_sochi_sub_title_msg_play_image, "5jamkdVGTbE");

    /**
     * Holds all four torches as one entry rather than four separate fields.
     */
    public final TorchRelayHistoryData torches = createTorchList();

    /**
     * Built from the footer view type constant alone, with no string or drawable.
     */
    public final TorchRelayHistoryData emptyData = new TorchRelayHistoryData(TorchRelayHistoryConst.VIEW_TYPE_FOOTER);
    /**
     * Logos call the image constructor directly because their sizes differ from createImageData's;
     * e.g. on a phone rioLogo takes _107px, _562px, _736px where createImageData would give _80px,
     * _1312px, _834px.
     */
    public final TorchRelayHistoryData rioLogo =
        new TorchRelayHistoryData(
            R.string.description_torch_history_rio_olympic_logo_msg,
            R.drawable.img_ol_intro_riologo,
            BuildConst.IS_TABLET ? R.dimen._40px : R.dimen._107px,
            BuildConst.IS_TABLET ? R.dimen._281px : R.dimen._562px,
            BuildConst.IS_TABLET ? R.dimen._368px : R.dimen._736px
        );
    public final TorchRelayHistoryData sochiLogo =
        new TorchRelayHistoryData(
            R.string.description_torch_history_sochi_olympic_logo_msg,
            R.drawable.img_ol_intro_sochilogo,
            BuildConst.IS_TABLET ? R.dimen._60px : R.dimen._120px,
            BuildConst.IS_TABLET ? R.dimen._482px : R.dimen._964px,
            BuildConst.IS_TABLET ? R.dimen._189px : R.dimen._377px
        );

    /**
     * Each pair picks the first resource when IS_TABLET is true, otherwise the second; here a
     * tablet gets _40px, _80px, _45px and a phone _80px, _64px, _90px.
     */
    private TorchRelayHistoryData createOrangeBoldData(int stringResId) {
        return new TorchRelayHistoryData(
            stringResId,
            BuildConst.IS_TABLET ? R.dimen._40px : R.dimen._80px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._45px : R.dimen._90px,
            R.color.color_ea673d,
            BaseApplication.getBoldTypeface()
        );
    }

    /**
     * A tablet gets _64px, _80px, _32px and a phone _130px, _64px, _64px, in color_000000.
     */
    private TorchRelayHistoryData createBoldData(int stringResId) {
        return new TorchRelayHistoryData(
            stringResId,
            BuildConst.IS_TABLET ? R.dimen._64px : R.dimen._130px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._32px : R.dimen._64px,
            R.color.color_000000,
            BaseApplication.getBoldTypeface()
        );
    }
    /**
     * Body text shares the middle dimension pair with both title factories but uses the normal
     * typeface, with _18px/_36px first and _27px/_54px third.
     */
    private TorchRelayHistoryData createNormalData(int stringResId) {
        return new TorchRelayHistoryData(
            stringResId,
            BuildConst.IS_TABLET ? R.dimen._18px : R.dimen._36px,
            BuildConst.IS_TABLET ? R.dimen._80px : R.dimen._64px,
            BuildConst.IS_TABLET ? R.dimen._27px : R.dimen._54px,
            R.color.color_000000,
            BaseApplication.getNormalTypeface()
        );
    }

    /**
     * Shared by seven image fields where only the description string and drawable vary, so
     * changing a size here changes all seven at once.
     */
    private TorchRelayHistoryData createImageData(int stringResId, int drawableResId) {
        return new TorchRelayHistoryData(
            stringResId,
            drawableResId,
            BuildConst.IS_TABLET ? R.dimen._40px : R.dimen._80px,
            BuildConst.IS_TABLET ? R.dimen._1376px : R.dimen._1312px,
            BuildConst.IS_TABLET ? R.dimen._875px : R.dimen._834px
        );
    }

    /**
     * Used by three video fields; its third dimension, _772px or _736px, differs from
     * createImageData's _875px or _834px, while the first two match.
     */
    private TorchRelayHistoryData createVideoData(int stringResId, String videoId) {
        return new TorchRelayHistoryData(
            stringResId,
            BuildConst.IS_TABLET ? R.dimen._40px : R.dimen._80px,
            BuildConst.IS_TABLET ? R.dimen._1376px : R.dimen._1312px,
            BuildConst.IS_TABLET ? R.dimen._772px : R.dimen._736px,
            videoId
        );
    }

    /**
     * Called once, for the torches field. Torches numbered 300 to 303 are paired with drawables
     * img_intro_torch04 down to img_intro_torch01, and the list keeps the order they are added in.
     */
    private TorchRelayHistoryData createTorchList () {
        ArrayList<TorchRelayHistoryData.Torch> torches = new ArrayList<>();

        torches.add(new TorchRelayHistoryData.Torch(
            300,
            R.drawable.img_intro_torch04,
            R.string.torch_history_rio_title_msg));
        torches.add(new TorchRelayHistoryData.Torch(
            301,
            R.drawable.img_intro_torch03,
            R.string.torch_history_sochi_title_msg));
        torches.add(new TorchRelayHistoryData.Torch(
            302,
            R.drawable.img_intro_torch02,
            R.string.torch_history_london_title_msg));
        torches.add(new TorchRelayHistoryData.Torch(
            303,
            R.drawable.img_intro_torch01,
            R.string.torch_history_vancouver_title_msg));

        // The list goes straight into TorchRelayHistoryData; this enum keeps no other reference to
        // it.
        return new TorchRelayHistoryData(torches);
    }
}
