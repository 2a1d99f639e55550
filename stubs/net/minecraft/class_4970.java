// Stand-in for Minecraft's AbstractBlock (not the real class).
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    final class_2251 settings;

    public class_4970(class_2251 settings) { this.settings = settings; }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    public static class class_2251 {
        ToIntFunction<class_2680> luminance = state -> 0;

        public static class_2251 method_9639(class_3614 material, class_3620 color) { return new class_2251(); }

        /**
         * Hardness and resistance are ignored in this stub, unlike Minecraft, which stores both in
         * the settings.
         */
        public class_2251 method_9629(float hardness, float resistance) { return this; }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_22488() { return this; }

        public class_2251 method_29292() { return this; }
    }
}
