// Stand-in for Minecraft (not the real game): the vanilla blocks the mod names; each but air and water has its block item.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every block here is a plain Block or a bare FlowerPotBlock, so the game's own kinds are absent:
 * water is no liquid block, cactus and dead bush are no plants, the chest has no block entity.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_()), false);
    public static final Block f_49990_ = register("water", new Block(Properties.m_284310_().m_60910_()), false);
    public static final Block f_50058_ = register("glass", new Block(Properties.m_284310_()));
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_()));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_()));
    public static final Block f_50093_ = register("farmland", new Block(Properties.m_284310_()));
    public static final Block f_50036_ = register("dead_bush", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50128_ = register("cactus", new Block(Properties.m_284310_()));
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> Blocks.f_50016_, Properties.m_284310_()));
    /**
     * Its plant is air here, where the game's potted dandelion holds a dandelion.
     */
    public static final Block f_50247_ = register("potted_dandelion", new FlowerPotBlock(() -> (FlowerPotBlock) f_50276_, () -> f_50016_, Properties.m_284310_()), false);
    /**
     * Only the level property is defined, while the game's light block also carries a waterlogged
     * property.
     */
    public static final Block f_152480_ = register("light", new Block(Properties.m_284310_().m_60910_()) {
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61422_); }
    });
    public static final Block f_50594_ = register("tube_coral", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50595_ = register("brain_coral", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50596_ = register("bubble_coral", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50597_ = register("fire_coral", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50598_ = register("horn_coral", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50087_ = register("chest", new Block(Properties.m_284310_()));
    public static final Block f_50089_ = ore("diamond_ore"), f_152474_ = ore("deepslate_diamond_ore");
    public static final Block f_50173_ = ore("redstone_ore"), f_152473_ = ore("deepslate_redstone_ore");
    public static final Block f_50059_ = ore("lapis_ore"), f_152472_ = ore("deepslate_lapis_ore");
    public static final Block f_152505_ = ore("copper_ore"), f_152506_ = ore("deepslate_copper_ore");
    public static final Block f_50264_ = ore("emerald_ore"), f_152479_ = ore("deepslate_emerald_ore");
    public static final Block f_49995_ = ore("gold_ore"), f_152467_ = ore("deepslate_gold_ore");
    public static final Block f_49996_ = ore("iron_ore"), f_152468_ = ore("deepslate_iron_ore");

    private static Block ore(String name) { return register(name, new Block(Properties.m_284310_())); }

    private static Block register(String name, Block block) { return register(name, block, true); }

    private static Block register(String name, Block block, boolean withItem) {
        ResourceLocation id = ResourceLocation.parse(name);
        ForgeRegistries.BLOCKS.register(id, block);
        if (withItem) ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
        return block;
    }
}
