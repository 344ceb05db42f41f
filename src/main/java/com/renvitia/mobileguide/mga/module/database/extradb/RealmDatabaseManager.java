/*
 * Wraps one shared Realm instance for local tables of push notices, topics, cheer messages, record
 * cards, LED signs and transport paths. createRealm must run first, because every read and write
 * method checks the held realm and quietly does nothing or returns null while it is unset.
 * deleteAllFcmTopic is the exception and throws instead. Instance writers start
 * executeTransactionAsync with a transaction object from another class. The static methods here
 * take a Realm argument and do the raw insert or delete, so they need a write transaction already
 * open on that Realm. Reads return live RealmResults bound to the held instance.
 */
package com.renvitia.mobileguide.mga.module.database.extradb;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.database.extradb.object.CheerMsgDB;
import com.renvitia.mobileguide.mga.module.database.extradb.object.FcmTopic;
import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.module.database.extradb.object.MyCardDB;
import com.renvitia.mobileguide.mga.module.database.extradb.object.PushNoticeData;
import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import unnamed.RealmSchemaMigration;
import unnamed.PushNoticeInsertTransaction;
import unnamed.TransportPathTransaction;
import unnamed.RealmDatabaseInitTransaction;
import unnamed.ListSaveTransaction;
import unnamed.RealmDatabaseTransaction;
import unnamed.RealmNewsTransaction;
import unnamed.DeleteCheerMsgTransaction;
import unnamed.SaveMyCardTransaction;
import unnamed.SaveLedSignTransaction;
import unnamed.RealmExecuteTransaction;

/**
 * Realm 데이터베이스 관리 클래스
 */
public enum RealmDatabaseManager {

    /**
     * An enum with a single constant gives one process-wide instance, so the realm field below is
     * shared by all callers.
     */
    INSTANCE; // 싱글톤

    private final String tag = RealmDatabaseManager.class.getSimpleName();

    /**
     * Null until createRealm runs, and null again after closeRealm; the instance methods treat
     * null as the closed state.
     */
    @Nullable
    private Realm realm;

    // Realm 인스턴스 생성
    public void createRealm() {
        // 이전 realm 객체를 close 한다.
        closeRealm();

        // Schema version 1 together with the migration object lets an existing file with an older
        // schema open; changing any model without raising this number makes opening fail.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(1) // 스키마 버전 설정
                .migration(new RealmSchemaMigration()) // 마이그레이션 설정
                .build();
        // Because closeRealm runs first, a repeated call does not leave the previous instance
        // open, but RealmResults obtained from the old instance stop being valid.
        realm = Realm.getInstance(config);
    }

