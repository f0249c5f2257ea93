package bytecode;

import java.util.ArrayList;
import java.util.List;

/** Collects the method calls written into a generated method body. */
public class MethodEmitter {
    public final List<String> calls = new ArrayList<>();

    public void invokeMethod(String owner, int opcode, String name, String descriptor, boolean isInterface) {
        calls.add(opcode + " " + owner + "." + name + descriptor);
    }
}
