/*
 * RxJava Function that casts each incoming element to ResMasterDBElement.Item and returns whatever
 * MasterDBDownloadThread.downloadIfUpdated produces for it, passing along the thread instance
 * captured once by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResMasterDBElement;
import com.renvitia.mobileguide.mga.module.service.MasterDBDownloadThread;

import io.reactivex.functions.Function;

public final class MasterDBItemMapper implements Function {
	private final MasterDBDownloadThread thread;

	private MasterDBItemMapper(MasterDBDownloadThread thread) {
		this.thread = thread;
	}

	public static Function create(MasterDBDownloadThread thread) {
		return new MasterDBItemMapper(thread);
	}

	@Override public Object apply(Object item) throws Exception {
		// An input of any other type throws ClassCastException here.
		return MasterDBDownloadThread.downloadIfUpdated(thread, (ResMasterDBElement.Item) item);
	}
}
