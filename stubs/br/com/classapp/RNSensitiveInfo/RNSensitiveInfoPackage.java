package br.com.classapp.RNSensitiveInfo;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for react-native-sensitive-info's RNSensitiveInfoPackage. Its native modules serve only JavaScript
 * code, and the stand-in engine runs none, so the package offers no modules.
 */
public class RNSensitiveInfoPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
