// Stand-in for Cloud Firestore (core.FieldFilter.Operator, R8 name L5.l_2): part of the working in-memory
// replacement; the operators the queries use.
package L5;

public enum l_2 {
    EQUAL,
    IN
}