    // Realm 의 리소스를 close 한다.
    public void closeRealm() {
        // Setting the field to null after close sends later calls to the null checks rather than
        // to a closed Realm, and it makes a second close harmless.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Also checks isClosed, so it reports false for a closed instance still held in the field.
     */
    public boolean isOpenRealm() {
        return realm != null && !realm.isClosed();
    }

    // PushNotice 테이블, 'Insert' 트랜젝션;
    public void insertPushNotice(final PushNoticeData noticeData) {
        // A null notice or an unset realm drops the insert silently, and no callback is offered,
        // so the caller cannot tell whether the notice was written.
        if (realm != null && noticeData != null) {
            realm.executeTransactionAsync(PushNoticeInsertTransaction.create(noticeData));
        }
    }

    // PushNotice 테이블, '데이터 저장 트랜젝션'
    public static void insertPushNoticeTransaction(PushNoticeData noticeData, Realm realm) {
        // realm.insert needs an open write transaction on the given Realm and returns no managed
        // copy.
        realm.insert(noticeData);
    }

    // PushNotice 데이블, 모든 데이터 조회
    @Nullable
    public RealmResults<PushNoticeData> getAllPushNotice() {
        if (realm != null) {
            // The results are live and tied to the held Realm, so they become unusable once
            // closeRealm or createRealm runs.
            return realm.where(PushNoticeData.class).findAll();
        }

        return null;
    }

    // PushNotice 테이블, 모든 데이터 삭제
    public void deleteAllPushNotice(@NonNull Realm.Transaction.OnSuccess onSuccess) {
        if (realm != null) {
            // When realm is unset, nothing runs and onSuccess never fires.
            realm.executeTransactionAsync(RealmDatabaseInitTransaction.getInstance(), onSuccess);
        }
    }

    // PushNotice 테이블, 모든 데이터 삭제 트렌젝션
    public static void deletePushNoticeTransaction(Realm realm) {
        realm.where(PushNoticeData.class).findAll().deleteAllFromRealm();
    }

    // FcmTopic 테이블, 'Insert' 트랜젝션;
    public void insertFcmTopicList(final List<FcmTopic> FcmTopicList, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (FcmTopicList != null && realm != null) {
            realm.executeTransactionAsync(ListSaveTransaction.create(FcmTopicList), onSuccess, onError);
        }
    }

    // FcmTopic 테이블, '데이터 복수 저장 트랜젝션'
    public static void insertFcmTopicTransaction(List FCM_topic_list, Realm realm) {
        // Each element is cast to FcmTopic, so a list holding anything else fails with
        // ClassCastException inside the loop; copyToRealm adds one object per element.
        for (FcmTopic topic : (List<FcmTopic>) FCM_topic_list) {
            realm.copyToRealm(topic);
        }
    }

    // FcmTopic 테이블, 올림픽 여부와 토픽 타입으로 조회
    @Nullable
    public RealmResults<FcmTopic> getAllFcmTopic(boolean isOlympic, String topicType) {
        if (realm != null) {

            // The literal ALL means no topic-type filter. For example, isOlympic true with ALL
            // returns every Olympic topic, while any other string must also match topicType
            // exactly.
            return TextUtils.equals(topicType, "ALL") ? // 토픽 타입이 전체 선택 옵션이면
                    realm.where(FcmTopic.class)
                            .equalTo("isOlympic", isOlympic)
                            .findAll()
                    :
                    // 토픽 타입이 지정되어 있으면
                    realm.where(FcmTopic.class)
                            .equalTo("isOlympic", isOlympic)
                            .equalTo("topicType", topicType) // 추가 필터 구성
                            .findAll();
        }

        return null;
    }

    /**
     * Unlike the other writers, this throws NullPointerException when realm is unset instead of
     * returning silently.
     */
    public void deleteAllFcmTopic(boolean isOlympic, String topicType, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError)
            throws NullPointerException {
        if (realm != null) {
            realm.executeTransactionAsync(RealmDatabaseTransaction.create(topicType, isOlympic), onSuccess, onError);
            return;
        }

        throw new NullPointerException("mRealm is null");
    }

    // FcmTopic 테이블, 데이터 삭제 트렌젝션
    public static void deleteFcmTopicTransaction(String topicType, boolean isOlympic, Realm realm) {
        // Follows the same ALL rule as getAllFcmTopic, so deleting with ALL clears every topic
        // with that isOlympic flag.
        if (TextUtils.equals(topicType, "ALL")) {
            realm.where(FcmTopic.class)
                    .equalTo("isOlympic", isOlympic)
                    .findAll()
                    .deleteAllFromRealm();
            return;
        }

        realm.where(FcmTopic.class)
                .equalTo("isOlympic", isOlympic)
                .equalTo("topicType", topicType)
                .findAll()
                .deleteAllFromRealm();
    }

    // CheerMsgDB 테이블, 'Insert' 트랜젝션;
    public void insertCheerMsg(final ArrayList<CheerMsgDB> cheerMsgDBList, Realm.Transaction.OnSuccess onSuccess) {
        if (realm != null) {
            realm.executeTransactionAsync(RealmNewsTransaction.create(cheerMsgDBList), onSuccess);
        }
    }

    // CheerMsgDB 테이블, '데이터 저장 트랜젝션'
    public static void insertCheerMsgTransaction(ArrayList cheerMsgDBList, Realm realm) {
        // The raw ArrayList goes to realm.insert as one collection, so all its elements are
        // inserted in a single call.
        realm.insert(cheerMsgDBList);
    }

    // CheerMsgDB 테이블, 모든 데이터 삭제
    public void deleteAllCheerMsg(Realm.Transaction.OnSuccess onSuccess) {
        if (realm != null) {
            realm.executeTransactionAsync(DeleteCheerMsgTransaction.getInstance(), onSuccess);
        }
    }

    // CheerMsgDB 테이블, 모든 데이터 삭제 트렌젝션
    public static void deleteCheerMsgTransaction(Realm realm) {
        realm.where(CheerMsgDB.class).findAll().deleteAllFromRealm();
    }

    @Nullable
    public String getCheerMsg(String msgKey, String msgId) {
        if (realm != null) {
            // Finds the row by id and then reads the text stored for msgKey; getCheerMsgId works
            // the other way, matching the field named by msgKey against msg.
            CheerMsgDB cheerMsgDB = realm.where(CheerMsgDB.class).equalTo("id", msgId).findFirst();
            if (cheerMsgDB != null) {
                return cheerMsgDB.getMsg(msgKey);
            }
        }

        return null;
    }

    @Nullable
    public String getCheerMsgId(String msgKey, String msg) {
        if (realm != null) {
            // msgKey is used as a field name in the query, so it must name an existing CheerMsgDB
            // field or Realm rejects the query.
            CheerMsgDB cheerMsgDB = realm.where(CheerMsgDB.class).equalTo(msgKey, msg).findFirst();
            if (cheerMsgDB != null) {
                return cheerMsgDB.getId();
            }
        }

        return null;
    }

    // CheerMsgDB 테이블, 데이터 전체 조회
    @Nullable
    public RealmResults<CheerMsgDB> getAllCheerMsg() {
        if (realm != null) {
            return realm.where(CheerMsgDB.class).findAll();
        }
        return null;
    }

    /**
     * 기록 카드가 있을 값만 호출이 되어야 한다.
     */
    public void insertMyCard(MyCardDB myCardDB, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (realm != null) {
            realm.executeTransactionAsync(SaveMyCardTransaction.create(myCardDB), onSuccess, onError);
        }
    }

    // Realm DB, 기록 카드 테이블('MyCardDB'), '데이터 저장 트렌젝션'
    public static void insertMyCardTransaction(MyCardDB myCardDB, Realm realm) {
        // If MyCardDB has a primary key, insertOrUpdate overwrites the matching row instead of
        // adding another.
        realm.insertOrUpdate(myCardDB);
    }

    @Nullable
    public RealmResults<MyCardDB> getAllMyCard() {
        if (realm != null) {
            // Newest first by regDt; getMyCard applies the same order after filtering on
            // documentCode.
            return realm.where(MyCardDB.class)
                    .findAllSorted("regDt", Sort.DESCENDING);
        }

        return null;
    }

    @Nullable
    public RealmResults<MyCardDB> getMyCard(String myCardCode) {
        if (realm != null) {

            return realm.where(MyCardDB.class)
                    .equalTo("documentCode", myCardCode)
                    .findAllSorted("regDt", Sort.DESCENDING);

        }

        return null;
    }

    public void insertLedSignNonDuplicated(LedSign info, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (info != null && realm != null) {
            // Whether a repeated sign replaces the earlier row depends on insertOrUpdate and on
            // the primary key of the LedSign model.
            realm.executeTransactionAsync(SaveLedSignTransaction.create(info), onSuccess, onError);
        }
    }

    // Realm DB, LED SIGN 테이블('LedSign'), '데이터 저장 트렌젝션'
    public static void insertLedSignTransaction(LedSign info, Realm realm) {
        realm.insertOrUpdate(info);
    }

    public void removeLedSign(LedSign info, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (info != null && realm != null) {
            realm.executeTransactionAsync(
                    RealmExecuteTransaction.create(info.getCreatedTime()), onSuccess, onError
            );
        }
    }

    public static void deleteLedSignTransaction(long createdTime, Realm realm) {
        // Deletes every LedSign whose createdTime equals the argument, so two signs with the same
        // time are removed together.
        realm.where(LedSign.class)
                .equalTo("createdTime", createdTime)
                .findAll()
                .deleteAllFromRealm();
    }

    @Nullable
    public RealmResults<LedSign> getAllLedSign() {
        if (realm != null) {
            // Sorted newest first by createdTime, the same value removeLedSign passes along to
            // pick the sign to delete.
            return realm.where(LedSign.class)
                    .findAllSorted("createdTime", Sort.DESCENDING);
        }

        return null;
    }

    public void insertTransportPath(TransportPath dropPath, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (dropPath != null && realm != null) {
            realm.executeTransactionAsync(
                    TransportPathTransaction.create(dropPath), onSuccess, onError
            );
        }
    }

    // Realm DB, 모빌리티 이동 경로 테이블('TransportPath'), '데이터 저장 트렌젝션'
    public static void insertTransportPathTransaction(TransportPath dropPath, Realm realm) {
        realm.insertOrUpdate(dropPath);
    }

    @Nullable
    public RealmResults<TransportPath> getTransportRecentPathList() {
        if (realm != null) {
            // The sort names the stored field mCreatedTimeMillis, which must match the
            // TransportPath field exactly.
            return realm.where(TransportPath.class)
                    .findAllSorted("mCreatedTimeMillis", Sort.DESCENDING);
        }

        return null;
    }

}
