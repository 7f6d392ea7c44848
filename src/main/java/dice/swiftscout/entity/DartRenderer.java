/*
 * Client renderer that draws a dart as a scaled-down copy of its tier's blowgun item, turned to
 * follow the entity's interpolated yaw and pitch. A static mod-bus listener registers it for the
 * DART entity type. One ItemStack per item is cached and reused across frames.
 */
package dice.swiftscout.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DartRenderer extends EntityRenderer<DartEntity> {

	protected DartRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
	
	@SubscribeEvent
	public static void onRenderersRegistered(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(SSEntities.DART.get(), DartRenderer::new);
	}
	
	/**
	 * Filled lazily with one stack per blowgun item, on the first frame that item is drawn.
	 */
	private static final Map<Item, ItemStack> STACKS = new HashMap<>();
	
	@Override
	public void m_7392_(DartEntity entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn) {
		stack.m_85836_();
		// Draws the item model at 0.175 of its normal size.
		float scale = 0.175f;
		stack.m_85841_(scale, scale, scale);
		// Yaw is applied before pitch, each interpolated between the previous and current tick by
		// partialTicks.
		stack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14189_(partialTicks, entity.f_19859_, entity.m_146908_())));
		stack.m_252781_(Axis.f_252529_.m_252977_(-Mth.m_14189_(partialTicks, entity.f_19860_, entity.m_146909_())));
		// Drawn in the HEAD display context, so the item model's head transform applies.
		Minecraft.m_91087_().m_91291_().m_269128_(STACKS.computeIfAbsent(entity.getDart().m_5456_(), ItemStack::new), ItemDisplayContext.HEAD, 
				packedLightIn, OverlayTexture.f_118083_, stack, bufferIn, entity.m_9236_(), entity.m_19879_());
		stack.m_85849_();
	}
	
	@Override
	public ResourceLocation m_5478_(DartEntity entity) {
		// Returns null: drawing goes through the item renderer, which takes its textures from the
		// item model.
		return null;
	}
	
	
	
}
