/*
 * Tests the two client mixin handlers and the screen projection helper without running Mixin.
 * merged rewrites each handler's bytecode into a static method that takes the host object first.
 * call then runs it the way a HEAD injection would: the host method's own result is used unless
 * the handler cancelled with a value. The tests cover Spelunker block outlines batched for
 * rendering, Hunter team colours and glow, the mixin config and refmap naming methods the hosts
 * really declare, and the projection of a world point to screen pixels plus depth.
 */
package com.eltemex.terraria_potions.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.terraria_potions.core.registry.TPEffects;
import com.eltemex.terraria_potions.core.util.ProjectionUtil;
import com.google.gson.*;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.Callable;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import org.objectweb.asm.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ClientHandlersTest {
    /**
     * Both are built once in load, and each is the only method of its rewritten class.
     */
    static Method colour, glow;

    @BeforeAll static void load() throws Exception {
        StandInLoader.load();
        colour = merged(ClientEntityMixin.class, Entity.class);
        glow = merged(MinecraftMixin.class, Minecraft.class);
    }

    /**
     * Implementing Enemy is what makes Hunter colour this entity red (0xFF0000) in the test below.
     */
    static class Zombie extends LivingEntity implements Enemy {
        Zombie(Level level) { super(EntityType.ZOMBIE, level); }
    }

    @Test
    void spelunkerOutlinesOresInRangeAfterTranslucentBlocks() {
        Minecraft mc = client();
        mc.f_91074_.m_7292_(new MobEffectInstance(TPEffects.SPELUNKER.get(), 1000, 0));
        mc.f_91063_.m_109153_().setPosition(new Vec3(10, 70, 10));
        // Counted from the origin, the two blocks kept below sit up to 30 across and 10 down or
        // up. x = 31 and y = 11 fall outside the range and get no box.
        for (BlockPos p : List.of(new BlockPos(30, 10, -30), new BlockPos(0, -10, 0), new BlockPos(31, 0, 0), new BlockPos(0, 11, 0)))
            mc.f_91073_.m_46597_(p, Blocks.f_50089_.m_49966_());
        mc.f_91073_.m_46597_(new BlockPos(-30, 0, 30), Blocks.f_50173_.m_49966_());
        mc.f_91073_.m_46597_(new BlockPos(1, 0, 0), Blocks.f_50058_.m_49966_());
        var batches = mc.m_91269_().m_110104_().batches;
        // Integer division makes the expected size 0 for the first 39 rounds and 1 on the 40th.
        for (int i = 1; i <= 40; i++) {
            mc.m_91398_();
            mc.f_91063_.renderLevel(new PoseStack());
            assertEquals(i / 40, batches.size());
        }
        // The batch is drawn with depth test and depth writes off, so nearer geometry cannot hide
        // the boxes. The global flags must be back on afterwards.
        assertFalse(batches.get(0).depthTest() || batches.get(0).depthMask());
        assertTrue(RenderSystem.depthTest && RenderSystem.depthMask);
        Set<String> boxes = new HashSet<>();
        for (var b : batches.get(0).boxes()) boxes.add(b.box().f_82288_ + " " + b.box().f_82289_ + " " + b.box().f_82293_ + " " + b.r() + b.g() + b.b());
        assertEquals(Set.of("20.0 -60.0 -39.0 0.01.01.0", "-10.0 -80.0 -9.0 0.01.01.0", "-40.0 -70.0 21.0 1.00.00.0"), boxes);
        mc.f_91074_.m_21195_(TPEffects.SPELUNKER.get());
        mc.m_91398_();
        mc.f_91063_.renderLevel(new PoseStack());
        // After the effect is removed, a further round leaves the batch count at 1.
        assertEquals(1, batches.size());
    }

    @Test
    void hunterColoursTeamsAndMakesNearbyLivingEntitiesGlow() throws Exception {
        Minecraft mc = client();
        Level level = mc.f_91073_;
        Entity zombie = new Zombie(level), pig = new LivingEntity(EntityType.PIG, level), far = new LivingEntity(EntityType.PIG, level),
                snowball = new Entity(EntityType.SNOWBALL, level);
        // With Hunter active, the pig at x = 69 glows and the one at 71 does not, so the range
        // ends between them.
        pig.m_6034_(69, 0, 0);
        far.m_6034_(71, 0, 0);
        // Without Hunter, the handler leaves colour to the host, which gives white.
        assertEquals(0xFFFFFF, colour(zombie));
        assertFalse(glows(mc, pig));
        mc.f_91074_.m_7292_(new MobEffectInstance(TPEffects.HUNTER.get(), 100, 0));
        // The colours are red for an enemy, blue for a player, green for any other living entity,
        // and the host's white for the non-living snowball.
        assertEquals(List.of(0xFF0000, 0x0000FF, 0x00FF00, 0xFFFFFF), List.of(colour(zombie), colour(new Player(level)), colour(pig), colour(snowball)));
        assertTrue(glows(mc, pig));
        assertFalse(glows(mc, far) || glows(mc, snowball));
        // An entity that already glows on its own still glows beyond Hunter's range.
        far.glowing = true;
        assertTrue(glows(mc, far));
        // With no local player, the colour falls back to the host's white instead of failing.
        mc.f_91074_ = null;
        assertEquals(0xFFFFFF, colour(zombie));
    }

    @Test
    void mixinConfigListsBothMixinsMappedToHostMembers() throws Exception {
        JsonObject config = json("terraria_potions.mixins.json"), refmap = json(config.get("refmap").getAsString()).getAsJsonObject("mappings");
        assertEquals("[\"ClientEntityMixin\",\"MinecraftMixin\"]", config.get("client").toString());
        for (JsonElement name : config.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            // The first declared method's @Inject target is looked up in the refmap under the
            // mixin's slash-separated class name.
            String ref = refmap.getAsJsonObject(mixin.getName().replace('.', '/')).get(mixin.getDeclaredMethods()[0].getAnnotation(Inject.class).method()[0]).getAsString();
            // A reference such as "La/B;m(I)Z" loses its leading L and is split at ';' and '(',
            // giving host class "a/B" and method "m".
            String[] host = ref.substring(1).split("[;(]");
            assertTrue(Arrays.stream(Class.forName(host[0].replace('/', '.')).getDeclaredMethods()).anyMatch(m -> m.getName().equals(host[1])), ref);
        }
    }

    @Test
    void projectionMapsThroughModelViewAndProjection() {
        // Field of view 90 degrees, aspect 2, near 1, far 11, and a view rotated a quarter turn
        // about Y.
        RenderSystem.setProjectionMatrix(new Matrix4f().perspective((float) Math.toRadians(90), 2, 1, 11));
        RenderSystem.setModelViewMatrix(new Matrix4f().rotationY((float) (Math.PI / 2)));
        Camera camera = new Camera();
        camera.setPosition(new Vec3(100, 64, -20));
        // Trace: the point minus the camera is (5,1,1), and the rotation turns it into (1,1,-5).
        // The projection gives clip x 0.5, y 1, z 3.8 and w 5, i.e. NDC (0.1, 0.2, 0.76). On a 200
        // by 100 screen that is x = (0.1+1)/2*200 = 110 and y = (1-0.2)/2*100 = 40, with y
        // flipped.
        Vec3 p = ProjectionUtil.projectToScreenSpace(new Vec3(105, 65, -19), camera, 200, 100);
        assertEquals(110, p.f_82479_, 1e-3);
        assertEquals(40, p.f_82480_, 1e-3);
        assertEquals(0.76, p.f_82481_, 1e-4);
        // This point ends up at view z +5, behind the camera, and the helper reports depth 2 for
        // it.
        assertEquals(2, ProjectionUtil.projectToScreenSpace(new Vec3(95, 64, -20), camera, 200, 100).f_82481_);
        // The matrices are static, so they are reset to identity so that later tests do not
        // inherit this view.
        RenderSystem.setProjectionMatrix(new Matrix4f());
        RenderSystem.setModelViewMatrix(new Matrix4f());
    }

    static Minecraft client() {
        Minecraft mc = new Minecraft();
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new Player(mc.f_91073_);
        return mc;
    }

    /**
     * Runs the merged Entity handler with the entity, then e.m_19876_() if the handler did not
     * cancel.
     */
    static int colour(Entity e) throws Exception { return call(colour, e::m_19876_, e); }

    static boolean glows(Minecraft mc, Entity e) throws Exception { return call(glow, () -> mc.m_91314_(e), mc, e); }

    /** At HEAD: the host decides unless the handler set a value. */
    static <R> R call(Method handler, Callable<R> host, Object... args) throws Exception {
        // The true makes the callback cancellable. In Mixin, setting a return value on it also
        // cancels it, and that is what call checks for.
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(handler.getName(), true);
        // The callback goes last, after the host and the handler's own arguments, matching the
        // descriptor that merged produced.
        Object[] full = Arrays.copyOf(args, args.length + 1);
        full[args.length] = cir;
        handler.invoke(null, full);
        return cir.isCancelled() ? cir.getReturnValue() : host.call();
    }

    /** Mixin merges the handler into the host; here it turns static, the host (its `this`) first. */
    static Method merged(Class<?> mixin, Class<?> host) throws Exception {
        ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        // This is the descriptor's opening with the host as first parameter, e.g.
        // "(Lnet/minecraft/client/Minecraft;".
        String self = "(L" + host.getName().replace('.', '/') + ";";
        new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(new ClassVisitor(Opcodes.ASM9, w) {
            @Override public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                // Constructors are dropped, and every other method becomes static with the host
                // prepended, so "(I)Z" becomes "(Lhost;I)Z". Slot 0 had held the mixin's this,
                // which at run time is the host, and it now holds the host parameter, so the body
                // needs no change. The generic signature is dropped because it no longer fits.
                return name.equals("<init>") ? null : super.visitMethod(access | Opcodes.ACC_STATIC, name, self + desc.substring(1), null, ex);
            }
        }, ClassReader.SKIP_FRAMES);
        byte[] b = w.toByteArray();
        // The class is defined in a fresh loader that delegates to the mixin's loader, with its
        // name taken from the bytes. With the constructor gone, index 0 is the handler.
        Method handler = new ClassLoader(mixin.getClassLoader()) { Class<?> define() { return defineClass(null, b, 0, b.length); } }.define().getDeclaredMethods()[0];
        handler.setAccessible(true);
        return handler;
    }

    JsonObject json(String path) {
        return JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/" + path))).getAsJsonObject();
    }
}
