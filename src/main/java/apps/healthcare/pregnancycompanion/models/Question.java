/*
 * Holds one question record: poster details, the question text, post time, like and answer counts,
 * and the active and ano flags. It implements Serializable, so an instance can travel in an Intent
 * extra or a Bundle. Every field is a String, long or boolean, which keeps the whole object
 * serializable.
 */
package apps.healthcare.pregnancycompanion.models;

import java.io.Serializable;

public final class Question implements Serializable {
    private String key;
    private String uid; //user ID
    private String un;  //user name
    private String ui; //user image id
    private String ucc; //user country code
    private String que;
    private long postime;
    private long likes;
    private long answers;
    private boolean active;
    private boolean ano; // anonymous or not

    /**
     * Leaves every String null, both counters zero and both flags false.
     */
    public Question() {
    }

    /**
     * Arguments map one-to-one onto fields in declaration order; likes and answers are stored as
     * given, with no check that they are non-negative.
     */
    public Question(String key, String uid, String un, String ui, String ucc, String que, long postime, long likes, long answers, boolean active, boolean ano) {
        this.key = key;
        this.uid = uid;
        this.un = un;
        this.ui = ui;
        this.ucc = ucc;
        this.que = que;
        this.postime = postime;
        this.likes = likes;
        this.answers = answers;
        this.active = active;
        this.ano = ano;
    }

    public long getAnswers() {
        return answers;
    }

    public String getKey() {
        return key;
    }

    public long getLikes() {
        return likes;
    }

    public long getPostime() {
        return postime;
    }

    public String getQue() {
        return que;
    }

    public String getUcc() {
        return ucc;
    }

    public String getUi() {
        return ui;
    }

    public String getUid() {
        return uid;
    }

    public String getUn() {
        return un;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAno() {
        return ano;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAno(boolean ano) {
        this.ano = ano;
    }

    public void setAnswers(long answers) {
        this.answers = answers;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setPostime(long postime) {
        this.postime = postime;
    }

    public void setQue(String que) {
        this.que = que;
    }

    public void setUcc(String ucc) {
        this.ucc = ucc;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUn(String un) {
        this.un = un;
    }
}
