package com.google.android.gms.appindexing;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

/**
 * Stand-in for Google App Indexing's AppIndex: the API a GoogleApiClient is built with
 * ({@link #API}) and the recorder of the app's view actions ({@link #AppIndexApi}). There is no
 * indexing service: the API's client connects locally, without Google Play services, and the
 * recorder keeps the actions it is given.
 */
public final class AppIndex {

    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("AppIndex.API", new AppIndexClientBuilder(), new Api.ClientKey<AppIndexClient>());

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() {
    }

    private static final class AppIndexClientBuilder extends Api.AbstractClientBuilder<AppIndexClient, Api.ApiOptions.NoOptions> {
        @Override
        public AppIndexClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                          Api.ApiOptions.NoOptions options,
                                          GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                          GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            return new AppIndexClient(context, looper);
        }
    }

    /**
     * The API's client: needs no remote service, so connecting succeeds at once; the success is
     * reported on the client's looper, as the GoogleApiClient requires.
     */
    private static final class AppIndexClient implements Api.Client {

        private final Context context;
        private final Handler handler;
        private boolean connected;

        AppIndexClient(Context context, Looper looper) {
            this.context = context;
            this.handler = new Handler(looper);
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            // Sets connected at once and posts success to the client's looper without binding any
            // service, whereas a real Google Play services client reports its result only after
            // binding the remote service.
            handler.post(() -> callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SUCCESS)));
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            // False here, unlike clients built on BaseGmsClient, which require Google Play
            // services by default.
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.append(prefix).append("AppIndexClient connected=").println(connected);
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
