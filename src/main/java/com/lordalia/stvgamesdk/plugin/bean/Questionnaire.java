/*
 * Survey info with a string flag, a survey id and an int yCount; the flag is compared as text, not
 * a number.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 调查问卷信息：flag "1" 可领奖，"2" 已参与
 */
public class Questionnaire {

    private String flag;
    private String sQuestionnaireId;
    private int yCount;

    public String getFlag() {
        return flag;
    }

    public String getsQuestionnaireId() {
        return sQuestionnaireId;
    }

    public int getYCount() {
        return yCount;
    }
}
