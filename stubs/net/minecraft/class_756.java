// Stand-in for Minecraft's BuiltinModelItemRenderer (not the real class): its body records the stacks it drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_756 {
    public final List<class_1799> drawn = new ArrayList<>();

    public void method_3166(class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        drawn.add(stack);
    }
}
