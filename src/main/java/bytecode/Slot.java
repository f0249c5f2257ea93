package bytecode;

/** A local-variable slot of a generated method. */
public final class Slot {
    public int index = -1;
}
