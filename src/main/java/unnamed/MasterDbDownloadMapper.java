/*
 * Maps a master database response to the result of MasterDBDownloadThread.getMasterDB. The mapper
 * holds no state, so the single shared instance can be reused by every stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResMasterDBElement;
import com.renvitia.mobileguide.mga.module.service.MasterDBDownloadThread;

import io.reactivex.functions.Function;

public final class MasterDbDownloadMapper implements Function {
  private static final MasterDbDownloadMapper INSTANCE = new MasterDbDownloadMapper();

  private MasterDbDownloadMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public Object apply(Object response) throws Exception {
    // The response is cast before the call; any exception from getMasterDB leaves apply unchanged
    // and surfaces as an error in the stream using this function.
    return MasterDBDownloadThread.getMasterDB((ResMasterDBElement) response);
  }
}
