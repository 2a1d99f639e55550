// Stand-in for Minecraft's MatrixStack (not the real class): records the transforms in force,
// translations as class_243, scales as class_1160 and rotations as class_1158.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class class_4587 {
    private final Deque<List<Object>> stack = new ArrayDeque<>(List.of(new ArrayList<>()));

    public void method_22903() { stack.push(new ArrayList<>(stack.peek())); }

    public void method_22909() { stack.pop(); }

    public void method_22904(double x, double y, double z) { stack.peek().add(new class_243(x, y, z)); }

    public void method_22905(float x, float y, float z) { stack.peek().add(new class_1160(x, y, z)); }

    public void method_22907(class_1158 quaternion) { stack.peek().add(quaternion); }

    public List<Object> transforms() { return List.copyOf(stack.peek()); }
}
