/*
 * Realm record pairing a topic string with its topicType and an isOlympic flag. It is filled once
 * through the three-argument constructor and then only read, while the empty constructor serves
 * Realm.
 */
package com.renvitia.mobileguide.mga.module.database.extradb.object;

import io.realm.RealmObject;

public class FcmTopic extends RealmObject {

    private boolean isOlympic;

    private String topic;

    private String topicType;

    public FcmTopic() {
    }

    public FcmTopic(boolean isOlympic, String topic, String topicType) {
        this.isOlympic = isOlympic;
        this.topic = topic;
        this.topicType = topicType;
    }

    public boolean isOlympic() {
        return isOlympic;
    }

    public String getTopic() {
        return topic;
    }

    public String getTopicType() {
        return topicType;
    }
}
