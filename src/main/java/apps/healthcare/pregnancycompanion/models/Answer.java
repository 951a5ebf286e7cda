/*
 * Holds one answer record: poster details, the answer text, post time, vote and report counts, an
 * active flag and a voters map. It has a no-arg constructor and a getter and setter pair for each
 * field, and it has no logic beyond storing values.
 */
package apps.healthcare.pregnancycompanion.models;

import java.util.HashMap;
import java.util.Map;

public final class Answer {

    private String key;
    private String uid; //user ID
    private String un;  //user name
    private String ui; //user image id
    private String ucc; //user country code
    private String ans;
    private long postime;
    /**
     * The explicit zero matches the default for long; only the no-arg constructor keeps it, since
     * the full constructor overwrites it.
     */
    private long votes = 0;
    private long report;
    private boolean active;
    /**
     * Starts as an empty HashMap so a no-arg instance returns a non-null map; setVoters or the
     * full constructor may replace it with null.
     */
    private Map<String, Integer> voters = new HashMap<>();


    public Answer() {
    }

    public Answer(String key, String uid, String un, String ui, String ucc, String ans, long postime, long votes, long report, boolean active, Map<String, Integer> voters) {
        this.key = key;
        this.uid = uid;
        this.un = un;
        this.ui = ui;
        this.ucc = ucc;
        this.ans = ans;
        this.postime = postime;
        this.votes = votes;
        this.report = report;
        this.active = active;
        // Stores the caller's map itself, not a copy, so later changes made through either
        // reference show up in both.
        this.voters = voters;
    }

    public String getAns() {
        return ans;
    }

    public String getKey() {
        return key;
    }

    public long getPostime() {
        return postime;
    }

    public long getReport() {
        return report;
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

    public Map<String, Integer> getVoters() {
        // Returns the live map, so a caller that adds entries changes this object's state.
        return voters;
    }

    public long getVotes() {
        return votes;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPostime(long postime) {
        this.postime = postime;
    }

    public void setReport(long report) {
        this.report = report;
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

    public void setVoters(Map<String, Integer> voters) {
        this.voters = voters;
    }

    public void setVotes(long votes) {
        this.votes = votes;
    }
}
