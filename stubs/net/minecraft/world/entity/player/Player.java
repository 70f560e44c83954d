// Stand-in for Minecraft (not the real game): a player: inventory, cooldowns, stats, ray picks and its tick events.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** Creative mode, as the player's abilities hold it. */
    public boolean creative;

    /** The menu open now, or null. */
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;
    private int menuCounter;

    /** Closes any open menu and opens the provider's. */
    public java.util.OptionalInt m_5893_(net.minecraft.world.MenuProvider provider) {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        f_36096_ = provider.m_7208_(menuCounter = menuCounter % 100 + 1, inventory, this);
        return java.util.OptionalInt.of(menuCounter);
    }

    public Player(Level level) { super(EntityType.f_20532_, level); }

    public Inventory m_150109_() { return inventory; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return creative; }
    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }
    public void m_36246_(Stat<?> stat) {}

    /** Drops a stack into the world, where the stand-in level records it. */
    public void m_36176_(ItemStack stack, boolean traceItem) { if (!stack.m_41619_()) level.drops.add(stack); }

    /** The first block (or fluid, when asked) along the look direction within the distance. */
    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        double yaw = Math.toRadians(m_146908_()), pitch = Math.toRadians(m_146909_());
        Vec3 look = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        Vec3 eye = m_20182_().m_82520_(0, m_20192_(), 0);
        for (double d = 0; d <= distance; d += 0.05) {
            Vec3 at = eye.m_82520_(look.f_82479_ * d, look.f_82480_ * d, look.f_82481_ * d);
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (!level.m_8055_(pos).m_60795_() && (fluids || level.m_6425_(pos).m_76178_())) return new BlockHitResult(at, Direction.UP, pos, false);
        }
        return BlockHitResult.m_82426_(eye, Direction.UP, BlockPos.m_274561_(eye.f_82479_, eye.f_82480_, eye.f_82481_));
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.m_41518_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
