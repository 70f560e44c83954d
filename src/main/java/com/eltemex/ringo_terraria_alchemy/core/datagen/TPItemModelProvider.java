/*
 * Generates one item model file per listed item. Each model uses item/generated as its parent and
 * a texture of the same name under the mod's item folder. registerModels() names each item either
 * through its RegistryObject or directly by a string. Both routes end in simpleItemByName, so the
 * model name and the texture path always share one string, and a texture must exist at item/<name>
 * for each entry.
 */
package com.eltemex.ringo_terraria_alchemy.core.datagen;

import com.eltemex.ringo_terraria_alchemy.core.registry.TPItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

/** 泰拉物品模型：均为 item/generated 加同名贴图。 */
public class TPItemModelProvider extends ItemModelProvider {

    public TPItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The namespace passed here sets where the model files are written, and it matches the
        // namespace hard-coded for textures below.
        super(output, "ringo_terraria_alchemy", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Each call writes one model, so adding an item means adding a line here plus a texture
        // file of the same name.
        simpleItem(TPItems.ALE);
        simpleItem(TPItems.MUG);
        simpleItem(TPItems.CORAL);
        simpleItem(TPItems.PINK_GEL);
        simpleItem(TPItems.LADYBUG);
        simpleItem(TPItems.SPIDER_CHELICERAE);
        simpleItem(TPItems.DOLPHIN_FIN);
        simpleItem(TPItems.JAR_OF_WATER);
        simpleItem(TPItems.LESSER_HEALING_POTION);
        simpleItem(TPItems.HEALING_POTION);
        simpleItem(TPItems.GREATER_HEALING_POTION);
        simpleItem(TPItems.SUPER_HEALING_POTION);
        // String entries skip the registry lookup, so a mistyped name still produces a model file
        // under that name.
        simpleItemByName("lesser_mana_potion");
        simpleItemByName("mana_potion");
        simpleItemByName("greater_mana_potion");
        simpleItemByName("super_mana_potion");
        simpleItem(TPItems.RESTORATION_POTION);
        simpleItem(TPItems.STRANGE_BREW);
        simpleItem(TPItems.BOTTLED_HONEY);
        simpleItem(TPItems.IRONSKIN_POTION);
        simpleItem(TPItems.REGENERATION_POTION);
        simpleItem(TPItems.SWIFTNESS_POTION);
        simpleItem(TPItems.GILLS_POTION);
        simpleItem(TPItems.SPELUNKER_POTION);
        simpleItem(TPItems.FEATHERFALL_POTION);
        simpleItem(TPItems.THORNS_POTION);
        simpleItem(TPItems.HUNTER_POTION);
        simpleItem(TPItems.SHINE_POTION);
        simpleItem(TPItems.NIGHT_OWL_POTION);
        simpleItem(TPItems.TITAN_POTION);
        simpleItem(TPItems.OBSIDIAN_SKIN_POTION);
        simpleItem(TPItems.FLIPPER_POTION);
        simpleItem(TPItems.ARCHERY_POTION);
        simpleItem(TPItems.GRAVITATION_POTION);
        simpleItem(TPItems.MINING_POTION);
        simpleItemByName("magic_power_potion");
        simpleItemByName("mana_regeneration_potion");
        simpleItem(TPItems.INVISIBILITY_POTION);
        simpleItem(TPItems.DANGERSENSE_POTION);
        simpleItem(TPItems.BIOME_SIGHT_POTION);
        simpleItem(TPItems.INFERNO_POTION);
        simpleItem(TPItems.HEARTREACH_POTION);
        simpleItem(TPItems.BUILDER_POTION);
        simpleItem(TPItems.WATER_WALKING_POTION);
        simpleItem(TPItems.BATTLE_POTION);
        simpleItem(TPItems.CALMING_POTION);
        simpleItem(TPItems.RECALL_POTION);
        simpleItem(TPItems.RETURN_POTION);
        simpleItem(TPItems.RAGE_POTION);
        simpleItem(TPItems.WRATH_POTION);
        simpleItem(TPItems.ENDURANCE_POTION);
        simpleItem(TPItems.WARMTH_POTION);
        simpleItem(TPItems.LIFEFORCE_POTION);
        simpleItem(TPItems.TELEPORTATION_POTION);
        simpleItem(TPItems.LESSER_LUCK_POTION);
        simpleItem(TPItems.LUCK_POTION);
        simpleItem(TPItems.GREATER_LUCK_POTION);
        simpleItemByName("ammo_reservation_potion");
    }

    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        // The string taken from the registry id by m_135815_ becomes both the model name and the
        // texture name.
        return simpleItemByName(item.getId().m_135815_());
    }

    private ItemModelBuilder simpleItemByName(String name) {
        // The parent is parsed without a namespace and resolves against the default one, while the
        // texture is pinned to this mod. For the name mana_potion, the texture is
        // ringo_terraria_alchemy:item/mana_potion.
        return withExistingParent(name, ResourceLocation.parse("item/generated"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath(
                        "ringo_terraria_alchemy", "item/" + name));
    }
}
