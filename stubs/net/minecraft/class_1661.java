// Stand-in for Minecraft's PlayerInventory (not the real class): the 36 main slots.
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.ofSize(36, class_1799.field_8037);
    public int selectedSlot;

    /**
     * This uses only empty slots, whereas Minecraft also fills matching stacks.
     */
    public boolean insertStack(class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++)
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack);
                return true;
            }
        return false;
    }

    public void method_7378(class_1799 stack) { field_7547.replaceAll(s -> s == stack ? class_1799.field_8037 : s); }
}
