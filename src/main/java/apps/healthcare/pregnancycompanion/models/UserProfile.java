/*
 * Stores one user's profile: five text fields, three long values and two doubles. It has a no-arg
 * constructor, a full constructor that takes its arguments in field declaration order, and a
 * getter and setter for each field.
 */
package apps.healthcare.pregnancycompanion.models;

public final class UserProfile {
    private String un;  //user name
    private String ue; //user email id
    private String ui; //user image id
    private String uc; //user country
    private String ul; //user locale
    /**
     * Dates are kept as long values; the code sets no unit or time zone, so every reader and
     * writer must agree on one.
     */
    private long urc;   //user account creation date
    private long udd;   //user date of delivery
    private long umd;
    private double uwt; //user weight
    private double uwh;

    /**
     * Leaves the strings null and the numbers zero, so a zero udd cannot be told apart from one
     * that was never set.
     */
    public UserProfile() {
    }

    public UserProfile(String un, String ue, String ui, String uc, String ul, long urc, long udd, long umd, double uwt, double uwh) {
        this.un = un;
        this.ue = ue;
        this.ui = ui;
        this.uc = uc;
        this.ul = ul;
        this.urc = urc;
        this.udd = udd;
        this.umd = umd;
        this.uwt = uwt;
        this.uwh = uwh;
    }

    public String getUc() {
        return uc;
    }

    public long getUdd() {
        return udd;
    }

    public String getUe() {
        return ue;
    }

    public String getUi() {
        return ui;
    }

    public String getUl() {
        return ul;
    }

    public long getUmd() {
        return umd;
    }

    public String getUn() {
        return un;
    }

    public long getUrc() {
        return urc;
    }

    public double getUwh() {
        return uwh;
    }

    public double getUwt() {
        return uwt;
    }

    public void setUc(String uc) {
        this.uc = uc;
    }

    public void setUdd(long udd) {
        this.udd = udd;
    }

    public void setUe(String ue) {
        this.ue = ue;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    public void setUl(String ul) {
        this.ul = ul;
    }

    public void setUmd(long umd) {
        this.umd = umd;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public void setUrc(long urc) {
        this.urc = urc;
    }

    public void setUwh(double uwh) {
        this.uwh = uwh;
    }

    public void setUwt(double uwt) {
        this.uwt = uwt;
    }
}
