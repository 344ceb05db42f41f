package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTagBoard;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;

import io.reactivex.functions.Function;

/**
 * The mapper holds no state, so every create call returns one shared instance that turns each
 * tag board response into a TagBoardData.
 */
public final class TagBoardResponseMapper implements Function<ResTagBoard, TagBoardData> {
    private static final TagBoardResponseMapper INSTANCE = new TagBoardResponseMapper();

    private TagBoardResponseMapper() {
    }

    public static Function<ResTagBoard, TagBoardData> create() {
        return INSTANCE;
    }

    @Override
    public TagBoardData apply(ResTagBoard response) throws Exception {
        return new TagBoardData(response);
    }
}
