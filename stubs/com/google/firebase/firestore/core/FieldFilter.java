// Stand-in for Cloud Firestore (core.FieldFilter, for its Operator): part of the working in-memory
// replacement; the operators the queries use.
package com.google.firebase.firestore.core;

public class FieldFilter {
    /**
     * This stub has only EQUAL and IN, while Cloud Firestore's Operator also has the range,
     * not-equal, array-contains and not-in operators.
     */
    public enum Operator {
        EQUAL,
        IN
    }
}
