/*
 * A stateless Function, shared as one instance, that turns each Throwable passing through it into
 * whatever SnsHelper.mapError returns for that error.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.sns.SnsHelper;

import io.reactivex.functions.Function;

public final class ErrorMessageMapper implements Function {
    private static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    private ErrorMessageMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object error) throws Exception {
        return SnsHelper.mapError((Throwable) error);
    }
}
