package com.renvitia.mobileguide;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.StandInServer;

/**
 * Starts the app as its host would: the stand-in server on a loopback port, the test-helper settings
 * pointing the app at it, then the manifest's launcher activity under Robolectric (see {@link AppStart}).
 * Run by {@code mvn -B -q test-compile exec:exec@start}; {@code -Dapp.mode=200|201|203} picks the mode.
 */
public final class Launcher {

    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("is.configuration.on", "true");
        System.setProperty("app_network_direct_input_url", server.baseUrl());
        System.setProperty("app.mode", System.getProperty("app.mode", "200"));
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
