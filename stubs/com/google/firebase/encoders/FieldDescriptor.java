// Stand-in for firebase-encoders FieldDescriptor: plain stand-in.
package com.google.firebase.encoders;

/**
 * Holds only a name, without the field properties that the firebase-encoders class can carry.
 */
public final class FieldDescriptor {
    private final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public String getName() {
        return name;
    }
}
