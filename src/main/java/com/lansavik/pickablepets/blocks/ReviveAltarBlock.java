/*
 * Implements the revive altar, a block with ACTIVE and FACING properties that is backed by a
 * ReviveAltarBlockEntity. Using it with the configured revive item asks the block entity to revive
 * a pet and takes one item on success. On the client, method_9574 can return a pet item filled
 * from the block entity's living pet. The particle method shows particles while the altar is
 * active but its pet is not alive. Pet state lives in the block entity, which the block reaches
 * only through tryRevivePet, isPetAlive and getPet.
 */
package com.lansavik.pickablepets.blocks;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.items.PetItem;

import java.util.Optional;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ReviveAltarBlock extends class_2248 implements class_2343
{
    public static final class_2746 ACTIVE = class_2746.method_11825("active");
    public static final class_2753 FACING = class_2383.field_11177;

    public ReviveAltarBlock(class_4970.class_2251 properties)
    {
        super(properties);
        // The default state is ACTIVE false and FACING field_11043; method_9515 declares both
        // properties so they can be set.
        this.method_9590(this.field_10647.method_11664().method_11657(ACTIVE, false).method_11657(FACING, class_2350.field_11043));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState)
    {
        // REVIVE_ALTAR_BLOCKENTITY is non-null here because this block is registered only under
        // the same ReviveAltar flag.
        return PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get().method_11032(blockPos, blockState);
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult)
    {
        // This acts only where field_9236 is false, the reverse of the particle method, which
        // returns unless it is true.
        if (level.field_9236) return class_1269.field_5811;

        class_1799 itemStack = player.method_6118(class_1304.field_6173);
        if (itemStack.method_7960()) return class_1269.field_5811;


        class_2960 resourceLocation = class_2378.field_11142.method_10221(itemStack.method_7909());
        if (resourceLocation == null)
            return class_1269.field_5811;

        // The registry id's toString must equal CONFIG.ReviveAltarReviveItem exactly. Because of
        // the short-circuit, tryRevivePet runs only for a matching item, and the cast expects the
        // altar block entity at this position.
        if (resourceLocation.toString().equals(PickablePets.CONFIG.ReviveAltarReviveItem)
                && ((ReviveAltarBlockEntity) level.method_8321(blockPos)).tryRevivePet(player))
        {
            // One item is taken only after a successful revive, and none when method_7337 is true.
            if (!player.method_7337())
                itemStack.method_7934(1);

            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    @Override
    public class_1799 method_9574(class_1922 blockGetter, class_2338 blockPos, class_2680 blockState)
    {
        if (blockGetter instanceof class_3218) return class_1799.field_8037;

        class_1657 player = class_310.method_1551().field_1724;
        if (player == null)
            return super.method_9574(blockGetter, blockPos, blockState);

        if (player.field_6002 == null)
            return super.method_9574(blockGetter, blockPos, blockState);

        // A pet item is built only when method_18276 is true; otherwise, and after every failed
        // check above, the result comes from super.
        if (player.method_18276())
        {
            ReviveAltarBlockEntity blockEntity = ((ReviveAltarBlockEntity) blockGetter.method_8321(blockPos));
            if (blockEntity == null)
                return super.method_9574(blockGetter, blockPos, blockState);

            if (!blockEntity.isPetAlive())
                return super.method_9574(blockGetter, blockPos, blockState);

            class_1309 livingEntity = blockEntity.getPet();
            if (livingEntity == null)
                return super.method_9574(blockGetter, blockPos, blockState);

            class_1799 itemStack = new class_1799(PPRegistry.PET_ITEM.get());

            // The pet_info compound is filled in place: first method_5647's result, then pet_type,
            // a name and VERSION.
            class_2487 tag = itemStack.method_7911("pet_info");
            tag = livingEntity.method_5647(tag);
            tag.method_10582("pet_type", class_1299.method_5890(livingEntity.method_5864()).toString());

            // pet_default_name is derived from the pet_type just written, so it must come after
            // it; for example, "minecraft:wolf" gives "entity.minecraft.wolf". When method_16914
            // is true, the entity's name goes on the stack instead.
            if (!livingEntity.method_16914())
                tag.method_10582("pet_default_name", "entity." + tag.method_10558("pet_type").replace(':', '.'));
            else
                itemStack.method_7977(livingEntity.method_5476());

            tag.method_10569("VERSION", PetItem.VERSION);

            return itemStack;
        }

        return super.method_9574(blockGetter, blockPos, blockState);
    }

    public static int getActiveState(class_2680 blockState)
    {
        // PPRegistry passes this into the block properties through method_9631, mapping an active
        // state to 7 and any other to 0.
        return blockState.method_11654(ACTIVE) ? 7 : 0;
    }

    @Nullable
    public class_2680 method_9605(class_1750 blockPlaceContext)
    {
        // A newly placed altar always starts inactive, with FACING derived from the placement
        // context.
        return this.method_9564().method_11657(ACTIVE, false)
                .method_11657(FACING, blockPlaceContext.method_8042().method_10153());
    }

    /**
     * Rotation and mirroring change only FACING, and ACTIVE carries over.
     */
    public class_2680 method_9598(class_2680 blockState, class_2470 rotation)
    {
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 blockState, class_2415 mirror)
    {
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
    }


    // Spawn particles client sided
    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, Random randomSource)
    {
        if (!PickablePets.CONFIG.ReviveAltarParticles) return;
        if (!level.field_9236) return;
        if (!blockState.method_11654(ACTIVE)) return;

        Optional<ReviveAltarBlockEntity> blockEntity = level.method_35230(blockPos, PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get());
        if (blockEntity.isEmpty())
            return;

        if (blockEntity.get().isPetAlive())
            return;

        for (int index = 0; index < 5; ++index)
        {
            // All five particles start at x+0.5, y+1.0, z+0.5 from the block position.
            double xCoord = blockPos.method_10263() + 0.5d;
            double yCoord = blockPos.method_10264() + 1.0d;
            double zCoord = blockPos.method_10260() + 0.5d;

            // Each speed is nextFloat() * 0.01 times -1, 0 or 1, so it lies within ±0.01 and is
            // zero one time in three.
            double xSpeed = randomSource.nextFloat() * 0.01 * nextIntBetweenInclusive(randomSource, -1, 1);
            double ySpeed = randomSource.nextFloat() * 0.01 * nextIntBetweenInclusive(randomSource, -1, 1);
            double zSpeed = randomSource.nextFloat() * 0.01 * nextIntBetweenInclusive(randomSource, -1, 1);

            level.method_8406(class_2398.field_23190, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed);
        }
    }

    private int nextIntBetweenInclusive(Random random, int min, int max)
    {
        // This draws from [min, max] inclusive; for -1..1, nextInt(3) gives 0..2, and adding -1
        // gives -1, 0 or 1.
        return random.nextInt(max - min + 1) + min;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        builder.method_11667(ACTIVE, FACING);
    }

}
