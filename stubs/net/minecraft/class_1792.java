// Stand-in for Minecraft's Item (not the real class).
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {}

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public class_2561 method_7864(class_1799 stack) {
        return new class_2588("item." + class_2378.field_11142.method_10221(this).toString().replace(':', '.'));
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

    public static class class_1793 {
        /**
         * The count is ignored here, unlike Minecraft, where it sets the item's stack limit.
         */
        public class_1793 method_7889(int maxCount) { return this; }

        public class_1793 method_7892(class_1761 group) { return this; }
    }
}
