package com.renvitia.mobileguide.mga.module.firebase.listener;

/**
 * 토픽 구독 완료 콜백 리스너
 */

public interface TopicSubscribeListener {
    /**
     * Takes no arguments, so a listener learns only that subscription finished, not whether it
     * succeeded.
     */
    void onCompleteSubscribed();
}
