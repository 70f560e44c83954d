// Stand-in for Forge (not the real loader): builds block states and block models, written to assets/ns/blockstates and models/block.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        blockModels = new ModelProvider<>(output, modid, "block", BlockModelBuilder::new, exFileHelper) {
            @Override protected void registerModels() {}
        };
    }

    protected abstract void registerStatesAndModels();

    public ModelProvider<BlockModelBuilder> models() { return blockModels; }

    public ResourceLocation modLoc(String name) { return blockModels.modLoc(name); }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(id.m_135827_(), "block/" + id.m_135815_());
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) { return registeredBlocks.computeIfAbsent(block, b -> new VariantBlockStateBuilder()); }

    /** A cube of the block's own texture for every state. */
    public void simpleBlock(Block block) { simpleBlock(block, models().cubeAll(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), blockTexture(block))); }

    /** One model for every state: the variant "". */
    public void simpleBlock(Block block, ModelFile model) { getVariantBuilder(block).partialState().modelForState().modelFile(model).addModel(); }

    @Override
    public void m_213708_() throws IOException {
        registerStatesAndModels();
        // Only block models and states are written; Forge's provider also holds item models and
        // writes them in the same run.
        blockModels.generateAll();
        for (Map.Entry<Block, VariantBlockStateBuilder> state : registeredBlocks.entrySet()) {
            DataProvider.saveStable(state.getValue().toJson(), output.json("assets", "blockstates", ForgeRegistries.BLOCKS.getKey(state.getKey())));
        }
    }
}
