/*
 * RxJava mapping step that casts each emitted response to ResTorchScheduleList and returns
 * whatever TorchHomeFragment.extractSchedules derives from it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

import io.reactivex.functions.Function;

public final class TorchHomeScheduleMapFunction implements Function {
	/**
	 * The function holds no state, so this one shared instance serves every stream.
	 */
	private static final TorchHomeScheduleMapFunction INSTANCE = new TorchHomeScheduleMapFunction();

	private TorchHomeScheduleMapFunction() {
	}

	public static Function getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object response) throws Exception {
		return TorchHomeFragment.extractSchedules((ResTorchScheduleList) response);
	}
}
