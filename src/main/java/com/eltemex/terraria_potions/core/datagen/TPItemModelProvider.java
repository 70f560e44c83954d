/*
 * Generates item model files in the terraria_potions namespace. registerModels sends plain items
 * through simpleItem and plant blocks through simpleBlock. Both build an item/generated model
 * named after the registry path and differ only in whether the layer0 texture comes from the item
 * or the block texture folder. The keg and jar items instead inherit their block models.
 */
package com.eltemex.terraria_potions.core.datagen;

import com.eltemex.terraria_potions.core.registry.TPBlocks;
import com.eltemex.terraria_potions.core.registry.TPItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class TPItemModelProvider extends ItemModelProvider {

    public TPItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "terraria_potions", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(TPItems.MUG);

        simpleItem(TPItems.HERB_BAG);
        simpleItem(TPItems.CORAL);
        simpleItem(TPItems.PINK_GEL);

        simpleItem(TPItems.JAR_OF_WATER);
        simpleItem(TPItems.BOTTLED_HONEY);

        simpleItem(TPItems.IRONSKIN_POTION);
        simpleItem(TPItems.REGENERATION_POTION);
        simpleItem(TPItems.SWIFTNESS_POTION);
        simpleItem(TPItems.GILLS_POTION);
        simpleItem(TPItems.FEATHERFALL_POTION);
        simpleItem(TPItems.THORNS_POTION);
        simpleItem(TPItems.NIGHT_OWL_POTION);
        simpleItem(TPItems.RECALL_POTION);
        simpleItem(TPItems.TELEPORTATION_POTION);
        simpleItem(TPItems.STRANGE_BREW);
        simpleItem(TPItems.ALE);

        // The keg and the jar are full cubes, so their items are drawn with their block models.
        withExistingParent(TPBlocks.KEG.getId().m_135815_(), modLoc("block/keg"));
        // The jar's model file is named from TPItems.JAR_ITEM's id, while the keg's is named from
        // TPBlocks.KEG's id; each file name follows whichever registry entry is passed.
        withExistingParent(TPItems.JAR_ITEM.getId().m_135815_(), modLoc("block/jar"));

        // Plant blocks are drawn as flat sprites of their block texture rather than with their
        // cross block models.
        simpleBlock(TPBlocks.DAYBLOOM);
        simpleBlock(TPBlocks.DEATHWEED);
        simpleBlock(TPBlocks.BLINKROOT);
        simpleBlock(TPBlocks.FIREBLOSSOM);
        simpleBlock(TPBlocks.MOONGLOW);
        simpleBlock(TPBlocks.WATERLEAF);
        simpleBlock(TPBlocks.SHIVERTHORN);
    }

    /**
     * For a block whose id path is p, writes model p with parent item/generated and layer0 set to
     * terraria_potions:block/p. The texture namespace is fixed here, not taken from the id.
     */
    private ItemModelBuilder simpleBlock(RegistryObject<Block> block) {
        return withExistingParent(block.getId().m_135815_(), ResourceLocation.parse("item/generated"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("terraria_potions", "block/" + block.getId().m_135815_()));
    }

    /**
     * Same as simpleBlock but reads the texture from the item folder, so an item with path p gets
     * layer0 terraria_potions:item/p.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), ResourceLocation.parse("item/generated"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("terraria_potions", "item/" + item.getId().m_135815_()));
    }
}
