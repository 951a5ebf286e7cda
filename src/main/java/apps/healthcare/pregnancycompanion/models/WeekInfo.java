/*
 * Describes one week entry: several String fields, a long wk, a String-to-String map named arts,
 * and three numeric fields named length, weight and trimester. The text values and the numeric
 * values are held separately, and nothing converts between them.
 */
package apps.healthcare.pregnancycompanion.models;

import java.util.Map;

public final class WeekInfo {
    private String fi; //foetus image id
    private String st; //size text
    private String ln; //length
    private String wt;
    private long wk;
    private String tr; //trimester
    private Map<String, String> arts;
    private float length;
    private float weight;
    private long trimester;

    public WeekInfo() {
    }

    /**
     * Sets only the String fields, wk and arts; length, weight and trimester stay 0 until their
     * setters run, so objects built here report zero for them.
     */
    public WeekInfo(String fi, String st, String ln, String wt, long wk, String tr, Map<String, String> arts) {
        this.fi = fi;
        this.st = st;
        this.ln = ln;
        this.wt = wt;
        this.wk = wk;
        this.tr = tr;
        // The map is stored as passed, without copying, and getArts returns that same reference.
        this.arts = arts;
    }

    public Map<String, String> getArts() {
        return arts;
    }

    public String getFi() {
        return fi;
    }

    public float getLength() {
        return length;
    }

    public String getLn() {
        return ln;
    }

    public String getSt() {
        return st;
    }

    public String getTr() {
        return tr;
    }

    public long getTrimester() {
        return trimester;
    }

    public float getWeight() {
        return weight;
    }

    public long getWk() {
        return wk;
    }

    public String getWt() {
        return wt;
    }

    public void setArts(Map<String, String> arts) {
        this.arts = arts;
    }

    public void setFi(String fi) {
        this.fi = fi;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setLn(String ln) {
        this.ln = ln;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public void setTrimester(long trimester) {
        this.trimester = trimester;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWk(long wk) {
        this.wk = wk;
    }

    public void setWt(String wt) {
        this.wt = wt;
    }
}
