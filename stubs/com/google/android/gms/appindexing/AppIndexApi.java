package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google App Indexing's AppIndexApi: records when the user starts and ends viewing
 * app content. There is no indexing service; the actions are kept (per process), in order, so
 * they can be seen.
 */
public class AppIndexApi {

    private final List<Action> startedActions = new ArrayList<>();
    private final List<Action> endedActions = new ArrayList<>();

    AppIndexApi() {
    }

    public synchronized void start(GoogleApiClient apiClient, Action action) {
        startedActions.add(action);
    }

    public synchronized void end(GoogleApiClient apiClient, Action action) {
        endedActions.add(action);
    }

    public synchronized List<Action> getStartedActions() {
        return Collections.unmodifiableList(new ArrayList<>(startedActions));
    }

    public synchronized List<Action> getEndedActions() {
        return Collections.unmodifiableList(new ArrayList<>(endedActions));
    }
}
