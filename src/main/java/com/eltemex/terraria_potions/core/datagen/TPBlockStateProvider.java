/*
 * Generates blockstate and block model files for the mod's blocks under the terraria_potions
 * namespace. registerStatesAndModels calls two private builders. createPlant gives each herb one
 * cross-shaped cutout model used for every state. createDayBloom builds separate day and night
 * models for the daybloom and its potted form and maps them onto the DAYTIME property. The keg and
 * jar get plain cube blockstates from the parent helper.
 */
package com.eltemex.terraria_potions.core.datagen;

import com.eltemex.terraria_potions.common.block.plant.DaybloomBlock;
import com.eltemex.terraria_potions.common.block.plant.PottedDaybloomBlock;
import com.eltemex.terraria_potions.core.registry.TPBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class TPBlockStateProvider extends BlockStateProvider {

    public TPBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "terraria_potions", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Passing null as the potted block makes createPlant write only the plant's own model and
        // blockstate.
        createPlant(TPBlocks.DEATHWEED.get(), null);
        createPlant(TPBlocks.BLINKROOT.get(), null);
        createPlant(TPBlocks.FIREBLOSSOM.get(), null);
        createPlant(TPBlocks.MOONGLOW.get(), null);
        createPlant(TPBlocks.WATERLEAF.get(), null);
        createPlant(TPBlocks.SHIVERTHORN.get(), null);

        createDayBloom(TPBlocks.DAYBLOOM.get(), TPBlocks.POTTED_DAYBLOOM.get());

        // Cubes with the block/keg and block/jar textures on every side.
        simpleBlock(TPBlocks.KEG.get());
        simpleBlock(TPBlocks.JAR.get());
    }

    /**
     * Model names here are fixed strings, giving daybloom and daybloom_night for the plant and
     * potted_daybloom and potted_daybloom_night for the pot. Their textures are
     * terraria_potions:block/daybloom and terraria_potions:block/daybloom_night.
     */
    private void createDayBloom(Block dayBloom, Block pottedDaybloom) {
        ModelFile dayFile = models()
                .cross("daybloom", modLoc("block/daybloom"))
                .renderType("cutout");

        ModelFile nightFile = models()
                .cross("daybloom_night", modLoc("block/daybloom_night"))
                .renderType("cutout");

        // One partial state is added for each value of DAYTIME: true selects the day model and
        // false selects the night model.
        getVariantBuilder(dayBloom)
                .partialState()
                .with(DaybloomBlock.DAYTIME, true)
                .modelForState()
                .modelFile(dayFile)
                .addModel()
                .partialState()
                .with(DaybloomBlock.DAYTIME, false)
                .modelForState()
                .modelFile(nightFile)
                .addModel();

        // The potted models inherit from flower_pot_cross and only replace its plant texture,
        // reusing the same day and night textures as the bare plant.
        ModelFile pottedDay = models()
                .withExistingParent("potted_daybloom", "flower_pot_cross")
                .texture("plant", modLoc("block/daybloom"))
                .renderType("cutout");

        ModelFile pottedNight = models()
                .withExistingParent("potted_daybloom_night", "flower_pot_cross")
                .texture("plant", modLoc("block/daybloom_night"))
                .renderType("cutout");

        getVariantBuilder(pottedDaybloom)
                .partialState()
                .with(PottedDaybloomBlock.DAYTIME, true)
                .modelForState()
                .modelFile(pottedDay)
                .addModel()
                .partialState()
                .with(PottedDaybloomBlock.DAYTIME, false)
                .modelForState()
                .modelFile(pottedNight)
                .addModel();
    }

    /**
     * The model is named after the block's registry path, and its texture comes from blockTexture.
     * So a block with path p gets a cross model p textured with block/p in its own namespace, and
     * simpleBlock points every state at that one model.
     */
    private void createPlant(Block block, Block potted) {
        ResourceLocation blockLoc = blockTexture(block);

        ModelFile normal = models()
                .cross(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), blockLoc)
                .renderType("cutout");

        simpleBlock(block, normal);

        // When a potted block is given, its model reuses the plant's texture under the
        // flower_pot_cross parent; unlike the daybloom pot, no render type is set here.
        if (potted != null) {
            ModelFile pottedModel = models()
                    .withExistingParent(ForgeRegistries.BLOCKS.getKey(potted).m_135815_(), "flower_pot_cross")
                    .texture("plant", blockLoc);

            simpleBlock(potted, pottedModel);
        }
    }
}
