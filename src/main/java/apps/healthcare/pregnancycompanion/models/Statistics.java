/*
 * Holds two counters with getters and setters; the fields are package-private and start at zero,
 * since no constructor sets them.
 */
package apps.healthcare.pregnancycompanion.models;

public final class Statistics {
    long questionAsked;
    long totalUsers;

    public long getQuestionAsked() {
        return questionAsked;
    }

    public long getTotalUsers() {
        return totalUsers;
    }

    public void setQuestionAsked(long questionAsked) {
        this.questionAsked = questionAsked;
    }

    public void setTotalUsers(long totalUsers) {
        this.totalUsers = totalUsers;
    }
}
