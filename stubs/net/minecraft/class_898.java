// Stand-in for Minecraft's EntityRenderDispatcher (not the real class): records what was drawn,
// with the transforms in force and whether shadows were on.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_898 {
    public record Drawn(class_1297 entity, List<Object> transforms, boolean shadows) {}

    public final List<Drawn> drawn = new ArrayList<>();
    private boolean renderShadows = true;

    public void method_3948(boolean renderShadows) { this.renderShadows = renderShadows; }

    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        drawn.add(new Drawn(entity, matrices.transforms(), renderShadows));
    }
}
