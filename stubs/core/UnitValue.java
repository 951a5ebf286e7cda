// Stand-in for the Kotlin standard library (kotlin.Unit under the name core.UnitValue): plain
// stand-in; the callers use it as its own type, so it cannot be the final kotlin.Unit.
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
