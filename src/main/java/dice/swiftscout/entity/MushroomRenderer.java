/*
 * Draws the mushroom entity on the client as a 0.7-scale SSItems.MUSHROOM item stack, rotated
 * about two axes by angles interpolated between ticks. The static subscriber registers this
 * renderer for SSEntities.MUSHROOM on the mod event bus.
 */
package dice.swiftscout.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dice.swiftscout.items.SSItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MushroomRenderer extends EntityRenderer<MushroomEntity> {
    protected MushroomRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @SubscribeEvent
    public static void onRenderersRegistered(EntityRenderersEvent.RegisterRenderers event){
        event.registerEntityRenderer(SSEntities.MUSHROOM.get(), MushroomRenderer::new);
    }

    @Override
    public ResourceLocation m_5478_(MushroomEntity mushroomEntity) {
        // Returns null; the render method never uses a texture from here and draws the item model
        // instead.
        return null;
    }

    /**
     * Lazy defers SSItems.MUSHROOM.get() until the first render, and that one stack is then shared
     * by every mushroom drawn.
     */
    private static final Lazy<ItemStack> STACK = Lazy.of(() -> new ItemStack(SSItems.MUSHROOM.get()));

    @Override
    public void m_7392_(MushroomEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // The push and pop pair keeps the scale and rotations from leaking into later draws.
        poseStack.m_85836_();
        float scale = 0.7f;
        poseStack.m_85841_(scale, scale, scale);
        // Interpolates from the previous value to the current one by partialTicks. This is the
        // angle the entity's m_5776_() branch advances by 1.5 each tick.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14189_(partialTicks, entity.f_19859_, entity.m_146908_())));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14189_(partialTicks, entity.f_19860_, entity.m_146909_())));
        // The entity id is passed as the seed, so each mushroom renders with its own seed.
        Minecraft.m_91087_().m_91291_().m_269128_(STACK.get(), ItemDisplayContext.HEAD, packedLightIn, OverlayTexture.f_118083_, poseStack, bufferIn, entity.m_9236_(), entity.m_19879_());
        poseStack.m_85849_();
    }
}
