package com.eltemex.terraria_potions.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.util.ProjectionUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ClientHandlersTest {
    @BeforeAll static void load() throws Exception { StandInLoader.load(); }

    static class Zombie extends LivingEntity implements Enemy {
        Zombie(Level level) { super(EntityType.ZOMBIE, level); }
    }

    @Test
    void spelunkerOutlinesOresInRangeAfterTranslucentBlocks() {
        Minecraft mc = client();
        Level level = mc.f_91073_;
        mc.f_91074_.m_7292_(new MobEffectInstance(TPEffects.SPELUNKER.get(), 1000, 0));
        mc.f_91063_.m_109153_().setPosition(new Vec3(10, 70, 10));
        for (BlockPos p : List.of(new BlockPos(30, 10, -30), new BlockPos(0, -10, 0), new BlockPos(31, 0, 0), new BlockPos(0, 11, 0)))
            level.m_46597_(p, Blocks.f_50089_.m_49966_());
        level.m_46597_(new BlockPos(-30, 0, 30), Blocks.f_50173_.m_49966_());
        level.m_46597_(new BlockPos(1, 0, 0), Blocks.f_50058_.m_49966_());
        List<MultiBufferSource.Batch> batches = mc.m_91269_().m_110104_().batches;
        for (int i = 1; i < 40; i++) mc.m_91398_();
        mc.f_91063_.renderLevel(new PoseStack());
        assertTrue(batches.isEmpty());
        mc.m_91398_();
        mc.f_91063_.renderLevel(new PoseStack());
        assertEquals(1, batches.size());
        assertFalse(batches.get(0).depthTest() || batches.get(0).depthMask());
        assertTrue(RenderSystem.depthTest && RenderSystem.depthMask);
        Map<String, String> boxes = new HashMap<>();
        for (LevelRenderer.Box b : batches.get(0).boxes())
            boxes.put(b.box().f_82288_ + "," + b.box().f_82289_ + "," + b.box().f_82293_, b.r() + " " + b.g() + " " + b.b());
        assertEquals(Map.of("20.0,-60.0,-39.0", "0.0 1.0 1.0", "-10.0,-80.0,-9.0", "0.0 1.0 1.0", "-40.0,-70.0,21.0", "1.0 0.0 0.0"), boxes);
        mc.f_91074_.m_21195_(TPEffects.SPELUNKER.get());
        mc.m_91398_();
        mc.f_91063_.renderLevel(new PoseStack());
        assertEquals(1, batches.size());
    }

    @Test
    void hunterColoursTeamsAndMakesNearbyLivingEntitiesGlow() throws Exception {
        Minecraft mc = client();
        Level level = mc.f_91073_;
        Method colour = merged(ClientEntityMixin.class, Entity.class), glow = merged(MinecraftMixin.class, Minecraft.class);
        Entity zombie = new Zombie(level), other = new Player(level), pig = new LivingEntity(EntityType.PIG, level);
        Entity snowball = new Entity(EntityType.SNOWBALL, level), far = new LivingEntity(EntityType.PIG, level);
        pig.m_6034_(69, 0, 0);
        far.m_6034_(71, 0, 0);
        assertEquals(0xFFFFFF, (int) call(colour, zombie::m_19876_, zombie));
        assertFalse(call(glow, () -> mc.m_91314_(pig), mc, pig));
        mc.f_91074_.m_7292_(new MobEffectInstance(TPEffects.HUNTER.get(), 100, 0));
        assertEquals(List.of(0xFF0000, 0x0000FF, 0x00FF00, 0xFFFFFF), List.of(call(colour, zombie::m_19876_, zombie),
                call(colour, other::m_19876_, other), call(colour, pig::m_19876_, pig), call(colour, snowball::m_19876_, snowball)));
        assertTrue(call(glow, () -> mc.m_91314_(pig), mc, pig));
        assertFalse(call(glow, () -> mc.m_91314_(far), mc, far) || call(glow, () -> mc.m_91314_(snowball), mc, snowball));
        far.glowing = true;
        assertTrue(call(glow, () -> mc.m_91314_(far), mc, far));
        mc.f_91074_ = null;
        assertEquals(0xFFFFFF, (int) call(colour, zombie::m_19876_, zombie));
    }

    @Test
    void shippedMixinConfigNamesBothMixinsAndTheirHostMembers() throws Exception {
        JsonObject config = json("terraria_potions.mixins.json");
        JsonObject refmap = json(config.get("refmap").getAsString()).getAsJsonObject("mappings");
        Set<String> listed = new HashSet<>();
        config.getAsJsonArray("client").forEach(e -> listed.add(e.getAsString()));
        assertEquals(Set.of("ClientEntityMixin", "MinecraftMixin"), listed);
        for (String name : listed) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name);
            for (Method m : mixin.getDeclaredMethods()) {
                String ref = refmap.getAsJsonObject(mixin.getName().replace('.', '/')).get(m.getAnnotation(Inject.class).method()[0]).getAsString();
                Class<?> host = Class.forName(ref.substring(1, ref.indexOf(';')).replace('/', '.'));
                String member = ref.substring(ref.indexOf(';') + 1, ref.indexOf('('));
                assertTrue(List.of(host.getDeclaredMethods()).stream().anyMatch(h -> h.getName().equals(member)), ref);
            }
        }
        String toml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(toml.contains("[[mixins]]\nconfig=\"terraria_potions.mixins.json\""));
    }

    @Test
    void projectionMapsThroughModelViewAndProjection() {
        RenderSystem.setProjectionMatrix(new Matrix4f().perspective((float) Math.toRadians(90), 2, 1, 11));
        RenderSystem.setModelViewMatrix(new Matrix4f().rotationY((float) (Math.PI / 2)));
        Camera camera = new Camera();
        camera.setPosition(new Vec3(100, 64, -20));
        Vec3 p = ProjectionUtil.projectToScreenSpace(new Vec3(105, 65, -19), camera, 200, 100);
        assertEquals(110, p.f_82479_, 1e-3);
        assertEquals(40, p.f_82480_, 1e-3);
        assertEquals(0.76, p.f_82481_, 1e-4);
        assertEquals(2, ProjectionUtil.projectToScreenSpace(new Vec3(95, 64, -20), camera, 200, 100).f_82481_);
        RenderSystem.setProjectionMatrix(new Matrix4f());
        RenderSystem.setModelViewMatrix(new Matrix4f());
    }

    static Minecraft client() {
        Minecraft mc = new Minecraft();
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new Player(mc.f_91073_);
        return mc;
    }

    /** As at HEAD of the host method: the handler runs first, and the host decides unless it set a value. */
    static <R> R call(Method handler, Callable<R> host, Object... args) throws Exception {
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(handler.getName(), true);
        Object[] full = Arrays.copyOf(args, args.length + 1);
        full[args.length] = cir;
        handler.invoke(null, full);
        return cir.isCancelled() ? cir.getReturnValue() : host.call();
    }

    /** Mixin merges the handler into the host class, where `this` is the host: here it becomes static, the host its first argument. */
    static Method merged(Class<?> mixin, Class<?> host) throws Exception {
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        String self = "(L" + host.getName().replace('.', '/') + ";";
        new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                return name.equals("<init>") ? null : super.visitMethod(access | Opcodes.ACC_STATIC, name, self + desc.substring(1), null, ex);
            }
        }, ClassReader.SKIP_FRAMES);
        byte[] bytes = writer.toByteArray();
        Class<?> merged = new ClassLoader(mixin.getClassLoader()) { Class<?> define() { return defineClass(null, bytes, 0, bytes.length); } }.define();
        Method handler = merged.getDeclaredMethods()[0];
        handler.setAccessible(true);
        return handler;
    }

    JsonObject json(String path) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/" + path))).getAsJsonObject();
    }
}
