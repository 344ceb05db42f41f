/*
 * Realm record for one of the user's image cards, with every value kept as a String. It stores
 * competition, document, discipline, NOC and city codes alongside the cheer text, a registration
 * date and a completion flag. No field is marked as a primary key, so Realm accepts duplicate
 * cards. The full constructor fills every field through the setters, and the empty one serves
 * Realm.
 */
package com.renvitia.mobileguide.mga.module.database.extradb.object;

import io.realm.RealmObject;

// 나의 img 카드
public class MyCardDB extends RealmObject {

    private String competitionCode; // 대회 코드
    private String documentCode; // 문서 코드
    private String disciplineCode; // 종목코드
    private String nocCode; // 국가코드
    private String cityCode; // 도시코드
    private String contents; // 응원메시지
    /**
     * Kept as raw text, so any date parsing or ordering is up to the caller. String comparison
     * sorts correctly only when every value uses the same fixed-width format.
     */
    private String regDt; // 등록일
    private String matchYn; // 완료 여부

    /**
     * Realm needs this no-argument constructor to create managed instances.
     */
    public MyCardDB(){}

    public MyCardDB(String competitionCode, String documentCode, String disciplineCode,
                         String nocCode, String cityCode, String contents, String regDt, String matchYn) {
        setCompetitionCode(competitionCode);
        setDocumentCode(documentCode);
        setDisciplineCode(disciplineCode);
        setNOCCode(nocCode);
        setCityCode(cityCode);
        setContents(contents);
        setRegDt(regDt);
        setMatchYn(matchYn);
    }

    public String getCompetitionCode() {
        return competitionCode;
    }

    public void setCompetitionCode(String competitionCode) {
        this.competitionCode = competitionCode;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public String getDisciplineCode() {
        return disciplineCode;
    }

    public void setDisciplineCode(String disciplineCode) {
        this.disciplineCode = disciplineCode;
    }

    public String getNOCCode() {
        return nocCode;
    }

    public void setNOCCode(String nocCode) {
        this.nocCode = nocCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getRegDt() {
        return regDt;
    }

    public void setRegDt(String regDt) {
        this.regDt = regDt;
    }

    public String getMatchYn() {
        return matchYn;
    }

    public void setMatchYn(String matchYn) {
        this.matchYn = matchYn;
    }
}
