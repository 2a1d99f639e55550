// Stand-in for Architectury API's BlockEntityExtension (not the real one): syncData hands the
// server's client data to the block entity at the same place in the client's world.
package dev.architectury.extensions;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_310;

public interface BlockEntityExtension {
    void loadClientData(class_2680 pos, class_2487 tag);

    class_2487 saveClientData(class_2487 tag);

    /**
     * Copies the data at once into the client world, where Architectury sends a block update.
     */
    default void syncData() {
        class_2586 blockEntity = (class_2586) this;
        if (class_310.method_1551().field_1687.method_8321(blockEntity.method_11016()) instanceof BlockEntityExtension client)
            client.loadClientData(blockEntity.method_11010(), saveClientData(new class_2487()));
    }
}
